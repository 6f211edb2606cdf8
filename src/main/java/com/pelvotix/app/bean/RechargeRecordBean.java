package com.pelvotix.app.bean;

/**
 * A paid order in the recharge records.
 */
public class RechargeRecordBean {
    public String pay_time;
    public String title;
    public String price;
    public long order_id;
}
