/*
 * Shows each package's title with its original price and its package price. Both prices are
 * divided by 100 through MoneyOperation.div before display, and the original price is struck
 * through. The caller picks the layout, which must contain tv_title, tv_original_price and
 * tv_package_price.
 */
package com.pelvotix.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.calmeto.utils.MoneyOperation;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.PackageRechargeBean;

public class PackageRechargeAdapter extends RecyclerAdapter<PackageRechargeBean.ComboListBean> {

    public PackageRechargeAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, PackageRechargeBean.ComboListBean item, int position) {
        helper.setText(R.id.tv_title, item.title);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        TextView tvPackagePrice = helper.getView(R.id.tv_package_price);
        // Stored prices are in hundredths, so a stored 9900 is shown as the div result for 99;
        // concatenating with "" turns that number into text.
        tvOriginalPrice.setText(""+ MoneyOperation.div(item.original_price,100.0));
        tvPackagePrice.setText(""+ MoneyOperation.div(item.price,100.0));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every paint flag rather than adding to them. This second call
        // therefore overrides the first, and keeps strike-through while adding anti-aliasing.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
