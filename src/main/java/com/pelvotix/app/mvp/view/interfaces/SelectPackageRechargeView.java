package com.pelvotix.app.mvp.view.interfaces;

import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.PackageRechargeBean;
import com.pelvotix.app.bean.StringBean;

/**
 * Package recharge: the package's templates and the order.
 */
public interface SelectPackageRechargeView extends BaseView {
    void getPackageRechargeListSuccess(PackageRechargeBean data);
    void getPackageRechargeOrderListSuccess(StringBean data);
}
