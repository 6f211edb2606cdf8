/*
 * Draws a centred white label over a rounded selector background, and makes the whole FrameLayout
 * take clicks and pressed states.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.baselibrary.R;

/**
 * A submit button: a centred label (android:text) on a rounded background, clickable as a whole.
 */
public class Comm_SubmitBtnView extends FrameLayout {
    private final TextView tvText;

    public Comm_SubmitBtnView(Context context) {
        this(context, null);
    }

    public Comm_SubmitBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvText = new TextView(context);
        tvText.setTextColor(Color.WHITE);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvText.setGravity(Gravity.CENTER);
        // 10 dp of padding on every side, converted by display density. At density 2, that is 20
        // px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tvText.setPadding(padding, padding, padding, padding);
        addView(tvText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // A missing android:text leaves the label empty.
        tvText.setText(a.getText(0));
        a.recycle();
        // By this point, the superclass constructor has applied any android:background from the
        // layout. The default selector is only set when none was given.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.base_selector_submit_btn);
        }
        // The inner TextView is not made clickable, so touches reach this view, and its selector
        // can show the pressed state.
        setClickable(true);
    }

    public void setText(String text) {
        tvText.setText(text);
    }

    public String getText() {
        return tvText.getText().toString();
    }
}
