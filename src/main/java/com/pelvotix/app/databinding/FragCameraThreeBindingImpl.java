/*
 * Fills FragCameraThreeBinding's view fields by walking the inflated frag_camera_three tree once,
 * in the constructor, and implements the rebind cycle that ViewDataBinding drives. A static table
 * maps 48 view ids to slots 1 to 48; mapBindings fills a 49-slot array whose slot 0 is the root,
 * and the private constructor casts each slot into the parent constructor's matching argument. No
 * variables or observed fields are kept, so the dirty flag only moves between pending, set by
 * invalidateAll, and clear, reset by executeBindings, and a rebind writes to no view.
 */
package com.pelvotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvotix.app.R;

public class FragCameraThreeBindingImpl extends FragCameraThreeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay in step with the indices the private constructor reads: each cast
     * takes whatever view this table placed in that slot. For example R.id.texture goes to 5, and
     * bindings[5] is cast to AutoFitTextureView and passed as texture.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.tv_menu, 2);
        sViewsWithIds.put(R.id.tv_switch_camera, 3);
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.texture, 5);
        sViewsWithIds.put(R.id.tv_zoom, 6);
        sViewsWithIds.put(R.id.ll_permiddions, 7);
        sViewsWithIds.put(R.id.tv_permiddions_tips, 8);
        sViewsWithIds.put(R.id.tv_click_permiddions, 9);
        sViewsWithIds.put(R.id.ll_select, 10);
        sViewsWithIds.put(R.id.tv_select_module, 11);
        sViewsWithIds.put(R.id.tv_album, 12);
        sViewsWithIds.put(R.id.take, 13);
        sViewsWithIds.put(R.id.tv_history, 14);
        sViewsWithIds.put(R.id.rl_left, 15);
        sViewsWithIds.put(R.id.ll_header, 16);
        sViewsWithIds.put(R.id.vgUser, 17);
        sViewsWithIds.put(R.id.ivAvatar, 18);
        sViewsWithIds.put(R.id.tvUserName, 19);
        sViewsWithIds.put(R.id.tvUserPhone, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
        sViewsWithIds.put(R.id.tvUseTime, 22);
        sViewsWithIds.put(R.id.tvTotalCount, 23);
        sViewsWithIds.put(R.id.tvIntegral, 24);
        sViewsWithIds.put(R.id.rl_rl_jifenshangcheng, 25);
        sViewsWithIds.put(R.id.iv_jifenshangcheng, 26);
        sViewsWithIds.put(R.id.tv_jifeshangcheng, 27);
        sViewsWithIds.put(R.id.rl_rl_zhuanjifen, 28);
        sViewsWithIds.put(R.id.iv_zhuanjifen, 29);
        sViewsWithIds.put(R.id.tv_zhuanjifen, 30);
        sViewsWithIds.put(R.id.tvRecommend, 31);
        sViewsWithIds.put(R.id.tvRecharge, 32);
        sViewsWithIds.put(R.id.tv_recharge_record, 33);
        sViewsWithIds.put(R.id.tvInvoice, 34);
        // R.id.tvHistory (slot 35) is a different id from R.id.tv_history (slot 14); slot 35
        // becomes tvHistory1 and slot 14 becomes tvHistory.
        sViewsWithIds.put(R.id.tvHistory, 35);
        sViewsWithIds.put(R.id.tvShare, 36);
        sViewsWithIds.put(R.id.llPhone, 37);
        sViewsWithIds.put(R.id.tvSetting, 38);
        sViewsWithIds.put(R.id.tv_save_image, 39);
        sViewsWithIds.put(R.id.switch_save, 40);
        sViewsWithIds.put(R.id.tv_chuku_save_image, 41);
        sViewsWithIds.put(R.id.switch_chuku_save, 42);
        sViewsWithIds.put(R.id.tv_remember, 43);
        sViewsWithIds.put(R.id.switch_remember, 44);
        sViewsWithIds.put(R.id.tv_take_screen, 45);
        sViewsWithIds.put(R.id.switch_take_screen, 46);
        sViewsWithIds.put(R.id.llPhone2, 47);
        sViewsWithIds.put(R.id.tvExit, 48);
    }

    /**
     * mapBindings gets 49 slots: index 0 for root itself plus the 48 ids in sViewsWithIds. A slot
     * whose id does not occur in the tree stays null.
     */
    public FragCameraThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, then casts each slot to its parameter type in field
     * order. A view of another type at that id would make the cast throw ClassCastException.
     */
    private FragCameraThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.android.baselibrary.view.RoundImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Switch) bindings[44]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (com.pelvotix.app.camera.AutoFitTextureView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the root view's tag, then setRootTag records this binding on root so that a later
        // bind on the same view can find it.
        this.drawer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first rebind pass clears the
        // flag.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at all ones, but the constructor's call here replaces that with 0x1. The
     * bit is set under this object's lock and the rebind is requested outside it. Because 0x1 is
     * the only bit used, any nonzero value means pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the flag; the flag is
     * read under the same lock that writes it.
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

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so this always returns false and never asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag and writes to no view, so a rebind leaves every view as the layout or
     * app code left it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
