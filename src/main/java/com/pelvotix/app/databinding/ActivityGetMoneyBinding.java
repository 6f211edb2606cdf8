/*
 * Keeps typed references to the four views of the activity_get_money layout (a button, an edit
 * text and two text views) and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Each shorter factory forwards to a longer form, adding the
 * default binding component from DataBindingUtil. The longer forms hand the layout id to the
 * ViewDataBinding helpers, which build the concrete binding and fill these fields through the
 * protected constructor.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public abstract class ActivityGetMoneyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnEnsure;

  @NonNull
  public final AppCompatEditText etInputMoney;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  protected ActivityGetMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEnsure, AppCompatEditText etInputMoney, TextView tvDes,
      TextView tvMoney) {
    // The base class keeps the root and component; the count tells it how many observable fields
    // it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnsure = btnEnsure;
    this.etInputMoney = etInputMoney;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetMoneyBinding>inflateInternal(inflater, R.layout.activity_get_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is left detached; the caller must add
    // getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityGetMoneyBinding>inflateInternal(inflater, R.layout.activity_get_money, null, false, component);
  }

  public static ActivityGetMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root inflated from activity_get_money for the result to be
    // this binding type.
    return (ActivityGetMoneyBinding)bind(component, view, R.layout.activity_get_money);
  }
}
