package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvotix.app.R;

/**
 * Binding for R.layout.activity_my_invoice. It exposes a TabLayout and a ViewPager, each set once
 * in the constructor. The shown code does not link them together.
 */
public abstract class ActivityMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views are assigned in parameter order: tabLayout first, then viewpager. Subclasses must pass
   * them in that order.
   */
  protected ActivityMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInvoiceBinding>inflateInternal(inflater, R.layout.activity_my_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #inflate(LayoutInflater)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned view is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityMyInvoiceBinding>inflateInternal(inflater, R.layout.activity_my_invoice, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_my_invoice layout.
   */
  public static ActivityMyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #bind(View)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInvoiceBinding)bind(component, view, R.layout.activity_my_invoice);
  }
}
