/*
 * Concrete binding for dialog_network_tips: the constructor maps the layout's views into an array,
 * passes the title, back and retry views up to DialogNetworkTipsBinding, and tags the root. The
 * layout declares no variables and no observed fields, so the dirty-flag cycle only sets and
 * clears bits. invalidateAll sets a bit, requestRebind schedules a pass, and executeBindings
 * clears the flags. mDirtyFlags is read and written only while holding the instance lock.
 */
package com.android.commcount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.commcount.R;
import com.calmeto.views.shape.RoundTextView;

public class DialogNetworkTipsBindingImpl extends DialogNetworkTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The numbers are slots in the array that mapBindings returns; slot 0 is the root LinearLayout
    // and slots 1 to 3 are the views with ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.tv_retry, 3);
  }

  public DialogNetworkTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogNetworkTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields; the casts depend on the slot numbers from the static block, for
    // example slot 2 is tv_back.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[2]
        , (RoundTextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view after the root's own tag is cleared.
    setRootTag(root);
    // Sets the single dirty bit and requests a first binding pass.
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
        // Any set bit means a pass is still pending; executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass; no view is written.
        mDirtyFlags = 0;
    }
  }
}
