/*
 * Concrete binding for the recharge record layout. The public constructor asks mapBindings to walk
 * the inflated tree into a four-slot array, and the private constructor casts those slots into the
 * parent's view fields. The layout has no variables and no observed fields, so a rebind only
 * clears a single dirty flag. hasPendingBindings turns false once executeBindings has run.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the array that mapBindings returns, and slot 0 belongs to the
        // root view; R.id.ptr, for example, lands in bindings[2] and is cast to
        // PtrAutoLoadMoreLayout.
        sViewsWithIds.put(R.id.navTitle, 1);
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three views with ids, and it must exceed every slot index
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false, because nothing
        // observable is registered.
        super(bindingComponent, root, 0
            , (com.calmeto.views.NavTitleBar) bindings[1]
            , (com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout) bindings[2]
            , (com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so 1 means everything must be rebound.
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
            // Reports any variable id as accepted but stores nothing, since nothing reads a
            // variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
