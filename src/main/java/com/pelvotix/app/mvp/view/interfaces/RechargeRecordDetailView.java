/*
 * Callback through which a presenter delivers one recharge record's details when the request
 * succeeds.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.RechargeRecordDetailBean;

/**
 * Recharge record details.
 */
public interface RechargeRecordDetailView extends BaseView {
    void getDetailSuccess(RechargeRecordDetailBean data);
}
