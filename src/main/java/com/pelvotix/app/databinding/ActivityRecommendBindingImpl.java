/*
 * Locates eleven views, including a pull-to-refresh layout, an auto-loading RecyclerView and
 * several text views, under a root LinearLayout and gives them to ActivityRecommendBinding. It
 * binds no values. The public constructor sizes the mapBindings array at twelve, and the private
 * constructor casts each slot to the superclass parameter at the same position. A dirty flag
 * guarded by the instance lock is the only state shared by invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvotix.app.R;

/** Fills ActivityRecommendBinding from the inflated tree; no variables are bound. */
public class ActivityRecommendBindingImpl extends ActivityRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tvGetMoney, 5);
        sViewsWithIds.put(R.id.tvGetMoneyRecord, 6);
        sViewsWithIds.put(R.id.tvInviteFriend, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvRechargeRecord, 9);
        sViewsWithIds.put(R.id.tvReturnRate, 10);
        // Eleven ids fill slots 1 to 11. For example, vgBottom is at 11, and with the root at slot
        // 0 that gives the 12 passed to mapBindings.
        sViewsWithIds.put(R.id.vgBottom, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers: bindings[2] is ptr and bindings[3] is
        // recycleView. Swapping ids in the table without changing these casts causes a
        // ClassCastException or hands the superclass the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout) bindings[2]
            , (com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.calmeto.views.shape.RoundLinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first scheduled executeBindings sees a fully
        // built binding.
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
        // Returns true for any id and keeps nothing, since there is no variable field to set.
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
