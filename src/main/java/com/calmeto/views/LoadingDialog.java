/*
 * Builds a modal wait dialog entirely in code: a padded, rounded, translucent black box holding a
 * spinner above a white caption, set as the dialog's whole content.
 */
package com.calmeto.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calmeto.R;
import com.calmeto.utils.DisplayUtil;

/**
 * Small modal dialog with a spinner and "加载中…" shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.CalmetoDialog);
        // 20dp in pixels, used on all four sides of the box; the caption gets half of it as its
        // top gap.
        int pad = DisplayUtil.dip2px(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // ARGB with alpha 0xCC, so the black box is mostly opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DisplayUtil.dip2px(context, 8));
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.calmeto_loading);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);
        setContentView(box);
        // Taps outside the box do not dismiss it; setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
    }
}
