package com.pelvotix.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters: WeChat Pay fields, or Alipay's order_info.
 */
public class PayInfoBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    @SerializedName("package")
    public String packageX;
    public String sign;
    public String timestamp;
    public String order_info;
}
