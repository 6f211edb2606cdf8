package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.UserInfoBean;

/**
 * Profile screen: profile, avatar upload and log-off.
 */
public interface UserInfoView extends BaseView {
    void renderUserInfo(UserInfoBean data);
    void renderImageSuccess(String key);
    void loginOffSuccess();
}
