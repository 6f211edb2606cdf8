/*
 * Callbacks that deliver the recharge centre's two data sets: the template list as CommCountBean
 * items and the package data as one PackageRechargeBean.
 */
package com.pelvotix.app.mvp.view.interfaces;

import com.android.commcount.bean.CommCountBean;
import com.calmeto.base.BaseView;
import com.pelvotix.app.bean.PackageRechargeBean;
import java.util.List;

/**
 * Recharge centre: templates and packages.
 */
public interface RechargeCenterView extends BaseView {
    void renderRechargeList(List<CommCountBean> list);
    void getPackageRechargeListSuccess(PackageRechargeBean data);
}
