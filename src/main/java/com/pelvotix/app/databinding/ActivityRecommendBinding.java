/*
 * Gives typed access to the eleven views of the recommend layout: a back icon, a pull-to-refresh
 * container with its auto-load-more list, seven text views and a rounded bottom container. The
 * static factories inflate the activity_recommend layout or bind to its root through
 * ViewDataBinding. The variants without a component fill in DataBindingUtil's default component,
 * and the concrete binding passes the found views to the protected constructor.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView;
import com.calmeto.views.shape.RoundLinearLayout;
import com.pelvotix.app.R;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PtrAutoLoadMoreLayout ptr;

  @NonNull
  public final AutoLoadMoreRecyclerView recycleView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGetMoneyRecord;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final RoundLinearLayout vgBottom;

  /**
   * Each argument goes straight into the final field of the same name, so a subclass must supply
   * the eleven views in exactly this order.
   */
  protected ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, PtrAutoLoadMoreLayout ptr, AutoLoadMoreRecyclerView recycleView,
      TextView tvDes, TextView tvGetMoney, TextView tvGetMoneyRecord, TextView tvInviteFriend,
      TextView tvMoney, TextView tvRechargeRecord, TextView tvReturnRate,
      RoundLinearLayout vgBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ptr = ptr;
    this.recycleView = recycleView;
    this.tvDes = tvDes;
    this.tvGetMoney = tvGetMoney;
    this.tvGetMoneyRecord = tvGetMoneyRecord;
    this.tvInviteFriend = tvInviteFriend;
    this.tvMoney = tvMoney;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvReturnRate = tvReturnRate;
    this.vgBottom = vgBottom;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root view is added to root now or left for the caller to
    // add.
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, plus the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned detached, typically to be handed to setContentView.
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
  }

  public static ActivityRecommendBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_recommend layout, otherwise the binding
    // ViewDataBinding resolves does not match this type.
    return (ActivityRecommendBinding)bind(component, view, R.layout.activity_recommend);
  }
}
