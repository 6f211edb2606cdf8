/*
 * Withdrawal form. The caller passes a RecommendInfoBean with the balance and limits, plus a type
 * that chooses which presenter call sends the request. While the user types, the input is capped
 * at the smaller of the balance and the daily maximum. On confirm, the amount is checked against
 * the minimum, converted to hundredths and handed to the presenter.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.calmeto.base.BaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.databinding.ActivityGetMoneyBinding;
import com.pelvotix.app.mvp.presenter.GetMoneyPresenter;
import com.pelvotix.app.mvp.view.interfaces.GetMoneyView;

public class GetMoneyActivity extends BaseActivity<GetMoneyView, GetMoneyPresenter, ActivityGetMoneyBinding> implements GetMoneyView {
    private RecommendInfoBean recommendInfoBean;
    /**
     * 0 selects applyGetMoneyByWx; any other value selects applyGetMoneyByZfb.
     */
    private int type;
    @Override
    protected void init(Bundle savedInstanceState) {
        recommendInfoBean = (RecommendInfoBean) getIntent().getSerializableExtra("bean");
        type=getIntent().getIntExtra("type",0);
        // Without a bean the labels stay as laid out and no limits are enforced.
        if (recommendInfoBean!=null){
            binding.tvMoney.setText(String.format("余额 %s",recommendInfoBean.unpaid_money));
            binding.tvDes.setText(String.format("提现金额（根据微信、支付宝公司规定，每天提现不能超过%s元）",recommendInfoBean.max_money));
        }
    }

    @Override
    protected GetMoneyPresenter createPresenter() {
        return new GetMoneyPresenter();
    }
    @Override
    protected void setListener() {
        binding.btnEnsure.setOnClickListener(v->{
            if (checkTextNull(binding.etInputMoney,"请输入提现金额")){
                return;
            }
            double money=Double.parseDouble(getText(binding.etInputMoney));
            if (recommendInfoBean!=null){
                if (money<recommendInfoBean.min_money){
                    showToast(String.format("最小提现金额%s",recommendInfoBean.min_money));
                    return;
                }
            }
           //申请体现
            if (type==0){
                // The amount is sent in hundredths: 12.5 becomes Math.round(1250.0) = 1250, which
                // is cast to double, so the string sent is "1250.0".
                presenter.applyGetMoneyByWx(String.valueOf((double) Math.round(money*100)));
            }else {
                presenter.applyGetMoneyByZfb(String.valueOf((double) Math.round(money*100)));
            }
        });
        binding.etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s!=null&&s.length()!=0){
                    double input;
                    try {
                        // Partial entries that are not a number, such as a lone ".", are ignored
                        // until they parse.
                        input=Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (recommendInfoBean!=null){
                        // unpaid_money is a string that is parsed on every keystroke, and the cap
                        // is the lower of it and max_money. For example, balance "80" with max 50
                        // caps the input at 50, while balance "30" with max 50 caps it at "30".
                        if (recommendInfoBean.max_money>Double.parseDouble(recommendInfoBean.unpaid_money)){
                            if (input>Double.parseDouble(recommendInfoBean.unpaid_money)){
                                // Setting the text re-enters this watcher, but the new value
                                // equals the cap and is not greater than it, so the reset happens
                                // only once.
                                binding.etInputMoney.setText(recommendInfoBean.unpaid_money);
                            }
                        }else {
                            if (input>recommendInfoBean.max_money){
                                binding.etInputMoney.setText(String.valueOf(recommendInfoBean.max_money));
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static Intent getLaunchIntent(Context context, RecommendInfoBean recommendInfoBean, int type) {
        Intent intent = new Intent(context, GetMoneyActivity.class);
        intent.putExtra("bean",recommendInfoBean);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_money;
    }
}
