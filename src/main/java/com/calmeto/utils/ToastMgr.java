package com.calmeto.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere, with the application context given to init.
 */
public class ToastMgr {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(appContext.getString(resId));
    }
}
