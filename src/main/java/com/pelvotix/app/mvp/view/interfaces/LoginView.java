package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;

/**
 * SMS login screen: the send-code countdown.
 */
public interface LoginView extends BaseView {
    void countDown(long time);
    void countDownComplete();
}
