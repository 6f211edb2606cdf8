/*
 * Wraps the activity_integral_record layout, giving typed access to its title bar and its
 * RecyclerView. It also provides static factories that either inflate the layout or bind a view
 * already inflated from it. The overloads that omit a component use DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call the ViewDataBinding
 * helpers with R.layout.activity_integral_record.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;

public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {

  @NonNull
  public final NavTitleBar navTitle;

  @NonNull
  public final RecyclerView recycleView;

  protected ActivityIntegralRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavTitleBar navTitle, RecyclerView recycleView) {
    // The base class stores the root and component before the two views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.navTitle = navTitle;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; without it the inflated views get no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates the layout and returns the binding created for it, typed to this class.
    return ViewDataBinding.<ActivityIntegralRecordBinding>inflateInternal(inflater, R.layout.activity_integral_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityIntegralRecordBinding>inflateInternal(inflater, R.layout.activity_integral_record, null, false, component);
  }

  public static ActivityIntegralRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_integral_record for the cast to succeed.
    return (ActivityIntegralRecordBinding)bind(component, view, R.layout.activity_integral_record);
  }
}
