/*
 * Binding type for the dialog_sign_success layout, which declares no view fields, so only the root
 * from the base class is reachable. The inflate overloads end in inflateInternal with
 * R.layout.dialog_sign_success, and the bind overloads end in the base bind.
 * DataBindingUtil.getDefaultComponent() is substituted when no component is passed.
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

public abstract class DialogSignSuccessBinding extends ViewDataBinding {
  protected DialogSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, the tree is returned detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout but never attaches it; the caller adds getRoot() wherever the tree is
    // shown.
    return ViewDataBinding.<DialogSignSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_success, null, false, component);
  }

  public static DialogSignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_sign_success tree for this cast to hold.
    return (DialogSignSuccessBinding)bind(component, view, R.layout.dialog_sign_success);
  }
}
