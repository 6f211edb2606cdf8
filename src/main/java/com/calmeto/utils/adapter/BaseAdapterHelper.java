/*
 * Row holder used by RecyclerAdapter. Every setter first resolves its view through getView, which
 * looks up an id once and then serves it from the cache. Each setter returns this, so a row can be
 * filled in one chained expression.
 */
package com.calmeto.utils.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.utils.ImageLoadUtils;

/**
 * View holder of one list row: finds the row's views by id (cached) and sets them; the setters
 * return this so that calls chain.
 */
public class BaseAdapterHelper extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id, and it lives as long as the holder, which RecyclerView reuses across many
     * items.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseAdapterHelper(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not in the row caches null, so that id is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a wrong target type fails with a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Loads the picture at url into the ImageView (Glide, through ImageLoadUtils). */
    public BaseAdapterHelper setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // The row's own context is used, so no activity has to be passed in.
        ImageLoadUtils.getInstance().loadImage(itemView.getContext(), url, view);
        return this;
    }

    public BaseAdapterHelper setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseAdapterHelper setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseAdapterHelper setVisibleOrGone(int viewId, boolean visible) {
        // GONE also frees the view's space, while the next setter uses INVISIBLE, which keeps the
        // space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setVisibleOrInVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        // RecyclerView reuses rows, so a listener set here stays on the row until another one
        // replaces it.
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
