/*
 * Shows the system-message screen. createPresenter supplies the SystemMessagePresenter and
 * getLayoutId the layout that the generic BaseActivity works with. init asks that presenter for
 * the system messages as soon as the screen starts.
 */
package com.pelvotix.app.mvp.view.msg;

import android.os.Bundle;

import com.calmeto.base.BaseActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.databinding.ActivitySystemMessageBinding;
import com.pelvotix.app.mvp.presenter.SystemMessagePresenter;
import com.pelvotix.app.mvp.view.interfaces.SystemMessageView;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity<SystemMessageView, SystemMessagePresenter, ActivitySystemMessageBinding>  implements SystemMessageView {
    @Override
    protected void init(Bundle savedInstanceState) {
        presenter.getSystemMessage();
    }

    @Override
    protected SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }
}
