/*
 * Fragment showing a layout whose MultiStateView the generated binding class stores in
 * multiplestatusView; its data-loading and view-setup hooks are empty.
 */
package com.android.commcount.ui.fragment;

import butterknife.BindView;

import com.android.baselibrary.ui.BaseFragment;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.R2;

public class A_ModelFragment extends BaseFragment {


    @BindView(R2.id.multiplestatusView)
    MultiStateView multiplestatusView;



    @Override
    protected int getLayoutId() {
        // BaseFragment inflates this layout, which must contain a multiplestatusView or binding
        // throws.
        return R.layout.fragment_model;
    }

    @Override
    protected void initData() {
    }

    private void getData() {
    }

    @Override
    protected void initView() {
    }
}
