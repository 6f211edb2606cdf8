/*
 * Drives code-based login. sendCode requests an SMS code and starts a 60-second countdown, and
 * login exchanges the mobile number and code for a token. After a successful login, the token and
 * the logged-in flag are stored in UserHelper, the splash screen is finished, the APP_NAME
 * metadata decides which main screen opens, and the login view closes. getCustomerPhone opens a
 * CustomerServiceDialog, and the countdown Disposable is disposed when the view detaches.
 */
package com.pelvotix.app.mvp.presenter;

import android.content.Intent;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;
import com.pelvotix.app.MainActivity;
import com.pelvotix.app.R;
import com.pelvotix.app.ShoujiDianShuMainActivity;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.api.HomeApi;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.bean.TokenBean;
import com.pelvotix.app.dialog.CustomerServiceDialog;
import com.pelvotix.app.mvp.view.home.SplashActivity;
import com.pelvotix.app.mvp.view.interfaces.LoginView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter<LoginView> {

  private Api api;
  /**
   * Holds the countdown started after a successful code send; it stays null until then.
   */
  private Disposable subscribe;

  @Override
  protected void onViewAttach() {
    api = getApi(Api.class);

  }

  public void sendCode(String mobile) {
    // The number is trimmed for the code request. login trims it the same way.
    api.sendCode(mobile.trim())
        .compose(this.<BaseData>bindToLifeCycle())
        .compose(new ResponseTransformer<BaseData>())
        .subscribe(new ResponseSubscriber<BaseData>(view) {
          @Override
          public void success(BaseData baseData) {
            view.showToastMessage(R.string.验证码发送成功);
            startCountDown();
          }
        });

  }

  public void login(String mobile, String code) {
    // The code is sent exactly as given; only the mobile number is trimmed.
    api.login(mobile.trim(), code)
        .compose(this.<BaseData<TokenBean>>bindToLifeCycle())
        .compose(new ResponseTransformer<BaseData<TokenBean>>())
        .subscribe(new ResponseSubscriber<BaseData<TokenBean>>(view) {
          @Override
          public void success(BaseData<TokenBean> tokenBeanBaseData) {
            // The token and the logged-in flag are saved before the next screen starts, so that
            // screen starts with both already stored.
            UserHelper.getInstance().saveToken(tokenBeanBaseData.data.token);
            UserHelper.getInstance().saveLogin(true);
            // AppManager finishes SplashActivity so it does not stay under the newly started main
            // screen.
            AppManager.getAppManager().finishActivity(SplashActivity.class);
            String appName = (String) Utility.getMetaData(getContext(), "APP_NAME");
            // The comparison ignores case, so xiangjidianshu in any casing opens
            // ShoujiDianShuMainActivity, and every other value opens MainActivity.
            if (appName.equalsIgnoreCase("xiangjidianshu")) {
              getContext().startActivity(new Intent(getContext(), ShoujiDianShuMainActivity.class));
            } else {
              getContext().startActivity(new Intent(getContext(), MainActivity.class));
            }
            view.showToastMessage(R.string.登录成功);
            // The login view finishes only after the main screen has been started.
            view.finishView();
          }
        });
  }

  public void getCustomerPhone() {
    // HomeApi is obtained on each call rather than kept in a field like api.
    HomeApi homeApi = (HomeApi) getApi(HomeApi.class);
    homeApi.getCustomerPhone()
        .compose(this.<BaseData<StringBean>>bindToLifeCycle())
        .compose(new ResponseTransformer<BaseData<StringBean>>())
        .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
          @Override
          public void success(BaseData<StringBean> data) {
            CustomerServiceDialog dialog = new CustomerServiceDialog(getContext(),data.data.phone);
            dialog.show();
          }
        });
  }

  private void startCountDown() {
    // Emits 0 to 59 one second apart starting immediately, so countDown shows 59 down to 0 and
    // then countDownComplete runs on the main thread.
    subscribe = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aLong -> view.countDown(59 - aLong))
        .doOnComplete(() -> view.countDownComplete())
        .subscribe();

  }


  @Override
  protected void onViewDetach() {
    super.onViewDetach();

    // Without a successful sendCode there is no countdown to dispose, so the field is still null
    // here.
    if (subscribe != null) {

      subscribe.dispose();
    }
  }
}
