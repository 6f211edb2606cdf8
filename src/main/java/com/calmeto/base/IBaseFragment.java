/*
 * A base fragment that inflates its data-binding layout once and keeps the root view, then runs
 * the subclass hooks init and setListener on every onCreateView. Loading, toast, dialog and finish
 * requests are passed to the hosting activity. The show, hide and toast calls are dropped silently
 * when the host is not a BaseActivity. It also adds helpers for status-bar sizing, blank-text
 * checks with toast prompts, clipboard copy and list emptiness.
 */
package com.calmeto.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.calmeto.views.LoadingDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.util.List;

public abstract class IBaseFragment<K extends ViewDataBinding> extends RxFragment implements BaseView {
    private boolean isInit;
    /**
     * Set only by the first onCreateView, so subclasses can rely on it from init onward.
     */
    protected K binding;
    private View parentView;
    protected abstract int getLayoutId();
    protected abstract void init(Bundle savedInstanceState);
    protected void setListener(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root is reused when the view is recreated, for example when returning from
        // the back stack. init and setListener still run each time, so they must cope with a view
        // that is already set up.
        if(parentView==null){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater,getLayoutId(),container, false);
            parentView = binding.getRoot();
        }
        init(savedInstanceState);
        setListener();
        return parentView;

    }
    public View getParentView(){
        return  parentView;
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void call(String phone){
        // ACTION_CALL dials at once and needs the CALL_PHONE permission at runtime, or
        // startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit) {
            isInit = true;
        }
    }

    @Override
    public void showLoading() {
        // Forwarded only when the host is a BaseActivity; any other host makes this a no-op.
        if (getLifecycleActivity() instanceof BaseActivity) {
            ((BaseActivity) getLifecycleActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getLifecycleActivity() instanceof BaseActivity) {
            ((BaseActivity) getLifecycleActivity()).hideLoading();
        }
    }

    @Override
    public void exitLogin() {
    }

    @Override
    public void showToastMessage(String message) {
        if (getLifecycleActivity() instanceof BaseActivity) {
            ((BaseActivity) getLifecycleActivity()).showToastMessage(message);
        }
    }

    @Override
    public void showToastMessage(int message) {
        if (getLifecycleActivity() instanceof BaseActivity) {
            ((BaseActivity) getLifecycleActivity()).showToastMessage(message);
        }
    }

    @Override
    public LoadingDialog getLoading() {
        // Unlike the other forwarders, this casts the host without a type check.
        return ((BaseActivity)getLifecycleActivity()).getLoading();
    }

    @Override
    public void showEmptyHint() {

    }

    @Override
    public void hideEmptyHint() {

    }

    @Override
    public Context getViewContext() {
        return getLifecycleActivity();
    }

    @Override
    public <T> LifecycleTransformer<T> bind() {
        // RxFragment's bindToLifecycle ends the stream at the lifecycle event that pairs with the
        // one during which it was subscribed.
        return bindToLifecycle();
    }

    @Override
    public void finishView() {
        getLifecycleActivity().finish();
    }

    public int getStatusBarHeight() {
        // Looks up the platform dimension by name. An id of 0 means it was not found, and the
        // height becomes -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : -1;
        return height;
    }

    public void initStatusBar(View statusBarView) {
        int mStatusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        // A -1 height equals LayoutParams.MATCH_PARENT, so the view then fills its parent.
        lp.height = mStatusBarHeight;
        statusBarView.setLayoutParams(lp);
    }

    //输入框获取值
    public String getText(TextView editText) {
        // The text is trimmed, and blank input returns null rather than "", so "  " and "" both
        // give null.
        String s = editText.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return null;
        } else {
            return s;
        }
    }

    protected boolean checkTextNull(TextView text){
        // Returns true when the trimmed text is blank.
        if (!TextUtils.isEmpty(getText(text))){
            return false;
        } else {
            return true;
        }
    }

    protected boolean checkTextNull(TextView editText, String name) {
        if (!TextUtils.isEmpty(getText(editText))) {
            return false;
        } else {
            // name is shown as the toast text itself, so pass the full prompt message.
            showToastMessage(name);
            return true;
        }
    }

    protected boolean checkTextNull(String e, String name) {
        // The string is checked as given, without the trimming the TextView overloads apply.
        if (!TextUtils.isEmpty(e)) {
            return false;
        } else {
            showToastMessage(name);
            return true;
        }
    }

    /**
     * 复制
     * @param copyContent
     */
    public void onClickCopy(String copyContent) {
        // Copies into the system clipboard under the label "text", then shows a fixed "copied"
        // toast.
        ClipboardManager clipboardManager = (ClipboardManager) getViewContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", copyContent);
        clipboardManager.setPrimaryClip(mClipData);
        showToastMessage("已复制");
    }

    protected boolean checkListNotEmpty(List list){
        // Returns false for both a null list and an empty one.
        return list!=null&&list.size()!=0;
    }
}
