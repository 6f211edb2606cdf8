/*
 * Gives typed access to the six text views of the recharge details layout, and offers static
 * factories that either inflate that layout or attach to a view that has already been inflated.
 * Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding and passes the views it found into the protected constructor.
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

public abstract class ActivityRechargeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvRewardPercent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the concrete subclass has already looked up; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the final fields keep pointing at the
   * same views for the life of the binding.
   */
  protected ActivityRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRealMoney, TextView tvRewardMoney, TextView tvRewardPercent, TextView tvStatus,
      TextView tvTarget, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRealMoney = tvRealMoney;
    this.tvRewardMoney = tvRewardMoney;
    this.tvRewardPercent = tvRewardPercent;
    this.tvStatus = tvStatus;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_recharge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view detached, and it gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityRechargeDetailsBinding>inflateInternal(inflater, R.layout.activity_recharge_details, null, false, component);
  }

  public static ActivityRechargeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recharge_details layout for the cast to
    // the layout's own binding type to hold.
    return (ActivityRechargeDetailsBinding)bind(component, view, R.layout.activity_recharge_details);
  }
}
