/*
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.SmartRefreshLayout): the served
 * artifact is compiled against the old support library and does not load here. A layout holding
 * one content view that can be pulled past its top (refresh enabled) or its bottom (load-more
 * enabled) when the content cannot scroll further, and springs back on release. Only the calls the
 * project makes: setEnableRefresh and setEnableLoadMore.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Whether a drag by dy (positive = down) may pull the content past its edge. */
    private boolean canPull(float dy) {
        View content = content();
        if (content == null) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && !content.canScrollVertically(-1);
        }
        return enableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = content.getTranslationY() + (ev.getY() - lastY) * DRAG_RATE;
                lastY = ev.getY();
                // stays on the side it was pulled to, and only on an enabled side
                if ((offset > 0 && !enableRefresh) || (offset < 0 && !enableLoadMore)) {
                    offset = 0;
                }
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                content.animate().translationY(0).setDuration(200).start();
                return true;
            default:
                return true;
        }
    }
}
