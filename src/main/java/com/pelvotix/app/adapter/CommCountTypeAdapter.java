/*
 * Renders each CommCountBean as a purchasable item with its title and thumb image, and picks one
 * of three states from end_time. The "永久" value marks a permanent membership, any other non-empty
 * value is shown as an expiry time, and an empty or null value leaves the item available to get.
 * Both purchased states grey out and disable the get button.
 */
package com.pelvotix.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.commcount.bean.CommCountBean;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public class CommCountTypeAdapter extends RecyclerAdapter<CommCountBean> {

    public CommCountTypeAdapter(Context context) {
        super(context, R.layout.item_comm_count_type);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CommCountBean item, int position) {
        RoundTextView tvState = helper.getView(R.id.tvState);
        TextView tvGet = helper.getView(R.id.tvGet);
        // Calling equals on the literal is null-safe, so a null end_time falls through to the
        // empty check below.
        if ("永久".equals(item.end_time)) {
            tvState.setText("永久会员");
            tvState.setVisibility(View.VISIBLE);
            tvGet.setText("已购买");
            tvGet.setTextColor(Color.parseColor("#999999"));
            tvState.getDelegate().setBackgroundColor(Color.parseColor("#ED2024"));
            tvGet.setEnabled(false);
        } else {
            // TextUtils.isEmpty treats null and "" alike; any other text is appended as-is after
            // the expiry label.
            if (!TextUtils.isEmpty(item.end_time)) {
                tvState.setVisibility(View.VISIBLE);
                tvState.getDelegate().setBackgroundColor(Color.parseColor("#005AFF"));
                tvState.setText("到期时间" + item.end_time);
                tvGet.setTextColor(Color.parseColor("#999999"));
                tvGet.setText("已购买");
                tvGet.setEnabled(false);
            } else {
                // GONE rather than INVISIBLE, so the badge takes no space; re-enabling is needed
                // because a recycled view may have been disabled by a purchased row earlier.
                tvState.setVisibility(View.GONE);
                tvGet.setText("获取");
                tvGet.setEnabled(true);
                tvGet.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        helper.setText(R.id.tv_name, item.title).setImageUrl(R.id.ivImage, item.thumb);
    }
}
