/*
 * Shows one recharge order fetched by its id. launchActivity puts order_id into the intent, init
 * reads it back and asks the presenter for the detail. getDetailSuccess then fills in the pay time
 * and the order number, and lists the topup_list rows.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.base.BaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.adapter.RechargeRecordDetailAdapter;
import com.pelvotix.app.bean.RechargeRecordDetailBean;
import com.pelvotix.app.databinding.ActivityRechargeRecordDetailBinding;
import com.pelvotix.app.mvp.presenter.RechargeRecordDetailPresenter;
import com.pelvotix.app.mvp.view.interfaces.RechargeRecordDetailView;

public class RechargeRecordDetailActivity extends BaseActivity<RechargeRecordDetailView, RechargeRecordDetailPresenter, ActivityRechargeRecordDetailBinding> implements RechargeRecordDetailView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record_detail;
    }

    private long order_id;

    public static void launchActivity(Context context, long order_id) {
        Intent intent = new Intent(context, RechargeRecordDetailActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives 0, and that 0 is still sent to the presenter.
        order_id = getIntent().getLongExtra("order_id", 0);
        presenter.getDetail(order_id);
    }

    @Override
    protected RechargeRecordDetailPresenter createPresenter() {
        return new RechargeRecordDetailPresenter();
    }

    @Override
    public void getDetailSuccess(RechargeRecordDetailBean data) {
        binding.tvTime.setText(data.pay_time);
        // Concatenating with "" turns the numeric id into a String before setText.
        binding.tvOrder.setText("" + data.order_id);
        // A new adapter and layout manager are built on each success, so a later result replaces
        // the earlier list.
        RechargeRecordDetailAdapter adapter = new RechargeRecordDetailAdapter(this, R.layout.item_recharge_record_detail);
        adapter.replaceAll(data.topup_list);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

    }
}
