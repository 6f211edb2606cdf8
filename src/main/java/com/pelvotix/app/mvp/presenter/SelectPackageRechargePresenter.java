/*
 * Loads a package recharge list and creates an order for a chosen package. Both requests send a
 * fixed argument 2 to the api and pass data.data from the reply straight to the view's matching
 * success callback. The api field is set in onViewAttach, which must run before either method.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.PackageRechargeBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.mvp.view.interfaces.SelectPackageRechargeView;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectPackageRechargePresenter extends BasePresenter<SelectPackageRechargeView> {
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getPackageRechargeList(){
        // The argument 2 is sent exactly as given.
        Observable<BaseData<PackageRechargeBean>> observable = api.getPackageRechargeList(2);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<PackageRechargeBean>>())
                .subscribe(new ResponseSubscriber<BaseData<PackageRechargeBean>>(view) {
                    @Override
                    public void success(BaseData<PackageRechargeBean> data) {
                        view.getPackageRechargeListSuccess(data.data);
                    }
                });
    }

    public void getPackageRechargeOrderList(Integer id,String couponGiftIdList){
        // couponGiftIdList must already be a JSON string; it becomes the body unchanged, with
        // content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), couponGiftIdList);
        // id is a boxed Integer and is passed through as is, next to the fixed 2.
        Observable<BaseData<StringBean>> observable = api.getPackageRechargeOrderList(id,2,requestBody);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<StringBean>>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
                    @Override
                    public void success(BaseData<StringBean> data) {
                        view.getPackageRechargeOrderListSuccess(data.data);
                    }
                });
    }

}
