/*
 * Popup with a value label above a 200dp slider fixed to 0..100. Each progress change first
 * rewrites the label, then goes to an optional listener. The label maps progress p to (p - 50) *
 * max / 50, so the middle reads zero and the ends read -max and +max. setSeekBar moves the slider
 * from code through the same path, and getView returns the content layout.
 */
package com.calmeto.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calmeto.utils.DisplayUtil;

import java.util.Locale;

/**
 * Exposure popup: a 0..100 slider (50 = no correction) and the correction it stands for, from -max
 * to +max.
 */
public class ProgessPopWindow2 extends PopupWindow {

    /**
     * Same three events as SeekBar's own listener, delivered after the label has been updated.
     */
    public interface MySeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    private final float max;
    private final LinearLayout view;
    private final SeekBar seekBar;
    private final TextView tvValue;
    /**
     * May stay null, in which case slider events only update the label.
     */
    private MySeekBarChangeListener listener;

    public ProgessPopWindow2(Context context, float max) {
        super(context);
        this.max = max;
        int pad = DisplayUtil.dip2px(context, 8);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setPadding(pad, pad, pad, pad);
        tvValue = new TextView(context);
        tvValue.setTextColor(Color.WHITE);
        view.addView(tvValue);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        view.addView(seekBar, new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 200),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showValue(progress);
                if (listener != null) listener.onProgressChanged(bar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStartTrackingTouch(bar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.onStopTrackingTouch(bar);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        // Outside touches dismiss the popup; the background set just above is what PopupWindow
        // needs for that on older releases.
        setOutsideTouchable(true);
        // The slider starts at progress 0 and no change event has fired yet, so the label shows
        // -max from the start.
        showValue(seekBar.getProgress());
    }

    private void showValue(int progress) {
        // Example: max 2 and progress 75 give (25 * 2) / 50 = +1.0, and progress 0 gives -2.0.
        // Locale.US keeps a dot as the decimal mark, and %+ prints the sign even for zero.
        tvValue.setText(String.format(Locale.US, "%+.1f", (progress - 50) * max / 50f));
    }

    public void setSeekBar(int progress) {
        // When the value actually changes, the slider reports it with fromUser false, so the label
        // and listener update too.
        seekBar.setProgress(progress);
    }

    public View getView() {
        return view;
    }

    public void setOnSeekBarChangeListener(MySeekBarChangeListener listener) {
        this.listener = listener;
    }
}
