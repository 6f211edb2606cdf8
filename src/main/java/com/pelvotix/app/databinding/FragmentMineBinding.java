/*
 * Declares the twenty view fields of R.layout.fragment_mine: an avatar image, two LinearLayouts,
 * five Switches and twelve TextViews. It also holds the static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil's default one and forward to deprecated
 * overloads, which call inflateInternal or the base bind with the layout id. The protected
 * constructor stores each view once.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * This is android.widget.Switch; its checked state is not bound here, so callers read and set it
   * directly.
   */
  @NonNull
  public final Switch switchChukuSave;

  @NonNull
  public final Switch switchRemember;

  @NonNull
  public final Switch switchSave;

  @NonNull
  public final Switch switchTakePhoto;

  @NonNull
  public final Switch switchTakeScreen;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvIntegralShop;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout vgUser;

  /**
   * Twenty view parameters arrive in field order. Twelve TextViews and five Switches share types,
   * so a subclass that passes them in the wrong order compiles and runs but fills the wrong
   * fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llPhone, Switch switchChukuSave, Switch switchRemember, Switch switchSave, Switch switchTakePhoto, Switch switchTakeScreen, TextView tvGetIntegral, TextView tvIntegralShop, TextView tvInvoice, TextView tvRecharge, TextView tvRechargeRecord, TextView tvRecommend, TextView tvShare, TextView tvTotalCount, TextView tvUseTime, TextView tvUserName, TextView tvUserPhone, TextView tvVersion, LinearLayout vgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llPhone = llPhone;
    this.switchChukuSave = switchChukuSave;
    this.switchRemember = switchRemember;
    this.switchSave = switchSave;
    this.switchTakePhoto = switchTakePhoto;
    this.switchTakeScreen = switchTakeScreen;
    this.tvGetIntegral = tvGetIntegral;
    this.tvIntegralShop = tvIntegralShop;
    this.tvInvoice = tvInvoice;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvRecommend = tvRecommend;
    this.tvShare = tvShare;
    this.tvTotalCount = tvTotalCount;
    this.tvUseTime = tvUseTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVersion = tvVersion;
    this.vgUser = vgUser;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; the result's root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from fragment_mine; the binding reuses that view tree rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class relies on the layout id passed, which selects this layout's binding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
