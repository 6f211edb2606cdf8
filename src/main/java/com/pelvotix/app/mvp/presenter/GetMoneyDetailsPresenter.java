/*
 * Fetches one withdrawal record by id and hands its data to GetMoneyDetailsView. The Api is
 * obtained in onViewAttach, so getMoneyDetails needs an attached view.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.GetMoneyRecordBean;
import com.pelvotix.app.mvp.view.interfaces.GetMoneyDetailsView;

public class GetMoneyDetailsPresenter extends BasePresenter<GetMoneyDetailsView> {


    private Api api;

    @Override
    protected void onViewAttach() {

        api = getApi(Api.class);
    }


    public void getMoneyDetails(String id) {
        // The response passes through ResponseTransformer before success runs, and only the inner
        // data object reaches the view.
        api.getMoneyDetails(id)
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<GetMoneyRecordBean>>(view) {
                    @Override
                    public void success(BaseData<GetMoneyRecordBean> baseData) {
                        view.renderMoneyDetails(baseData.data);
                    }
                });
    }
}
