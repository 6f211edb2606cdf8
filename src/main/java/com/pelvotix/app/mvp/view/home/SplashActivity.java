/*
 * Routes the app from its launch screen to the next screen. A saved HasAccept preference decides
 * whether the user waits two seconds or must first accept the agreement dialog, whose callback
 * stores acceptance. Both paths end in goToMainActivity, which picks the main or login screen and
 * finishes this activity. The presenter's timestamp request starts in either case.
 */
package com.pelvotix.app.mvp.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.android.baselibrary.interface_.CommCallBack;
import com.android.baselibrary.tool.SPUtil;
import com.android.commcount.dialog.XieYi_Dialog;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.pelvotix.app.MainActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.databinding.ActivitySplashBinding;
import com.pelvotix.app.mvp.presenter.SplashPresenter;
import com.pelvotix.app.mvp.view.interfaces.SplashView;
import com.pelvotix.app.mvp.view.user.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;

public class SplashActivity extends BaseActivity<SplashView, SplashPresenter, ActivitySplashBinding> implements SplashView {

    /**
     * Posts the delayed routing on the main thread; onDestroy clears it.
     */
    private Handler handler = new Handler();

    @Override
    protected void init(Bundle savedInstanceState) {
        // HasAccept defaults to false, so a first launch always shows the agreement dialog.
        if (SPUtil.getBoolValue(SplashActivity.this,"HasAccept",false)){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToMainActivity();
                }
            }, 2000);
        }else {
            XieYi_Dialog dialog=new XieYi_Dialog(SplashActivity.this);
            dialog.show();
            dialog.setIntputCallBack(new CommCallBack() {
                @Override
                public void onResult(Object object) {
                    // Acceptance is stored before routing so later launches take the delayed path;
                    // this time routing happens at once with no two-second wait.
                    dialog.dismiss();
                    SPUtil.putValue(SplashActivity.this,"HasAccept",true);
                    goToMainActivity();
                }
            });
        }
        // Runs in both branches, without waiting for the delay or the dialog.
        presenter.getTimestamp();
    }

    /**
     * Crash reporting starts here, so it only begins after the agreement has been accepted, either
     * now or on an earlier launch.
     */
    private void goToMainActivity(){
        //Bugly崩溃上报
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Logged-in users go to a home screen chosen by the APP_NAME meta-data: xiangjidianshu, in
        // any letter case, gets ShoujiDianShuMainActivity and other values get MainActivity.
        if (UserHelper.getInstance().isLogin()) {//已登录
            String AppName = (String) Utility.getMetaData(this, "APP_NAME");
            if (AppName.equalsIgnoreCase("xiangjidianshu")) {
                startActivity(new Intent(SplashActivity.this, ShoujiDianShuMainActivity.class));
            }else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            // Finishing removes the splash from the back stack so Back does not return to it.
            finish();
        } else {//未登录
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending two-second callback so leaving the splash early does not open another
        // screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
