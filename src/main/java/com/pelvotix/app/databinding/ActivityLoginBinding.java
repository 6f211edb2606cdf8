/*
 * Declares the typed view fields of the login layout and the static ways to get them. inflate
 * builds a new tree from R.layout.activity_login, and bind attaches to a tree already built. Both
 * end in the data-binding library, whose concrete subclass passes each view to the protected
 * constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  /**
   * Each field is final and set once in the constructor, so it never changes for the life of the
   * binding.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final RoundTextView tvSendCode;

  @NonNull
  public final LinearLayout vgInput;

  /**
   * The views must arrive in this parameter order. etCode and etMobile share a type, as do tvLogin
   * and tvSendCode, and four fields are plain TextViews, so a swap within such a group would still
   * compile yet bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etCode, AppCompatEditText etMobile, AppCompatImageView ivBack, ImageView ivCheck, LinearLayout llRead, TextView tvAgreement, RoundTextView tvLogin, TextView tvLoginTips, TextView tvPhone, TextView tvPrivate, RoundTextView tvSendCode, LinearLayout vgInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llRead = llRead;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvPhone = tvPhone;
    this.tvPrivate = tvPrivate;
    this.tvSendCode = tvSendCode;
    this.vgInput = vgInput;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any; attachToRoot
    // works as it does in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the tree is inflated on its own, so layout parameters that a
    // parent would supply are not applied to its root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
