package com.android.commcount.ui.activity;

import butterknife.BindView;

import com.android.baselibrary.view.Comm_HeadView;
import com.android.baselibrary.view.MultiStateView;
import com.android.commcount.R;
import com.android.commcount.R2;

/**
 * The model screen of the counting module (the pattern its screens follow): a title and a state
 * view, nothing to load.
 */
public class A_ModelActivity extends BaseActivity {

    @BindView(R2.id.multiplestatusView)
    MultiStateView multiplestatusView;
    @BindView(R2.id.comm_title)
    Comm_HeadView comm_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_model;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
