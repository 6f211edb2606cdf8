/*
 * Hosts a WebView page whose URL arrives in the "loadUrl" extra, and lets that page drive native
 * actions through a JavaScript bridge registered as "android". Bridge callbacks store a task id in
 * shareTaskId and then either ask the presenter for share data or start the ad SDK on the UI
 * thread. Share data comes back either as a ShareDialog or as a WeChat web share. When an EventBus
 * ShareSuccessEvent arrives with a nonzero task id, the presenter exchanges it for a token.
 * EventBus registration happens in init and is undone in onDestroy, so events reach the activity
 * only between those two calls.
 */
package com.pelvotix.app.mvp.view.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.tool.Log;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.dialog.ShareDialog;
import com.android.commcount.event.ShareSuccessEvent;
import com.android.commcount.util.WechatHelper;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.Utility;
import com.calmeto.utils.rxbus.RxBus;
import com.pelvotix.app.R;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.databinding.ActivityMyWebBinding;
import com.pelvotix.app.event.CloseDrawView;
import com.pelvotix.app.mvp.presenter.MywebPresenter;
import com.pelvotix.app.mvp.view.interfaces.MyWebView;
import com.pelvotix.app.utils.AdManagerHelper;
import com.pelvotix.app.utils.JsInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWebActivity extends BaseActivity<MyWebView, MywebPresenter, ActivityMyWebBinding> implements JsInterface.HtmlInterface, MyWebView {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Task id last sent by the page through shareWx or lookAdVideo; the default 0 means no task,
     * and onEventMainThread then skips the token exchange.
     */
    private int shareTaskId;
    /**
     * Set to 1 when the video request comes from lookAdVideo and to 0 when it comes from
     * lookIntegralAdVideo.
     */
    private int lookVideoType;

    /**
     * Builds the intent whose "loadUrl" extra init reads to pick the first page; the caller still
     * has to start it.
     */
    public static Intent getLaunchIntent(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("loadUrl", url);
        intent.setClass(context, MyWebActivity.class);
        return intent;
    }

    /**
     * Keeps every navigation inside this WebView by loading the URL itself and returning true, and
     * cancels any load that reports an SSL error.
     */
    private WebViewClient mClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    /**
     * Sends load progress to setNewProgress; title updates fall through to the default behaviour.
     */
    private WebChromeClient mChromeClient = new WebChromeClient() {
        //获得网页的加载进度并显示
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setNewProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        /*
         * 获取的网页的title
         * 如果开发者未在 <title> 标签中指定网页的标题，网页标题将由 url 决定。
         * 需要注意的是，网页标题可能因为用户自定义的原因与网址不同。
         * */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.requestFocus();
        binding.webView.setWebViewClient(mClient);
        binding.webView.setWebChromeClient(mChromeClient);
        binding.webView.addJavascriptInterface(new JsInterface(this, this), "android");
        //获得从其他页面传递过来的参数
        String url = getIntent().getStringExtra("loadUrl");
        binding.webView.loadUrl(url);
        Log.i(TAG, url);
    }

    @Override
    protected MywebPresenter createPresenter() {
        return new MywebPresenter();
    }

    /**
     * Shows the bar on every update and hides it once progress reaches 100, so a reload that
     * starts again at a low value shows the bar again.
     */
    private void setNewProgress(int newProgress) {
        binding.progress.setVisibility(View.VISIBLE);
        binding.progress.setProgress(newProgress);
        if (newProgress >= 100) {
            binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void shareWx(int task_id) {
        // The id stays in shareTaskId until a ShareSuccessEvent arrives, which then triggers the
        // token exchange for this task.
        shareTaskId = task_id;
        presenter.getHomeShare();
    }

    @Override
    public void lookAdVideo(int task_id) {
        shareTaskId = task_id;
        lookVideoType = 1;
        // Methods exposed through addJavascriptInterface are called on a WebView background
        // thread, so the ad SDK is started on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }

    @Override
    public void lookHtml(String url, int task_id) {
        ToastMgr.show(task_id+"访问页面："+url);
    }

    @Override
    public void backNative() {
        finish();
    }

    @Override
    public void lookIntegralAdVideo() {
        lookVideoType = 0;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });

    }

    @Override
    public void photoRecognition(int task_id) {
        // When the APP_NAME meta-data matches, a CloseDrawView event goes out on RxBus first; the
        // task id is then saved in preferences under RECOGNITION_INTEGRAL_TASK_ID before the page
        // closes.
        if (((String)Utility. getMetaData(this,"APP_NAME")).equalsIgnoreCase("xiangjidianshu")) {
            RxBus.getDefault().send(new CloseDrawView());
        }
        PreferencesHelper.saveIntData("RECOGNITION_INTEGRAL_TASK_ID", task_id);
        finish();
    }

    @Override
    public void shareInviteWx(String type, String url) {
        // The presenter fetches the share content for this type and answers through
        // renderRecommendInfo.
        presenter.getRecommendInfo(type);
    }

    @Override
    public void renderShare(ShareBean data) {
        new ShareDialog(getViewContext(), data).show();
    }

    @Override
    public void completeTaskSuccess() {
        binding.webView.reload();
    }

    @Override
    public void renderRecommendInfo(String type, RecommendInfoBean recommendInfoBean) {
        ShareBean shareBean = new ShareBean();
        shareBean.setDescription(recommendInfoBean.share_info.desc);
        shareBean.setTitle(recommendInfoBean.share_info.title);
        shareBean.setUrl(recommendInfoBean.share_info.url);
        shareBean.setImage(recommendInfoBean.share_info.url);
        if (type.equals("0")) {
            WechatHelper.getInstance(this).shareWebToFriend(shareBean, true);
        } else {
            WechatHelper.getInstance(this).shareWebToFriend(shareBean, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareSuccessEvent event) {
        if (shareTaskId != 0) {
            presenter.getExchangeToken(shareTaskId);
        }
    }

    private void loadAd() {
        AdManagerHelper.getInstance().initSdk(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from holding on to and calling into
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
