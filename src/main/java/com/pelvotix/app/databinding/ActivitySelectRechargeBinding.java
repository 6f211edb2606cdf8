/*
 * Exposes the views of the activity_select_recharge layout: an AppCompatImageView, a RecyclerView,
 * a NestedScrollView, a RoundTextView, two TextViews and the LinearLayout root.
 * ActivitySelectRechargeBindingImpl is the concrete subclass; it maps the inflated tree into an
 * array and passes each view to the protected constructor here. Callers use the static inflate and
 * bind methods to reach it through the data binding library.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public abstract class ActivitySelectRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Unlike the other fields, rootView is the layout's root itself; the Impl subclass fills it from
   * bindings[0], the slot reserved for the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundTextView tvAdd;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRecharge;

  /**
   * The Impl subclass supplies these arguments by casting slots of its binding array, so any
   * change to this parameter list must be matched there cast for cast.
   */
  protected ActivitySelectRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView recycleView,
      LinearLayout rootView, NestedScrollView scrollView, RoundTextView tvAdd, TextView tvDes,
      TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvDes = tvDes;
    this.tvRecharge = tvRecharge;
  }

  /**
   * With root given and attachToRoot false, the tree takes root's layout parameters but is not
   * added to it.
   */
  @NonNull
  public static ActivitySelectRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRechargeBinding>inflateInternal(inflater, R.layout.activity_select_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRechargeBinding>inflateInternal(inflater, R.layout.activity_select_recharge, null, false, component);
  }

  /**
   * Returns the binding already associated with the view when there is one, otherwise creates one
   * for this layout.
   */
  public static ActivitySelectRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectRechargeBinding)bind(component, view, R.layout.activity_select_recharge);
  }
}
