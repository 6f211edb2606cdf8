/*
 * Backs a web screen with share, recommendation and point-task requests. The DataApi field serves
 * the two mall calls, whose URLs are built from the BASE_MALL_API_URL manifest metadata. Share and
 * recommendation info go through an Api instance fetched on each call. Completing a task is a
 * two-step chain: getExchangeToken exchanges the stored user token for a mall token. Only when
 * that returns code 0 and a non-empty token does it call completeTask, which tells the view on
 * success.
 */
package com.pelvotix.app.mvp.presenter;

import android.text.TextUtils;

import com.android.commcount.bean.ExchangeTokenBean;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.ui.DataApi;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.SignUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.mvp.view.interfaces.MyWebView;

public class MywebPresenter extends BasePresenter<MyWebView> {

    private DataApi api;

    @Override
    protected void onViewAttach() {
        api = getApi(DataApi.class);
    }


    public void getHomeShare() {
        ((Api) getApi(Api.class)).getHomeShare().compose(this.<BaseData<ShareBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ShareBean>>())
                .subscribe(new ResponseSubscriber<BaseData<ShareBean>>(view) {
                    @Override
                    public void success(BaseData<ShareBean> shareBeanBaseData) {
                        view.renderShare(shareBeanBaseData.data);
                    }
                });
    }

    /**
     * 获取token
     */
    public void getExchangeToken(int taskId) {
        // The path "user/exchange" is appended with no separator of its own, so the metadata base
        // value must end with the path separator.
        String baseUrl = (String) Utility.getMetaData(view.getViewContext(), "BASE_MALL_API_URL");
        api.getExchangeToken(baseUrl + "user/exchange", SignUtil.getAppName(view.getViewContext()), UserHelper.getInstance().getToken(), "android")
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<com.calmeto.base.BaseData<ExchangeTokenBean>>())
                .subscribe(new ResponseSubscriber<com.calmeto.base.BaseData<ExchangeTokenBean>>(view) {
                    // Left empty; the step that leads on to completeTask is done in onNext below.
                    @Override
                    public void success(com.calmeto.base.BaseData<ExchangeTokenBean> exchangeTokenBeanBaseData) {

                    }

                    @Override
                    public void onNext(com.calmeto.base.BaseData<ExchangeTokenBean> exchangeTokenBeanBaseData) {
                        super.onNext(exchangeTokenBeanBaseData);
                        // Continues only when code is 0 and data.token is neither null nor empty,
                        // since TextUtils.isEmpty covers both; in any other case completeTask is
                        // not called.
                        if (exchangeTokenBeanBaseData.code == 0 && !TextUtils.isEmpty(exchangeTokenBeanBaseData.data.token)) {
                            completeTask(taskId, exchangeTokenBeanBaseData.data.token);
                        }
                    }
                });
    }

    /**
     * 完成任务,获取积分
     */
    public void completeTask(int taskId, String toen) {
        String baseUrl = (String) Utility.getMetaData(view.getViewContext(), "BASE_MALL_API_URL");
        // The token is sent with a "Bearer " prefix together with the taskId. Success is judged in
        // onNext by code 0, which shows a toast and calls completeTaskSuccess.
        api.completeTask(baseUrl + "task/complete", taskId, "Bearer " + toen, "android")
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<com.calmeto.base.BaseData>())
                .subscribe(new ResponseSubscriber<com.calmeto.base.BaseData>(view) {
                    @Override
                    public void success(com.calmeto.base.BaseData data) {

                    }

                    @Override
                    public void onNext(com.calmeto.base.BaseData baseData) {
                        super.onNext(baseData);
                        if (baseData.code == 0) {
                            ToastMgr.show("积分获取成功");
                            view.completeTaskSuccess();
                        }
                    }
                });
    }

    /**
     * The type argument is not sent to the server; it is only handed back with the result to
     * renderRecommendInfo.
     */
    public void getRecommendInfo(final String type){
        ((Api) getApi(Api.class)).getRecommendInfo().compose(this.<BaseData<RecommendInfoBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<RecommendInfoBean>>())
                .subscribe(new ResponseSubscriber<BaseData<RecommendInfoBean>>() {
                    @Override
                    public void success(BaseData<RecommendInfoBean> baseData) {
                        view.renderRecommendInfo(type,baseData.data);
                    }
                });
    }
}
