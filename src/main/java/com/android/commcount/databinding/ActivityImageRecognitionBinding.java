/*
 * Binding for the activity_image_recognition layout that exposes each view with an id as a final
 * field. A concrete subclass supplies those views through the protected constructor. The static
 * inflate and bind methods delegate to ViewDataBinding, using the default binding component unless
 * one is passed in. Callers either inflate a new hierarchy or bind a view already inflated from
 * this layout, then reach each view through the fields.
 */
package com.android.commcount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
import com.luck.picture.lib.photoview.PhotoView;

public abstract class ActivityImageRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final BrushView brushView;

  @NonNull
  public final CommCount_BottomBntView btnBorderSave;

  @NonNull
  public final CommCount_BottomBntView btnBorderTypeDraw;

  @NonNull
  public final CommCount_BottomBntView btnBorderTypeRect;

  @NonNull
  public final CommCount_BottomBntView btnBuchongxiangqing;

  @NonNull
  public final CommCount_BottomBntView btnPreStep;

  @NonNull
  public final CommCount_BottomBntView btnTiaojiejingdu;

  @NonNull
  public final CommCount_BottomBntView btnZhegaibi;

  @NonNull
  public final CommCount_AdjustView commcountAdjustview;

  @NonNull
  public final CommCount_ControlView controlView;

  @NonNull
  public final CommCount_DetailView countDetailview;

  @NonNull
  public final DragView dragviewContainer;

  @NonNull
  public final DragView dragviewContainerDraw;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBrush;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHelps;

  /**
   * PhotoView, from the picture library, shows the image with its own zoom and pan gestures.
   */
  @NonNull
  public final PhotoView ivImg;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivReset;

  /**
   * Declared as a TextView despite the iv prefix, so image-only calls do not apply to it.
   */
  @NonNull
  public final TextView ivShowhiden;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout llAllLength;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLengthOrCount;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShowControlBar;

  /**
   * MultiStateView from the base library.
   */
  @NonNull
  public final MultiStateView multiplestatusView;

  @NonNull
  public final PaletteView paletteview;

  @NonNull
  public final CommCount_CircleContainer rlCircleContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSaveImage;

  @NonNull
  public final RelativeLayout rlViewContainer;

  /**
   * SeekBar; callers read its progress through the usual SeekBar listener.
   */
  @NonNull
  public final SeekBar sbBrushSize;

  @NonNull
  public final TextView tvAllLength;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountnum;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUnitLength;

  @NonNull
  public final LinearLayout vgBottom;

  @NonNull
  public final LinearLayout vgBrush;

  @NonNull
  public final LinearLayout vgController;

  /**
   * Last field; the constructor's final parameter fills it.
   */
  @NonNull
  public final WhiteCircleView whiteCircleView;

  /**
   * Parameters follow the field order exactly. Many share a type, so two swapped arguments would
   * still compile but wire the wrong views.
   */
  protected ActivityImageRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrushView brushView, CommCount_BottomBntView btnBorderSave,
      CommCount_BottomBntView btnBorderTypeDraw, CommCount_BottomBntView btnBorderTypeRect,
      CommCount_BottomBntView btnBuchongxiangqing, CommCount_BottomBntView btnPreStep,
      CommCount_BottomBntView btnTiaojiejingdu, CommCount_BottomBntView btnZhegaibi,
      CommCount_AdjustView commcountAdjustview, CommCount_ControlView controlView,
      CommCount_DetailView countDetailview, DragView dragviewContainer,
      DragView dragviewContainerDraw, AppCompatImageView ivBack, ImageView ivBrush,
      ImageView ivEraser, ImageView ivEyes, ImageView ivFinish, ImageView ivHelps, PhotoView ivImg,
      ImageView ivRedo, ImageView ivReset, TextView ivShowhiden, ImageView ivUndo,
      LinearLayout llAllLength, LinearLayout llHead, LinearLayout llLengthOrCount,
      LinearLayout llLoading, LinearLayout llSave, LinearLayout llShowControlBar,
      MultiStateView multiplestatusView, PaletteView paletteview,
      CommCount_CircleContainer rlCircleContainer, RelativeLayout rlContent,
      RelativeLayout rlSaveImage, RelativeLayout rlViewContainer, SeekBar sbBrushSize,
      TextView tvAllLength, TextView tvCount, TextView tvCountnum, TextView tvLoad,
      TextView tvSetting, TextView tvUnitLength, LinearLayout vgBottom, LinearLayout vgBrush,
      LinearLayout vgController, WhiteCircleView whiteCircleView) {
    // Hands the root view and the count of observed local fields to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.brushView = brushView;
    this.btnBorderSave = btnBorderSave;
    this.btnBorderTypeDraw = btnBorderTypeDraw;
    this.btnBorderTypeRect = btnBorderTypeRect;
    this.btnBuchongxiangqing = btnBuchongxiangqing;
    this.btnPreStep = btnPreStep;
    this.btnTiaojiejingdu = btnTiaojiejingdu;
    this.btnZhegaibi = btnZhegaibi;
    this.commcountAdjustview = commcountAdjustview;
    this.controlView = controlView;
    this.countDetailview = countDetailview;
    this.dragviewContainer = dragviewContainer;
    this.dragviewContainerDraw = dragviewContainerDraw;
    this.ivBack = ivBack;
    this.ivBrush = ivBrush;
    this.ivEraser = ivEraser;
    this.ivEyes = ivEyes;
    this.ivFinish = ivFinish;
    this.ivHelps = ivHelps;
    this.ivImg = ivImg;
    this.ivRedo = ivRedo;
    this.ivReset = ivReset;
    this.ivShowhiden = ivShowhiden;
    this.ivUndo = ivUndo;
    this.llAllLength = llAllLength;
    this.llHead = llHead;
    this.llLengthOrCount = llLengthOrCount;
    this.llLoading = llLoading;
    this.llSave = llSave;
    this.llShowControlBar = llShowControlBar;
    this.multiplestatusView = multiplestatusView;
    this.paletteview = paletteview;
    this.rlCircleContainer = rlCircleContainer;
    this.rlContent = rlContent;
    this.rlSaveImage = rlSaveImage;
    this.rlViewContainer = rlViewContainer;
    this.sbBrushSize = sbBrushSize;
    this.tvAllLength = tvAllLength;
    this.tvCount = tvCount;
    this.tvCountnum = tvCountnum;
    this.tvLoad = tvLoad;
    this.tvSetting = tvSetting;
    this.tvUnitLength = tvUnitLength;
    this.vgBottom = vgBottom;
    this.vgBrush = vgBrush;
    this.vgController = vgController;
    // After this line every field holds the view passed for it.
    this.whiteCircleView = whiteCircleView;
  }

  /**
   * Usual entry point: inflates the layout under parent, attaching only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_image_recognition and returns the binding created
    // for its root.
    return ViewDataBinding.<ActivityImageRecognitionBinding>inflateInternal(inflater, R.layout.activity_image_recognition, parent, attachToParent, component);
  }

  /**
   * For a standalone hierarchy with no parent, such as a layout passed straight to setContentView.
   */
  @NonNull
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the caller to place the root view.
    return ViewDataBinding.<ActivityImageRecognitionBinding>inflateInternal(inflater, R.layout.activity_image_recognition, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_image_recognition instead of
   * inflating a new one.
   */
  public static ActivityImageRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it, so the view must come from this layout.
    return (ActivityImageRecognitionBinding)bind(component, view, R.layout.activity_image_recognition);
  }
}
