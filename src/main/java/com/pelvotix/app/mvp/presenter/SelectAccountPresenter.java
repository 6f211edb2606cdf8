/*
 * Binds a WeChat or Alipay account to the user and reloads the recommend info after each
 * successful bind, and also once in onStart. For WeChat the caller supplies a code to bindWx. For
 * Alipay, getAliInfo fetches an auth string from the server, getAliAuth runs the Alipay SDK's
 * authV2 with it, and only a "9000" status whose parsed result code is "200" leads to bindAli with
 * the auth code. Every request uses the api field set in onViewAttach.
 */
package com.pelvotix.app.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.R;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.AliAuthResult;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.mvp.view.interfaces.SelectAccountView;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class SelectAccountPresenter extends BasePresenter<SelectAccountView> {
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

    /**
     * Sends the code unchanged; on success a toast is shown and the recommend info is reloaded so
     * the view gets the refreshed data.
     */
    public void bindWx(String code){
        Observable<BaseData> observable = api.bindWx(code);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData data) {
                        view.showToastMessage(R.string.绑定成功);
                        getRecommendInfo();
                    }
                });
    }

    public void getAliInfo(){
        Observable<BaseData<StringBean>> observable = api.getAliInfo();
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<StringBean>>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(){
                    @Override
                    public void success(BaseData<StringBean> data) {
                        // The server's auth_str is the only input to the Alipay authorization.
                        getAliAuth(data.data.auth_str);
                    }
                });
    }

    private void getAliAuth(String orderInfo){
        final String authInfo = orderInfo;

        // 调用支付宝授权接口，获取授权结果
        Observable<Map<String, String>> observable = Observable.create(
                e -> e.onNext(new AuthTask((Activity) view).authV2(authInfo, true)));
        // The emitter above emits exactly one value, the map returned by authV2, and casts the
        // view to Activity, so the SelectAccountView must be an Activity or the cast throws inside
        // the emitter.
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<Map<String, String>>())
                .subscribe(result -> {
                    // An empty map, or a missing or empty "resultStatus", is reported as a failure
                    // without reaching the switch.
                    if (result.isEmpty() || TextUtils.isEmpty(result.get("resultStatus"))) {
                        view.showToastMessage("授权失败");
                    }else {
                        switch (result.get("resultStatus")){
                            // Only this status goes on; bindAli runs only when AliAuthResult gives
                            // result code "200", and any other result code ends with no toast.
                            case "9000":
                                AliAuthResult aliAuthResult = new AliAuthResult(result, true);
                                if ("200".equals(aliAuthResult.getResultCode())){
                                    bindAli(aliAuthResult.getAuthCode());
                                }
                                break;
                            default:
                                // 其他值都视为授权失败
                                view.showToastMessage("授权失败");
                                // The raw status is logged so that each failing value can be told
                                // apart.
                                Log.e("aliAuth",result.get("resultStatus"));
                                break;
                        }
                    }
                });
    }

    /**
     * Mirrors the success path of bindWx for the Alipay auth code.
     */
    private void bindAli(String code){
        Observable<BaseData> observable = api.bindAli(code);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(){
                    @Override
                    public void success(BaseData data) {
                        view.showToastMessage(R.string.绑定成功);
                        getRecommendInfo();
                    }
                });
    }


    /**
     * Renders data.data in the view; the same request is made by RecommendPresenter.
     */
    private void getRecommendInfo() {
        Observable<BaseData<RecommendInfoBean>> observable = api.getRecommendInfo();
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<RecommendInfoBean>>())
                .subscribe(new ResponseSubscriber<BaseData<RecommendInfoBean>>(){
                    @Override
                    public void success(BaseData<RecommendInfoBean> data) {
                        view.renderRecommendInfo(data.data);
                    }
                });
    }

}
