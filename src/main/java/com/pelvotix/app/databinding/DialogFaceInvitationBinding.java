/*
 * Binding type for the dialog_face_invitation layout; it adds no view fields, so callers reach the
 * tree only through getRoot from the base class. Every inflate overload ends in inflateInternal
 * with R.layout.dialog_face_invitation, and every bind overload ends in the base bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public abstract class DialogFaceInvitationBinding extends ViewDataBinding {
  protected DialogFaceInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFaceInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the returned tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaceInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFaceInvitationBinding>inflateInternal(inflater, R.layout.dialog_face_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaceInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaceInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree, so the caller adds getRoot() to a
    // parent itself.
    return ViewDataBinding.<DialogFaceInvitationBinding>inflateInternal(inflater, R.layout.dialog_face_invitation, null, false, component);
  }

  public static DialogFaceInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaceInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes view is the root of a dialog_face_invitation tree, since the
    // lookup is keyed by that layout id.
    return (DialogFaceInvitationBinding)bind(component, view, R.layout.dialog_face_invitation);
  }
}
