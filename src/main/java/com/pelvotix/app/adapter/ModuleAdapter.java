/*
 * Shows each CommCount_Type as a titled module tile. An item titled "更多模版" gets the bundled
 * module_more image instead of its remote thumb.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.android.baselibrary.util.GlideUtil;
import com.android.commcount.bean.CommCount_Type;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

public class ModuleAdapter extends RecyclerAdapter<CommCount_Type> {

    public ModuleAdapter(Context context) {
        super(context, R.layout.item_module);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CommCount_Type item, int position) {
        helper.setText(R.id.tv_title, item.title);
        // Calling equals on item.title throws when the title is null, so every item needs a
        // non-null title.
        if (item.title.equals("更多模版")){
            GlideUtil.displayImage(context, Integer.valueOf(R.mipmap.module_more), helper.getView(R.id.iv_image), -1);
        }else {
            GlideUtil.displayImage(context, item.thumb, helper.getView(R.id.iv_image), -1);
        }
    }
}
