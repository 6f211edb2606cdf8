/*
 * Shows the points shop: a two-column goods grid and a title bar whose background fades in as the
 * page scrolls. The status bar is set not to fit the window, so content extends beneath it and the
 * title bar starts out transparent.
 */
package com.pelvotix.app.mvp.view.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.calmeto.base.IBaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.IntegralGoodsAdapter;
import com.pelvotix.app.databinding.ActivityIntegralShopBinding;
import com.pelvotix.app.mvp.view.user.IntegralRecordActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

public class IntegralShopActivity extends IBaseActivity<ActivityIntegralShopBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        UltimateBarX.Companion.with(this)
                .fitWindow(false)
                .light(false)
                .applyStatusBar();

        binding.recycleView.setLayoutManager(new GridLayoutManager(IntegralShopActivity.this, 2));
        binding.recycleView.setAdapter(new IntegralGoodsAdapter(IntegralShopActivity.this));
        // Spacing of 10 dp is converted to pixels, and its column count of 2 matches the span
        // count of the layout manager.
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(IntegralShopActivity.this, 10), false));
    }

    @Override
    protected void setListener() {

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Title background alpha follows the scroll position: 0 at the top, rising
                // linearly over the first 250 px, then fully opaque with the same RGB colour. At
                // scrollY 125, scale is 0.5 and alpha is 127.5, cast to 127.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    binding.vgTitle.setBackgroundColor(Color.argb((int) 0, 28, 129, 255));
                } else if (scrollY > 0 && scrollY <= 250) { //滑动距离在250以内时，标题背景透明度渐变
                    float scale = (float) scrollY / 250;
                    float alpha = (255 * scale);
                    binding.vgTitle.setBackgroundColor(Color.argb((int) alpha, 28, 129, 255));
                } else {
                    binding.vgTitle.setBackgroundColor(Color.argb((int) 255, 28, 129, 255));
                }
            }
        });


        binding.ivBack.setOnClickListener(v -> finishView());
        // Opens the points record screen.
        binding.tvIntegralRecord.setOnClickListener(v -> {
            startActivity(new Intent(IntegralShopActivity.this, IntegralRecordActivity.class));
        });

    }

}
