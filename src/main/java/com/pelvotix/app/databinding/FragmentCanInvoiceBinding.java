/*
 * Holds final references to five views of the fragment_can_invoice layout: a
 * PtrAutoLoadMoreLayout, an AutoLoadMoreRecyclerView, a RoundTextView, and an AppCompatImageView
 * inside a RoundLinearLayout. Static factories inflate that layout or wrap an already inflated
 * view. The protected constructor only stores the views a subclass locates and passes in.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView;
import com.calmeto.views.shape.RoundLinearLayout;
import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public abstract class FragmentCanInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final PtrAutoLoadMoreLayout ptr;

  @NonNull
  public final AutoLoadMoreRecyclerView recycleView;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final RoundLinearLayout vgSelectAll;

  /**
   * Stores each view as given, without checks; the subclass must pass all five to keep the NonNull
   * fields non-null.
   */
  protected FragmentCanInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelectAll, PtrAutoLoadMoreLayout ptr,
      AutoLoadMoreRecyclerView recycleView, RoundTextView tvNext,
      RoundLinearLayout vgSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.ptr = ptr;
    this.recycleView = recycleView;
    this.tvNext = tvNext;
    this.vgSelectAll = vgSelectAll;
  }

  /**
   * Inflates fragment_can_invoice; root gives layout parameters, and the view joins root only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentCanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for the fragment_can_invoice layout id.
    return ViewDataBinding.<FragmentCanInvoiceBinding>inflateInternal(inflater, R.layout.fragment_can_invoice, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentCanInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCanInvoiceBinding>inflateInternal(inflater, R.layout.fragment_can_invoice, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, with the default component.
   */
  public static FragmentCanInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCanInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_can_invoice, the layout id passed here.
    return (FragmentCanInvoiceBinding)bind(component, view, R.layout.fragment_can_invoice);
  }
}
