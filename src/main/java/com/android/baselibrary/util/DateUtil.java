/*
 * Turns millisecond timestamps into display strings and compares date strings. Each method builds
 * its own SimpleDateFormat in the default locale.
 */
package com.android.baselibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date formatting of millisecond timestamps.
 */
public class DateUtil {

    public static String getDateFromTimeLine(long millis, String pattern) {
        // SimpleDateFormat.format accepts the long boxed as a Number and treats it as epoch
        // milliseconds.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    /**
     * Full date and time, e.g. "2024-05-01 09:30".
     */
    public static String getDateFromTimeStr(long millis) {
        return getDateFromTimeLine(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * A friendly day: "今天", "昨天", "MM-dd" within this year, else "yyyy-MM-dd".
     */
    public static String getTimestampString(long millis) {
        // For example, at 10:00 today, a timestamp from yesterday at 23:00 fails the today check
        // and returns "昨天".
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return "今天";
        }
        Calendar yesterday = Calendar.getInstance();
        // Adding −1 to DAY_OF_YEAR also rolls the year back on 1 January, so the yesterday check
        // still works across a year boundary.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, yesterday)) {
            return "昨天";
        }
        // A timestamp from 3 March this year, neither today nor yesterday, gives "03-03". The same
        // date last year gives the full "yyyy-MM-dd".
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return getDateFromTimeLine(millis, "MM-dd");
        }
        return getDateFromTimeLine(millis, "yyyy-MM-dd");
    }

    /**
     * Comparing the year and the day of the year ignores the time of day.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whether date one is later than date two, both written "yyyy-MM-dd".
     */
    public static boolean isDateOneBigger(String one, String two) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Equal dates give false. A string that cannot be parsed gives false instead of
            // throwing.
            return format.parse(one).getTime() > format.parse(two).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
