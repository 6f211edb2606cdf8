/*
 * Switches a frame between its own layout children and one of three overlays that are built the
 * first time they are needed: a centred progress spinner for loading, and full-size tap-to-retry
 * hint texts for empty and error. setViewState creates the overlay it needs, adds it as a child,
 * then walks every child to show either the chosen overlay or, in CONTENT, only the layout
 * children. The retry listener is read at tap time, so it can be set before or after the hint
 * views exist.
 */
package com.android.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.baselibrary.R;

/**
 * Shows either its content (the children given in the layout) or a loading, empty or error view.
 * A tap on the empty or error view calls the retry listener.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, EMPTY, ERROR
    }

    /**
     * Starts as CONTENT, but no child is hidden or shown until setViewState is first called.
     */
    private ViewState viewState = ViewState.CONTENT;
    /**
     * Each overlay stays null until its state is first requested; once built it is reused and is
     * never removed from the frame.
     */
    private View loadingView, emptyView, errorView;
    private OnClickListener onRetryListener;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewState(ViewState state) {
        viewState = state;
        View stateView = null;
        if (state == ViewState.LOADING) {
            if (loadingView == null) {
                loadingView = new ProgressBar(getContext());
                addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            stateView = loadingView;
        } else if (state == ViewState.EMPTY) {
            if (emptyView == null) {
                emptyView = createHint(R.string.base_empty);
            }
            stateView = emptyView;
        } else if (state == ViewState.ERROR) {
            if (errorView == null) {
                errorView = createHint(R.string.base_error_retry);
            }
            stateView = errorView;
        }
        // Children are classed by identity against the three overlay fields. Layout children never
        // match, so they show only in CONTENT, and an overlay shows only when it is stateView. In
        // CONTENT stateView stays null, so every overlay hides. A null state also leaves stateView
        // null and, not being CONTENT, hides every child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = child == loadingView || child == emptyView || child == errorView;
            boolean show = isStateView ? child == stateView : viewState == ViewState.CONTENT;
            child.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setOnRetryListener(OnClickListener listener) {
        onRetryListener = listener;
    }

    /**
     * Builds a centred hint that fills the frame and adds it as the last child, so it is drawn
     * above earlier children, then returns it for caching in the caller's field.
     */
    private View createHint(int textRes) {
        TextView hint = new TextView(getContext());
        hint.setText(textRes);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(getResources().getColor(R.color.base_text_hint));
        // The listener field is looked up on each tap instead of being captured here, so a later
        // setOnRetryListener still takes effect; with no listener set, a tap does nothing.
        hint.setOnClickListener(v -> {
            if (onRetryListener != null) {
                onRetryListener.onClick(v);
            }
        });
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return hint;
    }
}
