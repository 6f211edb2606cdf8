/*
 * Static entry points for the submit layout: inflate overloads inflate R.layout.activity_submit
 * and return its binding, and bind overloads create one over a view already inflated from it. Each
 * overload without a component supplies DataBindingUtil's default component and forwards to its
 * deprecated twin, where inflateInternal or ViewDataBinding.bind does the work. The class exposes
 * no view fields.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.activity_submit.
 */
public abstract class ActivitySubmitBinding extends ViewDataBinding {

  protected ActivitySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the top element and the
    // tree comes back detached.
    return ViewDataBinding.<ActivitySubmitBinding>inflateInternal(inflater, R.layout.activity_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the top element's XML layout params are dropped.
    return ViewDataBinding.<ActivitySubmitBinding>inflateInternal(inflater, R.layout.activity_submit, null, false, component);
  }

  public static ActivitySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitBinding)bind(component, view, R.layout.activity_submit);
  }
}
