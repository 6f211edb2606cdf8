/*
 * Binding type for the dialog_home_left layout, holding its one TextView as a final field that is
 * set by the constructor. inflate builds a new tree from R.layout.dialog_home_left, and bind wraps
 * an existing one. The overloads that lack a component argument pass DataBindingUtil's default
 * component.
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

public abstract class DialogHomeLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observed fields
   * from it.
   */
  protected DialogHomeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static DialogHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the returned tree is detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeLeftBinding>inflateInternal(inflater, R.layout.dialog_home_left, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeLeftBinding>inflateInternal(inflater, R.layout.dialog_home_left, null, false, component);
  }

  public static DialogHomeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_home_left tree for the cast to this type to hold.
    return (DialogHomeLeftBinding)bind(component, view, R.layout.dialog_home_left);
  }
}
