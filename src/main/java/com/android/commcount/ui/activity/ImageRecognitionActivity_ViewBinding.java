/*
 * Wires ImageRecognitionActivity's recognition and editing screen: thirty-four activity fields
 * receive views from the layout, and eighteen views get debounced click listeners. Clicks go to
 * three handlers. onViewClicked serves eight views, onClickBrush serves nine, and onClickBack
 * serves ivBack alone. Lookups run in a fixed order against one source view, and the first missing
 * or mistyped id aborts with IllegalStateException. Every clicked view is remembered in a private
 * field, so unbind can clear all activity fields, detach all eighteen listeners and reject a
 * repeat call through the nulled target.
 */
package com.android.commcount.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.ui.view.BrushView;
import com.android.commcount.ui.view.CommCount_AdjustView;
import com.android.commcount.ui.view.CommCount_BottomBntView;
import com.android.commcount.ui.view.CommCount_CircleContainer;
import com.android.commcount.ui.view.CommCount_ControlView;
import com.android.commcount.ui.view.CommCount_DetailView;
import com.android.commcount.ui.view.DragView;
import com.android.commcount.ui.view.PaletteView;
import com.android.commcount.ui.view.WhiteCircleView;
import com.android.commcount.photoview.PhotoView;

public class ImageRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to throw on a second call.
   */
  private ImageRecognitionActivity target;

  /**
   * Each of the eighteen View fields holds one clickable view for unbind; five also back an
   * activity field, and thirteen (preStepView onward) are click-only.
   */
  private View borderTypeRectView;

  private View borderTypeDrawView;

  private View showControlBarView;

  private View brushButtonView;

  private View eraserButtonView;

  private View preStepView;

  private View supplementDetailView;

  private View borderSaveView;

  private View saveView;

  private View adjustProgressView;

  private View backView;

  private View undoView;

  private View redoView;

  private View finishView;

  private View maskButtonView;

  private View settingView;

  private View resetView;

  private View helpsView;

  /**
   * Looks up under the window's decor view, so this constructor is only usable after the
   * activity's content view is set.
   */
  public ImageRecognitionActivity_ViewBinding(ImageRecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Nothing is rolled back on failure: if a later lookup throws, the fields and listeners assigned
   * before it stay in place.
   */
  public ImageRecognitionActivity_ViewBinding(final ImageRecognitionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the id exists and that its view is an instance of
    // the given class; the quoted description goes into the exception message.
    target.multiplestatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusView, "field 'multiplestatusView'", MultiStateView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", PhotoView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_view_container = Utils.findRequiredViewAsType(source, R.id.rl_view_container, "field 'rl_view_container'", RelativeLayout.class);
    target.rl_save_image = Utils.findRequiredViewAsType(source, R.id.rl_save_image, "field 'rl_save_image'", RelativeLayout.class);
    target.dragview_container = Utils.findRequiredViewAsType(source, R.id.dragview_container, "field 'dragview_container'", DragView.class);
    target.dragview_container_draw = Utils.findRequiredViewAsType(source, R.id.dragview_container_draw, "field 'dragview_container_draw'", DragView.class);
    target.rl_circle_container = Utils.findRequiredViewAsType(source, R.id.rl_circle_container, "field 'rl_circle_container'", CommCount_CircleContainer.class);
    target.count_detailview = Utils.findRequiredViewAsType(source, R.id.count_detailview, "field 'count_detailview'", CommCount_DetailView.class);
    View view;
    // findRequiredView plus castView is used when a view is both a field and a click source, so
    // the field and the listener owner are the same object.
    view = Utils.findRequiredView(source, R.id.btn_border_type_rect, "field 'btn_border_type_rect' and method 'onViewClicked'");
    target.btn_border_type_rect = Utils.castView(view, R.id.btn_border_type_rect, "field 'btn_border_type_rect'", CommCount_BottomBntView.class);
    borderTypeRectView = view;
    // Debounced: while a posted re-enable is pending on the main thread, further clicks are
    // dropped, so a fast double tap on a border-type button dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_border_type_draw, "field 'btn_border_type_draw' and method 'onViewClicked'");
    target.btn_border_type_draw = Utils.castView(view, R.id.btn_border_type_draw, "field 'btn_border_type_draw'", CommCount_BottomBntView.class);
    borderTypeDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paletteview = Utils.findRequiredViewAsType(source, R.id.paletteview, "field 'paletteview'", PaletteView.class);
    // A LinearLayout acting as a button; any view can take a click listener, so no special type is
    // needed.
    view = Utils.findRequiredView(source, R.id.ll_show_control_bar, "field 'll_show_control_bar' and method 'onViewClicked'");
    target.ll_show_control_bar = Utils.castView(view, R.id.ll_show_control_bar, "field 'll_show_control_bar'", LinearLayout.class);
    showControlBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.control_view = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'control_view'", CommCount_ControlView.class);
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'iv_eyes'", ImageView.class);
    target.iv_showhiden = Utils.findRequiredViewAsType(source, R.id.iv_showhiden, "field 'iv_showhiden'", TextView.class);
    target.tv_countnum = Utils.findRequiredViewAsType(source, R.id.tv_countnum, "field 'tv_countnum'", TextView.class);
    target.commcount_adjustview = Utils.findRequiredViewAsType(source, R.id.commcount_adjustview, "field 'commcount_adjustview'", CommCount_AdjustView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    // vgController, vgBottom and vgBrush use findRequiredView with no cast, so a view of any class
    // satisfies them.
    target.vgController = Utils.findRequiredView(source, R.id.vgController, "field 'vgController'");
    target.vgBottom = Utils.findRequiredView(source, R.id.vgBottom, "field 'vgBottom'");
    target.vgBrush = Utils.findRequiredView(source, R.id.vgBrush, "field 'vgBrush'");
    target.brushView = Utils.findRequiredViewAsType(source, R.id.brushView, "field 'brushView'", BrushView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.sbBrushSize = Utils.findRequiredViewAsType(source, R.id.sbBrushSize, "field 'sbBrushSize'", SeekBar.class);
    // ivBrush and ivEraser share onClickBrush with seven click-only views bound below, so that
    // handler must distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.ivBrush, "field 'ivBrush' and method 'onClickBrush'");
    target.ivBrush = Utils.castView(view, R.id.ivBrush, "field 'ivBrush'", ImageView.class);
    brushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEraser, "field 'ivEraser' and method 'onClickBrush'");
    target.ivEraser = Utils.castView(view, R.id.ivEraser, "field 'ivEraser'", ImageView.class);
    eraserButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    target.sbShadow = Utils.findRequiredViewAsType(source, R.id.sbShadow, "field 'sbShadow'", SeekBar.class);
    target.whiteCircleView = Utils.findRequiredViewAsType(source, R.id.whiteCircleView, "field 'whiteCircleView'", WhiteCircleView.class);
    target.tv_unit_length = Utils.findRequiredViewAsType(source, R.id.tv_unit_length, "field 'tv_unit_length'", TextView.class);
    target.tv_all_length = Utils.findRequiredViewAsType(source, R.id.tv_all_length, "field 'tv_all_length'", TextView.class);
    target.tv_load = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tv_load'", TextView.class);
    target.ll_all_length = Utils.findRequiredViewAsType(source, R.id.ll_all_length, "field 'll_all_length'", LinearLayout.class);
    // From here on the views are click-only: the description strings name just the method, and the
    // activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "method 'onViewClicked'");
    preStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buchongxiangqing, "method 'onViewClicked'");
    supplementDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_border_save, "method 'onViewClicked'");
    borderSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tiaojiejingdu, "method 'onViewClicked'");
    adjustProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is the only view routed to onClickBack, which takes no argument, so the clicked view
    // is not passed on.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Undo and redo both reach onClickBrush; with debouncing, two taps on ivUndo before the
    // re-enable has run produce one call, not two.
    view = Utils.findRequiredView(source, R.id.ivUndo, "method 'onClickBrush'");
    undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRedo, "method 'onClickBrush'");
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onClickBrush'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // btn_zhegaibi and tv_setting use onClickBrush too, not onViewClicked, so moving one of them
    // to the other handler means editing its listener here.
    view = Utils.findRequiredView(source, R.id.btn_zhegaibi, "method 'onClickBrush'");
    maskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClickBrush'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReset, "method 'onClickBrush'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHelps, "method 'onClickBrush'");
    helpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageRecognitionActivity target = this.target;
    // Throws instead of working on views that an earlier unbind has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the thirty-four fields set in the constructor, so the activity no longer holds the
    // views after unbinding.
    target.multiplestatusView = null;
    target.ll_head = null;
    target.iv_img = null;
    target.rl_content = null;
    target.rl_view_container = null;
    target.rl_save_image = null;
    target.dragview_container = null;
    target.dragview_container_draw = null;
    target.rl_circle_container = null;
    target.count_detailview = null;
    target.btn_border_type_rect = null;
    target.btn_border_type_draw = null;
    target.paletteview = null;
    target.ll_show_control_bar = null;
    target.control_view = null;
    target.iv_eyes = null;
    target.iv_showhiden = null;
    target.tv_countnum = null;
    target.commcount_adjustview = null;
    target.ll_loading = null;
    target.vgController = null;
    target.vgBottom = null;
    target.vgBrush = null;
    target.brushView = null;
    target.tvCount = null;
    target.sbBrushSize = null;
    target.ivBrush = null;
    target.ivEraser = null;
    target.sbShadow = null;
    target.whiteCircleView = null;
    target.tv_unit_length = null;
    target.tv_all_length = null;
    target.tv_load = null;
    target.ll_all_length = null;

    // Removing listeners drops each anonymous listener's captured reference to the activity; this
    // has to happen before the view references are nulled, since these fields are the only
    // remaining handles.
    borderTypeRectView.setOnClickListener(null);
    borderTypeRectView = null;
    borderTypeDrawView.setOnClickListener(null);
    borderTypeDrawView = null;
    showControlBarView.setOnClickListener(null);
    showControlBarView = null;
    brushButtonView.setOnClickListener(null);
    brushButtonView = null;
    eraserButtonView.setOnClickListener(null);
    eraserButtonView = null;
    preStepView.setOnClickListener(null);
    preStepView = null;
    supplementDetailView.setOnClickListener(null);
    supplementDetailView = null;
    borderSaveView.setOnClickListener(null);
    borderSaveView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    adjustProgressView.setOnClickListener(null);
    adjustProgressView = null;
    backView.setOnClickListener(null);
    backView = null;
    undoView.setOnClickListener(null);
    undoView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    maskButtonView.setOnClickListener(null);
    maskButtonView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    helpsView.setOnClickListener(null);
    helpsView = null;
  }
}
