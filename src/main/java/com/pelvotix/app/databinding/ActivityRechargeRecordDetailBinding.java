/*
 * Gives typed access to the title bar, the list, and the order and time text views of the recharge
 * record detail layout. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins give ViewDataBinding the layout id, and the
 * concrete subclass fills the four final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;

public abstract class ActivityRechargeRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final NavTitleBar navTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are taken by position: navTitle, recyclerview, tvOrder, tvTime. The subclass pulls
   * them from its slot array in that order, not in slot order.
   */
  protected ActivityRechargeRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavTitleBar navTitle, RecyclerView recyclerview, TextView tvOrder,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.recyclerview = recyclerview;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRechargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters, and the returned root
    // stays detached.
    return ViewDataBinding.<ActivityRechargeRecordDetailBinding>inflateInternal(inflater, R.layout.activity_recharge_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the root view are not resolved against any container.
    return ViewDataBinding.<ActivityRechargeRecordDetailBinding>inflateInternal(inflater, R.layout.activity_recharge_record_detail, null, false, component);
  }

  public static ActivityRechargeRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_recharge_record_detail, or the returned
    // binding cannot be this type.
    return (ActivityRechargeRecordDetailBinding)bind(component, view, R.layout.activity_recharge_record_detail);
  }
}
