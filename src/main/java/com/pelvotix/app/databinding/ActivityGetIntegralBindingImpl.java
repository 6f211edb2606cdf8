/*
 * Completes the activity_get_integral binding: mapBindings locates the layout's views in one pass,
 * the constructor hands them to the parent's fields, and a single dirty flag tracks pending work.
 * Having no variables or observable fields, the layout's binding pass only resets that flag.
 */
package com.pelvotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.views.shape.RoundTextView;
import com.pelvotix.app.R;

public class ActivityGetIntegralBindingImpl extends ActivityGetIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings slots; the root RelativeLayout takes slot 0 and the nine ids take
     * 1 to 9. For example, R.id.btnSign maps to 6, so bindings[6] becomes btnSign.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tvIntegralShop, 2);
        sViewsWithIds.put(R.id.vgInvitationRecord, 3);
        sViewsWithIds.put(R.id.tvFaceInvite, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
        sViewsWithIds.put(R.id.btnSign, 6);
        sViewsWithIds.put(R.id.vgTitle, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvIntegralRecord, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityGetIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: one for the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGetIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[5]
            , (ScrollView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (RoundTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view, before
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bit 0x1 is the only one used; requestRebind defers executeBindings instead of running
     * it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, since the field starts at -1
     * and invalidateAll sets it to 1.
     */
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
}
