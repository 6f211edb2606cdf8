/*
 * Callbacks for the referral screen. The account summary arrives on its own call. Withdrawal
 * records and friends' recharge records arrive as two separately paged lists, each passed with its
 * own refresh flag.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.pagination.view.ListPageView;
import com.pelvotix.app.bean.FriendRechargeRecordBean;
import com.pelvotix.app.bean.GetMoneyRecordBean;
import com.pelvotix.app.bean.RecommendInfoBean;
import java.util.List;

/**
 * Referral screen: account and the two paged lists.
 */
public interface RecommendView extends ListPageView {
    void renderRecommendInfo(RecommendInfoBean data);
    void renderGetMoneyRecord(List<GetMoneyRecordBean> list, boolean refresh);
    void renderFriendRechargeRecord(List<FriendRechargeRecordBean> list, boolean refresh);
}
