/*
 * RecyclerView adapter that lists CommCount_Type entries, each row showing the title, a thumbnail
 * loaded through GlideUtil, and a marker that is visible only when isShowOnHome equals 1. setData
 * swaps in a new list and redraws every row. A tap on a row reports its position to the
 * CommCallBack given at construction, and the caller decides what that position means.
 */
package com.android.commcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.util.GlideUtil;
import com.android.commcount.R;
import com.android.commcount.bean.CommCount_Type;

import java.util.List;

public class MyCountTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Null until setData is first called; getItemCount treats that state as an empty list, so no
     * row is bound before data arrives.
     */
    public List<CommCount_Type> list;
    CommCallBack callBack;

    public MyCountTypeListAdapter(Context mContext, CommCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void setData(List<CommCount_Type> list) {
        this.list = list;
        // Refreshes every row rather than a range, so any list size change, including to empty or
        // null, is safe to show.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        ViewGroup group = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_mycounttype, null, false);
        return new ContentViewHolder(group);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and always
        // returns a ContentViewHolder.
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        CommCount_Type type = list.get(position);
        contentHolder.tv_name.setText(type.title);

        GlideUtil.displayImage(mContext, type.thumb, contentHolder.iv_img, -1);

        //展示在首页
        if (type.isShowOnHome == 1) {
            contentHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift when the flag changes.
            contentHolder.iv_select.setVisibility(View.INVISIBLE);
        }
        // A new listener replaces the old one on each bind; it reports the position passed to this
        // bind call.
        contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onResult(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the three views once per inflated row so binding does no repeated findViewById.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView iv_img, iv_select;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_select = itemView.findViewById(R.id.iv_select);

        }
    }
}
