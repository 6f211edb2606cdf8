/*
 * Places a header it creates itself directly above the content and shifts both down together by
 * offset pixels. A downward drag is claimed in onInterceptTouchEvent, or in onTouchEvent when no
 * child took the gesture, once it passes the touch slop while the content cannot scroll up. It
 * then follows the finger at half speed through moveTo. On release the offset either animates back
 * to zero or, past the header height, starts a refresh that settles at the header height and calls
 * onRefreshBegin. While refreshing, touch handling here is off until refreshComplete.
 */
package com.calmeto.views.cube.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.R;

/**
 * Pull-to-refresh container. Its child is the content; when the content is at its top, dragging
 * down pulls it and a header into view, and letting go past the header's height starts a refresh
 * (onRefreshBegin) that holds the header until refreshComplete().
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * Added in the constructor, so onFinishInflate can tell it apart from the content.
     */
    private final TextView header;
    /**
     * 60dp in pixels: both the header's height and the pull distance needed to start a refresh.
     */
    private final int headerHeight;
    private final int touchSlop;
    /**
     * Set only in onFinishInflate; while it is null, measuring skips it and touches are not
     * handled.
     */
    private View content;
    /**
     * Current downward shift of header and content in pixels, changed through moveTo so both views
     * move in step.
     */
    private int offset;
    /**
     * Kept as a float so half-pixel steps add up across moves instead of being truncated each
     * time.
     */
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean refreshing;
    private boolean autoRefresh;
    private ValueAnimator animator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.parseColor("#999999"));
        header.setText(R.string.calmeto_ptr_pull);
        addView(header);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The last child that is not the header becomes the content.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                content = getChildAt(i);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets this view's own size from the specs; the children are then measured to the
        // space inside the padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The current offset is added here so a relayout during a drag or refresh keeps the views
        // where moveTo left them.
        int top = getPaddingTop() + offset;
        // The header's bottom edge meets the content's top, so at offset 0 it lies wholly above
        // the padded area.
        header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
    }

    /** Whether the content can still scroll up, so that a downward drag belongs to it. */
    protected boolean canContentScrollUp() {
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down event only records the start; nothing is claimed, so children still
                // receive it.
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward motion past the slop counts, and only when the content is at its
                // top. Example: slop 24px, down at 100 and a move to 130 give 30 > 24, so the
                // gesture is taken.
                if (ev.getY() - downY > touchSlop && !canContentScrollUp()) {
                    dragging = true;
                    // Starting from the current offset with lastY reset here keeps the slop
                    // distance from making the views jump.
                    dragOffset = offset;
                    lastY = ev.getY();
                }
                break;
            default:
                // Up or cancel before the drag started leaves the gesture with the children.
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The same start test as interception, for gestures that reach this view directly.
                if (!dragging && ev.getY() - downY > touchSlop && !canContentScrollUp()) {
                    dragging = true;
                    dragOffset = offset;
                    lastY = ev.getY();
                }
                // Example: dragOffset 100 and a 40px downward move give 100 + 40 / 2 = 120; moving
                // back up stops at 0, never above the resting place.
                if (dragging) {
                    // the content follows the finger at half speed
                    dragOffset = Math.max(0, dragOffset + (ev.getY() - lastY) / 2);
                    lastY = ev.getY();
                    moveTo((int) dragOffset);
                    // The caption switches to release at the same threshold the up branch uses to
                    // start a refresh.
                    header.setText(offset >= headerHeight ? R.string.calmeto_ptr_release : R.string.calmeto_ptr_pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Example: headerHeight 180px (60dp at density 3); letting go at 200 refreshes
                    // and settles at 180, letting go at 150 animates back to 0.
                    if (offset >= headerHeight) {
                        startRefresh(false);
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int newOffset) {
        // Moves by the difference from the laid-out positions, so no relayout is needed on each
        // step.
        int delta = newOffset - offset;
        offset = newOffset;
        header.offsetTopAndBottom(delta);
        if (content != null) {
            content.offsetTopAndBottom(delta);
        }
        invalidate();
    }

    private void animateTo(int target) {
        // Cancelling first keeps an earlier animation from competing with this one over offset.
        if (animator != null) {
            animator.cancel();
        }
        // With no height yet, the view has not been laid out, so the position is set at once.
        if (getHeight() == 0) {
            moveTo(target);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void startRefresh(boolean auto) {
        // Set before onRefreshBegin so the callback sees isRefreshing() true and further touches
        // are ignored.
        refreshing = true;
        autoRefresh = auto;
        header.setText(R.string.calmeto_ptr_refreshing);
        animateTo(headerHeight);
        onRefreshBegin();
    }

    /** Called when a refresh starts, by the user's pull or by autoRefresh(). */
    protected void onRefreshBegin() {
    }

    /** Starts a refresh as if pulled, with isAutoRefresh() true; nothing if one is running. */
    protected void autoRefresh() {
        if (!refreshing) {
            startRefresh(true);
        }
    }

    /** Ends the refresh and hides the header. */
    public void refreshComplete() {
        // Clearing the flag first turns touch handling back on while the header is still animating
        // to 0.
        refreshing = false;
        autoRefresh = false;
        header.setText(R.string.calmeto_ptr_pull);
        animateTo(0);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Whether the running refresh was started by code rather than by the user's pull. */
    public boolean isAutoRefresh() {
        return autoRefresh;
    }
}
