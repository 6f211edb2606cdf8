/*
 * Holds the views of the activity_integral_shop layout: a back image, a RecyclerView inside a
 * NestedScrollView, a record text view and a title row. Static factories inflate the layout or
 * bind an existing view from it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the versions that take one. Those versions pass
 * R.layout.activity_integral_shop to the ViewDataBinding helpers, which build the concrete binding
 * and fill the fields through the protected constructor.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotix.app.R;

public abstract class ActivityIntegralShopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The scroll container of the layout, separate from the RecyclerView held in recycleView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvIntegralRecord;

  /**
   * The title row is a LinearLayout, so code that changes it works on a view group rather than a
   * single view.
   */
  @NonNull
  public final LinearLayout vgTitle;

  protected ActivityIntegralShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycleView, NestedScrollView scrollView,
      TextView tvIntegralRecord, LinearLayout vgTitle) {
    // The base class must be set up first, since the fields below are final and are assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvIntegralRecord = tvIntegralRecord;
    this.vgTitle = vgTitle;
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; when false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityIntegralShopBinding>inflateInternal(inflater, R.layout.activity_integral_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add getRoot() before it is shown.
    return ViewDataBinding.<ActivityIntegralShopBinding>inflateInternal(inflater, R.layout.activity_integral_shop, null, false, component);
  }

  public static ActivityIntegralShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated as the root of activity_integral_shop.
    return (ActivityIntegralShopBinding)bind(component, view, R.layout.activity_integral_shop);
  }
}
