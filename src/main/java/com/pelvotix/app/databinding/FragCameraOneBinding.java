/*
 * Binding type for the frag_camera_one layout, exposing fourteen views as final fields: a
 * CameraView from the otaliastudios cameraview library along with ImageViews, layouts and
 * TextViews. The constructor only stores the views it is given, and the concrete subclass looks
 * them up and passes them in. inflate creates a tree from R.layout.frag_camera_one and bind wraps
 * one that already exists. Both default to DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.pelvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.pelvotix.app.R;

public abstract class FragCameraOneBinding extends ViewDataBinding {
  /**
   * Camera preview view; its type comes from com.otaliastudios.cameraview, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llPermiddions;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ImageView take;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvClickPermiddions;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPermiddionsTips;

  @NonNull
  public final TextView tvSelectModule;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvZoom;

  /**
   * Fourteen views arrive positionally, and eight of them are TextViews, so putting those in the
   * wrong order would compile but bind the wrong widgets to fields.
   */
  protected FragCameraOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivLight, RelativeLayout llHead, LinearLayout llPermiddions,
      LinearLayout llSelect, ImageView take, TextView tvAlbum, TextView tvClickPermiddions,
      TextView tvHistory, TextView tvMenu, TextView tvPermiddionsTips, TextView tvSelectModule,
      TextView tvSwitchCamera, TextView tvZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivLight = ivLight;
    this.llHead = llHead;
    this.llPermiddions = llPermiddions;
    this.llSelect = llSelect;
    this.take = take;
    this.tvAlbum = tvAlbum;
    this.tvClickPermiddions = tvClickPermiddions;
    this.tvHistory = tvHistory;
    this.tvMenu = tvMenu;
    this.tvPermiddionsTips = tvPermiddionsTips;
    this.tvSelectModule = tvSelectModule;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvZoom = tvZoom;
  }

  @NonNull
  public static FragCameraOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns a detached tree regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCameraOneBinding>inflateInternal(inflater, R.layout.frag_camera_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragCameraOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller places getRoot() itself.
    return ViewDataBinding.<FragCameraOneBinding>inflateInternal(inflater, R.layout.frag_camera_one, null, false, component);
  }

  public static FragCameraOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCameraOneBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a frag_camera_one tree so that the lookup yields this type.
    return (FragCameraOneBinding)bind(component, view, R.layout.frag_camera_one);
  }
}
