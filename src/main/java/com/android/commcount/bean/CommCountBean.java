/*
 * Data for one count type, with flags stored as 0/1 ints and booleans. Its natural order sorts
 * higher toTop values first and, among equal toTop values, later time values first.
 */
package com.android.commcount.bean;

import java.util.Calendar;

public class CommCountBean implements Comparable<CommCountBean> {

    public int id;
    public String title;
    public String thumb;
    public String type;
    //屏蔽：0未屏蔽，1已屏蔽
    public int isHide;
    //排序
    public int sort;
    //置顶排序
    public int toTop;
    //首页屏蔽：0未屏蔽，1已屏蔽
    public int isHomeHide;
    //首页展示：1展示
    public int isShowOnHome;
    public String end_time;
    public String timestamp;
    //是否用完
    public boolean isUse;
    //是否充值过
    public boolean isRecharge;
    public String free_num;
    public String has_num;

    /**
     * Milliseconds value used only as the tie-breaker in compareTo.
     */
    public long time;

    @Override
    public int compareTo(CommCountBean another) {
        // A null argument returns -1, so this object sorts before it.
        if (another != null && another instanceof CommCountBean) {
            int result = toTop - another.toTop;
            if (result == 0) {
                result = compareToTime(time, another.time);
            }
            // Negating gives descending order: toTop 2 against 1 gives result 1, returned as -1,
            // so the toTop 2 bean comes first.
            return 0 - result;
        } else {
            return -1;
        }
    }

    /**
     * Compares two millisecond instants through Calendar, giving a negative, zero or positive
     * result, the same order as comparing the longs directly.
     */
    public static int compareToTime(long lhs, long rhs) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(lhs);
        calendar2.setTimeInMillis(rhs);
        return calendar1.compareTo(calendar2);
    }
}
