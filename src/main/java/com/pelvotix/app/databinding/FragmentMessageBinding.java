/*
 * Declares the message fragment layout's three LinearLayout fields and one plain View field, and
 * the static calls that produce them. inflate, with or without a parent, and bind on an existing
 * view each fall back to DataBindingUtil's default component. They then reach inflateInternal or
 * the base bind with R.layout.fragment_message. The fields are set once by the protected
 * constructor.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvotix.app.R;

/**
 * Binding of R.layout.fragment_message.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout vgNotice;

  @NonNull
  public final LinearLayout vgSystemMessage;

  @NonNull
  public final LinearLayout vgVip;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewState;

  /**
   * A subclass passes views in field order; vgNotice, vgSystemMessage and vgVip share a type, so a
   * swap would not be caught by any cast.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vgNotice, LinearLayout vgSystemMessage, LinearLayout vgVip, View viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vgNotice = vgNotice;
    this.vgSystemMessage = vgSystemMessage;
    this.vgVip = vgVip;
    this.viewState = viewState;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
