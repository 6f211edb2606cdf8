package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.RecommendInfoBean;

/**
 * Withdrawal account choice: the bound accounts.
 */
public interface SelectAccountView extends BaseView {
    void renderRecommendInfo(RecommendInfoBean data);
}
