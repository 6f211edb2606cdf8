package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;

/**
 * Account log-off screen: the send-code countdown and the result.
 */
public interface LogOffView extends BaseView {
    void countDown(long time);
    void countDownComplete();
    void loginOffSuccess();
}
