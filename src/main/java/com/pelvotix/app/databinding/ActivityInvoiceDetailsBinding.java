/*
 * Gives typed access to the six text views of the activity_invoice_details layout and provides
 * static factories that inflate that layout or bind an already inflated view. The overloads
 * without a component argument add DataBindingUtil's default component and delegate to the
 * versions that take one. Those versions pass R.layout.activity_invoice_details to the
 * ViewDataBinding helpers. The helpers create the concrete binding and fill each field once
 * through the protected constructor.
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

public abstract class ActivityInvoiceDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six view parameters are TextViews, so swapping two arguments still compiles but leaves the
   * fields pointing at the wrong views.
   */
  protected ActivityInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvPhone, TextView tvPrice,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    // The local field count lets the base class know how many observable fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, null, false, component);
  }

  public static ActivityInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_invoice_details.
    return (ActivityInvoiceDetailsBinding)bind(component, view, R.layout.activity_invoice_details);
  }
}
