/*
 * Drives account removal in two steps. First a code is sent to the stored phone number, then the
 * removal is confirmed with that code and a typed reason. The activity reacts to the presenter's
 * countdown and success callbacks. The phone number is fixed at start, and success closes the home
 * and profile screens before it opens login.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.pelvotix.app.MainActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.databinding.ActivityLogOffBinding;
import com.pelvotix.app.dialog.HintDialog;
import com.pelvotix.app.mvp.presenter.LogOffPresenter;
import com.pelvotix.app.mvp.view.interfaces.LogOffView;

/**
 * Account log-off: a code is sent to the user's own phone; with that code and a reason (asked in
 * HintDialog's input form) the account is removed, then the login state is cleared and the login
 * screen opens, as UserInfoActivity's log-out does.
 */
public class LogOffActivity extends BaseActivity<LogOffView, LogOffPresenter, ActivityLogOffBinding> implements LogOffView {

    /**
     * Read once in init from UserHelper. sendCode uses this field, so the number shown in etMobile
     * is for display only and edits to it are ignored.
     */
    private String mobile;

    @Override
    protected LogOffPresenter createPresenter() {
        return new LogOffPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_off;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mobile = UserHelper.getInstance().getPhone();
        binding.etMobile.setText(mobile);
    }

    @Override
    protected void setListener() {
        binding.tvSendCode.setOnClickListener(v -> presenter.sendCode(mobile));
        binding.tvLogoff.setOnClickListener(v -> {
            if (checkTextNull(binding.etCode, getString(R.string.请输入验证码))) {
                return;
            }
            // Read before the dialog opens, so edits to the code field after this tap do not
            // change what is sent.
            String code = getText(binding.etCode);
            new HintDialog(this, "注销账号", "注销后账号数据将被删除，请输入注销原因", reason -> {
                // The dialog stays open until a reason is typed.
                if (!TextUtils.isEmpty(reason)) {
                    presenter.loginOff(code, reason);
                }
            }).show();
        });
    }

    @Override
    public void countDown(long time) {
        binding.tvSendCode.setEnabled(false);
        // Disables the button while the countdown runs. A time of 42 shows as "42s".
        binding.tvSendCode.setText(time + "s");
    }

    @Override
    public void countDownComplete() {
        binding.tvSendCode.setEnabled(true);
        binding.tvSendCode.setText(R.string.获取验证码);
    }

    @Override
    public void loginOffSuccess() {
        // The home screen to close depends on the APP_NAME manifest meta-data. For one app name
        // value, the preference keyed by the user's phone number is also removed.
        String appName = (String) Utility.getMetaData(this, "APP_NAME");
        if (appName.equalsIgnoreCase("xiangjidianshu")) {
            AppManager.getAppManager().finishActivity(ShoujiDianShuMainActivity.class);
            PreferencesHelper.remove(UserHelper.getInstance().getPhone());
        } else {
            AppManager.getAppManager().finishActivity(MainActivity.class);
        }
        // Clearing the login flag and token, then finishing the profile screen and this one,
        // leaves LoginActivity as the screen that opens.
        UserHelper.getInstance().saveLogin(false);
        UserHelper.getInstance().saveToken("");
        AppManager.getAppManager().finishActivity(UserInfoActivity.class);
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
