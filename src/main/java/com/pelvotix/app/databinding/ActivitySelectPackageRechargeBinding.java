/*
 * Exposes the views of the activity_select_package_recharge layout as final fields: an
 * AppCompatEditText, an AppCompatImageButton, a RecyclerView, a RoundTextView and two TextViews.
 * The binding holds no data or listeners of its own, so callers read and write the views through
 * these fields. The static inflate overloads build a new tree and bind wraps an existing one. Each
 * hands the layout id to the data binding library.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public abstract class ActivitySelectPackageRechargeBinding extends ViewDataBinding {
  /**
   * The one AppCompatEditText in this binding; its current text is read with getText on this field
   * rather than stored anywhere in the binding.
   */
  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatImageButton ivLeft;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView tvFromConnect;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six views are passed in declaration order after the root and observable-field count; super
   * keeps the root, which getRoot later returns.
   */
  protected ActivitySelectPackageRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etMobile, AppCompatImageButton ivLeft,
      RecyclerView recyclerview, RoundTextView tvFromConnect, TextView tvGoPay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.ivLeft = ivLeft;
    this.recyclerview = recyclerview;
    this.tvFromConnect = tvFromConnect;
    this.tvGoPay = tvGoPay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectPackageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout id; the shorter forms fill in
   * the default component before calling here or the two-argument sibling.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectPackageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPackageRechargeBinding>inflateInternal(inflater, R.layout.activity_select_package_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPackageRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPackageRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPackageRechargeBinding>inflateInternal(inflater, R.layout.activity_select_package_recharge, null, false, component);
  }

  public static ActivitySelectPackageRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPackageRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectPackageRechargeBinding)bind(component, view, R.layout.activity_select_package_recharge);
  }
}
