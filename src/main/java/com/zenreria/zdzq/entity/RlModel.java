/*
 * LitePal-persisted row: a name, two ints and a timeday string.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

//运动列表
public class RlModel extends LitePalSupport {
    public String name;//名称
    public int rlnum;//热量
    public int type;//运动等级
    public String timeday;
}
