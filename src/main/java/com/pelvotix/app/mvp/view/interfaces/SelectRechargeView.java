/*
 * Callbacks for template recharge, each made as its request returns. They carry the template price
 * list, the discount description and the order id.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.DiscountPriceBean;
import com.pelvotix.app.bean.ModulePriceBean;
import java.util.List;

/**
 * Template recharge: prices, discount and the order.
 */
public interface SelectRechargeView extends BaseView {
    void renderTemplatePrice(List<ModulePriceBean> list);
    void renderDiscountDes(DiscountPriceBean data);
    void renderOrderId(String orderId);
}
