/*
 * Callback a presenter uses to hand pages of recharge records to a paged list, along with
 * ListPageView's paging hooks.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.pagination.view.ListPageView;
import com.pelvotix.app.bean.RechargeRecordBean;
import java.util.List;

/**
 * Recharge records list.
 */
public interface RechargeRecordView extends ListPageView {
    void renderListData(List<RechargeRecordBean> list, boolean refresh);
}
