/*
 * Shows the signed-in user's profile and lets them edit nickname, gender and avatar, open the
 * agreement pages, log off or log out. The presenter fills the screen through renderUserInfo,
 * which seeds the name and sex fields that later edits read and overwrite. Each edit sends the
 * presenter a map holding only the changed key (title, sex or avatar). An avatar is picked and
 * cropped, handed to presenter.getOssConfig, and its stored name arrives later through
 * renderImageSuccess. Logging out clears the stored session and reopens the login screen, and
 * destroying the activity broadcasts UpdateUserInfoEvent.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.util.GlideEngine;
import com.android.commcount.ui.activity.WebViewActivity;
import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.calmeto.utils.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.pelvotix.app.MainActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.databinding.ActivityUserInfoBinding;
import com.pelvotix.app.dialog.HintDialog;
import com.pelvotix.app.dialog.SelectGenderDialog;
import com.pelvotix.app.event.UpdateUserInfoEvent;
import com.pelvotix.app.mvp.presenter.UserInfoPresenter;
import com.pelvotix.app.mvp.view.interfaces.UserInfoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoActivity extends BaseActivity<UserInfoView, UserInfoPresenter, ActivityUserInfoBinding> implements UserInfoView {

    /**
     * Current gender code, set by renderUserInfo and by the gender dialog before it is sent to the
     * presenter.
     */
    private int sex;
    private String avatar;
    /**
     * Current nickname; passed to SetNicknameActivity as the starting value and replaced when that
     * screen returns a new one.
     */
    private String name;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void setListener() {
        binding.tvExit.setOnClickListener(view -> {
            // loginOut is handed to the dialog as its callback; its String parameter matches that
            // callback's shape.
            new HintDialog(getViewContext(), "确定要退出登录吗?", this::loginOut).show();
        });

        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {//用户协议
            @Override
            public void onClick(View view) {
                // The URL is looked up by Utility.getMetaData under XIEYI_USER and passed to
                // WebViewActivity in the url extra; the privacy link below does the same with
                // XIEYI_PRIVACY.
                String UserAgreement_Url = (String) Utility.getMetaData(UserInfoActivity.this, "XIEYI_USER");
                Intent intent = new Intent(UserInfoActivity.this, WebViewActivity.class);
                intent.putExtra("url", UserAgreement_Url);
                startActivity(intent);
            }
        });

        binding.tvPrivate.setOnClickListener(new View.OnClickListener() {//隐私协议
            @Override
            public void onClick(View view) {
                String Private_Url = (String) Utility.getMetaData(UserInfoActivity.this, "XIEYI_PRIVACY");
                Intent intent = new Intent(UserInfoActivity.this, WebViewActivity.class);
                intent.putExtra("url", Private_Url);
                startActivity(intent);
            }
        });

        binding.vgUserName.setOnClickListener(view -> {
            // Request code 1001 must match the check in onActivityResult, where the new nickname
            // is read back.
            startActivityForResult(SetNicknameActivity.getLaunchIntent(this, name), 1001);
        });

        binding.vgGender.setOnClickListener(view -> {
            new SelectGenderDialog(this, (gender, genderType) -> {
                // Label and field change at once, before the server answers; the map carries only
                // sex, so this request sends no other profile field.
                binding.tvGender.setText(gender);
                sex = genderType;
                Map<String, String> map = new HashMap<>();
                map.put("sex", String.valueOf(sex));
                presenter.setUserInfo(map);
            }).show();
        });

        binding.ivAvatar.setOnClickListener(view -> {
            // Single-image picker with square 1:1 cropping, so the result carries a cropped file
            // path.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .isEnableCrop(true)
                    .withAspectRatio(1,1)
                    .selectionMode(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first item is read, matching selectionMode(1); getCutPath
                            // is the cropped file.
                            String path = result.get(0).getCutPath();//裁剪后的图片
                            // The local crop is shown at once as a preview; the avatar key itself
                            // is only sent later, from renderImageSuccess.
                            Glide.with(getViewContext())
                                    .load(path)
                                    .error(R.mipmap.logo)
                                    .into(binding.ivAvatar);
                            presenter.getOssConfig(path);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        binding.tvLogOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UserInfoActivity.this,LogOffActivity.class));
            }
        });
    }

    /**
     * Clears the login flag and token first, then closes this screen and the running variant's
     * main screen and starts the login screen. The String argument is not read.
     */
    private void loginOut(String s) {
        UserHelper.getInstance().saveLogin(false);
        UserHelper.getInstance().saveToken("");
        finish();
        String appName = (String) Utility.getMetaData(this, "APP_NAME");
        // xiangjidianshu closes ShoujiDianShuMainActivity and also removes the preference stored
        // under the user's phone; any other APP_NAME closes MainActivity.
        if (appName.equalsIgnoreCase("xiangjidianshu")) {
            AppManager.getAppManager().finishActivity(ShoujiDianShuMainActivity.class);
            PreferencesHelper.remove(UserHelper.getInstance().getPhone());
        } else {
            AppManager.getAppManager().finishActivity(MainActivity.class);
        }

        // startActivity still works after finish because the activity is only marked finishing, so
        // the login screen becomes the new top.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the old nickname; otherwise the returned one is shown
        // and sent as title.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            name = data.getStringExtra("nickname");
            binding.tvUserName.setText(name);
            Map<String, String> map = new HashMap<>();
            map.put("title", name);
            presenter.setUserInfo(map);
        }
    }

    @Override
    public void renderUserInfo(UserInfoBean data) {
        name = data.title;
        sex = data.sex;
        avatar = data.avatar;
        Glide.with(this)
                .load(data.avatar)
                .into(binding.ivAvatar);
        // Sex 1 gets the first suffix, any other value the second. The suffix is appended only
        // when a title exists: title Tom with sex 1 shows Tom plus the first suffix, while an
        // empty title shows the unset placeholder alone.
        String sexStr = data.sex == 1 ? "先生" : "女士";
        binding.tvUserName.setText(TextUtils.isEmpty(data.title) ? getString(R.string.未设置) : data.title + sexStr);
        // Keeps the first three characters and everything from the eighth on, e.g. 13812345678
        // becomes 138****5678.
        binding.tvMobile.setText(String.format("%s****%s", data.mobile.substring(0, 3), data.mobile.substring(7)));
        binding.tvGender.setText(data.getGender());
    }

    @Override
    public void renderImageSuccess(String fileName) {
        Map<String, String> map = new HashMap<>();
        map.put("avatar", fileName);
        presenter.setUserInfo(map);
    }

    @Override
    public void loginOffSuccess() {
        // Account log-off ends in the same local teardown as logout.
        loginOut("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, whether or not anything was edited, so RxBus subscribers can
        // reload the profile.
        RxBus.getDefault().send(new UpdateUserInfoEvent());
    }
}
