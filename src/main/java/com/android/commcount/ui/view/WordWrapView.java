/*
 * onMeasure and onLayout walk the visible children with the same wrapping rule, so the rows
 * counted for the height are the rows the children are placed in. Example with maxWidth 200,
 * spacing 10 and three children 90 wide: the first goes at x 0, the second at x 100 (100 + 90 ≤
 * 200), and the third wraps (200 + 90 > 200), giving two rows.
 */
package com.android.commcount.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.util.Util;

/**
 * Flow layout: children are placed left to right and wrap to a new line when the width is used
 * up, 10dp apart.
 */
public class WordWrapView extends ViewGroup {

    /**
     * In pixels; used both between children in a row and between rows.
     */
    private final int spacing;

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = Util.dip2px(context, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for children inside the horizontal padding; must agree with the width used in
        // onLayout.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a child wider than the line on a row of its own instead of
            // wrapping before anything is placed.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // x ends one spacing past the last child; the wrap test only checks the next child's
            // right edge, so that trailing gap never forces a wrap.
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Rows above plus the last row's height; no spacing is added under the last row.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // Width is always the spec's size; resolveSize applies EXACTLY or AT_MOST limits to the
        // content height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Taken from the laid-out bounds; when this equals the measured width, rows match those
        // counted in onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
