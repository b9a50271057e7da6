package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal maps every public field to a column, so renaming or retyping one changes the schema.
 */
public class StModel extends LitePalSupport {
     public float jcdx;//基础代谢
    public   float tz;//体重
    public float newtz=0;//最新体重
    public String newtime;//最新日期
    public   float sg;//身高
    public int sex;//性别
    public float lxtz;//理想体重
    public float yw;//腰围
    public String oldtime;//初始时间
    public float oldtz=0;//最初体重
    public float bmi;//BMI指数
    public float tzl;//体脂率
    public float mbtz;//目标体重

}
