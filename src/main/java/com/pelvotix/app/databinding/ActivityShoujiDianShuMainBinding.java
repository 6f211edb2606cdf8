/*
 * Gives the host screen final references to 36 views of the activity_shouji_dian_shu_main layout.
 * These are led by a DrawerLayout and a FrameLayout named fragmentContainer, along with four
 * Switch toggles, two ImageViews, a RoundImageView and 22 TextViews, two of them named llPhone and
 * llPhone2. The binding keeps no state beyond these references and the root held by
 * ViewDataBinding, so toggling switches, setting text and handling clicks all happen through the
 * fields. The static inflate methods build the tree and bind wraps one already built, each handing
 * this layout id to the data binding library.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.baselibrary.view.RoundImageView;
import com.pelvotix.app.R;

public abstract class ActivityShoujiDianShuMainBinding extends ViewDataBinding {
  /**
   * An AndroidX DrawerLayout; the drawer is opened or closed through this field, for example
   * drawer.openDrawer with a gravity or a child view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivJifenshangcheng;

  @NonNull
  public final ImageView ivZhuanjifen;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Despite the ll prefix, llPhone and llPhone2 are TextViews, so setText works on them directly
   * while LinearLayout methods do not.
   */
  @NonNull
  public final TextView llPhone;

  @NonNull
  public final TextView llPhone2;

  /**
   * rlLeft is a LinearLayout, while rlRlJifenshangcheng and rlRlZhuanjifen are RelativeLayouts;
   * the type, not the prefix, decides which layout parameters their children use.
   */
  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRlJifenshangcheng;

  @NonNull
  public final RelativeLayout rlRlZhuanjifen;

  /**
   * The platform android.widget.Switch, not AndroidX SwitchCompat; isChecked and setChecked read
   * and set all four toggles.
   */
  @NonNull
  public final Switch switchChukuSave;

  @NonNull
  public final Switch switchRemember;

  @NonNull
  public final Switch switchSave;

  @NonNull
  public final Switch switchTakeScreen;

  @NonNull
  public final TextView tvChukuSaveImage;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvJifeshangcheng;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRemember;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTakeScreen;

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
  public final TextView tvZhuanjifen;

  @NonNull
  public final LinearLayout vgUser;

  /**
   * The 36 view parameters follow the alphabetical order of the field names, and 22 of them are
   * TextViews. Two TextView arguments swapped by position still compile but wire each field to the
   * wrong view, and adding a view shifts every later argument.
   */
  protected ActivityShoujiDianShuMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawer, FrameLayout fragmentContainer,
      RoundImageView ivAvatar, ImageView ivJifenshangcheng, ImageView ivZhuanjifen,
      LinearLayout llHeader, TextView llPhone, TextView llPhone2, LinearLayout rlLeft,
      RelativeLayout rlRlJifenshangcheng, RelativeLayout rlRlZhuanjifen, Switch switchChukuSave,
      Switch switchRemember, Switch switchSave, Switch switchTakeScreen, TextView tvChukuSaveImage,
      TextView tvExit, TextView tvHistory, TextView tvIntegral, TextView tvInvoice,
      TextView tvJifeshangcheng, TextView tvRecharge, TextView tvRechargeRecord,
      TextView tvRecommend, TextView tvRemember, TextView tvSaveImage, TextView tvSetting,
      TextView tvShare, TextView tvTakeScreen, TextView tvTotalCount, TextView tvUseTime,
      TextView tvUserName, TextView tvUserPhone, TextView tvVersion, TextView tvZhuanjifen,
      LinearLayout vgUser) {
    // super stores the root and _localFieldCount before any field is assigned, as Java requires
    // that call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
    this.ivAvatar = ivAvatar;
    this.ivJifenshangcheng = ivJifenshangcheng;
    this.ivZhuanjifen = ivZhuanjifen;
    this.llHeader = llHeader;
    this.llPhone = llPhone;
    this.llPhone2 = llPhone2;
    this.rlLeft = rlLeft;
    this.rlRlJifenshangcheng = rlRlJifenshangcheng;
    this.rlRlZhuanjifen = rlRlZhuanjifen;
    this.switchChukuSave = switchChukuSave;
    this.switchRemember = switchRemember;
    this.switchSave = switchSave;
    this.switchTakeScreen = switchTakeScreen;
    this.tvChukuSaveImage = tvChukuSaveImage;
    this.tvExit = tvExit;
    this.tvHistory = tvHistory;
    this.tvIntegral = tvIntegral;
    this.tvInvoice = tvInvoice;
    this.tvJifeshangcheng = tvJifeshangcheng;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvRecommend = tvRecommend;
    this.tvRemember = tvRemember;
    this.tvSaveImage = tvSaveImage;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvTakeScreen = tvTakeScreen;
    this.tvTotalCount = tvTotalCount;
    this.tvUseTime = tvUseTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVersion = tvVersion;
    this.tvZhuanjifen = tvZhuanjifen;
    this.vgUser = vgUser;
  }

  /**
   * With attachToRoot true the tree is added to root right away; with false it is returned
   * detached, taking root's layout parameters when root is not null.
   */
  @NonNull
  public static ActivityShoujiDianShuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoujiDianShuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShoujiDianShuMainBinding>inflateInternal(inflater, R.layout.activity_shouji_dian_shu_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoujiDianShuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoujiDianShuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoujiDianShuMainBinding>inflateInternal(inflater, R.layout.activity_shouji_dian_shu_main, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout, reusing its binding if the library already holds one
   * for that view.
   */
  public static ActivityShoujiDianShuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoujiDianShuMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShoujiDianShuMainBinding)bind(component, view, R.layout.activity_shouji_dian_shu_main);
  }
}
