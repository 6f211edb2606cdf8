/*
 * Connects the camera screen's layout to CustomCamare1Activity by assigning its view fields and
 * routing taps on five clickable views to the activity's single onViewClicked handler, as a
 * ButterKnife Unbinder. The constructor resolves every id under one source view and stops with
 * IllegalStateException at the first id that is missing or of the wrong class. Each clickable view
 * is also kept in a private field, because that is the only way unbind can reach it to detach its
 * listener. Create the binder after the layout is set, and call unbind at most once.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commcount.R;

public class CustomCamare1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CustomCamare1Activity target;

  /**
   * Held only so unbind can remove the listener; cameraView is the one clickable view with no
   * matching activity field.
   */
  private View flashView;

  private View takePhotoView;

  private View backView;

  private View photoView;

  private View cameraView;

  /**
   * Looks ids up under the window's decor view, so setContentView must already have run or the
   * first lookup (ll_head) throws.
   */
  public CustomCamare1Activity_ViewBinding(CustomCamare1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it; all five listeners call the same
   * onViewClicked, so the activity must tell the buttons apart by the view it receives.
   */
  public CustomCamare1Activity_ViewBinding(final CustomCamare1Activity target, View source) {
    this.target = target;

    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    View view;
    // The raw view is fetched first because it is needed twice, as the cast field value and as the
    // listener owner; the description string only ends up in the exception message.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'iv_flash' and method 'onViewClicked'");
    target.iv_flash = Utils.castView(view, R.id.iv_flash, "field 'iv_flash'", ImageView.class);
    flashView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap on the flash icon toggles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'iv_take_photo' and method 'onViewClicked'");
    target.iv_take_photo = Utils.castView(view, R.id.iv_take_photo, "field 'iv_take_photo'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.previewview = Utils.findRequiredViewAsType(source, R.id.previewview, "field 'previewview'", PreviewView.class);
    // Bound for clicks only; unbind reaches this view solely through cameraView.
    view = Utils.findRequiredView(source, R.id.iv_camare, "method 'onViewClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCamare1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head = null;
    target.iv_flash = null;
    target.iv_take_photo = null;
    target.iv_back = null;
    target.iv_photo = null;
    target.seekbar = null;
    target.previewview = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    flashView.setOnClickListener(null);
    flashView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
