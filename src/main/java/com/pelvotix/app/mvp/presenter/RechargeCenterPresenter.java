/*
 * Builds the recharge center list by merging two sources. On start it fetches the template list
 * through API_Manager.template. When that succeeds, it requests the recharge list from Api. It
 * then copies end_time, timestamp, has_num and free_num onto each template whose id matches a
 * recharge's template_id, and renders the templates. getPackageRechargeList is a separate call
 * that hands the package data straight to the view.
 */
package com.pelvotix.app.mvp.presenter;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.commcount.bean.CommCountBean;
import com.android.commcount.manager.API_Manager;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.PackageRechargeBean;
import com.pelvotix.app.bean.RechargeBean;
import com.pelvotix.app.mvp.view.interfaces.RechargeCenterView;

import java.util.List;

public class RechargeCenterPresenter extends BasePresenter<RechargeCenterView> {

    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        getCommCountType();
    }

    private void getCommCountType(){
        API_Manager.template(getContext(),new OkHttpCallBack<BaseResponce<List<CommCountBean>>>() {
            @Override
            public void onSuccess(BaseResponce<List<CommCountBean>> baseResponce) {
                // The recharge request starts only after the templates arrive; if the template
                // call fails, nothing is requested or rendered.
                getRechargeList(baseResponce.getData());
            }

            @Override
            public void onFailure(BaseResponce<List<CommCountBean>> baseResponce) {

            }
        });
    }


    private void getRechargeList(final List<CommCountBean> data) {
        api.getRechargeList().compose(this.<BaseData<List<RechargeBean>>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<List<RechargeBean>>>())
                .subscribe(new ResponseSubscriber<BaseData<List<RechargeBean>>>(view) {
                    @Override
                    public void success(BaseData<List<RechargeBean>> listBaseData) {
                        // A nested scan over templates and recharges. A template with no matching
                        // recharge keeps its own values. If several recharges share a template_id,
                        // the last one in the list wins: template 3 with two recharges for
                        // template_id 3 ends with the second one's fields.
                        for (CommCountBean countBean:data){
                            for (RechargeBean rechargeBean:listBaseData.data){
                                if (countBean.id == rechargeBean.template_id){
                                    countBean.end_time = rechargeBean.end_time;
                                    countBean.timestamp = rechargeBean.timestamp;
                                    countBean.has_num = rechargeBean.has_num;
                                    countBean.free_num = rechargeBean.free_num;
                                }
                            }
                        }
                        // The CommCountBean objects were changed in place, and the same list
                        // received from the template call is rendered.
                        view.renderRechargeList(data);
                    }
                });
    }

    public void getPackageRechargeList(){
        api.getPackageRechargeList(2).compose(this.<BaseData<PackageRechargeBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<PackageRechargeBean>>())
                .subscribe(new ResponseSubscriber<BaseData<PackageRechargeBean>>(view) {
                    @Override
                    public void success(BaseData<PackageRechargeBean> listBaseData) {
                        view.getPackageRechargeListSuccess(listBaseData.data);
                    }
                });
    }
}
