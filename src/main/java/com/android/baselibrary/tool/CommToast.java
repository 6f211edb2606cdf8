/*
 * Wraps Toast.makeText with LENGTH_SHORT and passes the caller's context and text straight
 * through.
 */
package com.android.baselibrary.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class CommToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
