/*
 * Declares the view fields of the fragment_open_invoice layout and the static factories that
 * create its binding. The views are a pull-to-refresh container, its auto-load-more list and two
 * text views. Each inflate overload resolves a binding component and hands the layout id to
 * inflateInternal, which inflates the tree and returns the generated subclass. bind wraps a tree
 * that is already inflated.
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
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.fragment_open_invoice.
 */
public abstract class FragmentOpenInvoiceBinding extends ViewDataBinding {

  @NonNull
  public final PtrAutoLoadMoreLayout ptr;

  @NonNull
  public final AutoLoadMoreRecyclerView recycleView;

  @NonNull
  public final TextView tvOpenFinish;

  @NonNull
  public final TextView tvOpening;

  /**
   * Only the generated subclass calls this, passing the views it found in the tree. The fields are
   * final, so they stay fixed for the binding's life.
   */
  protected FragmentOpenInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, PtrAutoLoadMoreLayout ptr, AutoLoadMoreRecyclerView recycleView, TextView tvOpenFinish, TextView tvOpening) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.recycleView = recycleView;
    this.tvOpenFinish = tvOpenFinish;
    this.tvOpening = tvOpening;
  }

  @NonNull
  public static FragmentOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenInvoiceBinding>inflateInternal(inflater, R.layout.fragment_open_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated unattached and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentOpenInvoiceBinding>inflateInternal(inflater, R.layout.fragment_open_invoice, null, false, component);
  }

  public static FragmentOpenInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_open_invoice, or no binding of
    // this type can be returned.
    return (FragmentOpenInvoiceBinding)bind(component, view, R.layout.fragment_open_invoice);
  }
}
