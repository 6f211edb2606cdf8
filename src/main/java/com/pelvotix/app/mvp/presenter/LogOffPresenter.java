/*
 * Runs account deletion in two steps. First a verification code is sent to the mobile number. Then
 * logoutCode checks the code, and only on success is loginOff called with the given content. A
 * successful code send starts a 60-second countdown on the main thread that reports the seconds
 * left to LogOffView, and its Disposable is kept so onViewDetach can stop it.
 */
package com.pelvotix.app.mvp.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.ToastMgr;
import com.pelvotix.app.R;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.mvp.view.interfaces.LogOffView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LogOffPresenter extends BasePresenter<LogOffView> {


    private Api api;
    /**
     * Holds the running countdown; it stays null until the first successful code send.
     */
    private Disposable subscribe;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);

    }

    public void sendCode(String mobile) {
        api.sendCode(mobile.trim())
                .compose(this.<BaseData>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.showToastMessage(R.string.验证码发送成功);
                        // The countdown starts only after the server accepts the send request.
                        startCountDown();
                    }
                });

    }


    private void startCountDown() {
        // intervalRange emits 0 to 59, the first value immediately and then one per second. As a
        // result, countDown receives 59, 58 and so on down to 0, after which countDownComplete
        // fires.
        subscribe = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> view.countDown(59 - aLong))
                .doOnComplete(() -> view.countDownComplete())
                .subscribe();

    }


    @Override
    protected void onViewDetach() {
        super.onViewDetach();

        // This guard covers a detach that happens before any code was sent.
        if (subscribe != null) {

            subscribe.dispose();
        }
    }

    public void loginOff(String code,String content) {

      // The deletion request goes out only after logoutCode succeeds; a failed check ends the
      // chain inside ResponseSubscriber.
      api.logoutCode(code)
          .compose(bindToLifeCycle())
          .compose(new ResponseTransformer<>())
          .subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
              loginOffUser(content);
            }
          });
    }

    private void loginOffUser(String content){
      api.loginOff(content)
          .compose(bindToLifeCycle())
          .compose(new ResponseTransformer<>())
          .subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {
              // The success toast uses a fixed literal rather than a string resource.
              ToastMgr.show("注销成功");
              view.loginOffSuccess();
            }
          });
    }
}
