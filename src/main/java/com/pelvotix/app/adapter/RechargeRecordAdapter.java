/*
 * Binds each recharge record's pay_time, title and price into tv_time, tv_name and tv_price of a
 * layout the caller chooses. The price is concatenated onto "" so a non-string value is shown as
 * text.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RechargeRecordBean;

public class RechargeRecordAdapter extends RecyclerAdapter<RechargeRecordBean> {

    public RechargeRecordAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, RechargeRecordBean item, int position) {
        helper.setText(R.id.tv_time,item.pay_time);
        helper.setText(R.id.tv_name,item.title);
        helper.setText(R.id.tv_price,""+item.price);
    }
}
