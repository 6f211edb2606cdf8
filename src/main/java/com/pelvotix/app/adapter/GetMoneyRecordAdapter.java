/*
 * Copies each GetMoneyRecordBean's time, money and pay_status straight into three text views of an
 * item_get_money_record row, shown exactly as given with no formatting.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.GetMoneyRecordBean;

public class GetMoneyRecordAdapter extends RecyclerAdapter<GetMoneyRecordBean> {

    public GetMoneyRecordAdapter(Context context) {
        super(context, R.layout.item_get_money_record);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, GetMoneyRecordBean item, int position) {
        helper.setText(R.id.tv_time, item.time)
                .setText(R.id.tv_money, item.money)
                .setText(R.id.tv_state, item.pay_status);
    }
}
