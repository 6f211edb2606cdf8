/*
 * Builds the title bar in code as three TextViews in a FrameLayout, placed by gravity at the
 * start, centre and end. The title comes from the layout's android:text and can be changed later.
 * The right-hand action stays hidden until setRightText gives it a label and a listener.
 */
package com.android.baselibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.baselibrary.R;

/**
 * Title bar: a back button that closes the screen, the title (android:text) and an optional
 * right-hand action.
 */
public class Comm_HeadView extends FrameLayout {
    private final TextView tvTitle;
    private final TextView tvRight;

    public Comm_HeadView(Context context) {
        this(context, null);
    }

    public Comm_HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding of 12 dp and a minimum height of 48 dp are converted with the display density.
        // At density 3, that is 36 px and 144 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        TextView tvBack = createText(context, padding);
        tvBack.setText(R.string.base_back);
        // The back button closes the hosting Activity. If none can be found, it does nothing.
        tvBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(tvBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = createText(context, padding);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // With no android:text in the layout, getText(0) is null and the title starts empty.
        tvTitle.setText(a.getText(0));
        a.recycle();
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        tvRight = createText(context, padding);
        // GONE takes up no space until setRightText makes it visible.
        tvRight.setVisibility(View.GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private TextView createText(Context context, int padding) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, 0, padding, 0);
        // All three labels share the same colour, padding and 15 sp text. The title is then
        // enlarged to 18 sp.
        tv.setTextColor(getResources().getColor(R.color.base_text_dark));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return tv;
    }

    /**
     * A view's context may be a wrapper, such as a theme wrapper, around the Activity. The loop
     * unwraps base contexts until it finds an Activity, or returns null when the chain ends.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * The label, listener and visibility are set together, so the action only appears once it has
     * something to do.
     */
    public void setRightText(String text, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
        tvRight.setVisibility(View.VISIBLE);
    }
}
