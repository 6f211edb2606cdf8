/*
 * Shows a payment receipt built from the two extras set by getLaunchIntent, the goods name and the
 * money. It adds the device clock reading taken at the moment the screen initializes.
 */
package com.pelvotix.app.mvp.view.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityPaySuccessBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订单支付成功
 */
public class PaySuccessActivity extends IBaseActivity<ActivityPaySuccessBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        String goodsName = getIntent().getStringExtra("goodsName");
        String money = getIntent().getStringExtra("money");
        binding.tvGoodsName.setText(goodsName);
        // Appends the yuan sign, so money "19.9" is shown as "19.9元". A missing extra is formatted
        // as "null元".
        binding.tvPrice.setText(String.format("%s元",money));
        // This is the local time when the screen opens, not a time reported with the payment.
        binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
    }

    public static Intent getLaunchIntent(Context context, String goodsName,String money){
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("goodsName",goodsName);
        intent.putExtra("money",money);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
