/*
 * Entry points for the dialog_activity_des layout, exposing its content and ensure text views as
 * final fields. The inflate overloads inflate the layout and return its binding; the bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated versions.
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

/**
 * Binding of R.layout.dialog_activity_des.
 */
public abstract class DialogActivityDesBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The two views arrive from DialogActivityDesBindingImpl as bindings[1] and bindings[2]; keep
   * this order matched to those casts.
   */
  protected DialogActivityDesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static DialogActivityDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // size the top element's layout params.
    return ViewDataBinding.<DialogActivityDesBinding>inflateInternal(inflater, R.layout.dialog_activity_des, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogActivityDesBinding>inflateInternal(inflater, R.layout.dialog_activity_des, null, false, component);
  }

  public static DialogActivityDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build; the result is then cast to this
    // type.
    return (DialogActivityDesBinding)bind(component, view, R.layout.dialog_activity_des);
  }
}
