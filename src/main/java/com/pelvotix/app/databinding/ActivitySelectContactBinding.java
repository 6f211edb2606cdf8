/*
 * Holds final references to the views of the activity_select_contact layout: a RecyclerView, a
 * SideBar, a plain TextView and a RoundTextView. The static inflate methods create the tree from
 * the layout, while bind attaches to a tree that already exists. Every path ends in the data
 * binding library with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;
import com.pelvotix.app.widget.SideBar;

public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final RoundTextView tvEnsure;

  /**
   * The views are fixed for the binding's whole life; only the fields are set here, and no
   * listeners or values are applied to the views.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SideBar sideBar, TextView tvClose,
      RoundTextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.sideBar = sideBar;
    this.tvClose = tvClose;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller must add the returned root before it can
   * show, for example with setContentView.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  public static ActivitySelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload with an explicit component; the cast narrows the library's ViewDataBinding result
   * to this type.
   */
  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
