package com.pelvotix.app.adapter;

import android.content.Context;

import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

/**
 * Rows of the native points record. Like InvitationRecordAdapter it fills itself with five blank
 * entries that show the item layout as it stands.
 */
public class IntegralRecordAdapter extends RecyclerAdapter<String> {

    public IntegralRecordAdapter(Context context) {
        super(context, R.layout.item_integral_record);
        for (int i = 0; i < 5; i++) {
            add("");
        }
    }

    @Override
    protected void convert(BaseAdapterHelper helper, String item, int position) {

    }
}
