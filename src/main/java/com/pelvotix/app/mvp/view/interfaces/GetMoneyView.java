package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;

/**
 * Withdrawal screen.
 */
public interface GetMoneyView extends BaseView {
}
