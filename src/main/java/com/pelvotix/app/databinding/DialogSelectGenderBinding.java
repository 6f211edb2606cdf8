/*
 * Binding type for the dialog_select_gender layout, exposing three TextViews as final fields
 * assigned once in the constructor. Both inflate paths build a tree from
 * R.layout.dialog_select_gender through inflateInternal. Both bind paths wrap an existing tree
 * through the base bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public abstract class DialogSelectGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWomen;

  /**
   * Arguments are taken positionally, so a subclass must pass tvCancel, tvMan and tvWomen in this
   * order; because all three are TextViews, a swap would still compile.
   */
  protected DialogSelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMan, TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWomen = tvWomen;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with a false attach flag gives a detached tree for the caller to place.
    return ViewDataBinding.<DialogSelectGenderBinding>inflateInternal(inflater, R.layout.dialog_select_gender, null, false, component);
  }

  public static DialogSelectGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes view is the root of a dialog_select_gender tree.
    return (DialogSelectGenderBinding)bind(component, view, R.layout.dialog_select_gender);
  }
}
