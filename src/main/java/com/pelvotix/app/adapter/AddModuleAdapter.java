/*
 * Binds each CommCount_Type to an item_add_module row, showing its title and its thumb image
 * loaded through GlideUtil. A tap on the row's icon goes to the AddModuleListener given at
 * construction, with the row position, so the owner can find which item to add.
 */
package com.pelvotix.app.adapter;

import android.content.Context;

import com.android.baselibrary.util.GlideUtil;
import com.android.commcount.bean.CommCount_Type;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;

public class AddModuleAdapter extends RecyclerAdapter<CommCount_Type>{

    private AddModuleListener addModuleListener;

    public AddModuleAdapter(Context context, AddModuleListener addModuleListener) {
        super(context, R.layout.item_add_module);
        this.addModuleListener = addModuleListener;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, CommCount_Type item, int position) {
        helper.setText(R.id.tv_title, item.title);
        GlideUtil.displayImage(context, item.thumb, helper.getView(R.id.iv_image), -1);
        helper.setOnClickListener(R.id.iv_icon, v -> {
            // No null check is made here, so the constructor must receive a non-null
            // AddModuleListener.
            addModuleListener.add(position);
        });
    }

    public interface AddModuleListener {
        void add(int position);
    }

}
