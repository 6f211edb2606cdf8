package com.pelvotix.app.bean;

/**
 * A template the user has bought or may use: end_time "永久" for lifetime, a date, or empty.
 */
public class RechargeBean {
    public int template_id;
    public String end_time;
    public String timestamp;
    public String has_num;
    public String free_num;
}
