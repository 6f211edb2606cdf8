/*
 * Shows one friend recharge record, passed whole as the serializable "bean" extra by
 * getLaunchIntent; nothing is fetched from the server.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.FriendRechargeRecordBean;
import com.pelvotix.app.databinding.ActivityRechargeDetailsBinding;

/**
 * 充值详情
 */
public class RechargeDetailsActivity extends IBaseActivity<ActivityRechargeDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FriendRechargeRecordBean bean = (FriendRechargeRecordBean) getIntent().getSerializableExtra("bean");
        // Without the extra, every field keeps its layout text.
        if (bean != null) {
            binding.tvRealMoney.setText(bean.money);
            binding.tvTarget.setText(bean.payment);
            binding.tvTime.setText(bean.time);
            // %% prints a literal percent sign, so a percent of "5" shows as 提成金额（5%）：.
            binding.tvRewardPercent.setText(String.format("提成金额（%s%%）：", bean.percent));
            binding.tvRewardMoney.setText(String.format("%s元", bean.percentage));
        }
    }

    public static Intent getLaunchIntent(Context context, FriendRechargeRecordBean bean) {
        Intent intent = new Intent(context, RechargeDetailsActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }
}
