/*
 * Collects two image views, three text views and two rounded layouts from an inflated tree rooted
 * at a LinearLayout and passes them to ActivityPayOrderBinding. The class sets no text, images or
 * listeners. mapBindings fills an eight-slot array, and the private constructor casts the slots in
 * order to match the superclass parameters. The dirty flag is set by invalidateAll and cleared by
 * executeBindings. It lets hasPendingBindings report whether a rebind is still due.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvotix.app.R;

/** Fills ActivityPayOrderBinding from the inflated tree; no variables are bound. */
public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAliPay, 1);
        sViewsWithIds.put(R.id.ivWX, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
        sViewsWithIds.put(R.id.tvPay, 4);
        sViewsWithIds.put(R.id.tvPayMoney, 5);
        sViewsWithIds.put(R.id.vgAliPay, 6);
        // Seven ids take slots 1 to 7; with the root in slot 0, that makes the 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.vgWx, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.calmeto.views.shape.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.calmeto.views.shape.RoundLinearLayout) bindings[6]
            , (com.calmeto.views.shape.RoundLinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so the binding can
        // later be found from the view.
        setRootTag(root);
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
