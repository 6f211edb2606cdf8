/*
 * Requests system messages from the api with the argument 1, bound to the view lifecycle and
 * passed through ResponseTransformer. The success callback receives the list data but makes no
 * view call.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.ListData;
import com.pelvotix.app.bean.SystemMessageBean;
import com.pelvotix.app.mvp.view.interfaces.SystemMessageView;

import io.reactivex.rxjava3.core.Observable;

public class SystemMessagePresenter extends BasePresenter<SystemMessageView> {
    /**
     * Set in onViewAttach; getSystemMessage dereferences it and must not run before.
     */
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getSystemMessage(){
        // The argument 1 is sent exactly as given.
        Observable<BaseData<ListData<SystemMessageBean>>> observable = api.getSystemMessage(1);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ListData<SystemMessageBean>>>())
                .subscribe(new ResponseSubscriber<BaseData<ListData<SystemMessageBean>>>(view) {
                    @Override
                    public void success(BaseData<ListData<SystemMessageBean>> data) {
                    }
                });
    }

}
