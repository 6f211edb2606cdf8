/*
 * Typed holder for the close icon, the recharge and share buttons and the title of the
 * dialog_recharge_tips layout, with static factories to obtain one. The inflate overloads without
 * a component add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated
 * view. A subclass passes the views to the protected constructor, and each field stays fixed after
 * that.
 */
package com.android.commcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.commcount.R;
import com.calmeto.views.shape.RoundTextView;

public abstract class DialogRechargeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvRecharge;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is close, recharge, share, title; both buttons are RoundTextView, so the compiler cannot
   * catch a swapped pair.
   */
  protected DialogRechargeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvRecharge, RoundTextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRecharge = tvRecharge;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogRechargeTipsBinding>inflateInternal(inflater, R.layout.dialog_recharge_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree stands alone until the
    // caller attaches it.
    return ViewDataBinding.<DialogRechargeTipsBinding>inflateInternal(inflater, R.layout.dialog_recharge_tips, null, false, component);
  }

  public static DialogRechargeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding; the cast holds only for views from dialog_recharge_tips.
    return (DialogRechargeTipsBinding)bind(component, view, R.layout.dialog_recharge_tips);
  }
}
