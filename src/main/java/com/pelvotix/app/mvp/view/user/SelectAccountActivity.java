/*
 * Lets the user pick WeChat (type 0) or the second account (type 1) as the withdrawal destination,
 * then opens GetMoneyActivity with the cached RecommendInfoBean and that type. If the chosen
 * account field is null, binding starts instead. For WeChat this is an SDK authorization request
 * whose code comes back as an Event_Wx_Auth on the EventBus and is passed to presenter.bindWx. For
 * the other account it calls presenter.getAliInfo. The bean arrives through renderRecommendInfo,
 * and until it does the confirm button does nothing.
 */
package com.pelvotix.app.mvp.view.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.android.commcount.event.Event_Wx_Auth;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.Utility;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.databinding.ActivitySelectAccountBinding;
import com.pelvotix.app.mvp.presenter.SelectAccountPresenter;
import com.pelvotix.app.mvp.view.interfaces.SelectAccountView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAccountActivity extends BaseActivity<SelectAccountView, SelectAccountPresenter, ActivitySelectAccountBinding> implements SelectAccountView {

    private RecommendInfoBean recommendInfoBean;

    private IWXAPI wxApi;

    /**
     * 0 selects WeChat and 1 the second account; defaults to WeChat.
     */
    private int type = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the auth event only reaches a live
        // activity.
        EventBus.getDefault().register(this);
        // The app id is read from manifest meta-data under WEIXIN_APPID and cast to String, and
        // the same id is used to create and register the API.
        String appid = (String) Utility.getMetaData(this, "WEIXIN_APPID");
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, appid, false);
        // 将该app注册到微信
        wxApi.registerApp(appid);

    }

    @Override
    protected SelectAccountPresenter createPresenter() {
        return new SelectAccountPresenter();
    }

    @Override
    protected void setListener() {
        binding.vgBindWx.setOnClickListener(v -> {
            // The blue stroke and visible check icon mark the chosen option, and type records it
            // for the confirm button.
            binding.vgBindWx.getDelegate().setStrokeColor(Color.parseColor("#0E66FF"));
            binding.vgBindZfb.getDelegate().setStrokeColor(Color.parseColor("#EAEAEA"));
            binding.ivSelectWx.setVisibility(View.VISIBLE);
            binding.ivSelectZfb.setVisibility(View.GONE);
            type = 0;
        });

        binding.vgBindZfb.setOnClickListener(v -> {
            binding.vgBindWx.getDelegate().setStrokeColor(Color.parseColor("#EAEAEA"));
            binding.vgBindZfb.getDelegate().setStrokeColor(Color.parseColor("#0E66FF"));
            binding.ivSelectZfb.setVisibility(View.VISIBLE);
            binding.ivSelectWx.setVisibility(View.GONE);
            type = 1;
        });

        binding.btnEnsure.setOnClickListener(v -> {
            if (recommendInfoBean == null) {
                return;
            }
            if (type == 0) {
                // A null weixin field means no WeChat account is bound yet.
                if (recommendInfoBean.weixin == null) {
                    //去绑定
                    SendAuth.Req req = new SendAuth.Req();
                    // Requests user-info scope authorization; the resulting code arrives later
                    // through onEvent.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxApi.sendReq(req);
                } else {
                    startActivity(GetMoneyActivity.getLaunchIntent(this, recommendInfoBean, 0));
                }
            } else {
                // A null alipay field means the second account is not bound, so the presenter is
                // asked to start that binding.
                if (recommendInfoBean.alipay == null) {
                    presenter.getAliInfo();
                } else {
                    startActivity(GetMoneyActivity.getLaunchIntent(this, recommendInfoBean, 1));
                }
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_account;
    }

    /**
     * MAIN thread mode makes the presenter call run on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event_Wx_Auth event_wx_auth) {
        presenter.bindWx(event_wx_auth.code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void renderRecommendInfo(RecommendInfoBean recommendInfoBean) {
        this.recommendInfoBean = recommendInfoBean;
    }
}
