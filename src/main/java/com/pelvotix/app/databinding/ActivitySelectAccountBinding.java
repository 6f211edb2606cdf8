/*
 * Gives typed, final references to the views of the activity_select_account layout: one
 * AppCompatButton, two AppCompatImageViews and two RoundRelativeLayouts. Callers get an instance
 * only through the static inflate and bind methods. These pass that layout id to the AndroidX data
 * binding library, which builds or reuses the view tree and returns the binding whose fields point
 * into it.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.shape.RoundRelativeLayout;
import com.pelvotix.app.R;

public abstract class ActivitySelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnsure;

  @NonNull
  public final AppCompatImageView ivSelectWx;

  @NonNull
  public final AppCompatImageView ivSelectZfb;

  @NonNull
  public final RoundRelativeLayout vgBindWx;

  @NonNull
  public final RoundRelativeLayout vgBindZfb;

  /**
   * Each view reference is assigned exactly once here and never changes afterwards; super records
   * the root view and _localFieldCount, the number of observable fields the binding can watch.
   */
  protected ActivitySelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEnsure, AppCompatImageView ivSelectWx, AppCompatImageView ivSelectZfb,
      RoundRelativeLayout vgBindWx, RoundRelativeLayout vgBindZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnsure = btnEnsure;
    this.ivSelectWx = ivSelectWx;
    this.ivSelectZfb = ivSelectZfb;
    this.vgBindWx = vgBindWx;
    this.vgBindZfb = vgBindZfb;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root, otherwise
   * root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and the caller must attach it.
   */
  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_select_account, since the lookup is keyed by
   * that layout id.
   */
  public static ActivitySelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectAccountBinding)bind(component, view, R.layout.activity_select_account);
  }
}
