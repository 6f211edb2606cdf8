/*
 * Holds the input views of the activity_log_off layout: a code entry field, a mobile field, two
 * rounded text views and the input row. Static factories inflate that layout or bind a view
 * already inflated from it. Each overload without a component adds DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload calls the ViewDataBinding
 * helpers with R.layout.activity_log_off, and ActivityLogOffBindingImpl in this package fills the
 * fields.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public abstract class ActivityLogOffBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * The mobile field is a plain TextView, not an edit text like etCode, so the binding does not
   * type it as an editable input field.
   */
  @NonNull
  public final TextView etMobile;

  @NonNull
  public final RoundTextView tvLogoff;

  @NonNull
  public final RoundTextView tvSendCode;

  @NonNull
  public final LinearLayout vgInput;

  /**
   * The subclass casts each view from its mapped slot and passes it here in this exact order.
   */
  protected ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, TextView etMobile, RoundTextView tvLogoff,
      RoundTextView tvSendCode, LinearLayout vgInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.tvLogoff = tvLogoff;
    this.tvSendCode = tvSendCode;
    this.vgInput = vgInput;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the default component may be null as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityLogOffBinding>inflateInternal(inflater, R.layout.activity_log_off, null, false, component);
  }

  public static ActivityLogOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_log_off for the cast to succeed.
    return (ActivityLogOffBinding)bind(component, view, R.layout.activity_log_off);
  }
}
