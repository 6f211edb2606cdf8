/*
 * Holds final references to the two views of the activity_set_nickname layout, an
 * AppCompatEditText and a NavTitleBar. The static inflate methods create the tree and bind wraps
 * an existing one, all through the data binding library with this layout id. The binding stores no
 * data of its own.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmeto.views.NavTitleBar;
import com.pelvotix.app.R;

public abstract class ActivitySetNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final NavTitleBar navTitle;

  /**
   * Both views are fixed for the binding's lifetime; any text in etNickname is read through the
   * field rather than held here.
   */
  protected ActivitySetNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNickname, NavTitleBar navTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.navTitle = navTitle;
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNicknameBinding>inflateInternal(inflater, R.layout.activity_set_nickname, root, attachToRoot, component);
  }

  /**
   * The shortest form uses no parent, no attachment and the default component, which suits passing
   * the returned root to setContentView.
   */
  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNicknameBinding>inflateInternal(inflater, R.layout.activity_set_nickname, null, false, component);
  }

  public static ActivitySetNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the cast is needed because the library returns a plain
   * ViewDataBinding.
   */
  @Deprecated
  public static ActivitySetNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetNicknameBinding)bind(component, view, R.layout.activity_set_nickname);
  }
}
