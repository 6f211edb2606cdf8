/*
 * Callbacks the presenter uses to hand results to the screen: user profile, referral percentage,
 * share content and an available update, each from its own request.
 */
package com.pelvotix.app;

import com.android.commcount.bean.ShareBean;
import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;

public interface ShoujiDianShuMainView extends BaseView {
    void renderUserInfo(UserInfoBean data);

    void renderRecommendInfo(RecommendInfoBean data);

    void renderShare(ShareBean data);

    void renderUpdate(UpdateBean data);
}
