package com.pelvotix.app.bean;

/**
 * The signed-in user's profile; sex 1 is male, 2 female; reg_timestamp is in seconds.
 */
public class UserInfoBean {
    public String avatar;
    public int sex;
    public String title;
    public long reg_timestamp;
    public String mobile;
    public int compute_count;

    public String getGender() {
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        }
        return "未设置";
    }
}
