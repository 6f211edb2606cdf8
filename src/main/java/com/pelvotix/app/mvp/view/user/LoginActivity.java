/*
 * Checks the SMS form before each presenter call and shows the presenter's code countdown on the
 * send button. The agreement tick is a local flag that gates only login. The agreement and privacy
 * links open WebViewActivity with addresses from manifest meta-data. The phone link asks the
 * presenter for the customer service number.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Intent;
import android.os.Bundle;

import com.android.commcount.ui.activity.WebViewActivity;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.Utility;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivityLoginBinding;
import com.pelvotix.app.mvp.presenter.LoginPresenter;
import com.pelvotix.app.mvp.view.interfaces.LoginView;
import com.pelvotix.app.utils.OneKeyLoginManager;

/**
 * Login screen: one-key login is tried when the screen starts; the SMS form (send code with a
 * 60-second countdown, then login) stays for when it is unavailable or dismissed. Login needs the
 * agreement tick.
 */
public class LoginActivity extends BaseActivity<LoginView, LoginPresenter, ActivityLoginBinding> implements LoginView {

    /**
     * Starts false to match the unchecked icon set in init. Each tap on ivCheck flips it and swaps
     * the icon.
     */
    private boolean agreed;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.ivCheck.setImageResource(R.drawable.icon_uncheck);
        OneKeyLoginManager.getOneKeyLoginManager().showLogin(this);
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivCheck.setOnClickListener(v -> {
            agreed = !agreed;
            binding.ivCheck.setImageResource(agreed ? R.drawable.icon_check : R.drawable.icon_uncheck);
        });
        binding.tvSendCode.setOnClickListener(v -> {
            String mobile = getText(binding.etMobile);
            // Sending a code needs only a valid number, not the agreement tick.
            if (!SelectContactActivity.checkPhoneNum(mobile)) {
                showToast(R.string.请输入正确的手机号);
                return;
            }
            presenter.sendCode(mobile);
        });
        // The checks run in the order phone number, code, agreement, and the first failing one
        // stops the tap. An invalid number is therefore reported before a missing code or a
        // missing tick.
        binding.tvLogin.setOnClickListener(v -> {
            String mobile = getText(binding.etMobile);
            if (!SelectContactActivity.checkPhoneNum(mobile)) {
                showToast(R.string.请输入正确的手机号);
                return;
            }
            if (checkTextNull(binding.etCode, getString(R.string.请输入验证码))) {
                return;
            }
            if (!agreed) {
                showToast(R.string.请先阅读并同意协议);
                return;
            }
            presenter.login(mobile, getText(binding.etCode));
        });
        binding.tvAgreement.setOnClickListener(v -> openWeb("XIEYI_USER"));
        binding.tvPrivate.setOnClickListener(v -> openWeb("XIEYI_PRIVACY"));
        binding.tvPhone.setOnClickListener(v -> presenter.getCustomerPhone());
    }

    /** Opens the agreement page whose address is the given manifest meta-data. */
    private void openWeb(String metaKey) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The meta-data value is cast to String, so each key must hold a text value in the
        // manifest.
        intent.putExtra("url", (String) Utility.getMetaData(this, metaKey));
        startActivity(intent);
    }

    @Override
    public void countDown(long time) {
        binding.tvSendCode.setEnabled(false);
        // The button stays disabled and shows the seconds left, such as "60s", until
        // countDownComplete enables it again.
        binding.tvSendCode.setText(time + "s");
    }

    @Override
    public void countDownComplete() {
        binding.tvSendCode.setEnabled(true);
        binding.tvSendCode.setText(R.string.获取验证码);
    }
}
