/*
 * Binds CustomCamareActivity's camera layout: ten views are looked up into activity fields, and
 * six views get debounced click listeners that all call onViewClicked with the tapped view. Every
 * lookup runs against one source view, and the first id that is absent or of an incompatible class
 * ends construction with IllegalStateException. The six listener-bearing views are remembered in
 * private fields, so unbind can null the activity's fields, detach those listeners and then refuse
 * any further call. Bind after the layout is inflated; unbind when the views are no longer used.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commcount.R;

public class CustomCamareActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private CustomCamareActivity target;

  private View flashView;

  private View backView;

  private View photoView;

  private View lightView;

  /**
   * cameraView and switchCameraView have no activity field, so these references are the only way
   * to clear their listeners.
   */
  private View cameraView;

  private View switchCameraView;

  /**
   * Uses the window's decor view as the lookup root, so the content view has to be set beforehand
   * or ll_head cannot be found.
   */
  public CustomCamareActivity_ViewBinding(CustomCamareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final because all six anonymous listeners capture it and forward to the same
   * onViewClicked.
   */
  public CustomCamareActivity_ViewBinding(final CustomCamareActivity target, View source) {
    this.target = target;

    // ll_head must be a RelativeLayout in this layout; findRequiredViewAsType throws if the id
    // resolves to a view of another class.
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClicked'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    flashView = view;
    // Debounced: a second click that arrives before the listener's posted re-enable has run on the
    // main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_take_photo gets no listener here, so unbind only nulls the field and has no listener to
    // remove for it.
    target.iv_take_photo = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'iv_take_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onViewClicked'");
    target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_light is both a field and a click source, so the same view object is cast into the field
    // and stored in lightView.
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
    target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.previewview = Utils.findRequiredViewAsType(source, R.id.previewview, "field 'previewview'", PreviewView.class);
    // tv_zoom and tv_type are plain TextView fields with no click handling.
    target.tv_zoom = Utils.findRequiredViewAsType(source, R.id.tv_zoom, "field 'tv_zoom'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // The description names only the method because this id has no field; if the id is missing the
    // message says the view was needed for onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_camare, "method 'onViewClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_switch_camera is click-only as well and shares onViewClicked, which must branch on the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_switch_camera, "method 'onViewClicked'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCamareActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head = null;
    target.iv_flash = null;
    target.iv_take_photo = null;
    target.iv_back = null;
    target.iv_photo = null;
    target.iv_light = null;
    target.seekbar = null;
    target.previewview = null;
    target.tv_zoom = null;
    target.tv_type = null;

    // Detaching each listener releases the captured activity from the views before the references
    // are dropped.
    flashView.setOnClickListener(null);
    flashView = null;
    backView.setOnClickListener(null);
    backView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    lightView.setOnClickListener(null);
    lightView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}
