/*
 * Data-binding implementation for the image recognition screen that turns the inflated tree into
 * typed view references and binds no variables. The static table pairs each view id with a slot;
 * mapBindings fills 48 slots (slot 0 is the root LinearLayout, slots 1 to 47 are the views with
 * ids). The private constructor casts each slot to its view type and passes the views, in slot
 * order, to the base class. Dirty flags hold only one bit, and executeBindings just clears it
 * because there is nothing to write to the views.
 */
package com.android.commcount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.commcount.R;

/** Fills ActivityImageRecognitionBinding from the inflated tree; no variables are bound. */
public class ActivityImageRecognitionBindingImpl extends ActivityImageRecognitionBinding {

    /**
     * Null because the layout has no included layouts, so no slots are set aside for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. For example,
        // R.id.brushView maps to slot 1, which is cast to BrushView and passed as the first view
        // argument. Changing only one side puts the wrong view into a field or makes the cast fail
        // at runtime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brushView, 1);
        sViewsWithIds.put(R.id.btn_border_save, 2);
        sViewsWithIds.put(R.id.btn_border_type_draw, 3);
        sViewsWithIds.put(R.id.btn_border_type_rect, 4);
        sViewsWithIds.put(R.id.btn_buchongxiangqing, 5);
        sViewsWithIds.put(R.id.btn_pre_step, 6);
        sViewsWithIds.put(R.id.btn_tiaojiejingdu, 7);
        sViewsWithIds.put(R.id.btn_zhegaibi, 8);
        sViewsWithIds.put(R.id.commcount_adjustview, 9);
        sViewsWithIds.put(R.id.control_view, 10);
        sViewsWithIds.put(R.id.count_detailview, 11);
        sViewsWithIds.put(R.id.dragview_container, 12);
        sViewsWithIds.put(R.id.dragview_container_draw, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.ivBrush, 15);
        sViewsWithIds.put(R.id.ivEraser, 16);
        sViewsWithIds.put(R.id.iv_eyes, 17);
        sViewsWithIds.put(R.id.ivFinish, 18);
        sViewsWithIds.put(R.id.ivHelps, 19);
        sViewsWithIds.put(R.id.iv_img, 20);
        sViewsWithIds.put(R.id.ivRedo, 21);
        sViewsWithIds.put(R.id.ivReset, 22);
        sViewsWithIds.put(R.id.iv_showhiden, 23);
        sViewsWithIds.put(R.id.ivUndo, 24);
        sViewsWithIds.put(R.id.ll_all_length, 25);
        sViewsWithIds.put(R.id.ll_head, 26);
        sViewsWithIds.put(R.id.ll_length_or_count, 27);
        sViewsWithIds.put(R.id.ll_loading, 28);
        sViewsWithIds.put(R.id.ll_save, 29);
        sViewsWithIds.put(R.id.ll_show_control_bar, 30);
        sViewsWithIds.put(R.id.multiplestatusView, 31);
        sViewsWithIds.put(R.id.paletteview, 32);
        sViewsWithIds.put(R.id.rl_circle_container, 33);
        sViewsWithIds.put(R.id.rl_content, 34);
        sViewsWithIds.put(R.id.rl_save_image, 35);
        sViewsWithIds.put(R.id.rl_view_container, 36);
        sViewsWithIds.put(R.id.sbBrushSize, 37);
        sViewsWithIds.put(R.id.tv_all_length, 38);
        sViewsWithIds.put(R.id.tvCount, 39);
        sViewsWithIds.put(R.id.tv_countnum, 40);
        sViewsWithIds.put(R.id.tv_load, 41);
        sViewsWithIds.put(R.id.tv_setting, 42);
        sViewsWithIds.put(R.id.tv_unit_length, 43);
        sViewsWithIds.put(R.id.vgBottom, 44);
        sViewsWithIds.put(R.id.vgBrush, 45);
        sViewsWithIds.put(R.id.vgController, 46);
        sViewsWithIds.put(R.id.whiteCircleView, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageRecognitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the root in slot 0 plus the 47 ids listed above; every slot index used by the
        // constructor has to be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityImageRecognitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing is observed. The view
        // arguments must follow the base class constructor's parameter order, which is also slot
        // order 1 to 47.
        super(bindingComponent, root, 0
            , (com.android.commcount.ui.view.BrushView) bindings[1]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[2]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[3]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[4]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[5]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[6]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[7]
            , (com.android.commcount.ui.view.CommCount_BottomBntView) bindings[8]
            , (com.android.commcount.ui.view.CommCount_AdjustView) bindings[9]
            , (com.android.commcount.ui.view.CommCount_ControlView) bindings[10]
            , (com.android.commcount.ui.view.CommCount_DetailView) bindings[11]
            , (com.android.commcount.ui.view.DragView) bindings[12]
            , (com.android.commcount.ui.view.DragView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.android.baselibrary.view.MultiStateView) bindings[31]
            , (com.android.commcount.ui.view.PaletteView) bindings[32]
            , (com.android.commcount.ui.view.CommCount_CircleContainer) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (com.android.commcount.ui.view.WhiteCircleView) bindings[47]
            );
        // Slot 0 holds the root layout itself; its tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so one binding pass is scheduled even
        // though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until the first executeBindings clears the flag,
        // and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does; it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
