/*
 * Supplies holder creation for BaseRecyclerAdapter: each row is inflated from layoutResId into a
 * BaseAdapterHelper, so subclasses only write convert.
 */
package com.calmeto.utils.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calmeto.utils.adapter.BaseAdapterHelper;

/**
 * BaseRecyclerAdapter whose rows are BaseAdapterHelpers over the given row layout.
 */
public abstract class RecyclerAdapter<T> extends BaseRecyclerAdapter<T, BaseAdapterHelper> {

    public RecyclerAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }
}
