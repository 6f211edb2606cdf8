package com.pelvotix.app.bean;

import java.io.Serializable;

/**
 * A recharge of an invited friend and the commission it earned.
 */
public class FriendRechargeRecordBean implements Serializable {
    public String mobile;
    public String time;
    public String money;
    public String payment;
    public String percent;
    public String percentage;
}
