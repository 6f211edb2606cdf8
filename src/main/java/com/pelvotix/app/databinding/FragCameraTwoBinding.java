/*
 * Holds final references to 14 views of the frag_camera_two layout, plus static factories that
 * inflate that layout or wrap a view already inflated from it. No field holds the root view, and
 * the camera picture goes through a CameraX PreviewView rather than the three variant's texture
 * view. The protected constructor only stores the views that FragCameraTwoBindingImpl finds and
 * passes in.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public abstract class FragCameraTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llPermiddions;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * A CameraX PreviewView; the Impl fills it from slot 5, the same slot the three variant uses for
   * its texture view.
   */
  @NonNull
  public final PreviewView previewview;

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
   * Assigns each argument to the field of the same name without checks. The root is not among
   * them, so callers reach it only through getRoot().
   */
  protected FragCameraTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, RelativeLayout llHead, LinearLayout llPermiddions, LinearLayout llSelect,
      PreviewView previewview, ImageView take, TextView tvAlbum, TextView tvClickPermiddions,
      TextView tvHistory, TextView tvMenu, TextView tvPermiddionsTips, TextView tvSelectModule,
      TextView tvSwitchCamera, TextView tvZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.llHead = llHead;
    this.llPermiddions = llPermiddions;
    this.llSelect = llSelect;
    this.previewview = previewview;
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

  /**
   * Inflates frag_camera_two using root for layout parameters, and adds the view to root only when
   * attachToRoot is true; uses the default binding component.
   */
  @NonNull
  public static FragCameraTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for frag_camera_two through ViewDataBinding's inflateInternal.
    return ViewDataBinding.<FragCameraTwoBinding>inflateInternal(inflater, R.layout.frag_camera_two, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static FragCameraTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCameraTwoBinding>inflateInternal(inflater, R.layout.frag_camera_two, null, false, component);
  }

  /**
   * Wraps an existing view inflated from frag_camera_two instead of inflating again.
   */
  public static FragCameraTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCameraTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from frag_camera_two, since that is the layout id passed to
    // bind.
    return (FragCameraTwoBinding)bind(component, view, R.layout.frag_camera_two);
  }
}
