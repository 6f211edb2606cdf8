/*
 * Maps the frag_camera_two view tree into FragCameraTwoBinding once, at construction. Fourteen ids
 * go to slots 1 to 14 of a 15-slot array, slot 0 holds the root, and the private constructor casts
 * each slot into the matching parent parameter. The parent has no field for the root, so this
 * class keeps it in mboundView0. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public class FragCameraTwoBindingImpl extends FragCameraTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Uses the same ids and slots 1 to 14 as the three variant's table, except that slot 5 holds
     * previewview. A changed slot number must be matched by the cast index in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.tv_menu, 2);
        sViewsWithIds.put(R.id.tv_switch_camera, 3);
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.previewview, 5);
        sViewsWithIds.put(R.id.tv_zoom, 6);
        sViewsWithIds.put(R.id.ll_permiddions, 7);
        sViewsWithIds.put(R.id.tv_permiddions_tips, 8);
        sViewsWithIds.put(R.id.tv_click_permiddions, 9);
        sViewsWithIds.put(R.id.ll_select, 10);
        sViewsWithIds.put(R.id.tv_select_module, 11);
        sViewsWithIds.put(R.id.tv_album, 12);
        sViewsWithIds.put(R.id.take, 13);
        sViewsWithIds.put(R.id.tv_history, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 slots: the root plus the 14 table ids; an id missing from the tree leaves its slot null.
     */
    public FragCameraTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragCameraTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; arguments are cast from slots in parent field order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, and the cast assumes that frag_camera_two's root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit used, 0x1, under the lock, then requests a rebind. The constructor's
     * call replaces the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; any id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
