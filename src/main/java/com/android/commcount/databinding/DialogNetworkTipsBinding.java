/*
 * Typed holder for the back and retry buttons and the title of the dialog_network_tips layout;
 * unlike the other dialog holders here it has no close icon. The static inflate overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated tree.
 * DialogNetworkTipsBindingImpl is the subclass that finds the three views and passes them to the
 * protected constructor.
 */
package com.android.commcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.commcount.R;
import com.calmeto.views.shape.RoundTextView;

public abstract class DialogNetworkTipsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvBack;

  @NonNull
  public final RoundTextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is back, retry, title; the subclass casts them from binding slots 2, 3 and 1 in
   * that order.
   */
  protected DialogNetworkTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvBack, RoundTextView tvRetry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogNetworkTipsBinding>inflateInternal(inflater, R.layout.dialog_network_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<DialogNetworkTipsBinding>inflateInternal(inflater, R.layout.dialog_network_tips, null, false, component);
  }

  public static DialogNetworkTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast fails if the view came from another layout.
    return (DialogNetworkTipsBinding)bind(component, view, R.layout.dialog_network_tips);
  }
}
