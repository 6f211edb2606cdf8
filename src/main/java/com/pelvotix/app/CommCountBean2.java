/*
 * Plain data holder for a template entry, with public fields and a toString for debugging.
 */
package com.pelvotix.app;

/**
 * 计算规则的类型
 */

public class CommCountBean2 {

    public int id;
    public String title;
    public String thumb;
    public String type;
    public int    isHide;
    public int    isShowOnHome;
    public int    isHomeHide;
    /**
     * Recharge fields kept as strings, including the counts has_num and free_num.
     */
    public String end_time;
    public String timestamp;
    public String has_num;
    public String free_num;


    public boolean isSelect;
    public int sort;


    /**
     * Prints id under the label typeid and leaves out isHomeHide, isSelect and the recharge
     * fields.
     */
    @Override
    public String toString() {
        return "CommCount_Type{" +
                "typeid=" + id +
                ", title='" + title + '\'' +
                ", thumb='" + thumb + '\'' +
                ", type='" + type + '\'' +
                ", isHide=" + isHide +
                ", isShowOnHome=" + isShowOnHome +
                ", sort=" + sort +
                '}';
    }
}
