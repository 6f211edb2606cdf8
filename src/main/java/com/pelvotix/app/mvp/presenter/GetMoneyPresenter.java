/*
 * Submits a withdrawal amount through one of two Api calls, applyGetMoneyByWx or
 * applyGetMoneyByZfb. Each call is bound to the presenter lifecycle and unwrapped by
 * ResponseTransformer.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.mvp.view.interfaces.GetMoneyView;

public class GetMoneyPresenter extends BasePresenter<GetMoneyView> {

    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    /**
     * The amount is sent as the caller's string, unparsed. The success handler leaves the returned
     * StringBean unused, so this request produces no view callback.
     */
    public void applyGetMoneyByWx(String money) {

        api.applyGetMoneyByWx(money)
                .compose(this.<BaseData<StringBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>() {
                    @Override
                    public void success(BaseData<StringBean> data) {

                    }
                });

    }

    /**
     * Same flow as applyGetMoneyByWx; only the Api method differs.
     */
    public void applyGetMoneyByZfb(String money) {

        api.applyGetMoneyByZfb(money)
                .compose(this.<BaseData<StringBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>() {
                    @Override
                    public void success(BaseData<StringBean> data) {

                    }
                });
    }
}
