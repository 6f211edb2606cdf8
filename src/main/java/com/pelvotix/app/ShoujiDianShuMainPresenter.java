/*
 * Presenter for the main screen that sends each request through Api or HomeApi, binds it to the
 * view's lifecycle and unwraps it with ResponseTransformer. It passes the payload to the matching
 * render method or dialog. api is set in onViewAttach, so every method except getCustomerPhone
 * needs the view to be attached first. getUserInfo treats error code 1005 as a lost session, and
 * getVersion shows an update only when the server's version name differs from the installed one.
 */
package com.pelvotix.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.commcount.bean.ShareBean;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.UserHelper;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.api.HomeApi;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.dialog.CustomerServiceDialog;
import com.pelvotix.app.mvp.view.user.LoginActivity;

public class ShoujiDianShuMainPresenter extends BasePresenter<ShoujiDianShuMainView> {

    /**
     * Assigned in onViewAttach and null before it.
     */
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
    }


    public void getUserInfo(){
        api.getUserInfo()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<UserInfoBean>>(view) {
                    @Override
                    public void success(BaseData<UserInfoBean> userInfo) {
                        view.renderUserInfo(userInfo.data);
                    }

                    @Override
                    public boolean operationError(BaseData<UserInfoBean> userInfoBeanBaseData, int errorCode, String errorMsg) {
                        // Code 1005 clears the login flag and token, opens LoginActivity and
                        // finishes the view. The call then still falls through to the default
                        // handling, whose result is returned.
                        if(errorCode == 1005){
                            UserHelper.getInstance().saveLogin(false);
                            UserHelper.getInstance().saveToken("");
                            getContext().startActivity(new Intent(getContext(),LoginActivity.class));
                            view.finishView();
                        }
                        return super.operationError(userInfoBeanBaseData, errorCode, errorMsg);
                    }
                });
    }

    public void getCustomerPhone() {
        // HomeApi is fetched on each call instead of being cached like api.
        HomeApi homeApi = getApi(HomeApi.class);
        homeApi
                .getCustomerPhone()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
                    @Override
                    public void success(BaseData<StringBean> data) {
                        // Shows the phone number from the response in a CustomerServiceDialog.
                        CustomerServiceDialog dialog = new CustomerServiceDialog(getContext(), data.data.phone);
                        dialog.show();
                    }
                });
    }


    public void getRecommendInfo() {
        api.getRecommendInfo()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<RecommendInfoBean>>() {
                    @Override
                    public void success(BaseData<RecommendInfoBean> baseData) {
                        view.renderRecommendInfo(baseData.data);
                    }
                });
    }

    public void getHomeShare() {
        api.getHomeShare()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<ShareBean>>(view) {
                    @Override
                    public void success(BaseData<ShareBean> shareBeanBaseData) {
                        view.renderShare(shareBeanBaseData.data);
                    }
                });
    }


    public void getVersion() {
        // Sends a fixed first argument of 2 and the installed versionCode.
        api.checkUpdate(2, getPackageInfo().versionCode)
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<UpdateBean>>(view) {
                    @Override
                    public void success(BaseData<UpdateBean> versionBeanBaseData) {
                        // The dialog needs both is_update and a differing name; for example,
                        // server "1.2.0" against installed "1.2.0" shows nothing.
                        if (versionBeanBaseData.data.is_update) {
                            if (!versionBeanBaseData.data.version_name.equals(getPackageInfo().versionName)) {
                                view.renderUpdate(versionBeanBaseData.data);
                            }
                        }
                    }
                });

    }

    /**
     * Looks up this app's own package and returns null if NameNotFoundException is thrown.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        PackageManager pm = getContext().getPackageManager();
        try {
            pi = pm.getPackageInfo(getContext().getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

}
