/*
 * Pages through the user's recharge records in a RecyclerView inside a pull-to-refresh layout, and
 * asks for the first page as soon as the screen is set up. The presenter is called with true to
 * fetch page one and with false for the next page. It reports back through renderListData, the
 * loading callbacks and showEmptyHint. Tapping a row opens RechargeRecordDetailActivity with that
 * record's order_id.
 */
package com.pelvotix.app.mvp.view.user;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.adapter.recycler.BaseRecyclerAdapter;
import com.calmeto.views.cube.ptr.PtrFrameLayout;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.RechargeRecordAdapter;
import com.pelvotix.app.bean.RechargeRecordBean;
import com.pelvotix.app.databinding.ActivityRechargeRecordBinding;
import com.pelvotix.app.mvp.presenter.RechargeRecordPresenter;
import com.pelvotix.app.mvp.view.interfaces.RechargeRecordView;

import java.util.List;

public class RechargeRecordActivity extends BaseActivity<RechargeRecordView, RechargeRecordPresenter, ActivityRechargeRecordBinding> implements RechargeRecordView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    private RechargeRecordAdapter rechargeRecordAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        rechargeRecordAdapter = new RechargeRecordAdapter(this, R.layout.item_recharge_record);
        binding.recycleView.setAdapter(rechargeRecordAdapter);
        // The first page is requested directly instead of through a pull; its rows arrive in
        // renderListData with isRefresh true.
        presenter.getRechargeRecordList(true);
        binding.ptr.setRefreshLoadCallback(new PtrAutoLoadMoreLayout.RefreshLoadCallback() {
            @Override
            public void onLoading(PtrFrameLayout frame) {
                presenter.getRechargeRecordList(false);
            }

            @Override
            public void onRefreshing(PtrFrameLayout frame) {
                // Only a refresh the user pulls sends a request; an automatic refresh sends none
                // from here.
                if (!frame.isAutoRefresh()) {
                    presenter.getRechargeRecordList(true);
                }
            }
        });
        rechargeRecordAdapter.setOnClickItemListener(new BaseRecyclerAdapter.OnClickItemListener<RechargeRecordBean>() {
            @Override
            public void onClickItem(RechargeRecordBean data, int position) {
                RechargeRecordDetailActivity.launchActivity(RechargeRecordActivity.this, data.order_id);
            }
        });
    }

    @Override
    protected RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter();
    }

    @Override
    public void onLoadingCompleted() {
        binding.ptr.complete();
    }

    @Override
    public void onAllPageLoaded() {
        // Called after the last page arrives, so that reaching the end of the list does not keep
        // asking for pages.
        binding.ptr.disableLoading();
    }

    @Override
    public void showLoading() {
        // Here the loading state uses setLoading, while the invoice list uses setRefreshing.
        binding.ptr.setLoading();
    }

    @Override
    public void hideLoading() {
        binding.ptr.complete();

    }

    @Override
    public void showEmptyHint() {
        rechargeRecordAdapter.clear();

    }

    @Override
    public void renderListData(List<RechargeRecordBean> data, boolean isRefresh) {
        // true replaces the rows with page one, and false appends the next page below the current
        // rows.
        if (isRefresh) {
            rechargeRecordAdapter.replaceAll(data);
        } else {
            rechargeRecordAdapter.addAll(data);
        }
    }
}
