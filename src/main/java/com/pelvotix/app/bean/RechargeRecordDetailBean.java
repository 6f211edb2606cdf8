package com.pelvotix.app.bean;

import java.util.List;

/**
 * Details of a paid order: one row per recharged phone.
 */
public class RechargeRecordDetailBean {
    public String pay_time;
    public long order_id;
    public List<TopupListBean> topup_list;

    public static class TopupListBean {
        public String mobile;
        public String price;
        public String desc;
    }
}
