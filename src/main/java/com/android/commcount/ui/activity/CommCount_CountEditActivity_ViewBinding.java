/*
 * Copies views from an inflated layout into the count-edit activity's package-visible fields and
 * routes clicks on four buttons to its onViewClicked. It keeps those four button references so
 * that unbind can detach them later. The constructor does every lookup at once, so each id must
 * exist in the source hierarchy and match its declared class, or construction fails. unbind
 * reverses the work exactly once: it clears the activity's fields and the button listeners, after
 * which the activity holds no references to these views.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.ui.view.CommCount_AdjustView;
import com.android.commcount.ui.view.CommCount_CircleContainer;
import com.android.commcount.ui.view.CommCount_ControlView;
import com.android.commcount.ui.view.CommCount_CountView;
import com.android.commcount.ui.view.CommCount_DetailView;
import com.android.commcount.ui.view.DragView;
import com.android.commcount.ui.view.PaletteView;
import com.android.commcount.photoview.PhotoView;

public class CommCount_CountEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; it is set to null once unbind runs, which is how a second unbind
   * call is detected.
   */
  private CommCount_CountEditActivity target;

  /**
   * These button views are kept only so unbind can remove the listeners set on them; the activity
   * has no fields for these four.
   */
  private View btnCancelView;
  private View btnEditView;
  private View btnDeleteView;
  private View btnShareView;

  public CommCount_CountEditActivity_ViewBinding(CommCount_CountEditActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content; the window must already have its content set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommCount_CountEditActivity_ViewBinding(final CommCount_CountEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or the view is not
    // of the given class, rather than leaving the field null.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", PhotoView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_view_container = Utils.findRequiredViewAsType(source, R.id.rl_view_container, "field 'rl_view_container'", RelativeLayout.class);
    target.dragview_container = Utils.findRequiredViewAsType(source, R.id.dragview_container, "field 'dragview_container'", DragView.class);
    target.dragview_container_draw = Utils.findRequiredViewAsType(source, R.id.dragview_container_draw, "field 'dragview_container_draw'", DragView.class);
    target.rl_circle_container = Utils.findRequiredViewAsType(source, R.id.rl_circle_container, "field 'rl_circle_container'", CommCount_CircleContainer.class);
    target.count_detailview = Utils.findRequiredViewAsType(source, R.id.count_detailview, "field 'count_detailview'", CommCount_DetailView.class);
    target.paletteview = Utils.findRequiredViewAsType(source, R.id.paletteview, "field 'paletteview'", PaletteView.class);
    target.ll_show_control_bar = Utils.findRequiredViewAsType(source, R.id.ll_show_control_bar, "field 'll_show_control_bar'", LinearLayout.class);
    target.control_view = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'control_view'", CommCount_ControlView.class);
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'iv_eyes'", ImageView.class);
    target.iv_showhiden = Utils.findRequiredViewAsType(source, R.id.iv_showhiden, "field 'iv_showhiden'", TextView.class);
    target.commcount_adjustview = Utils.findRequiredViewAsType(source, R.id.commcount_adjustview, "field 'commcount_adjustview'", CommCount_AdjustView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.commcount_countview = Utils.findRequiredViewAsType(source, R.id.commcount_countview, "field 'commcount_countview'", CommCount_CountView.class);
    // shareView2 is bound as a plain View, so no class check is made on it.
    target.shareView2 = Utils.findRequiredView(source, R.id.shareView2, "field 'shareView2'");
    // The description string names the handler method, and it is used in the error message if
    // btn_cancel is absent.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been reset, so a fast double tap does not run onViewClicked twice. All four buttons pass
    // their view to the same method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommCount_CountEditActivity target = this.target;
    // A second call is rejected with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be collected even if the activity object outlives its
    // window.
    target.multiplestatusView = null;
    target.ll_head = null;
    target.iv_img = null;
    target.rl_content = null;
    target.rl_view_container = null;
    target.dragview_container = null;
    target.dragview_container_draw = null;
    target.rl_circle_container = null;
    target.count_detailview = null;
    target.paletteview = null;
    target.ll_show_control_bar = null;
    target.control_view = null;
    target.iv_eyes = null;
    target.iv_showhiden = null;
    target.commcount_adjustview = null;
    target.ll_loading = null;
    target.commcount_countview = null;
    target.shareView2 = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the buttons
    // from keeping it reachable.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
