package com.pelvotix.app.bean;

/**
 * An invoiceable order (order_id) or an invoice application (id, state 0 in progress, 1 done).
 */
public class InvoiceBean {
    public String id;
    public String order_id;
    public String title;
    public String time;
    public String price;
    public int state;
    public String content;
    public String phone;
}
