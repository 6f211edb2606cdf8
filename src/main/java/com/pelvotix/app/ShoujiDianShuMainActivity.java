/*
 * Hosts the camera screen and a left drawer that shows account details, links and settings. init
 * registers for EventBus, then either forwards to CameraKitNormalCaptureActivity and finishes, or
 * creates CameraTwoFragment and runs initHomeData. initHomeData adds the fragment, subscribes to
 * RxBus drawer and refresh events, sizes the drawer, starts three presenter requests and wires the
 * listeners. The presenter answers through the render methods, and renderUserInfo stores the bean
 * that the mall and points entries need. loginOut clears the stored credentials, closes the main
 * screens and opens login.
 */
package com.pelvotix.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.android.baselibrary.event.Event_Token_Failure;
import com.android.baselibrary.util.Util;
import com.android.commcount.Lib_CommCount;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.manager.ImageRecConfig;
import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.calmeto.utils.rxbus.RxBus;
import com.huawei.camera.camerakit.CameraKit;
import com.king.app.updater.AppUpdater;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.databinding.ActivityShoujiDianShuMainBinding;
import com.pelvotix.app.dialog.HintDialog;
import com.pelvotix.app.event.CloseDrawView;
import com.pelvotix.app.event.UpdateUserInfoEvent;
import com.pelvotix.app.fragment.CameraTwoFragment;
import com.pelvotix.app.mvp.view.home.RecordHistoryActivity;
import com.pelvotix.app.mvp.view.pay.RechargeCenterActivity;
import com.pelvotix.app.mvp.view.user.LoginActivity;
import com.pelvotix.app.mvp.view.user.MytInvoiceActivity;
import com.pelvotix.app.mvp.view.user.RechargeRecordActivity;
import com.pelvotix.app.mvp.view.user.RecommendActivity;
import com.pelvotix.app.mvp.view.user.UserInfoActivity;
import com.pelvotix.app.utils.PermissionUtil;
import com.pelvotix.app.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoujiDianShuMainActivity extends BaseActivity<ShoujiDianShuMainView, ShoujiDianShuMainPresenter, ActivityShoujiDianShuMainBinding> implements ShoujiDianShuMainView {


    /**
     * Set only when the activity does not forward to the capture screen, so it stays null in that
     * branch; onActivityResult checks for that.
     */
    public Fragment fragment;
    /**
     * Null until the first renderUserInfo call, so the two mall rows ignore taps until user info
     * has loaded.
     */
    private UserInfoBean userInfoBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouji_dian_shu_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This registration is what lets onEventMainThread receive Event_Token_Failure.
        EventBus.getDefault().register(this);
        Lib_CommCount.getInstance().udataTemplate(this, null);

        CameraKit cameraKit = CameraKit.getInstance(this);
        // Forwarding happens only when HarmonyOS is reported, a CameraKit instance exists and
        // isQplatform is false; both other branches do the same work.
        if (PermissionUtil.isHarmonyOs() && cameraKit != null && !PermissionUtil.isQplatform()) {
            startActivity(new Intent(this, CameraKitNormalCaptureActivity.class));
            finish();
        } else if (PermissionUtil.isHuaweiOs()) {
            fragment = new CameraTwoFragment();
            initHomeData();
        } else {
            fragment = new CameraTwoFragment();
            initHomeData();
        }


    }

    private void initHomeData() {
        // The fragment is added here, not in init, so the forwarding branch never creates it.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();

        // bindToLifecycle ties each RxBus subscription to this activity, so events posted after it
        // is gone do not reach its views.
        RxBus.getDefault().toObservable(OnClickLeftEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<OnClickLeftEvent>() {
                    @Override
                    public void receive(OnClickLeftEvent event) {
                        binding.drawer.openDrawer(Gravity.START);
                    }
                });
        // A profile change elsewhere triggers a new fetch, and the drawer refreshes through
        // renderUserInfo.
        RxBus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<UpdateUserInfoEvent>() {
                    @Override
                    public void receive(UpdateUserInfoEvent UpdateUserInfoEvent) {
                        presenter.getUserInfo();
                    }
                });

        RxBus.getDefault().toObservable(CloseDrawView.class).compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<CloseDrawView>() {
                    @Override
                    public void receive(CloseDrawView closeDrawView) {
                        binding.drawer.closeDrawer(Gravity.START);
                    }
                });
        // The drawer is 90% of the first value from getScreenDispaly, truncated by the int cast;
        // for example, 1080 gives 972.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams((int) (DisplayUtil.getScreenDispaly(this)[0]*0.9),
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.START;
        binding.rlLeft.setLayoutParams(params);


        // The three requests are independent, and each result arrives later through its own render
        // method.
        presenter.getUserInfo();
        presenter.getRecommendInfo();
        presenter.getVersion();


        initListener();
    }

    @Override
    protected ShoujiDianShuMainPresenter createPresenter() {
        return new ShoujiDianShuMainPresenter();
    }

    private void initListener() {

        binding.vgUser.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), UserInfoActivity.class));
        });

        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getCustomerPhone();
            }
        });
        binding.llPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getCustomerPhone();
            }
        });

        binding.tvShare.setOnClickListener(v -> {
            presenter.getHomeShare();
        });

        binding.tvRecharge.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), RechargeCenterActivity.class));
        });

        binding.tvRecommend.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), RecommendActivity.class));
        });


        binding.tvInvoice.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), MytInvoiceActivity.class));
        });

        binding.tvRechargeRecord.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), RechargeRecordActivity.class));
        });


        binding.tvHistory.setOnClickListener(v -> {
            startActivity(RecordHistoryActivity.getLaunchIntent(getViewContext(), 0));
        });
        binding.tvSetting.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), UserInfoActivity.class));
        });

        binding.tvExit.setOnClickListener(v -> {
            // The text that HintDialog returns is passed on, but loginOut does not read it.
            HintDialog dialog = new HintDialog(getViewContext(), "确定要退出登录吗?", content -> {
                loginOut(content);
            });
            dialog.show();
        });

        // The state is applied before the listener is attached, so setChecked does not write the
        // preference back; 1 means on, and any other stored value shows off.
        if(ImageRecConfig.getSaveAlbum(this) == 1){
            binding.switchSave.setChecked(true);
        }else{
            binding.switchSave.setChecked(false);
        }
        // Off is stored as 2 here, and in the next two switches as well.
        binding.switchSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ImageRecConfig.setSaveAlbum(getViewContext(),1);
                }else{
                    ImageRecConfig.setSaveAlbum(getViewContext(),2);
                }
            }
        });

        if(ImageRecConfig.getRemember(this) == 1){
            binding.switchRemember.setChecked(true);
        }else{
            binding.switchRemember.setChecked(false);
        }

        binding.switchRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ImageRecConfig.setRemember(getViewContext(),1);
                }else{
                    ImageRecConfig.setRemember(getViewContext(),2);
                }
            }
        });

        if (ImageRecConfig.getShareSaveAlbum(this) == 1) {
            binding.switchChukuSave.setChecked(true);
        } else {
            binding.switchChukuSave.setChecked(false);
        }
        binding.switchChukuSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ImageRecConfig.setShareSaveAlbum(getViewContext(), 1);
                } else {
                    ImageRecConfig.setShareSaveAlbum(getViewContext(), 2);
                }
            }
        });
        if (ImageRecConfig.getSaveTakeScreen(this) == 1) {
            binding.switchTakeScreen.setChecked(true);
        } else {
            binding.switchTakeScreen.setChecked(false);
        }
        binding.switchTakeScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ImageRecConfig.setSaveTakeScreen(getViewContext(), 1);
                } else {
                    // Unlike the three switches above, this one stores 0 for off.
                    ImageRecConfig.setSaveTakeScreen(getViewContext(), 0);
                }
            }
        });
        binding.rlRlJifenshangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web title is the title plus 先生 when sex is 1, or 女士 otherwise; for example,
                // title "A" with sex 1 gives "A先生". An empty title gives the 未设置 string with no
                // suffix.
                if(userInfoBean!=null){
                    String sex = userInfoBean.sex == 1 ? "先生" : "女士";
                    String title = TextUtils.isEmpty(userInfoBean.title) ? getString(R.string.未设置) : userInfoBean.title + sex;
                    WebUtils.startMallWebviewActivity(ShoujiDianShuMainActivity.this,title,userInfoBean.avatar);
                }

            }
        });
        binding.rlRlZhuanjifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInfoBean!=null){
                    String sex = userInfoBean.sex == 1 ? "先生" : "女士";
                    String title = TextUtils.isEmpty(userInfoBean.title) ? getString(R.string.未设置) : userInfoBean.title + sex;
                    WebUtils.startIntegralWebviewActivity(ShoujiDianShuMainActivity.this,title,userInfoBean.avatar);
                }
            }
        });





    }

    /**
     * Results are forwarded so that the hosted fragment sees them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(fragment != null){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Runs on the main thread and opens LoginActivity without finishing this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event_Token_Failure event) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void renderUserInfo(UserInfoBean data) {
        userInfoBean = data;
        Glide.with(this).load(data.avatar).error(R.drawable.ico_default_head).into(binding.ivAvatar);
        String sex = data.sex == 1 ? "先生" : "女士";
        binding.tvUserName.setText(TextUtils.isEmpty(data.title) ? getString(R.string.未设置) : data.title + sex);
        // reg_timestamp is compared in seconds, and the day count is rounded up. Registering 1.2
        // days ago shows 2, half a day ago shows 1, and registering at this exact moment shows 0.
        double nowSeconds = System.currentTimeMillis() / 1000.0;
        double daysSinceRegistration = (nowSeconds - data.reg_timestamp) / (60 * 60 * 24.0);
        int day = (int) Math.ceil(daysSinceRegistration);
        binding.tvUseTime.setText(String.valueOf(day));

        binding.tvUserPhone.setText(data.mobile);
        binding.tvTotalCount.setText("" + data.compute_count);
        // Stores the phone number, which loginOut later uses as the preferences key to remove.
        UserHelper.getInstance().savePhone(data.mobile);

        binding.tvVersion.setText("当前版本: " + Util.getVersionName(getViewContext()));

        // Persists the whole bean through PreferencesHelper.
        PreferencesHelper.saveData(data);

    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean data) {
        // The percent is followed by a literal % sign; for example, percent 10 appends "  提成10%".
        binding.tvRecommend.setText(getResources().getString(R.string.推荐赚现金) + "  提成" + String.format("%s%%", data.percent));
    }

    @Override
    public void renderShare(ShareBean data) {
        new ShareDialog(getViewContext(), data).show();
    }

    @Override
    public void renderUpdate(UpdateBean bean) {
        // Confirming the dialog starts an AppUpdater download from bean.url.
        new UpdateDialog(this, bean, () -> {
            new AppUpdater(this, bean.url).start();
        }).show();
    }

    /**
     * Removes the data stored under the saved phone, clears the login flag and token, and finishes
     * this screen. It then asks AppManager to finish this class or MainActivity, depending on the
     * APP_NAME meta-data, before opening LoginActivity.
     */
    private void loginOut(String content) {
        PreferencesHelper.remove(UserHelper.getInstance().getPhone());
        UserHelper.getInstance().saveLogin(false);
        UserHelper.getInstance().saveToken("");
        finish();
        if(((String)Utility.getMetaData(this, "APP_NAME")).equalsIgnoreCase("xiangjidianshu")){
            AppManager.getAppManager().finishActivity(ShoujiDianShuMainActivity.class);
        }else{
            AppManager.getAppManager().finishActivity(MainActivity.class);
        }
        startActivity(new Intent(this, LoginActivity.class));
    }
}
