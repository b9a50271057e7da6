/*
 * Serializable holder bundling a title, an edit flag and an int interval, all set at construction.
 */
package com.zenreria.zdzq.entity;

import java.io.Serializable;

public class BjEvent implements Serializable {
    public String titele;//标题
    public boolean isedit;
    public int time;//闹钟间隔时间
    public BjEvent(String titele,boolean isedit,int time) {
        this.titele=titele;
        this.isedit=isedit;
        this.time=time;
    }
}
