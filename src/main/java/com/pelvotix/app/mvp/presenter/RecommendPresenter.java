/*
 * Drives a recommend screen: on start it loads the recommend info, and on request it loads two
 * paged lists, money records and friend recharge records. Every request uses the Api instance
 * taken in onViewAttach, so onViewAttach must run before onStart or either list method. Each
 * request is bound with bindToLifeCycle, passed through ResponseTransformer and handed to a
 * subscriber that calls the view. Paging state such as the page number lives in ListPagePresenter
 * and is read through doPagination and getPageNo.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.pagination.presenter.ListPagePresenter;
import com.calmeto.subscriber.PaginationSubscriber;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.FriendRechargeRecordBean;
import com.pelvotix.app.bean.GetMoneyRecordBean;
import com.pelvotix.app.bean.ListData;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.mvp.view.interfaces.RecommendView;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class RecommendPresenter extends ListPagePresenter<RecommendView> {
    /**
     * Set only in onViewAttach; every request method dereferences it.
     */
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        getRecommendInfo();
    }

    private void getRecommendInfo() {
        Observable<BaseData<RecommendInfoBean>> observable = api.getRecommendInfo();
        // Unlike the paged requests, this subscriber is built without the view and only renders
        // data.data on success.
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<RecommendInfoBean>>())
                .subscribe(new ResponseSubscriber<BaseData<RecommendInfoBean>>(){
                    @Override
                    public void success(BaseData<RecommendInfoBean> data) {
                        view.renderRecommendInfo(data.data);
                    }
                });
    }

    public void getMoneyRecord(final boolean refresh){
        // doPagination(refresh) decides whether a page request may go out; when it returns false,
        // no request is sent and no loading is shown.
        if (!doPagination(refresh))
            return;

        // Loading is shown only for a refresh, not when a further page is requested.
        if (refresh)
            view.showLoading();

        Observable<BaseData<ListData<GetMoneyRecordBean>>> observable = api.getMoneyRecord(getPageNo());

        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ListData<GetMoneyRecordBean>>>())
                .subscribe(new PaginationSubscriber<BaseData<ListData<GetMoneyRecordBean>>>(view, this, refresh) {
                    @Override
                    protected void onDataNotNull(BaseData<ListData<GetMoneyRecordBean>> data) {
                        view.renderGetMoneyRecord(data.data.data,refresh);
                    }

                    @Override
                    protected Object getCondition(BaseData<ListData<GetMoneyRecordBean>> data, boolean dataNotNull) {
                        // Returns the inner list without a null check, so data.data must not be
                        // null when this hook runs.
                        return data.data.data;
                    }

                    @Override
                    protected List getListResult(BaseData<ListData<GetMoneyRecordBean>> data, boolean dataNotNull) {
                        // Gives the page's list only when dataNotNull is true, otherwise null.
                        return dataNotNull ? data.data.data : null;
                    }

                });
    }

    /**
     * Same flow as getMoneyRecord, for friend recharge records; a change to the paging hooks there
     * needs the same change here.
     */
    public void getFriendRechargeRecord(final boolean refresh){
        if (!doPagination(refresh))
            return;

        if (refresh)
            view.showLoading();

        Observable<BaseData<ListData<FriendRechargeRecordBean>>> observable = api.getFriendRechargeRecord(getPageNo());

        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ListData<FriendRechargeRecordBean>>>())
                .subscribe(new PaginationSubscriber<BaseData<ListData<FriendRechargeRecordBean>>>(view, this, refresh) {
                    @Override
                    protected void onDataNotNull(BaseData<ListData<FriendRechargeRecordBean>> data) {
                        view.renderFriendRechargeRecord(data.data.data,refresh);
                    }

                    @Override
                    protected Object getCondition(BaseData<ListData<FriendRechargeRecordBean>> data, boolean dataNotNull) {
                        return data.data.data;
                    }

                    @Override
                    protected List getListResult(BaseData<ListData<FriendRechargeRecordBean>> data, boolean dataNotNull) {
                        return dataNotNull ? data.data.data : null;
                    }
                });
    }

}
