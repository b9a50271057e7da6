/*
 * LitePal-persisted record holding a title, int cut and double price.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Kjmodel extends LitePalSupport {
    public long id;
    public String titele;//标题
    public int cut;
    public double price;//金额
}
