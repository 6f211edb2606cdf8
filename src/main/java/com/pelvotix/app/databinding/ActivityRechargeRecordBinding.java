/*
 * Gives typed access to the title bar, the pull-to-refresh container and the auto-load-more list
 * of the recharge record layout. Static inflate and bind factories route through ViewDataBinding
 * with the layout id. The concrete subclass maps the inflated tree and passes the three views to
 * the protected constructor in declaration order: title, refresh container, list.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.NavTitleBar;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView;
import com.pelvotix.app.R;

public abstract class ActivityRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final NavTitleBar navTitle;

  @NonNull
  public final PtrAutoLoadMoreLayout ptr;

  @NonNull
  public final AutoLoadMoreRecyclerView recycleView;

  /**
   * The three view arguments must arrive in this order, because the subclass passes them by
   * position and not by id.
   */
  protected ActivityRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavTitleBar navTitle, PtrAutoLoadMoreLayout ptr, AutoLoadMoreRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.ptr = ptr;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root at once, so the caller must not add
    // it again.
    return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches binding.getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_recharge_record, null, false, component);
  }

  public static ActivityRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for the recharge record layout id; the view
    // has to be that layout's root.
    return (ActivityRechargeRecordBinding)bind(component, view, R.layout.activity_recharge_record);
  }
}
