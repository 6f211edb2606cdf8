/*
 * Loads one recharge record's detail by order id and passes the response's data field to
 * getDetailSuccess on the view.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.RechargeRecordDetailBean;
import com.pelvotix.app.mvp.view.interfaces.RechargeRecordDetailView;

public class RechargeRecordDetailPresenter extends BasePresenter<RechargeRecordDetailView> {
    private Api api;
    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    /**
     * order_id is passed to the request unchanged; api must already have been set by onViewAttach.
     */
    public void getDetail(long order_id){
        api.getRechargeRecordDetail(order_id).compose(this.<BaseData<RechargeRecordDetailBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<RechargeRecordDetailBean>>())
                .subscribe(new ResponseSubscriber<BaseData<RechargeRecordDetailBean>>(view) {
                    @Override
                    public void success(BaseData<RechargeRecordDetailBean> data) {
                        view.getDetailSuccess(data.data);
                    }
                });
    }



}
