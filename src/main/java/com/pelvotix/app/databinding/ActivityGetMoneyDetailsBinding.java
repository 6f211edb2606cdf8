/*
 * Exposes the eleven text views of the activity_get_money_details layout as final fields and
 * supplies static factories that inflate that layout or bind an already inflated view. Each
 * overload without a component argument adds DataBindingUtil's default component and delegates to
 * the overload that takes one. That overload passes R.layout.activity_get_money_details to the
 * ViewDataBinding helpers, which create the concrete binding. The helpers then assign every field
 * once through the protected constructor, so the references never change after creation.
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

import com.pelvotix.app.R;

public abstract class ActivityGetMoneyDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTarget1;

  @NonNull
  public final TextView tvTaxMoney;

  @NonNull
  public final TextView tvTaxPercent;

  @NonNull
  public final TextView tvTime;

  /**
   * All eleven view parameters share the TextView type, so a caller that swaps two arguments still
   * compiles; the fields then point at the wrong views and show text in the wrong places.
   */
  protected ActivityGetMoneyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvApplyMoney, TextView tvChangeMoney,
      TextView tvChangePercent, TextView tvOrderNum, TextView tvRealMoney, TextView tvState,
      TextView tvTarget, TextView tvTarget1, TextView tvTaxMoney, TextView tvTaxPercent,
      TextView tvTime) {
    // The local field count is passed through unchanged so the base class can size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyMoney = tvApplyMoney;
    this.tvChangeMoney = tvChangeMoney;
    this.tvChangePercent = tvChangePercent;
    this.tvOrderNum = tvOrderNum;
    this.tvRealMoney = tvRealMoney;
    this.tvState = tvState;
    this.tvTarget = tvTarget;
    this.tvTarget1 = tvTarget1;
    this.tvTaxMoney = tvTaxMoney;
    this.tvTaxPercent = tvTaxPercent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityGetMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetMoneyDetailsBinding>inflateInternal(inflater, R.layout.activity_get_money_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent, so no parent layout parameters are applied and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityGetMoneyDetailsBinding>inflateInternal(inflater, R.layout.activity_get_money_details, null, false, component);
  }

  public static ActivityGetMoneyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetMoneyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_get_money_details.
    return (ActivityGetMoneyDetailsBinding)bind(component, view, R.layout.activity_get_money_details);
  }
}
