/*
 * Builds a horizontal row of color swatches: one multi-color swatch followed by ten single-color
 * swatches. It keeps exactly one swatch marked as selected. Picking a single color writes that
 * color onto the shared CommentContStyleBean and clears showColors. Picking the multi-color swatch
 * sets showColors and leaves color unchanged. Either choice posts an Event_Count_Style_Change on
 * the default EventBus. setStyleBean must be called before any tap, because both click paths write
 * to the bean.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.android.commcount.R;
import com.android.commcount.bean.CommentContStyleBean;
import com.android.commcount.event.Event_Count_Style_Change;
import com.calmeto.utils.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

public class ColorSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Shared with the rest of the style UI and changed in place by the click handlers. It stays
     * null until setStyleBean is called.
     */
    private CommentContStyleBean styleBean;

    public void setStyleBean(CommentContStyleBean styleBean) {
        this.styleBean = styleBean;
    }

    public ColorSelectView(Context context) {
        super(context);
        init(context);
    }

    public ColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this after super returns. By then the colors field initializer has
     * run, even though it appears later in the source, so colors[i] is filled.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        addColorsView(context);
        // Each swatch is a 24dp container with 4dp side margins wrapping a 19dp fill. The
        // container's selector background is what shows the selection. Its tag holds the index
        // into colors.
        for (int i = 0; i < 10; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER);
            LayoutParams linearParms = new LayoutParams(DisplayUtil.dip2px(context, 24), DisplayUtil.dip2px(context, 24));
            linearParms.setMargins(DisplayUtil.dip2px(context, 4), 0, DisplayUtil.dip2px(context, 4), 0);
            linearLayout.setLayoutParams(linearParms);
            View view = new View(context);
            view.setLayoutParams(new LayoutParams(DisplayUtil.dip2px(context, 19), DisplayUtil.dip2px(context, 19)));
            // Index 3 gets a drawable background instead of a plain fill from the array.
            if (i == 3) {
                view.setBackgroundResource(R.drawable.shape_black_out);
            } else {
                view.setBackgroundColor(Color.parseColor(colors[i]));
            }
            linearLayout.addView(view);
            linearLayout.setBackgroundResource(R.drawable.shape_selecter_color);
            this.addView(linearLayout);
            linearLayout.setTag(i);
            linearLayout.setOnClickListener(this);
        }
        // Child 1 holds colors[0]. It is marked selected for display only, and styleBean is not
        // touched here.
        getChildAt(1).setSelected(true);
    }

    private final String[] colors = new String[]{
            "#1EFE1E",
            "#0074FF",
            "#FF0A0A",
            "#FFFFFF",
            "#111111",
            "#04FFFC",
            "#FFFC00",
            "#7917FF",
            "#FF0AD4",
            "#A8FF00"
    };

    // Child 0 is the multi-color swatch; single colors follow at child index tag + 1
    private void addColorsView(Context context) {
        // The multi-color swatch has the same 24dp container as the single swatches, holding three
        // 6dp-wide bars side by side.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        LayoutParams linearParms = new LayoutParams(DisplayUtil.dip2px(context, 24), DisplayUtil.dip2px(context, 24));
        linearParms.setMargins(DisplayUtil.dip2px(context, 4), 0, DisplayUtil.dip2px(context, 4), 0);
        linearLayout.setLayoutParams(linearParms);
        View view = new View(context);
        View view2 = new View(context);
        View view3 = new View(context);
        view.setLayoutParams(new LayoutParams(DisplayUtil.dip2px(context, 6), DisplayUtil.dip2px(context, 19)));
        view2.setLayoutParams(new LayoutParams(DisplayUtil.dip2px(context, 6), DisplayUtil.dip2px(context, 19)));
        view3.setLayoutParams(new LayoutParams(DisplayUtil.dip2px(context, 6), DisplayUtil.dip2px(context, 19)));
        view.setBackgroundColor(Color.parseColor("#1EFE1E"));
        view2.setBackgroundColor(Color.parseColor("#0074FF"));
        view3.setBackgroundColor(Color.parseColor("#FF0A0A"));
        linearLayout.addView(view);
        linearLayout.addView(view2);
        linearLayout.addView(view3);
        linearLayout.setBackgroundResource(R.drawable.shape_selecter_color);
        this.addView(linearLayout);
        // Clears every child, including this one, and then reselects child 0. This keeps exactly
        // one swatch marked.
        linearLayout.setOnClickListener(view1 -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            styleBean.showColors = true;
            getChildAt(0).setSelected(true);
            EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
        });
    }

    @Override
    public void onClick(View view) {
        // The tag maps to child tag + 1. For example, tapping the swatch with tag 2 leaves only
        // child 3 selected and stores colors[2] as the color.
        int index = (int) view.getTag();
        getChildAt(0).setSelected(false);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setSelected((i - 1) == index);
        }
        // Any tag from 0 to 9 indexes colors safely, because the loop in init creates exactly ten
        // tagged swatches.
        styleBean.color = colors[index];
        styleBean.showColors = false;
        EventBus.getDefault().post(new Event_Count_Style_Change(styleBean));
    }
}
