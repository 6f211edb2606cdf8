/*
 * Shows a list of length strings as rows inflated from item_count_length and hands the tapped
 * row's string to a CommCallBack. setData swaps in the list and redraws every row; until it is
 * called, or when it is given null, the adapter reports zero rows. Each bind sets a new click
 * listener that captures that row's string, so recycled rows report their current value.
 */
package com.android.commcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.commcount.R;

import java.util.List;

/**
 * Preset lengths as chips; a tap hands the length (String) to the callback.
 */
public class Count_LengthListAdapter extends RecyclerView.Adapter<Count_LengthListAdapter.ViewHolder> {

    private final Context mContext;
    private final CommCallBack callBack;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it only appear
     * after the next notify call.
     */
    private List<String> list;

    public Count_LengthListAdapter(Context context, CommCallBack callBack) {
        mContext = context;
        this.callBack = callBack;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_count_length, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String length = list.get(position);
        holder.tv_length.setText(length);
        // The listener is replaced on every bind, so a recycled holder never reports a string from
        // a row it showed earlier; a null callback makes the tap a no-op.
        holder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onResult(length);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached before setData has
        // supplied a list.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_length;

        ViewHolder(View itemView) {
            super(itemView);
            tv_length = itemView.findViewById(R.id.tv_length);
        }
    }
}
