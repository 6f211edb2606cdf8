/*
 * Holds typed references to the close icon, the title text and two rounded buttons of the
 * dialog_album_remember_tips layout, and offers static factories that return such a holder. The
 * inflate overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with this
 * layout id. The bind methods wrap a view tree that has already been inflated. A subclass supplies
 * the views through the protected constructor, so each field is set once and never changes.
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

public abstract class DialogAlbumRememberTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvTwo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are stored as given and are
   * marked non-null, so the subclass must find all of them in the layout.
   */
  protected DialogAlbumRememberTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundTextView tvOne, TextView tvTitle, RoundTextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static DialogAlbumRememberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumRememberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<DialogAlbumRememberTipsBinding>inflateInternal(inflater, R.layout.dialog_album_remember_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlbumRememberTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlbumRememberTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogAlbumRememberTipsBinding>inflateInternal(inflater, R.layout.dialog_album_remember_tips, null, false, component);
  }

  public static DialogAlbumRememberTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumRememberTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes the view really
    // came from dialog_album_remember_tips.
    return (DialogAlbumRememberTipsBinding)bind(component, view, R.layout.dialog_album_remember_tips);
  }
}
