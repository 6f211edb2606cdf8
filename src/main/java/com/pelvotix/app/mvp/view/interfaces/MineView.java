/*
 * Callbacks a presenter uses to fill the profile tab. User info, the share content and the
 * referral summary each arrive through a separate call.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.android.commcount.bean.ShareBean;
import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UserInfoBean;

/**
 * "Mine" tab: profile, share and referral summary.
 */
public interface MineView extends BaseView {
    void renderUserInfo(UserInfoBean data);
    void renderShare(ShareBean bean);
    void renderRecommendInfo(RecommendInfoBean data);
}
