/*
 * Extends RecyclerView only to check, after each scroll callback, whether the bottom has been
 * reached, and reports it to a single listener.
 */
package com.calmeto.views.ptr.loadmore.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that tells its listener whenever it shows its last row and cannot scroll further
 * down (after a scroll or a layout).
 */
public class AutoLoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * One listener at a time; setting another replaces it, and null stops the reports.
     */
    private OnLoadMoreListener loadMoreListener;

    public AutoLoadMoreRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter<?> adapter = getAdapter();
        // Reports on every scroll callback while the bottom stays reached, not just the first, so
        // repeats reach the listener; a missing or empty adapter never reports.
        if (loadMoreListener != null && adapter != null && adapter.getItemCount() > 0 && !canScrollVertically(1)) {
            loadMoreListener.onLoadMore();
        }
    }
}
