package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.shape.RoundLinearLayout;
import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

/**
 * Binding for R.layout.activity_pay_order. tvPay is a RoundTextView, and vgAliPay and vgWx are
 * RoundLinearLayout views from com.calmeto.views.shape. The rest are standard views. Each is set
 * once in the constructor.
 */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAliPay;

  @NonNull
  public final AppCompatImageView ivWX;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final RoundLinearLayout vgAliPay;

  @NonNull
  public final RoundLinearLayout vgWx;

  /**
   * Assignment follows parameter order. ivAliPay and ivWX share a type, as do vgAliPay and vgWx,
   * and tvDes and tvPayMoney. Swapping any pair compiles but binds the other view.
   */
  protected ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAliPay, AppCompatImageView ivWX, TextView tvDes, RoundTextView tvPay,
      TextView tvPayMoney, RoundLinearLayout vgAliPay, RoundLinearLayout vgWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliPay = ivAliPay;
    this.ivWX = ivWX;
    this.tvDes = tvDes;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.vgAliPay = vgAliPay;
    this.vgWx = vgWx;
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #inflate(LayoutInflater)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned view is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pay_order layout.
   */
  public static ActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #bind(View)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayOrderBinding)bind(component, view, R.layout.activity_pay_order);
  }
}
