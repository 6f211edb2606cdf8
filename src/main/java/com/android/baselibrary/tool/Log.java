package com.android.baselibrary.tool;

/**
 * Short-hand logger over android.util.Log; the one-argument forms log under the tag "resp".
 */
public class Log {
    private static final String TAG = "resp";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
