/*
 * Lists the top-up entries of a recharge detail. Each row shows the mobile, the price followed by
 * the yuan sign "元", and desc in the time view. String concatenation prints a null mobile or price
 * as "null" instead of throwing.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RechargeRecordDetailBean;

public class RechargeRecordDetailAdapter extends RecyclerAdapter<RechargeRecordDetailBean.TopupListBean> {

    public RechargeRecordDetailAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, RechargeRecordDetailBean.TopupListBean item, int position) {
        helper.setText(R.id.tv_username,""+item.mobile);
        helper.setText(R.id.tv_price,""+item.price+"元");
        helper.setText(R.id.tv_time,item.desc);
    }
}
