package com.pelvotix.app.bean;

/**
 * A price option of a template; show_day "不限" is the lifetime plan.
 */
public class ModulePriceBean {
    public String id;
    public String price;
    public String show_day;
}
