/*
 * Typed holder for the close icon, the cancel and recharge buttons and the title of the
 * dialog_only_recharge_tips layout, plus static factories. The inflate overloads that take no
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate this layout through ViewDataBinding.inflateInternal. bind creates a holder for a
 * tree that has already been inflated. All four view fields are final and are assigned only by the
 * protected constructor called from a subclass.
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

public abstract class DialogOnlyRechargeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order close, cancel, recharge, title; the two RoundTextView parameters
   * share a type, so a swap compiles but binds the wrong buttons.
   */
  protected DialogOnlyRechargeTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RoundTextView tvCancel, RoundTextView tvRecharge,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOnlyRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlyRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogOnlyRechargeTipsBinding>inflateInternal(inflater, R.layout.dialog_only_recharge_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlyRechargeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlyRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<DialogOnlyRechargeTipsBinding>inflateInternal(inflater, R.layout.dialog_only_recharge_tips, null, false, component);
  }

  public static DialogOnlyRechargeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlyRechargeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id to build the binding; the cast assumes the view was inflated from
    // dialog_only_recharge_tips.
    return (DialogOnlyRechargeTipsBinding)bind(component, view, R.layout.dialog_only_recharge_tips);
  }
}
