/*
 * Stand-in for AppDialog (com.king.app.dialog.AppDialog; the library is not served by the package
 * registry): shows one dialog at a time built from an AppDialogConfig - a title, the content and a
 * cancel and a confirm button - laid out in code. Used as AppDialog.INSTANCE.
 */
package com.king.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AppDialog {

    public static final AppDialog INSTANCE = new AppDialog();

    private Dialog dialog;

    private AppDialog() {
    }

    /** Shows the dialog described by config, closing one shown before. */
    public void showDialog(Context context, AppDialogConfig config) {
        dismissDialog();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        if (!TextUtils.isEmpty(config.title)) {
            TextView title = new TextView(context);
            title.setText(config.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        TextView content = new TextView(context);
        content.setText(config.content);
        content.setTextSize(15);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(config.cancel);
        cancel.setOnClickListener(v -> dismissDialog());
        Button confirm = new Button(context);
        confirm.setText(config.confirm);
        confirm.setOnClickListener(config.onClickConfirm != null ? config.onClickConfirm : v -> dismissDialog());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Closes the dialog shown last, if it is showing. */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** The dialog shown last, or null. */
    public Dialog getDialog() {
        return dialog;
    }
}
