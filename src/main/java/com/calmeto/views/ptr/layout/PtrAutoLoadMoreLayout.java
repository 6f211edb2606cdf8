package com.calmeto.views.ptr.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView;

/**
 * PtrFrameLayout around an AutoLoadMoreRecyclerView: a refresh calls onRefreshing, reaching the end
 * of the list calls onLoading (until disableLoading; a new refresh enables it again). complete()
 * ends both.
 */
public class PtrAutoLoadMoreLayout extends PtrFrameLayout {

    public interface RefreshLoadCallback {
        void onLoading(PtrFrameLayout frame);

        void onRefreshing(PtrFrameLayout frame);
    }

    private RefreshLoadCallback callback;
    private AutoLoadMoreRecyclerView list;
    private boolean loadEnabled = true;
    private boolean loadingMore;
    private boolean notifyRefresh = true;

    public PtrAutoLoadMoreLayout(Context context) {
        super(context);
    }

    public PtrAutoLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        list = findList(this);
        if (list != null) {
            list.setOnLoadMoreListener(this::onListEnd);
        }
    }

    private static AutoLoadMoreRecyclerView findList(View view) {
        if (view instanceof AutoLoadMoreRecyclerView) {
            return (AutoLoadMoreRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AutoLoadMoreRecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void onListEnd() {
        if (callback != null && loadEnabled && !loadingMore && !isRefreshing()) {
            loadingMore = true;
            callback.onLoading(this);
        }
    }

    @Override
    protected boolean canContentScrollUp() {
        return list != null ? list.canScrollVertically(-1) : super.canContentScrollUp();
    }

    @Override
    protected void onRefreshBegin() {
        loadEnabled = true;
        if (callback != null && notifyRefresh) {
            callback.onRefreshing(this);
        }
    }

    public void setRefreshLoadCallback(RefreshLoadCallback callback) {
        this.callback = callback;
    }

    /** Ends a running refresh or load-more. */
    public void complete() {
        loadingMore = false;
        if (isRefreshing()) {
            refreshComplete();
        }
    }

    /** No more load-more calls until the next refresh (all pages are in). */
    public void disableLoading() {
        loadEnabled = false;
    }

    /** Shows the refresh header for a load that code started, without calling onRefreshing. */
    public void setLoading() {
        notifyRefresh = false;
        autoRefresh();
        notifyRefresh = true;
    }

    /** Starts a refresh from code: onRefreshing is called with isAutoRefresh() true. */
    public void setRefreshing() {
        autoRefresh();
    }
}
