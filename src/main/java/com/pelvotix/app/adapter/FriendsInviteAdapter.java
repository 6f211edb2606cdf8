/*
 * Shows one recharge record of an invited friend per row: the mobile and time as given, plus the
 * recharge amount and the commission, each put after a Chinese label through %s, so any value type
 * prints through its toString.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.FriendRechargeRecordBean;

public class FriendsInviteAdapter extends RecyclerAdapter<FriendRechargeRecordBean> {

    public FriendsInviteAdapter(Context context) {
        super(context, R.layout.item_friends_invite);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, FriendRechargeRecordBean item, int position) {
        helper.setText(R.id.tv_mobile, item.mobile)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_recharge, String.format("充值 %s", item.money))
                .setText(R.id.tv_commission, String.format("提成 %s", item.percentage));
    }
}
