/*
 * Shows a title and a block of text that the caller passes in the launch Intent; getLaunchIntent
 * writes the two extras and init reads them back by the same keys.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityAgreementBinding;

public class AgreementActivity extends IBaseActivity<ActivityAgreementBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        // Either extra is null when the Activity was started without getLaunchIntent, so the keys
        // here must match the ones written below.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        binding.navTitle.setTitle(title);
        binding.tvContent.setText(content);
    }
    /**
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     */
    public static Intent getLaunchIntent(Context context, String title,String content) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }
}
