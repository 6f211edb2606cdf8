/*
 * Abstract binding type for the diameter input layout: static factories inflate or bind
 * R.layout.activity_input_diameter and return a binding of this type. The overloads without a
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
 * Binding of R.layout.activity_input_diameter.
 */
public abstract class ActivityInputDiameterBinding extends ViewDataBinding {

  /**
   * Only the generated subclass calls this; _localFieldCount is the number of fields the binding
   * observes.
   */
  protected ActivityInputDiameterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInputDiameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; this is the form callers should prefer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputDiameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the diameter layout; attachToRoot decides whether the tree joins root or only takes
    // its layout params from it.
    return ViewDataBinding.<ActivityInputDiameterBinding>inflateInternal(inflater, R.layout.activity_input_diameter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputDiameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputDiameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and no parent supplies layout params, so the tree is inflated on its
    // own.
    return ViewDataBinding.<ActivityInputDiameterBinding>inflateInternal(inflater, R.layout.activity_input_diameter, null, false, component);
  }

  public static ActivityInputDiameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputDiameterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists and was inflated from this layout id, then casts the
    // result to this binding type.
    return (ActivityInputDiameterBinding)bind(component, view, R.layout.activity_input_diameter);
  }
}
