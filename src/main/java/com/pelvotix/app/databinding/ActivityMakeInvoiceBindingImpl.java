/*
 * Concrete binding for the activity_make_invoice layout: it locates the 22 views that have ids,
 * plus the root, and hands them to the abstract parent's constructor. It also keeps the dirty-flag
 * bookkeeping that ViewDataBinding drives. No variables or binding expressions are handled, so
 * invalidateAll sets a flag and requests a rebind, and executeBindings only resets it.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public class ActivityMakeInvoiceBindingImpl extends ActivityMakeInvoiceBinding {

    /**
     * Null because the layout brings in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Gives each view id its slot in the array that mapBindings fills. Slots 1 to 22 are used
        // and slot 0 stays for the root; for example, etBankName goes to slot 11, which the
        // private constructor reads back as bindings[11].
        sViewsWithIds.put(R.id.vgBusiness, 1);
        sViewsWithIds.put(R.id.ivBusiness, 2);
        sViewsWithIds.put(R.id.vgPerson, 3);
        sViewsWithIds.put(R.id.ivPerson, 4);
        sViewsWithIds.put(R.id.vgCompany, 5);
        sViewsWithIds.put(R.id.etCompany, 6);
        sViewsWithIds.put(R.id.etDuty, 7);
        sViewsWithIds.put(R.id.llInvoiceType, 8);
        sViewsWithIds.put(R.id.etInvoiceType, 9);
        sViewsWithIds.put(R.id.llDimensions, 10);
        sViewsWithIds.put(R.id.etBankName, 11);
        sViewsWithIds.put(R.id.etBankNumber, 12);
        sViewsWithIds.put(R.id.etCompanyAddress, 13);
        sViewsWithIds.put(R.id.etCompanyPhone, 14);
        sViewsWithIds.put(R.id.vgRise, 15);
        sViewsWithIds.put(R.id.etRise, 16);
        sViewsWithIds.put(R.id.etConnect, 17);
        sViewsWithIds.put(R.id.etMobile, 18);
        sViewsWithIds.put(R.id.etEmail, 19);
        sViewsWithIds.put(R.id.tvPrice, 20);
        sViewsWithIds.put(R.id.tvRemark, 21);
        sViewsWithIds.put(R.id.tvOpen, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs. All reads and writes happen inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the 22 mapped ids plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityMakeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. Each slot is cast to
        // the type the parent expects and passed in the parent's parameter order, so every slot
        // number here must match the one stored in sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[21]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 alone, which is enough to mean a rebind is needed when there are no
            // variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, because the binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push to views, so a rebind only clears the flags, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
