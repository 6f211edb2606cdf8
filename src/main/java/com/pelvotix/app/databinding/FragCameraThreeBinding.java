/*
 * Holds final, non-null references to 49 views of the frag_camera_three layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * constructor is protected and only stores what it is given, so the views are looked up elsewhere:
 * FragCameraThreeBindingImpl maps them by id and passes them in. Callers get an instance through
 * inflate or bind and then read the public fields directly.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelvotix.app.camera.AutoFitTextureView;

/**
 * Abstract, so an instance always comes from a subclass that locates the views; this class adds no
 * behaviour beyond storing them and choosing the layout id.
 */
public abstract class FragCameraThreeBinding extends ViewDataBinding {
  /**
   * The layout's root view: the Impl takes it from slot 0 of the mapped views, the slot reserved
   * for the root rather than one listed in its id table.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Typed as the base library's RoundImageView, not a plain ImageView.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivJifenshangcheng;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivZhuanjifen;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPermiddions;

  /**
   * Typed as TextView despite the ll prefix, as is llPhone2, so code must treat both as text
   * views.
   */
  @NonNull
  public final TextView llPhone;

  @NonNull
  public final TextView llPhone2;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRlJifenshangcheng;

  @NonNull
  public final RelativeLayout rlRlZhuanjifen;

  /**
   * One of four android.widget.Switch fields; the others are switchRemember, switchSave and
   * switchTakeScreen.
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
  public final ImageView take;

  /**
   * Of the app's own AutoFitTextureView type from its camera package; the Impl fills it from slot
   * 5.
   */
  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvChukuSaveImage;

  @NonNull
  public final TextView tvClickPermiddions;

  @NonNull
  public final TextView tvExit;

  /**
   * Filled from the id tv_history, while tvHistory1 below comes from the separate id tvHistory.
   */
  @NonNull
  public final TextView tvHistory;

  /**
   * A different view from tvHistory: the Impl passes slot 35, mapped from R.id.tvHistory, whereas
   * tvHistory takes slot 14 from R.id.tv_history.
   */
  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvJifeshangcheng;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPermiddionsTips;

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
  public final TextView tvSelectModule;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSwitchCamera;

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
  public final TextView tvZoom;

  @NonNull
  public final LinearLayout vgUser;

  /**
   * Parameters follow the field order, not the order of the Impl's slot table. Each view is stored
   * as given with no null check, so the NonNull contract holds only if the caller supplies every
   * view. _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * watches; the Impl passes 0.
   */
  protected FragCameraThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, RoundImageView ivAvatar, ImageView ivJifenshangcheng, ImageView ivLight,
      ImageView ivZhuanjifen, RelativeLayout llHead, LinearLayout llHeader,
      LinearLayout llPermiddions, TextView llPhone, TextView llPhone2, LinearLayout llSelect,
      LinearLayout rlLeft, RelativeLayout rlRlJifenshangcheng, RelativeLayout rlRlZhuanjifen,
      Switch switchChukuSave, Switch switchRemember, Switch switchSave, Switch switchTakeScreen,
      ImageView take, AutoFitTextureView texture, TextView tvAlbum, TextView tvChukuSaveImage,
      TextView tvClickPermiddions, TextView tvExit, TextView tvHistory, TextView tvHistory1,
      TextView tvIntegral, TextView tvInvoice, TextView tvJifeshangcheng, TextView tvMenu,
      TextView tvPermiddionsTips, TextView tvRecharge, TextView tvRechargeRecord,
      TextView tvRecommend, TextView tvRemember, TextView tvSaveImage, TextView tvSelectModule,
      TextView tvSetting, TextView tvShare, TextView tvSwitchCamera, TextView tvTakeScreen,
      TextView tvTotalCount, TextView tvUseTime, TextView tvUserName, TextView tvUserPhone,
      TextView tvVersion, TextView tvZhuanjifen, TextView tvZoom, LinearLayout vgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.ivAvatar = ivAvatar;
    this.ivJifenshangcheng = ivJifenshangcheng;
    this.ivLight = ivLight;
    this.ivZhuanjifen = ivZhuanjifen;
    this.llHead = llHead;
    this.llHeader = llHeader;
    this.llPermiddions = llPermiddions;
    this.llPhone = llPhone;
    this.llPhone2 = llPhone2;
    this.llSelect = llSelect;
    this.rlLeft = rlLeft;
    this.rlRlJifenshangcheng = rlRlJifenshangcheng;
    this.rlRlZhuanjifen = rlRlZhuanjifen;
    this.switchChukuSave = switchChukuSave;
    this.switchRemember = switchRemember;
    this.switchSave = switchSave;
    this.switchTakeScreen = switchTakeScreen;
    this.take = take;
    this.texture = texture;
    this.tvAlbum = tvAlbum;
    this.tvChukuSaveImage = tvChukuSaveImage;
    this.tvClickPermiddions = tvClickPermiddions;
    this.tvExit = tvExit;
    this.tvHistory = tvHistory;
    this.tvHistory1 = tvHistory1;
    this.tvIntegral = tvIntegral;
    this.tvInvoice = tvInvoice;
    this.tvJifeshangcheng = tvJifeshangcheng;
    this.tvMenu = tvMenu;
    this.tvPermiddionsTips = tvPermiddionsTips;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvRecommend = tvRecommend;
    this.tvRemember = tvRemember;
    this.tvSaveImage = tvSaveImage;
    this.tvSelectModule = tvSelectModule;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvTakeScreen = tvTakeScreen;
    this.tvTotalCount = tvTotalCount;
    this.tvUseTime = tvUseTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvVersion = tvVersion;
    this.tvZhuanjifen = tvZhuanjifen;
    this.tvZoom = tvZoom;
    this.vgUser = vgUser;
  }

  /**
   * Inflates frag_camera_three; root supplies layout parameters, and when attachToRoot is true the
   * new view is also added to root. Delegates to the four-argument form with DataBindingUtil's
   * default binding component.
   */
  @NonNull
  public static FragCameraThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds its binding; the type argument fixes the
    // result to this class.
    return ViewDataBinding.<FragCameraThreeBinding>inflateInternal(inflater, R.layout.frag_camera_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no container layout parameters and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragCameraThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<FragCameraThreeBinding>inflateInternal(inflater, R.layout.frag_camera_three, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_camera_three instead of inflating a new one, using the
   * default component.
   */
  public static FragCameraThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCameraThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding's bind and casts the result, so the view must come
    // from frag_camera_three for the cast to hold.
    return (FragCameraThreeBinding)bind(component, view, R.layout.frag_camera_three);
  }
}
