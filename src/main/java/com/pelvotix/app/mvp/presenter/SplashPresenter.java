/*
 * Calls checkUpdate with the fixed arguments 2 and 2001 and uses only the timestamp of the reply.
 * It stores the offset between server and device clock in preferences under "timeDelta". Nothing
 * is sent to the view on success.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.mvp.view.interfaces.SplashView;

import io.reactivex.rxjava3.core.Observable;

public class SplashPresenter extends BasePresenter<SplashView> {
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    /**
     * Despite its name, this reads the server time from the checkUpdate reply; the view gets no
     * result.
     */
    public void getTimestamp(){
        // The arguments 2 and 2001 are sent exactly as given.
        Observable<BaseData<UpdateBean>> observable = api.checkUpdate(2,2001);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<UpdateBean>>())
                .subscribe(new ResponseSubscriber<BaseData<UpdateBean>>(view) {
                    @Override
                    public void success(BaseData<UpdateBean> data) {
                        // Stores server time minus device time in milliseconds as a string, as
                        // SignUtil adds it to System.currentTimeMillis(). Example: timestamp 1700 s
                        // and device time 1695400 ms give 1700000 - 1695400 = "4600".
                        PreferencesHelper.saveData("timeDelta",
                                String.valueOf(data.data.timestamp * 1000 - System.currentTimeMillis()));
                    }
                });
    }

}
