package com.pelvotix.app.mvp.view.interfaces;

import com.android.commcount.bean.ShareBean;
import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.RecommendInfoBean;

/**
 * Points web pages: share data, task completion and the invite share.
 */
public interface MyWebView extends BaseView {
    void renderShare(ShareBean bean);
    void completeTaskSuccess();
    void renderRecommendInfo(String type, RecommendInfoBean data);
}
