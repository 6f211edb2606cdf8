package com.pelvotix.app.bean;

/**
 * One row of a template recharge: a phone and the chosen price option.
 */
public class RechargeModuleBean {
    public String mobile;
    public String goods_id;
}
