/*
 * Converts dp to pixels using the display density, and reads the app's version name.
 */
package com.android.baselibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Unit conversion and app version.
 */
public class Util {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the result is an empty string instead of
            // null.
            return "";
        }
    }
}
