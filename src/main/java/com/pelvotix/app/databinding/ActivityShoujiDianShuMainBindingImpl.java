/*
 * Takes the inflated tree of a screen rooted in a DrawerLayout and hands its views to the binding
 * superclass, keeping the bookkeeping ViewDataBinding needs for a rebind cycle. The static id
 * table tells mapBindings which array slot each view goes into, and the private constructor casts
 * the slots to their widget types in the superclass's parameter order. After construction,
 * mDirtyFlags is the only state that changes.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvotix.app.R;

/** Fills ActivityShoujiDianShuMainBinding from the inflated tree; no variables are bound. */
public class ActivityShoujiDianShuMainBindingImpl extends ActivityShoujiDianShuMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; numbering starts at 1 because slot 0 is the root
        // drawer cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: fragment_container goes to bindings[1] and is cast to FrameLayout. If an entry
        // is renumbered, its cast must move too, or a view reaches the wrong field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivJifenshangcheng, 3);
        sViewsWithIds.put(R.id.ivZhuanjifen, 4);
        sViewsWithIds.put(R.id.llHeader, 5);
        sViewsWithIds.put(R.id.llPhone, 6);
        sViewsWithIds.put(R.id.llPhone2, 7);
        sViewsWithIds.put(R.id.rlLeft, 8);
        sViewsWithIds.put(R.id.rlRlJifenshangcheng, 9);
        sViewsWithIds.put(R.id.rlRlZhuanjifen, 10);
        sViewsWithIds.put(R.id.switchChukuSave, 11);
        sViewsWithIds.put(R.id.switchRemember, 12);
        sViewsWithIds.put(R.id.switchSave, 13);
        sViewsWithIds.put(R.id.switchTakeScreen, 14);
        sViewsWithIds.put(R.id.tvChukuSaveImage, 15);
        sViewsWithIds.put(R.id.tvExit, 16);
        sViewsWithIds.put(R.id.tvHistory, 17);
        sViewsWithIds.put(R.id.tvIntegral, 18);
        sViewsWithIds.put(R.id.tvInvoice, 19);
        sViewsWithIds.put(R.id.tvJifeshangcheng, 20);
        sViewsWithIds.put(R.id.tvRecharge, 21);
        sViewsWithIds.put(R.id.tvRechargeRecord, 22);
        sViewsWithIds.put(R.id.tvRecommend, 23);
        sViewsWithIds.put(R.id.tvRemember, 24);
        sViewsWithIds.put(R.id.tvSaveImage, 25);
        sViewsWithIds.put(R.id.tvSetting, 26);
        sViewsWithIds.put(R.id.tvShare, 27);
        sViewsWithIds.put(R.id.tvTakeScreen, 28);
        sViewsWithIds.put(R.id.tvTotalCount, 29);
        sViewsWithIds.put(R.id.tvUseTime, 30);
        sViewsWithIds.put(R.id.tvUserName, 31);
        sViewsWithIds.put(R.id.tvUserPhone, 32);
        sViewsWithIds.put(R.id.tvVersion, 33);
        sViewsWithIds.put(R.id.tvZhuanjifen, 34);
        sViewsWithIds.put(R.id.vgUser, 35);
    }

    public ActivityShoujiDianShuMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 36 is the root slot plus 35 id slots; a new id needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityShoujiDianShuMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then slots 0 to 35 in order, each matched to one
        // superclass parameter.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.android.baselibrary.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            );
        // Removes the marker tag from the root drawer; setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.drawer.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag changed on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so both arguments are ignored and every id gets true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
