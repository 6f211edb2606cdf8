/*
 * Typed holder for the close icon, the cancel and collect buttons and the title of the
 * dialog_collect_tips layout, with static factories to create it. The three-argument and
 * one-argument inflate calls add DataBindingUtil's default component and pass through to the
 * deprecated overloads, which inflate this layout through ViewDataBinding.inflateInternal. bind
 * attaches a holder to a view tree that is already inflated. The four view fields are final and
 * are set only in the protected constructor that a subclass calls.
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

public abstract class DialogCollectTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this order: close icon, cancel, collect, title; swapping the
   * two RoundTextView arguments would still compile but bind the wrong buttons.
   */
  protected DialogCollectTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvCancel, RoundTextView tvCollect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<DialogCollectTipsBinding>inflateInternal(inflater, R.layout.dialog_collect_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here and attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<DialogCollectTipsBinding>inflateInternal(inflater, R.layout.dialog_collect_tips, null, false, component);
  }

  public static DialogCollectTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCollectTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout id; the cast holds only for a view inflated from
    // dialog_collect_tips.
    return (DialogCollectTipsBinding)bind(component, view, R.layout.dialog_collect_tips);
  }
}
