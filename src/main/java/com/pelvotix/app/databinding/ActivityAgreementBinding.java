/*
 * Gives activity code typed access to the activity_agreement layout, namely its NavTitleBar and
 * its content TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind; overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final NavTitleBar navTitle;

    @NonNull
    public final TextView tvContent;

    /**
     * A concrete subclass finds the two views and passes them here; _localFieldCount is the number
     * of observable fields ViewDataBinding will track.
     */
    protected ActivityAgreementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NavTitleBar navTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navTitle = navTitle;
        this.tvContent = tvContent;
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root view carries no layout
     * parameters from a parent.
     */
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
