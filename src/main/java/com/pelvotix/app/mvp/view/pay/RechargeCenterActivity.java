/*
 * Recharge center with two grids. The first lists count types, filled by renderRechargeList;
 * tapping one opens SelectRechargeActivity with that item's id and title. The second lists
 * recharge packages. init requests them from the presenter, and getPackageRechargeListSuccess
 * builds that grid and sends a tapped package to SelectPackageRechargeActivity. The header's back
 * button closes the screen, and its right-hand button opens SubmitActivity.
 */
package com.pelvotix.app.mvp.view.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.baselibrary.view.GridSpacingItemDecoration;
import com.android.commcount.bean.CommCountBean;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.RecycleGridDivider;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.CommCountTypeAdapter;
import com.pelvotix.app.adapter.PackageRechargeAdapter;
import com.pelvotix.app.bean.PackageRechargeBean;
import com.pelvotix.app.databinding.ActivityRechargeCenterBinding;
import com.pelvotix.app.mvp.presenter.RechargeCenterPresenter;
import com.pelvotix.app.mvp.view.interfaces.RechargeCenterView;
import com.pelvotix.app.mvp.view.user.SubmitActivity;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.List;

public class RechargeCenterActivity extends BaseActivity<RechargeCenterView, RechargeCenterPresenter, ActivityRechargeCenterBinding> implements RechargeCenterView {
    private CommCountTypeAdapter commCountTypeAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Fits the window to the status bar and uses the bar's light style.
        UltimateBarX.with(this)
                .fitWindow(true)
                .light(true)
                .applyStatusBar();
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        commCountTypeAdapter = new CommCountTypeAdapter(this);
        // The 12dp spacing is converted to pixels for this display and matches the two-column span
        // set above.
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(this, 12), true));
        binding.recycleView.setAdapter(commCountTypeAdapter);
        commCountTypeAdapter.setOnClickItemListener((item, position) -> {
            // The numeric id is converted to a string because the selection screen takes its id as
            // text.
            startActivity(SelectRechargeActivity.getLaunchIntent(this,String.valueOf(item.id),item.title));
        });

        presenter.getPackageRechargeList();
    }

    @Override
    protected void setListener() {
        binding.ivLeft.setOnClickListener(v -> finishView());
        binding.tvRight.setOnClickListener(v -> startActivity(new Intent(this, SubmitActivity.class)));
    }

    @Override
    protected RechargeCenterPresenter createPresenter() {
        return new RechargeCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_center;
    }

    @Override
    public void renderRechargeList(List<CommCountBean> data) {
        // Replaces every item rather than appending, so each call shows only the latest list.
        commCountTypeAdapter.replaceAll(data);
    }

    @Override
    public void getPackageRechargeListSuccess(PackageRechargeBean data) {
        //显示可以充值的套餐
        RecycleGridDivider itemDecoration = new RecycleGridDivider(DisplayUtil.dip2px(getViewContext(), 10));
        binding.recyclerviewPackage.addItemDecoration(itemDecoration);
        binding.recyclerviewPackage.setLayoutManager(new GridLayoutManager(this, 2));//设置为两列
        PackageRechargeAdapter adapter = new PackageRechargeAdapter(this, R.layout.item_package_recharge);
        binding.recyclerviewPackage.setAdapter(adapter);
        adapter.replaceAll(data.combo_list);
        adapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<PackageRechargeBean.ComboListBean>() {
            @Override
            public void onClickItem(PackageRechargeBean.ComboListBean item, int position) {
                startActivity(SelectPackageRechargeActivity.getLaunchIntent(RechargeCenterActivity.this,item));
            }
        });
    }
}
