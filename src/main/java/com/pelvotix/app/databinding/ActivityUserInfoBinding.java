/*
 * Typed access to the user-info layout: ten views are exposed as final fields, filled once by the
 * constructor, and the static inflate and bind overloads create instances. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants, which call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_user_info.
 * ActivityUserInfoBindingImpl maps view ids to array slots and passes the views here in parameter
 * order.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.activity_user_info.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * Fields are set in the constructor and never reassigned, so each keeps pointing at the view
   * from the tree it was bound to.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout vgGender;

  @NonNull
  public final LinearLayout vgUserName;

  /**
   * Parameter order must match the casts in ActivityUserInfoBindingImpl, which pass bindings[1] to
   * bindings[10]. Swapping two TextView parameters still compiles but wires each field to the
   * other's view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvExit, TextView tvGender, TextView tvLogOff, TextView tvMobile, TextView tvPrivate, TextView tvUserAgreement, TextView tvUserName, LinearLayout vgGender, LinearLayout vgUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvExit = tvExit;
    this.tvGender = tvGender;
    this.tvLogOff = tvLogOff;
    this.tvMobile = tvMobile;
    this.tvPrivate = tvPrivate;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserName = tvUserName;
    this.vgGender = vgGender;
    this.vgUserName = vgUserName;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the top element's XML layout params
    // are dropped; the caller attaches it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated activity_user_info root; the cast fits only that
    // layout's binding.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
