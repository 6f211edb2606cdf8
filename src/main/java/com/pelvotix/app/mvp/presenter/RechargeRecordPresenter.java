/*
 * Loads the recharge records one page at a time. getRechargeRecordList checks doPagination, shows
 * loading only on refresh and requests the page number from getPageNo. The PaginationSubscriber
 * then renders each non-null page, passing isRefresh on to renderListData.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.ListData;
import com.pelvotix.app.bean.RechargeRecordBean;
import com.pelvotix.app.mvp.view.interfaces.RechargeRecordView;

import java.util.List;

public class RechargeRecordPresenter extends ListPagePresenter<RechargeRecordView> {


    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getRechargeRecordList(boolean isRefresh){
        // When doPagination refuses, no loading is shown and no request is sent.
        if (!doPagination(isRefresh)) return;
        if (isRefresh) {
            view.showLoading();
        }
        api.getRechargeRecordList(getPageNo()).compose(this.<BaseData<ListData<RechargeRecordBean>>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ListData<RechargeRecordBean>>>())
                .subscribe(new PaginationSubscriber<BaseData<ListData<RechargeRecordBean>>>(view,this,isRefresh) {

                    @Override
                    protected void onDataNotNull(BaseData<ListData<RechargeRecordBean>> listData) {
                        view.renderListData(listData.data.data, isRefresh);
                    }

                    @Override
                    protected Object getCondition(BaseData<ListData<RechargeRecordBean>> listData, boolean dataNotNull) {
                        return listData.data.data;
                    }

                    @Override
                    protected List getListResult(BaseData<ListData<RechargeRecordBean>> listData, boolean dataNotNull) {
                        // Returns the page's list only when the subscriber reports data as
                        // non-null, and null otherwise; getCondition returns the same list without
                        // that check.
                        if (dataNotNull){
                            return listData.data.data;
                        }
                        return null;
                    }
                });
    }



}
