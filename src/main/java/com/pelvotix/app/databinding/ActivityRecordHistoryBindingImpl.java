/*
 * Concrete binding for the record history layout. mapBindings walks the tree into ten slots, and
 * the private constructor casts nine of them into the parent's fields, keeping slot 0 as the root
 * LinearLayout. The layout has no variables or observed fields. invalidateAll sets one dirty bit
 * and requests a rebind, and executeBindings only clears that bit, so hasPendingBindings is false
 * after the first pass.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public class ActivityRecordHistoryBindingImpl extends ActivityRecordHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the parent's argument order, so btn_delete sits in
        // slot 7 yet is passed first, before btn_fillter in slot 4.
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.ll_manage_history, 3);
        sViewsWithIds.put(R.id.btn_fillter, 4);
        sViewsWithIds.put(R.id.btn_manage, 5);
        sViewsWithIds.put(R.id.ll_manage_form, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.multiplestatusView, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 and the nine views with ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecordHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because three arguments share Comm_SubmitBtnView and three share LinearLayout, only the
        // slot index keeps each view in its matching field; for example, bindings[6] must go to
        // llManageForm, not llHead.
        super(bindingComponent, root, 0
            , (com.android.baselibrary.view.Comm_SubmitBtnView) bindings[7]
            , (com.android.baselibrary.view.Comm_SubmitBtnView) bindings[4]
            , (com.android.baselibrary.view.Comm_SubmitBtnView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.android.baselibrary.view.MultiStateView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view reuses it.
        setRootTag(root);
        // Schedules the first rebind, which only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is reported as accepted, and nothing is kept.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does, since no view reads bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
