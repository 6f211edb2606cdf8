package com.android.commcount.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base of the counting module's butterknife screens (part of the base library, named here because
 * its subclasses name it without an import): sets getLayoutId(), binds the views, draws the page
 * under a transparent status bar, registers with EventBus when isRegistEventbus(), then runs
 * initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The title bar that is moved below the status bar, or null.
     */
    protected View getImmersionTitleBar() {
        return null;
    }

    /**
     * Dark status bar icons (for light pages) instead of light ones.
     */
    protected boolean isBarDarkFontAndIcon() {
        return false;
    }

    protected boolean isRegistEventbus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (isRegistEventbus()) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        initView();
        initData();
    }

    private void initImmersionBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isBarDarkFontAndIcon() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        View titleBar = getImmersionTitleBar();
        if (titleBar != null) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /**
     * Makes a placeholder view as tall as the status bar.
     */
    protected void initStatusBar(View statusBarView) {
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = getStatusBarHeight();
        statusBarView.setLayoutParams(params);
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onDestroy() {
        if (isRegistEventbus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
