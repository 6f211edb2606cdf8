package com.pelvotix.app.bean;

/**
 * Small answers of several endpoints: customer phone, order id, Alipay auth string.
 */
public class StringBean {
    public String phone;
    public String order_id;
    public String auth_str;
}
