/*
 * Callbacks through which a home screen receives share data and a list of banners.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.android.commcount.bean.ShareBean;
import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.BannerBean;
import com.pelvotix.app.bean.ListBean;

public interface HomeView extends BaseView {
    void renderShare(ShareBean bean);
    void getBannerSuccess(ListBean<BannerBean> bean);
}
