/*
 * Shows each module with its title and thumbnail, and reports taps on a row's icon to
 * UseModuleListener.delete with the bound position. The adapter removes nothing itself, so the
 * owner must drop the item and refresh.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.android.baselibrary.util.GlideUtil;
import com.android.commcount.bean.CommCount_Type;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

public class UserModuleAdapter extends RecyclerAdapter<CommCount_Type> {

    private UseModuleListener useModuleListener;

    public UserModuleAdapter(Context context, UseModuleListener useModuleListener) {
        super(context, R.layout.item_use_module);
        this.useModuleListener = useModuleListener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CommCount_Type item, int position) {
        helper.setText(R.id.tv_title, item.title);
        GlideUtil.displayImage(context, item.thumb, helper.getView(R.id.iv_image), -1);
        helper.setOnClickListener(R.id.iv_icon, v -> {
            // Called without a null check, so the constructor needs a non-null listener.
            useModuleListener.delete(position);
        });
    }

    public interface UseModuleListener {
        void delete(int position);
    }
}
