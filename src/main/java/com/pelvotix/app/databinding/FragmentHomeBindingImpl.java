/*
 * Binds FragmentHomeBinding to the eleven views named in sViewsWithIds plus the root linear
 * layout, with no data variables. mapBindings walks the inflated tree into a twelve-slot array,
 * and the private constructor casts slots 1 to 11 to the parent's field types in that order and
 * keeps slot 0. invalidateAll queues the first rebind. mDirtyFlags is the only mutable state, set
 * by invalidateAll and zeroed by executeBindings under the object's lock.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvotix.app.R;

/** Fills FragmentHomeBinding from the inflated tree; no variables are bound. */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.llMyOrder, 2);
        sViewsWithIds.put(R.id.llQuery, 3);
        sViewsWithIds.put(R.id.multiplestatusView, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.recyclerviewModule, 6);
        sViewsWithIds.put(R.id.smartrefreshlayout, 7);
        sViewsWithIds.put(R.id.tvBottomMore, 8);
        sViewsWithIds.put(R.id.tvLookMore, 9);
        sViewsWithIds.put(R.id.vgConnect, 10);
        // Ids 1 to 11 line up with the parent's constructor order, so bindings[n] is passed as the
        // nth view argument.
        sViewsWithIds.put(R.id.vgShare, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerView slots, 5 and 6, and the four LinearLayout slots share types, so
        // mixing them up would still compile and cast; only the slot numbers keep recyclerview and
        // recyclerviewModule apart.
        super(bindingComponent, root, 0
            , (com.calmeto.views.banner.BannerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.android.baselibrary.view.MultiStateView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after mboundView0 and the root tag are set; the dirty bit it sets is what
        // hasPendingBindings reports until executeBindings runs.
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
