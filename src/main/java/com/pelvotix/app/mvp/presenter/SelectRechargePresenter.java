/*
 * Backs a recharge screen. It fetches the price list for a template id, asks the server for a
 * discounted price for a JSON selection, and creates a pay order whose order_id goes to the view.
 * Nothing is requested at start, so the view calls each method itself once onViewAttach has set
 * api.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.DiscountPriceBean;
import com.pelvotix.app.bean.ModulePriceBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.mvp.view.interfaces.SelectRechargeView;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectRechargePresenter extends BasePresenter<SelectRechargeView> {
    private Api api;

    @Override
    public void onStart() {
        // Only the base start logic runs; no data is loaded here.
        super.onStart();

    }

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getTemplatePrice(String id){
        Observable<BaseData<List<ModulePriceBean>>> observable = api.getTemplatePrice(id);

        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<List<ModulePriceBean>>>())
                .subscribe(new ResponseSubscriber<BaseData<List<ModulePriceBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ModulePriceBean>> data) {
                        view.renderTemplatePrice(data.data);
                    }
                });
    }

    public void getDiscountTemplatePrice(String json){
        // json must already be a JSON string; it is sent unchanged with content type
        // application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Observable<BaseData<DiscountPriceBean>> observable = api.getDiscountTemplatePrice(requestBody);

        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<DiscountPriceBean>>())
                .subscribe(new ResponseSubscriber<BaseData<DiscountPriceBean>>(view) {
                    @Override
                    public void success(BaseData<DiscountPriceBean> data) {
                        view.renderDiscountDes(data.data);
                    }
                });
    }

    public void getPayOrder(String json){
        // Same body building as getDiscountTemplatePrice; the order request takes the caller's
        // JSON as is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        //获取订单
        Observable<BaseData<StringBean>> observable = api.getPayOrder(requestBody);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<StringBean>>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
                    @Override
                    public void success(BaseData<StringBean> data) {
                        // Only order_id is passed on, so data.data must not be null on success.
                        view.renderOrderId(data.data.order_id);
                    }
                });
    }

}
