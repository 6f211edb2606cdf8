/*
 * Shows a centred dialog fragment from R.layout.dialog_count_module_tips. Its only action is the
 * tv_know view, which closes the dialog with an animation. showDialog creates the fragment, passes
 * the map to setData and shows it. setData and initData are empty, so the map has no effect on the
 * content.
 */
package com.android.commcount.dialog;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.commcount.R;

import java.util.Map;

/**
 * Tips shown the first time a count is opened: how the frame, the markers and the buttons work.
 */
public class CountModuleTpisDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_count_module_tips;
    }

    @Override
    protected void initView() {
        // mRootView comes from the base fragment.
        mRootView.findViewById(R.id.tv_know).setOnClickListener(v -> dismissWithAnim());
    }

    @Override
    public void setData(Map<String, Object> jsonMap) {

    }

    @Override
    protected void initData() {

    }

    /**
     * 显示弹出框
     */
    public static BaseDialogFragment showDialog(FragmentManager fragmentManager, Map<String, Object> jsonMap) {
        CountModuleTpisDialog mDialogFragment = new CountModuleTpisDialog();
        mDialogFragment.setData(jsonMap);
        mDialogFragment.show(fragmentManager, "");
        return mDialogFragment;
    }

    @Override
    protected int getShowDirection() {
        // Makes the base fragment place the dialog in the middle of the screen.
        return DIRECTION_CENTER;
    }
}
