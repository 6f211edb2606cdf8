/*
 * Shows the dialog_model layout as a bottom-positioned dialog with no views wired, no data read
 * and no callbacks. showDialog creates it, shows it and returns it so the caller can dismiss it.
 */
package com.android.commcount.dialog;

import androidx.fragment.app.FragmentManager;

import com.android.baselibrary.dialog.BaseDialogFragment;
import com.android.commcount.R;

import java.util.Map;

public class Model_DialogFragment extends BaseDialogFragment{


    /**
     * 加载布局资源
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_model;
    }

    @Override
    protected void initView() {
    }

    /**
     * The map is accepted to satisfy BaseDialogFragment but discarded.
     */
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
        Model_DialogFragment mDialogFragment = new Model_DialogFragment();
        mDialogFragment.setData(jsonMap);
        mDialogFragment.show(fragmentManager,"");
        return  mDialogFragment;
    }

    @Override
    protected int getShowDirection() {
        return 2;
    }

}
