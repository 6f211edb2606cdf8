package com.pelvotix.app.bean;

import java.io.Serializable;

/**
 * Referral account: commission rate, balance, withdrawal limits, rules, the invite share and the
 * bound WeChat / Alipay accounts (null when not bound).
 */
public class RecommendInfoBean implements Serializable {
    public String percent;
    public String unpaid_money;
    public double max_money;
    public double min_money;
    public String desc;
    public ShareInfo share_info;
    public String weixin;
    public String alipay;

    public static class ShareInfo implements Serializable {
        public String title;
        public String desc;
        public String url;
    }
}
