/*
 * Confirms and pays one order. The launching screen passes id, title, orderId and payMoney as
 * extras. init shows the title and amount and registers on EventBus until onDestroy. The user
 * picks WeChat or Alipay, and the pay button asks the presenter for payment info using that choice
 * and the order id. When an Event_Pay_success arrives, the presenter checks the order's status;
 * its success callback opens PaySuccessActivity with the title and amount and closes this screen.
 */
package com.pelvotix.app.mvp.view.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.commcount.event.Event_Pay_success;
import com.calmeto.base.BaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.databinding.ActivityPayOrderBinding;
import com.pelvotix.app.mvp.presenter.PayOrderPresenter;
import com.pelvotix.app.mvp.view.interfaces.PayOrderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认支付订单
 */
public class PayOrderActivity extends BaseActivity<PayOrderView, PayOrderPresenter, ActivityPayOrderBinding> implements PayOrderView {
    private String id;
    private String title;
    private String orderId;
    /**
     * 0 means WeChat and 1 means Alipay, as set by selectPay. The field starts at 0 and keeps that
     * value until an option is tapped.
     */
    private int type; //支付方式
    private String payMoney; //购买的金额
    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.id=getIntent().getStringExtra("id");
        this.title=getIntent().getStringExtra("title");
        this.orderId = getIntent().getStringExtra("orderId");
        this.payMoney = getIntent().getStringExtra("payMoney");
        binding.tvDes.setText(title);
        binding.tvPayMoney.setText(payMoney);
    }

    @Override
    protected PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    protected void setListener() {
        //支付
        binding.tvPay.setOnClickListener(v -> {
            // No payment request is sent without an order id, so a launch without the orderId
            // extra leaves the pay button with no effect.
            if (TextUtils.isEmpty(orderId)){
                return;
            }
            presenter.getPayInfo(type,orderId);
        });

        //微信支付
        binding.vgWx.setOnClickListener(v -> {
            selectPay(0);
        });
        //支付宝
        binding.vgAliPay.setOnClickListener(v -> {
            selectPay(1);
        });
    }

    /**
     * Gives the chosen option a blue stroke and the selected icon and greys the other. For 0 or 1,
     * exactly one of the two shows as selected.
     */
    private void selectPay(int type){
        this.type=type;

        binding.vgWx.getDelegate().setStrokeColor(Color.parseColor(type==0 ? "#0075FF":"#DDDDDD"));
        binding.vgAliPay.getDelegate().setStrokeColor(Color.parseColor(type==1 ? "#0075FF":"#DDDDDD"));

        binding.ivWX.setImageResource(type==0 ? R.mipmap.icon_select_connect:R.mipmap.icon_no_select_connect);
        binding.ivAliPay.setImageResource(type==1 ? R.mipmap.icon_select_connect:R.mipmap.icon_no_select_connect);
    }

    public static Intent getLaunchIntent(Context context, String id,String title,String orderId,String payMoney){
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        intent.putExtra("orderId",orderId);
        intent.putExtra("payMoney",payMoney);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    /**
     * Runs on the main thread. The status check uses the orderId from the launch intent, not any
     * data carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event_Pay_success event){
        presenter.checkPayStatus(orderId);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void renderPayResult(StringBean bean) {
        startActivity(PaySuccessActivity.getLaunchIntent(this,title,payMoney));
        finishView();
    }
}
