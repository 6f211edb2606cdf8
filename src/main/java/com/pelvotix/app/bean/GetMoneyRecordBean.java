/*
 * Plain holder for one withdrawal record, with no logic; every amount and percentage is kept as
 * text.
 */
package com.pelvotix.app.bean;

/**
 * A withdrawal and its deductions.
 */
public class GetMoneyRecordBean {
    public String id;
    public String time;
    public String money;
    public String all_money;
    public String tax_money;
    public String tax_percent;
    public String charge_fee_money;
    public String charge_fee_percent;
    public String pay_status;
    public String payment;
}
