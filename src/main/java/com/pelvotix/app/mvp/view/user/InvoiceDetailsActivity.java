/*
 * Opens with an invoice application id and asks InvoiceDetailsPresenter for that application once
 * on start. When renderDetails receives the application, it fills six text views.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.BaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.databinding.ActivityInvoiceDetailsBinding;
import com.pelvotix.app.mvp.presenter.InvoiceDetailsPresenter;
import com.pelvotix.app.mvp.view.interfaces.InvoiceDetailsView;

/**
 * One invoice application (user/auth/invoice/detail): title, content, phone, amount, state and time.
 */
public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsView, InvoiceDetailsPresenter, ActivityInvoiceDetailsBinding> implements InvoiceDetailsView {

    /**
     * The id travels under the extra key "id", which init reads back. Any other launch path must
     * use the same key.
     */
    public static void launchActivity(Context context, String id) {
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected InvoiceDetailsPresenter createPresenter() {
        return new InvoiceDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives null here, which is passed on unchanged.
        presenter.getInvoiceDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void renderDetails(InvoiceBean bean) {
        // A null result leaves the views as the layout inflated them.
        if (bean == null) {
            return;
        }
        binding.tvTitle.setText(bean.title);
        binding.tvContent.setText(bean.content);
        binding.tvPhone.setText(bean.phone);
        // The price is shown as given, with the yen sign in front: a price of 12.5 is shown as "¥
        // 12.5".
        binding.tvPrice.setText(String.format("¥ %s", bean.price));
        // The same states as the history tabs: 0 in progress, 1 done.
        binding.tvStatus.setText(bean.state == 1 ? "已开票" : "开票中");
        binding.tvTime.setText(bean.time);
    }
}
