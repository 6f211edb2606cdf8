/*
 * Gives ActivityGetMoneyDetailsBinding its eleven TextViews. mapBindings fills a 12-slot array
 * from the inflated tree using the id table. The private constructor casts slots 1 to 11, in
 * order, to TextView and keeps slot 0 as the root LinearLayout. invalidateAll starts the
 * pending-rebind cycle that executeBindings ends.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvotix.app.R;

/** Fills ActivityGetMoneyDetailsBinding from the inflated tree; no variables are bound. */
public class ActivityGetMoneyDetailsBindingImpl extends ActivityGetMoneyDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are numbered from 1 in alphabetical order, so tvTarget gets 7 and tvTarget1 gets
        // 8. Each number must match the position of its cast below.
        sViewsWithIds.put(R.id.tvApplyMoney, 1);
        sViewsWithIds.put(R.id.tvChangeMoney, 2);
        sViewsWithIds.put(R.id.tvChangePercent, 3);
        sViewsWithIds.put(R.id.tvOrderNum, 4);
        sViewsWithIds.put(R.id.tvRealMoney, 5);
        sViewsWithIds.put(R.id.tvState, 6);
        sViewsWithIds.put(R.id.tvTarget, 7);
        sViewsWithIds.put(R.id.tvTarget1, 8);
        sViewsWithIds.put(R.id.tvTaxMoney, 9);
        sViewsWithIds.put(R.id.tvTaxPercent, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetMoneyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGetMoneyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root; its plain tag is cleared, and setRootTag then records this binding
        // on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is enough because nothing is bound; requestRebind asks the
                // library to run executeBindings later rather than at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll. No child bindings need asking, since sIncludes is null.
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
