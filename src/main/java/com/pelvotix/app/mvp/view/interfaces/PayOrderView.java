package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.StringBean;

/**
 * Pay order screen: the payment result.
 */
public interface PayOrderView extends BaseView {
    void renderPayResult(StringBean data);
}
