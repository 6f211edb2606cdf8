/*
 * Abstract binding type for the length input layout: static factories inflate or bind
 * R.layout.activity_input_lenth and return a binding of this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * delegate to ViewDataBinding's inflateInternal or bind with the layout id. No views or variables
 * are declared on it, so callers reach only the root.
 */
package com.android.commcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.commcount.R;

/**
 * Binding of R.layout.activity_input_lenth.
 */
public abstract class ActivityInputLenthBinding extends ViewDataBinding {

  /**
   * Only the generated subclass calls this; _localFieldCount is the number of fields the binding
   * observes.
   */
  protected ActivityInputLenthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInputLenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; this is the form callers should prefer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputLenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the length layout; attachToRoot decides whether the tree joins root or only takes
    // its layout params from it.
    return ViewDataBinding.<ActivityInputLenthBinding>inflateInternal(inflater, R.layout.activity_input_lenth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputLenthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputLenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and no parent supplies layout params, so the tree is inflated on its
    // own.
    return ViewDataBinding.<ActivityInputLenthBinding>inflateInternal(inflater, R.layout.activity_input_lenth, null, false, component);
  }

  public static ActivityInputLenthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputLenthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists and was inflated from this layout id, then casts the
    // result to this binding type.
    return (ActivityInputLenthBinding)bind(component, view, R.layout.activity_input_lenth);
  }
}
