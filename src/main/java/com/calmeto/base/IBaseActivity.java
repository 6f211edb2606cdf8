/*
 * Base for data-binding activities that also serves as the BaseView its presenters talk to.
 * onCreate registers the activity with AppManager, inflates getLayoutId() into binding, and then
 * runs init and setListener. onDestroy dismisses any loading dialog and then unregisters. Loading
 * calls share one lazily created dialog. exitLogin and the empty-hint calls do nothing here and
 * are left for subclasses to override.
 */
package com.calmeto.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.common.AppManager;
import com.calmeto.views.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Base activity: sets the data-binding layout of getLayoutId(), then runs init and setListener.
 * It keeps itself on the AppManager stack while it lives and answers the BaseView calls.
 */
public abstract class IBaseActivity<K extends ViewDataBinding> extends RxAppCompatActivity implements BaseView {
    /**
     * Null until onCreate has set the content view, so subclasses can use it from init onward.
     */
    protected K binding;
    /**
     * Stays null until getLoading first runs, which is why hideLoading checks for null.
     */
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // This must run before init so that a subclass finds binding already set in init.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        init(savedInstanceState);
        setListener();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first because a dialog still showing when its activity is
        // destroyed leaks its window.
        hideLoading();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    //输入框获取值: trimmed, or null when blank
    public String getText(TextView editText) {
        // For example, "  ab " gives "ab", while "   " gives null.
        String s = editText.getText().toString().trim();
        return TextUtils.isEmpty(s) ? null : s;
    }

    /**
     * Returns true when the field is blank, and then toasts the message.
     */
    protected boolean checkTextNull(TextView editText, String message) {
        // getText already turns blank input into null, and isEmpty(null) is true, so
        // whitespace-only text counts as blank.
        if (!TextUtils.isEmpty(getText(editText))) {
            return false;
        }
        showToast(message);
        return true;
    }

    @Override
    public void showLoading() {
        // The dialog is not shown for an activity that is already closing, since its window may
        // soon be gone.
        if (!isFinishing()) {
            getLoading().show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void exitLogin() {
    }

    @Override
    public void showToastMessage(String message) {
        showToast(message);
    }

    @Override
    public void showToastMessage(int message) {
        showToast(message);
    }

    @Override
    public LoadingDialog getLoading() {
        // One dialog is created per activity and reused by every later show and hide.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    public void showEmptyHint() {
    }

    @Override
    public void hideEmptyHint() {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bind() {
        // Streams composed with this stop at the lifecycle event that mirrors the one they were
        // subscribed in.
        return bindToLifecycle();
    }

    @Override
    public void finishView() {
        finish();
    }
}
