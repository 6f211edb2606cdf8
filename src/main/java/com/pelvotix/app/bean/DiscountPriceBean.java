package com.pelvotix.app.bean;

/**
 * Discount of a recharge for several phones.
 */
public class DiscountPriceBean {
    public boolean is_higher;
    public String current_discount;
    public String next_discount;
    public String all_price;
    public String price;
}
