/*
 * Binds one CommCount_Type row for the shared RecyclerAdapter base: it shows the title, shows the
 * check mark only when isSelect is true, and always hides the tips view. Selected rows get blue
 * text and other rows dark grey.
 */
package com.android.commcount.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.commcount.R;
import com.android.commcount.bean.CommCount_Type;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;

public class ShowTypeAdapter extends RecyclerAdapter<CommCount_Type> {
    public ShowTypeAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CommCount_Type item, int position) {
        helper.setVisibleOrGone(R.id.iv_select, item.isSelect);
        TextView tv_type_name = helper.getView(R.id.tv_type_name);
        tv_type_name.setText(item.title);
        helper.setVisibleOrGone(R.id.tv_tips, false);
        // Both branches set a color because recycled rows would otherwise keep the color of the
        // item they last showed.
        if (item.isSelect) {
            tv_type_name.setTextColor(Color.parseColor("#014CFF"));
        } else {
            tv_type_name.setTextColor(Color.parseColor("#333333"));
        }
    }
}
