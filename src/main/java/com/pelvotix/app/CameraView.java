/*
 * Callbacks through which CameraPresenter hands each loaded result to the screen, one per request
 * type.
 */
package com.pelvotix.app;

import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.ShareBean;
import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;

import java.util.List;

public interface CameraView extends BaseView {

    void renderUserInfo(UserInfoBean data);

    /**
     * Receives templates with recharge fields already merged in.
     */
    void renderRechargeList(List<CommCountBean> data);

    void renderRecommendInfo(RecommendInfoBean data);

    void renderShare(ShareBean shareBean);

    void renderUpdate(UpdateBean data);
}
