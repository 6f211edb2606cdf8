/*
 * Reads and writes boolean flags in one private preferences file shared by every caller of this
 * class.
 */
package com.android.baselibrary.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the base library's own SharedPreferences file.
 */
public class SPUtil {
    private static final String NAME = "baselibrary_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putValue(Context context, String key, boolean value) {
        // apply writes to disk in the background, but getBoolValue sees the new value at once.
        sp(context).edit().putBoolean(key, value).apply();
    }
}
