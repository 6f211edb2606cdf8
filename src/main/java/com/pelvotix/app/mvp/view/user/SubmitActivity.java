package com.pelvotix.app.mvp.view.user;

import android.os.Bundle;

import com.calmeto.base.IBaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivitySubmitBinding;

/**
 * The screen behind RechargeCenterActivity's title-bar button. Nothing in the code says what it
 * submits, so it is its layout alone: a title bar with the way back.
 */
public class SubmitActivity extends IBaseActivity<ActivitySubmitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
