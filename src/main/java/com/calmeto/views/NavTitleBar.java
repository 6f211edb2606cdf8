/*
 * Builds a title bar in code from three TextViews placed by RelativeLayout rules: back at the
 * start edge, the title centred and the right action at the end edge. The title and right texts
 * are read from XML attributes once the views exist, and setTitle replaces the title later.
 * tvRight is public so callers can set its text or click handling. The back button looks up the
 * hosting activity through the context chain, and onMeasure keeps the bar at its minimum height.
 */
package com.calmeto.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.R;
import com.calmeto.utils.DisplayUtil;

/**
 * Title bar: a back button that finishes the activity, the title (attribute nav_title) in the
 * middle and a right-hand text button tvRight (attribute nav_rightText).
 */
public class NavTitleBar extends RelativeLayout {
    public TextView tvRight;
    private final TextView tvTitle;

    public NavTitleBar(Context context) {
        this(context, null);
    }

    public NavTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = DisplayUtil.dip2px(context, 15);
        // 48dp, which onMeasure turns into the actual height whenever the parent does not give an
        // exact one.
        setMinimumHeight(DisplayUtil.dip2px(context, 48));

        TextView tvBack = new TextView(context);
        tvBack.setText(R.string.calmeto_back);
        tvBack.setTextColor(Color.parseColor("#333333"));
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(pad, 0, pad, 0);
        // The view's context may be a wrapper around the activity, so it is unwrapped rather than
        // cast; with no activity found the click does nothing.
        tvBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        addView(tvBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#0074FF"));
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(tvRight, rightParams);

        // attrs is null from the one-argument constructor; getString then gives null and both
        // texts stay empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NavTitleBar);
        tvTitle.setText(ta.getString(R.styleable.NavTitleBar_nav_title));
        tvRight.setText(ta.getString(R.styleable.NavTitleBar_nav_rightText));
        // The TypedArray is returned to the pool here and must not be read afterwards.
        ta.recycle();
    }

    /**
     * Unless its height is given exactly, the bar is its minimum height: its full-height buttons
     * would otherwise make a wrap_content bar take all the room its parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a wrap_content bar given AT_MOST 800px is measured exactly 48dp tall (144px at
        // density 3); an exact spec such as 56dp is kept as it is.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    private static Activity findActivity(Context context) {
        // Peels ContextWrapper layers until an Activity appears; a chain that ends in a
        // non-wrapper base, as an application context does, returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
