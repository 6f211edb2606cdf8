/*
 * Pays an order through WeChat or Alipay. getPayInfo asks the server for payment parameters for
 * the chosen channel, sending the JPUSH_PKGNAME metadata value. Type 0 routes the result to wxPay
 * and any other value to aliPay. wxPay copies the server's fields into a PayReq and sends it
 * through the WeChat SDK. aliPay runs the Alipay PayTask and, on the status that shows the success
 * toast, calls checkPayStatus so the view can render the server's result.
 */
package com.pelvotix.app.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.Utility;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.PayInfoBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.mvp.view.interfaces.PayOrderView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public class PayOrderPresenter extends BasePresenter<PayOrderView> {
    private Api api;
    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    public void getPayInfo(final int type, final String orderId){
//        type 支付方式 0-微信 1-支付宝
        String jpushPkgname = (String) Utility.getMetaData(view.getViewContext(), "JPUSH_PKGNAME");
        Log.i("resp",jpushPkgname+"--pkgname");
        // Any type other than 0 becomes "alipay", so type 1 and type 5 both take the Alipay path.
        api.getPayInfo(jpushPkgname, orderId,type == 0 ?"wxpay":"alipay").compose(this.<BaseData<PayInfoBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<PayInfoBean>>()).subscribe(new ResponseSubscriber<BaseData<PayInfoBean>>(view) {
            @Override
            public void success(BaseData<PayInfoBean> data) {
                if(type == 0){
                    wxPay(data.data);
                }else{
                    aliPay(data.data.order_info,orderId);
                }
            }

        });
    }


    private void wxPay(PayInfoBean data){
        // The WEIXIN_APPID metadata value is used both to create and to register the IWXAPI; the
        // local variable api shadows the field.
        String weixinAppId =   (String) Utility.getMetaData(view.getViewContext(),"WEIXIN_APPID");

        final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), weixinAppId);
        // If WeChat is not installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastMgr.show("手机未安装微信！");
            return;
        }
        api.registerApp(weixinAppId);
        PayReq request = new PayReq();
        // Every PayReq field is copied unchanged from the server response; nothing is computed or
        // signed on the device.
        request.appId = data.appid;
        request.partnerId = data.partnerid;
        request.prepayId = data.prepayid;
        request.nonceStr = data.noncestr;
        request.packageValue = data.packageX;
        request.sign = data.sign;
        request.timeStamp = data.timestamp;

        api.sendReq(request);
    }
    /**
     * 支付宝支付
     */
    private void aliPay(final String sign, final String orderId) {

        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, String>> emitter) throws Throwable {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) view);
                // payV2 receives the server's order_info string, and its result map is emitted
                // once to the consumer below.
                Map<String, String> result = alipay.payV2(sign, true);
                emitter.onNext(result);
            }
        }) .compose(new ResponseTransformer<Map<String, String>>())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> map) throws Throwable {
                        Log.e("tag",map.toString());
                        String resultStatus = map.get("resultStatus");
                        // A missing resultStatus is treated the same as a failure.
                        if(resultStatus == null){
                            ToastMgr.show("支付失败");
                            return;
                        }
                        // Only "9000" leads to checkPayStatus. "6001" shows the cancel toast, and
                        // any other value shows the failure toast, so "4000" reports failure
                        // without asking the server.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastMgr.show("支付成功");
                            checkPayStatus(orderId);
                        } else if(TextUtils.equals(resultStatus, "6001")){
                            ToastMgr.show("取消支付");
                        }else{
                            ToastMgr.show("支付失败");
                        }
                    }
                });

    }

    /**
     * Also public; on success it hands the server's StringBean for the order to renderPayResult.
     */
    public void checkPayStatus(String orderId){
        api.checkPayStatus(orderId).compose(this.<BaseData<StringBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<StringBean>>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
                    @Override
                    public void success(BaseData<StringBean> data) {
                        view.renderPayResult(data.data);
                    }


                });
    }



}
