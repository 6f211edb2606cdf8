package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

/**
 * Goods grid of the native points shop. Like InvitationRecordAdapter it fills itself with blank
 * entries (six, three rows of the two-column grid) that show the item layout as it stands.
 */
public class IntegralGoodsAdapter extends RecyclerAdapter<String> {

    public IntegralGoodsAdapter(Context context) {
        super(context, R.layout.item_integral_goods);
        for (int i = 0; i < 6; i++) {
            add("");
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {

    }
}
