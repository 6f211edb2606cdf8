/*
 * Shows count-history records as rows with an image, the count and the edit time, and passes a
 * tapped record to a CommCallBack. setData swaps in a new list and redraws everything.
 * getItemCount caps the rows at 12 and gives 0 until a list is set, so onBindViewHolder only reads
 * indexes below both the list size and 12. Every row uses the single ContentViewHolder type.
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
import com.android.baselibrary.util.DateUtil;
import com.android.baselibrary.util.GlideUtil;
import com.android.commcount.R;
import com.android.commcount.bean.Count_DetailInfo;

import java.util.List;

public class Home_CountHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    CommCallBack callBack;
    /**
     * Holds the caller's list by reference. Changes made to it later show only after a refresh
     * such as setData.
     */
    List<Count_DetailInfo> list;


    public Home_CountHistoryAdapter(Context context, CommCallBack callBack) {
        mContext = context;
        this.callBack = callBack;
    }

    public void setData(List<Count_DetailInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of item_count_history to be a ViewGroup. Inflating with a
        // null parent means no parent is used for the root's layout parameters.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_count_history, null, false);
        RecyclerView.ViewHolder copyrightBaseViewHolder = new ContentViewHolder(vg);
        return copyrightBaseViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = ((ContentViewHolder) holder);
        // position is always below min(list size, 12), so this get stays in range.
        Count_DetailInfo info = list.get(position);
        GlideUtil.displayImage(mContext, info.filePath, viewHolder.iv_img, R.drawable.ico_default_img_fang);
        // Concatenating with an empty string turns the count into text before it is shown.
        viewHolder.tv_count.setText(""+info.count);
        // Shows both parts for the same editTime: getTimestampString, then two spaces, then the
        // hour and minute in HH:mm form.
        viewHolder.tv_time.setText(DateUtil.getTimestampString(info.editTime)+"  "+DateUtil.getDateFromTimeLine(info.editTime,"HH:mm"));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the record bound at this position. With no callback, the tap is ignored.
                if(callBack!=null)callBack.onResult(info);

            }
        });


    }

    @Override
    public int getItemCount() {
        // Examples: a null list gives 0 rows, 5 records give 5, and 20 records give 12.
        if (list == null) return 0;
        // show at most 12 history entries
        if (list.size() >=12) return 12;
        return list.size();
    }


    /**
     * Looks up the three row views once, so binding does not search the layout again.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView tv_count,tv_time;
        ImageView iv_img;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }


}
