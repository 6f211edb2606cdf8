/*
 * Adapter base that owns a list of items, one row layout and an optional item-click listener.
 * Subclasses create the holders and implement convert. The mutators change data and then refresh
 * every row with notifyDataSetChanged.
 */
package com.calmeto.utils.adapter.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of one row layout. convert() fills a row; a click on
 * a row goes to the OnClickItemListener with the item and its position.
 */
public abstract class BaseRecyclerAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public interface OnClickItemListener<T> {
        void onClickItem(T data, int position);
    }

    protected Context context;
    protected final int layoutResId;
    /**
     * getData returns this list itself, so changes made through it need a notify call before they
     * appear.
     */
    protected List<T> data = new ArrayList<>();
    private OnClickItemListener<T> itemListener;

    public BaseRecyclerAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(H helper, T item, int position);

    @Override
    public void onBindViewHolder(H holder, int position) {
        final T item = data.get(position);
        // The listener is set again on every bind and reads the position at click time, because
        // the bound position can be stale after items are inserted or removed.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row has been removed or is waiting for layout, and such a
            // click is ignored.
            if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                itemListener.onClickItem(data.get(pos), pos);
            }
        });
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickItemListener(OnClickItemListener<T> listener) {
        this.itemListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach it, and a null argument simply clears it.
     */
    public void replaceAll(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An index outside the list throws before any refresh happens.
        data.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
