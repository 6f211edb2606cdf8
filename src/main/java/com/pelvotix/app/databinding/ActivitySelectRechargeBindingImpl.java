/*
 * Concrete binding for activity_select_recharge that maps the inflated tree into a seven-slot
 * array, then casts the slots into the parent's view fields. It also keeps a dirty-flag word that
 * the library's rebind cycle clears. The layout declares no variables or observables, so a rebind
 * writes nothing to the views and only resets the flags.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvotix.app.R;

public class ActivitySelectRechargeBindingImpl extends ActivitySelectRechargeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 0 is reserved for the root, so the six ids map to slots 1 through 6, where mapBindings
   * stores each matched view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvAdd, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.recycleView, 4);
    sViewsWithIds.put(R.id.tvDes, 5);
    sViewsWithIds.put(R.id.tvRecharge, 6);
  }

  public ActivitySelectRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: one root slot plus six id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySelectRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not the slot order; recycleView, the second
    // parameter, comes from bindings[4], and 0 is passed as the observable field count.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (com.calmeto.views.shape.RoundTextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the root's tag from inflation before setRootTag attaches this binding to the root
    // view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; hasPendingBindings reports true until
        // executeBindings sets it back to zero.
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
    // The layout has no variables, so any id is accepted, nothing is stored, and the result is
    // always true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at construction; the constructor's invalidateAll then narrows the value to
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
