package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

/**
 * Binding for R.layout.activity_recharge_center. It holds a back button, a title, a RoundTextView
 * on the right, a package container and two RecyclerViews, each set once in the constructor.
 */
public abstract class ActivityRechargeCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivLeft;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerviewPackage;

  @NonNull
  public final RoundTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * recycleView and recyclerviewPackage are both RecyclerView, so swapping them compiles but
   * attaches each list to the other's view. Keep the parameter order as declared.
   */
  protected ActivityRechargeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivLeft, LinearLayout llPackage, RecyclerView recycleView,
      RecyclerView recyclerviewPackage, RoundTextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llPackage = llPackage;
    this.recycleView = recycleView;
    this.recyclerviewPackage = recyclerviewPackage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeCenterBinding>inflateInternal(inflater, R.layout.activity_recharge_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #inflate(LayoutInflater)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned view is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityRechargeCenterBinding>inflateInternal(inflater, R.layout.activity_recharge_center, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_recharge_center layout.
   */
  public static ActivityRechargeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution issues. Use the {@link #bind(View)}
   * version instead.
   *
   * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityRechargeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeCenterBinding)bind(component, view, R.layout.activity_recharge_center);
  }
}
