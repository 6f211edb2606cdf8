package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvotix.app.R;

/**
 * Binding for R.layout.activity_module_template. It holds two RecyclerViews, recyclerviewAdd and
 * recyclerviewDelete, each set once in the constructor.
 */
public abstract class ActivityModuleTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewAdd;

  @NonNull
  public final RecyclerView recyclerviewDelete;

  /**
   * Both views have the same type. Swapping recyclerviewAdd and recyclerviewDelete compiles
   * silently but wires each list to the other's view.
   */
  protected ActivityModuleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewAdd, RecyclerView recyclerviewDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewAdd = recyclerviewAdd;
    this.recyclerviewDelete = recyclerviewDelete;
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static ActivityModuleTemplateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityModuleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModuleTemplateBinding>inflateInternal(inflater, R.layout.activity_module_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModuleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityModuleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityModuleTemplateBinding>inflateInternal(inflater, R.layout.activity_module_template, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_module_template layout.
   */
  public static ActivityModuleTemplateBinding bind(@NonNull View view) {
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
  public static ActivityModuleTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityModuleTemplateBinding)bind(component, view, R.layout.activity_module_template);
  }
}
