package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

/**
 * Binding for R.layout.activity_my_web. It exposes a ProgressBar and a WebView, each set once in
 * the constructor. The shown code does not connect the progress view to the page.
 */
public abstract class ActivityMyWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  /**
   * Views are assigned in parameter order: progress first, then webView. Subclasses must pass them
   * in that order.
   */
  protected ActivityMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebBinding>inflateInternal(inflater, R.layout.activity_my_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityMyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned view is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityMyWebBinding>inflateInternal(inflater, R.layout.activity_my_web, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_my_web layout.
   */
  public static ActivityMyWebBinding bind(@NonNull View view) {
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
  public static ActivityMyWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWebBinding)bind(component, view, R.layout.activity_my_web);
  }
}
