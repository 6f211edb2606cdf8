/*
 * Callback through which a presenter delivers one withdrawal record to the screen that shows it.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.GetMoneyRecordBean;

/**
 * Withdrawal details.
 */
public interface GetMoneyDetailsView extends BaseView {
    void renderMoneyDetails(GetMoneyRecordBean data);
}
