/*
 * Declares the eleven view fields of the home fragment layout and the static entry points that
 * build them. Each inflate overload without a component forwards DataBindingUtil's default
 * component to a deprecated overload, which calls inflateInternal with R.layout.fragment_home;
 * bind wraps an existing view instead. The protected constructor, called by a subclass, stores
 * each view once, so the fields can be read as soon as inflate or bind returns.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.baselibrary.view.MultiStateView;
import com.calmeto.views.banner.BannerView;
import com.pelvotix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final BannerView banner;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewModule;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvBottomMore;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final LinearLayout vgConnect;

  @NonNull
  public final LinearLayout vgShare;

  /**
   * Parameters come in the same order as the fields, which is alphabetical by id. A subclass must
   * pass its views in exactly this order, because two RecyclerViews and four LinearLayouts share
   * types and a swap would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerView banner, LinearLayout llMyOrder, LinearLayout llQuery, MultiStateView multiplestatusView, RecyclerView recyclerview, RecyclerView recyclerviewModule, SmartRefreshLayout smartrefreshlayout, TextView tvBottomMore, TextView tvLookMore, LinearLayout vgConnect, LinearLayout vgShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llMyOrder = llMyOrder;
    this.llQuery = llQuery;
    this.multiplestatusView = multiplestatusView;
    this.recyclerview = recyclerview;
    this.recyclerviewModule = recyclerviewModule;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvBottomMore = tvBottomMore;
    this.tvLookMore = tvLookMore;
    this.vgConnect = vgConnect;
    this.vgShare = vgShare;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated tree even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Works on a view already inflated from R.layout.fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding for the given layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
