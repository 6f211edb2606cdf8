/*
 * Loads one URL in a WebView that has JavaScript and DOM storage on, under a Comm_HeadView title
 * bar. The static startActivity packs the title and url into the intent. initView reads the title
 * and sets up the WebView, and initData loads the url. initData needs the webview field that
 * initView binds. Back first walks the page history and only then closes the screen.
 */
package com.android.commcount.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.commcount.R;

/**
 * Shows a web page (extra "url") under a title bar (extra "title", else the page's title).
 */
public class WebViewActivity extends BaseActivity {

    Comm_HeadView comm_title;
    WebView webview;

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Starting an activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commcount_webview;
    }

    @Override
    protected View getImmersionTitleBar() {
        return findViewById(R.id.comm_title);
    }

    @Override
    protected boolean isBarDarkFontAndIcon() {
        return true;
    }

    @Override
    protected void initView() {
        comm_title = findViewById(R.id.comm_title);
        webview = findViewById(R.id.webview);
        String title = getIntent().getStringExtra("title");
        comm_title.setTitle(title);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links that are followed inside this WebView rather than
        // handing them to a browser app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // `title` is the intent extra captured in initView. When it is null or empty, each
                // page title that arrives replaces the bar text, so the bar follows navigation.
                if (TextUtils.isEmpty(title)) {
                    comm_title.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // With a missing or empty url nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
