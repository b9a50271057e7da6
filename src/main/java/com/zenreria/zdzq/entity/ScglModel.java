/*
 * LitePal-persisted record of an int gram amount and time string.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

//水量的摄入
public class ScglModel extends LitePalSupport {
    public int weight;//克
    public String time;//更新时间
}
