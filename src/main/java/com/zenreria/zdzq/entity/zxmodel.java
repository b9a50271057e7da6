package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One gallery picture. type is one of 摩卡, 卡布奇诺, 拿铁, 美式咖啡 or 画画, and lng is its price.
 */
public class zxmodel extends LitePalSupport {
    public String img;
    public String title;
    public String lng;
    public String type;
}
