/*
 * Keeps at most one loading dialog in a static field. showLoading always closes the previous one
 * first, and dismissLoading closes it and forgets it.
 */
package com.android.baselibrary.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A single app-wide loading dialog (a spinner that cannot be cancelled by the user).
 */
public class CommLoading {
    /**
     * Holds the dialog, and so its context, until dismissLoading runs.
     */
    private static Dialog sLoading;

    /**
     * context must be able to host a dialog window, such as an Activity.
     */
    public static void showLoading(Context context) {
        dismissLoading();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Neither the back key nor an outside tap closes the spinner. Only dismissLoading does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        sLoading = dialog;
    }

    public static void dismissLoading() {
        if (sLoading != null) {
            if (sLoading.isShowing()) {
                try {
                    sLoading.dismiss();
                } catch (IllegalArgumentException e) {
                    // the window's activity is already gone
                }
            }
            // The reference is cleared even when the dialog was no longer showing or dismiss
            // threw.
            sLoading = null;
        }
    }
}
