/*
 * Shows one withdrawal record. init reads the record id from the launch Intent and asks the
 * presenter for it, and the presenter calls back renderMoneyDetails, which copies the returned
 * fields into the views.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.BaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.GetMoneyRecordBean;
import com.pelvotix.app.databinding.ActivityGetMoneyDetailsBinding;
import com.pelvotix.app.mvp.presenter.GetMoneyDetailsPresenter;
import com.pelvotix.app.mvp.view.interfaces.GetMoneyDetailsView;

/**
 * Description 提现明细
 */
public class GetMoneyDetailsActivity extends BaseActivity<GetMoneyDetailsView, GetMoneyDetailsPresenter, ActivityGetMoneyDetailsBinding> implements GetMoneyDetailsView {
    @Override
    protected void init(Bundle savedInstanceState) {
        // The id is null when the Activity was started without getLaunchIntent, and it is passed
        // to the presenter without a check.
        String id = getIntent().getStringExtra("id");
        presenter.getMoneyDetails(id);
    }

    @Override
    protected GetMoneyDetailsPresenter createPresenter() {
        return new GetMoneyDetailsPresenter();
    }
    /**
     * @param id 记录唯一键
     */
    public static Intent getLaunchIntent(Context context, String id) {
        Intent intent = new Intent(context, GetMoneyDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void renderMoneyDetails(GetMoneyRecordBean data) {
        // Each field is set as given, with no formatting.
        binding.tvRealMoney.setText(data.money);
        binding.tvApplyMoney.setText(data.all_money);
        binding.tvTaxMoney.setText(data.tax_money);
        binding.tvChangeMoney.setText(data.charge_fee_money);
        binding.tvState.setText(data.pay_status);
        binding.tvTime.setText(data.time);
        binding.tvOrderNum.setText(data.id);
        // The payout target is shown in two places.
        binding.tvTarget.setText(data.payment);
        binding.tvTarget1.setText(data.payment);
        // %% prints a literal percent sign, so a tax_percent of "3" shows as the tax label
        // followed by 3%; the fee line below follows the same pattern.
        binding.tvTaxPercent.setText(String.format("扣税金额%s%%",data.tax_percent));
        binding.tvChangePercent.setText(String.format("提现手续费%s%%",data.charge_fee_percent));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_money_details;
    }
}
