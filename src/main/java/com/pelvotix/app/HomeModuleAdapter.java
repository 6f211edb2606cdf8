/*
 * Binds each CommCountBean to one row of the home module list, showing its title, thumbnail, pin
 * icon, a status label, an action label and a package-recharge link. Tapping the pin icon flips
 * item.toTop and stamps item.time. It then saves the whole data list through PreferencesHelper,
 * re-sorts it by CommCountBean's natural ordering and redraws every row. Both labels are chosen
 * from the same fields in the same order: end_time first, then free_num. Items with neither also
 * get isRecharge set during binding.
 */
package com.pelvotix.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.util.GlideUtil;
import com.android.commcount.bean.CommCountBean;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.adapter.BaseAdapterHelper;
import com.calmeto.utils.adapter.recycler.RecyclerAdapter;
import com.pelvotix.app.mvp.view.pay.RechargeCenterActivity;

import java.util.Collections;

public class HomeModuleAdapter extends RecyclerAdapter<CommCountBean> {

    public HomeModuleAdapter(Context context) {
        super(context, R.layout.item_home_module_dialog);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final CommCountBean item, int position) {
        helper.setText(R.id.tv_title, item.title);
        TextView typeView = helper.getView(R.id.tvType);
        TextView stateView = helper.getView(R.id.tvState);
        TextView taocanView = helper.getView(R.id.tvTaocan);
        final ImageView iv_collect = helper.getView(R.id.iv_collect);
        // The icon is set on every bind because rows are recycled: toTop 0 shows to_top_2, and any
        // other value shows to_top_1.
        iv_collect.setImageResource(item.toTop==0?R.mipmap.to_top_2:R.mipmap.to_top_1);
        // The listener is recreated on each bind, so a recycled view always toggles the item it
        // currently shows, not an earlier one.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(item.toTop==0){
                    item.toTop=1;
                    iv_collect.setImageResource(R.mipmap.to_top_1);
                }else{
                    item.toTop=0;
                    iv_collect.setImageResource(R.mipmap.to_top_2);
                }
                item.time = System.currentTimeMillis();
                 // The whole list is saved, not just this item.
                 PreferencesHelper.saveData(data);
                Collections.sort(data);//调用Collections的sort（）方法进行排序
                // A full refresh is needed because the sort can move any row, not only the tapped
                // one.
                notifyDataSetChanged();
            }
        });
        // The literal "永久" in end_time is checked before the general non-empty test, so it never
        // gets the "到期" text or the blue background.
        if ("永久".equals(item.end_time)) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setText("永久会员");
        }else if (!TextUtils.isEmpty(item.end_time)) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setBackgroundColor(Color.parseColor("#005AFF"));
            stateView.setText("到期" + item.end_time);
        } else {
            // Integer.parseInt throws NumberFormatException on non-numeric text such as "abc". A
            // value of "0" or less hides the label.
            if (!TextUtils.isEmpty(item.free_num) && Integer.parseInt(item.free_num) > 0) {
                stateView.setVisibility(View.VISIBLE);
                stateView.setText("剩余免费次数：" + item.free_num);
            } else {
                stateView.setVisibility(View.GONE);
            }
        }
        // The link ignores the item and always opens RechargeCenterActivity with package_recharge
        // set to true. It is visible only in the final recharge branch below.
        taocanView.setOnClickListener(new  View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("package_recharge",true);
                intent.setClass(context , RechargeCenterActivity.class);
                context.startActivity(intent);
            }
        });
        // isUse is tested first, so an item in use shows the grey label even when it also has an
        // end_time or free uses. The permanent, dated and free-use branches all show the same blue
        // label and hide the link.
        if (item.isUse) {
            typeView.setTextColor(Color.parseColor("#D4D4D4"));
            typeView.setBackground(context.getResources().getDrawable(R.drawable.module_text_bg_gray_2dp));
            typeView.setText("使用中");
            taocanView.setVisibility(View.GONE);
        } else if ("永久".equals(item.end_time)) {
            typeView.setTextColor(Color.parseColor("#0075C3"));
            typeView.setBackground(context.getResources().getDrawable(R.drawable.module_text_bg_blue_2dp));
            typeView.setText("使用");
            taocanView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.end_time)) {
            typeView.setTextColor(Color.parseColor("#0075C3"));
            typeView.setBackground(context.getResources().getDrawable(R.drawable.module_text_bg_blue_2dp));
            typeView.setText("使用");
            taocanView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.free_num) && Integer.parseInt(item.free_num) > 0) {
                typeView.setTextColor(Color.parseColor("#0075C3"));
                typeView.setBackground(context.getResources().getDrawable(R.drawable.module_text_bg_blue_2dp));
                typeView.setText("使用");
                taocanView.setVisibility(View.GONE);
            } else {
                typeView.setText("单个充值");
                typeView.setBackground(context.getResources().getDrawable(R.drawable.module_text_bg_blue_2dp));
                typeView.setTextColor(Color.parseColor("#0075C3"));
                stateView.setVisibility(View.GONE);
                taocanView.setVisibility(View.VISIBLE);
                // This flag is only ever set to true here and is never cleared in this adapter, so
                // it stays true if the item later gains an end_time.
                item.isRecharge = true;
            }
        }
        // Loads the thumb URL into iv_image.
        GlideUtil.displayImage(context, item.thumb, (ImageView) helper.getView(R.id.iv_image), -1);
    }
}
