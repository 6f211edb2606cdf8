/*
 * Runs one-tap phone-number login through the JVerification SDK. showLogin first builds and
 * installs the custom auth-page look with setStyle, then either dismisses the page when
 * checkVerifyEnable fails or calls autoLogin to open it. A successful auth result is sent to the
 * server through api.oneKeyLogin; the returned token and login flag are saved and the variant's
 * main screen is started. The context passed to showLogin doubles as the BaseView for that
 * request, so it must be an activity implementing BaseView.
 */
package com.pelvotix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.calmeto.api.ApiFactory;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BaseView;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.pelvotix.app.MainActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.TokenBean;

import java.util.ArrayList;
import java.util.List;

public class OneKeyLoginManager {

    /**
     * Lazily created single instance; api is created in the same step, so it is only set once
     * getOneKeyLoginManager has run.
     */
    public static OneKeyLoginManager oneKeyLoginManager;
    private static Api api;

    public static OneKeyLoginManager getOneKeyLoginManager() {
        if (oneKeyLoginManager == null) {
            oneKeyLoginManager = new OneKeyLoginManager();
            api = ApiFactory.getFactory().create(Api.class);
        }
        return oneKeyLoginManager;
    }

    public void showLogin(Context activity) {
        setStyle(activity);
        // setStyle has already run, so the config is installed even when verification is
        // unavailable and the page is just dismissed.
        if (!JVerificationInterface.checkVerifyEnable(activity)) { // 当前网络环境不支持认证
            closeAuth();
            return;
        }
        autoLogin(activity);
    }

    private void autoLogin(Context activity) {//拉起授权页登录
        // Configures and opens the SDK auth page; the lambda receives a result code, a content
        // string and the operator.
        LoginSettings settings = new LoginSettings();//设置sdk授权页属性
        // With auto-finish off, the SDK page does not close by itself. Every result branch calls
        // closeAuth.
        settings.setAutoFinish(false);//设置登录完成后是否自动关闭授权页
        // 15 * 1000 = 15000 ms.
        settings.setTimeout(15 * 1000);//设置超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Auth-page events are only logged, not acted on.
                Log.e("jg", "cmd:" + cmd + " msg:" + msg);
            }
        });
        JVerificationInterface.loginAuth(activity, settings, (code, content, operator) -> {
            // Only code 6000 continues to the server, with content passed to api.oneKeyLogin;
            // 2003, 2016 and every other code just close the page, differing only in the log line.
            if (code == 6000) {
                Log.e("jg", "autoLogin:code=" + code + " ,operator=" + operator);
                // Closed before the network request, so the page is gone while the server call is
                // in flight.
                closeAuth();
                api.oneKeyLogin(content)
                        .compose(new ResponseTransformer<>())
                        .subscribe(new ResponseSubscriber<BaseData<TokenBean>>((BaseView) activity) {
                            @Override
                            public void success(BaseData<TokenBean> tokenBeanBaseData) {
                                // The token is stored before the main screen starts and before the
                                // login flag is set; finishView then closes the calling screen.
                                UserHelper.getInstance().saveToken(tokenBeanBaseData.data.token);
                                String appName = (String) Utility.getMetaData(activity, "APP_NAME");
                                // Same APP_NAME switch as logout: xiangjidianshu opens
                                // ShoujiDianShuMainActivity, any other name opens MainActivity.
                                if (appName.equalsIgnoreCase("xiangjidianshu")) {
                                    activity.startActivity(new Intent(activity, ShoujiDianShuMainActivity.class));
                                } else {
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                }
                                UserHelper.getInstance().saveLogin(true);
                                ToastMgr.show(R.string.登录成功);
                                ((BaseView) activity).finishView();
                                new Handler().postDelayed(() -> {
                                }, 1000);
                            }
                        });
            } else if (code == 2003 || code == 2016) {//当前网络环境不支持认证
                Log.i("jg", "网络不支持，跳验证码登录");
                closeAuth();
            } else {//终端不支持认证或者获取登录Token失败
                //具体错误请开发者查阅返回码文档
                Log.e("jg", "autoLogin:code=" + code + ", message=" + content);
                closeAuth();
            }
        });
    }

    /**
     * Builds the auth-page look and hands it to the SDK with setCustomUIWithConfig; showLogin
     * calls it before loginAuth so the page opens with this style. Two inflated layouts are
     * overlaid as custom views: a root with a back button and a separate button view.
     */
    private void setStyle(Context context) {
        View  mRootView= View.inflate(context, R.layout.view_auto_login, null);
        View mView = View.inflate(context, R.layout.view_auto_login_btn, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int[] screen = DisplayUtil.getScreenDispaly(context);
        // Top margin is half of screen[1] plus 50 dp from DisplayUtil.dip2px; e.g. screen[1] =
        // 1920 and a conversion of 150 px gives 960 + 150 = 1110 px, with the view centred
        // horizontally.
        int marginTop = screen[1] / 2 + DisplayUtil.dip2px(context, 50);
        layoutParams.setMargins(0, marginTop, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mView.setLayoutParams(layoutParams);

        // Both the back button and the tv_phone button only dismiss the auth page.
        mRootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAuth();
            }
        });
        mView.findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAuth();
            }
        });

        // The user agreement is listed before the privacy policy; each PrivacyBean takes a display
        // name, a URL from Utility.getMetaData and a connecting string.
        List<PrivacyBean> privacyList = new ArrayList();
        String Private_Url = (String) Utility.getMetaData(context, "XIEYI_PRIVACY");
        String UserAgreement_Url = (String) Utility.getMetaData(context, "XIEYI_USER");
        privacyList.add(new PrivacyBean("《用户协议》", UserAgreement_Url, "，"));
        privacyList.add(new PrivacyBean("《隐私政策》", Private_Url, "和"));

        // Colours are ARGB ints, e.g. 0xff333333 is opaque dark grey, except the nav colours,
        // which are parsed from a hex string or read from R.color.colorPrimary.
        JVerifyUIConfig config = new JVerifyUIConfig.Builder()
                .setNavHidden(true)//隐藏导航栏
                .setNavColor(Color.parseColor("#1591FF"))//导航栏颜色
                .setStatusBarColorWithNav(true)//是否与导航栏同色，否则使用状态栏默认配置
                //设置logo
                .setLogoHidden(true)//隐藏logo，默认显示
                .setLogoOffsetY(346)//logo相对导航栏下边缘的偏移，单位dp
                //手机号码
                .setNumberTextBold(true)
                .setNumberSize(28)//手机号码字体大小
                .setNumberColor(0xff333333)//手机号码字体颜色
                .setNumFieldOffsetY(246)
                //登录按钮
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(0xffffffff)//登录按钮文字颜色
                .setLogBtnHeight(50)//登录按钮高度
                .setLogBtnTextSize(16)
                .setLogBtnOffsetY(300)//登录按钮相对导航栏下边缘偏移
                .setLogBtnImgPath("shape_round8dp_maincolor")
                //隐私相关
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setAppPrivacyColor(0xffAAAAAA, 0xff0084FF)
                .setPrivacyTextSize(13)
                .setPrivacyOffsetX(20)
                .setPrivacyOffsetY(20)//隐私条款相对于屏幕左下角y轴偏移 ,设置后privacyBottomOffsetY无效
                .setPrivacyWithBookTitleMark(true)//是否显示书名号，默认true
                .setPrivacyText("登录即代表同意", "并使用本机号码登录")//自定义隐私条款
                .setPrivacyTextCenterGravity(true)//隐私条款是否居中对齐，默认false
                //隐私协议页
                .setPrivacyNavTitleTextSize(20)//协议页导航栏标题字体大小
                .setPrivacyNavTitleTextBold(true)
                .setPrivacyStatusBarColorWithNav(true)//协议页状态栏颜色是否与导航栏同色，否则使用默认配置
                .setPrivacyNavColor(context.getResources().getColor(R.color.colorPrimary))
                //勾选按钮
                .setPrivacyState(true)//隐私栏是否默认打勾，默认不打钩
                .setUncheckedImgPath("icon_uncheck")
                .setCheckedImgPath("icon_check")
                .setPrivacyCheckboxSize(30)
                .enableHintToast(true, Toast.makeText(context, "请点下方圆点勾选后再一键登录。", Toast.LENGTH_LONG))
                .setSloganHidden(false)//slogan
                .addCustomView(mRootView, false, null)
                .addCustomView(mView, false, null)
                .build();

        JVerificationInterface.setCustomUIWithConfig(config);
    }

    public void closeAuth() {
        // Dismisses the SDK auth page; called here by every login result branch, both custom
        // buttons and the unsupported-environment path.
        JVerificationInterface.dismissLoginAuthActivity();
    }
}
