/*
 * Gives typed access to the nine views of the record history layout: three submit buttons, three
 * LinearLayout containers, a multi-state view, a tab strip and a view pager. Static factories
 * inflate activity_record_history or bind to its root through ViewDataBinding. The overloads
 * without a component route through deprecated twins with DataBindingUtil's default component. The
 * concrete subclass passes the found views into the protected constructor in declaration order.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.baselibrary.view.Comm_SubmitBtnView;
import com.android.baselibrary.view.MultiStateView;
import com.google.android.material.tabs.TabLayout;
import com.pelvotix.app.R;

public abstract class ActivityRecordHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Comm_SubmitBtnView btnDelete;

  @NonNull
  public final Comm_SubmitBtnView btnFillter;

  @NonNull
  public final Comm_SubmitBtnView btnManage;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llManageForm;

  @NonNull
  public final LinearLayout llManageHistory;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The order of the nine view arguments is fixed, and the subclass supplies them by position, so
   * reordering the parameters would silently swap same-typed views such as the three buttons.
   */
  protected ActivityRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Comm_SubmitBtnView btnDelete, Comm_SubmitBtnView btnFillter, Comm_SubmitBtnView btnManage,
      LinearLayout llHead, LinearLayout llManageForm, LinearLayout llManageHistory,
      MultiStateView multiplestatusView, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFillter = btnFillter;
    this.btnManage = btnManage;
    this.llHead = llHead;
    this.llManageForm = llManageForm;
    this.llManageHistory = llManageHistory;
    this.multiplestatusView = multiplestatusView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to root now, and the caller must not add it
    // again.
    return ViewDataBinding.<ActivityRecordHistoryBinding>inflateInternal(inflater, R.layout.activity_record_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root view detached and without parent layout parameters.
    return ViewDataBinding.<ActivityRecordHistoryBinding>inflateInternal(inflater, R.layout.activity_record_history, null, false, component);
  }

  public static ActivityRecordHistoryBinding bind(@NonNull View view) {
    // Delegates to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_record_history for this cast to hold.
    return (ActivityRecordHistoryBinding)bind(component, view, R.layout.activity_record_history);
  }
}
