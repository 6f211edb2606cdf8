/*
 * Shows the compute templates inside a package, each with a title, a thumbnail loaded through
 * GlideUtil, and a select or unselect icon taken from the item's own isSelect flag. The adapter
 * never changes that flag, so the caller must toggle it and refresh the list.
 */
package com.pelvotix.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.baselibrary.util.GlideUtil;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.PackageRechargeBean;

public class SelectPackageRechargeAdapter extends RecyclerAdapter<PackageRechargeBean.ComputeTemplatesBean> {

    public SelectPackageRechargeAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, PackageRechargeBean.ComputeTemplatesBean item, int position) {
        helper.setText(R.id.tv_title, item.title);
        GlideUtil.displayImage(context, item.thumb, helper.getView(R.id.iv_image), -1);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setImageResource(item.isSelect ?  R.drawable.ico_select :R.drawable.ico_unselect);
    }
}
