/*
 * Loads the camera screen's data from the server and passes each result to a CameraView. Every
 * request follows the same chain: bind to the lifecycle, unwrap with ResponseTransformer, and
 * handle the body in a ResponseSubscriber. getModule fetches the template list and hands it to
 * getRechargeList, which merges recharge fields into it, caches it and renders it. The other
 * requests stand alone: user info with a logout path on state 1005, recommendation info, share
 * data, the customer phone, and the update check.
 */
package com.pelvotix.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.ShareBean;
import com.android.commcount.manager.Config;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.UserHelper;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.api.HomeApi;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.RechargeBean;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.dialog.CustomerServiceDialog;
import com.pelvotix.app.mvp.view.user.LoginActivity;

import java.util.List;

public class CameraPresenter extends BasePresenter<CameraView> {
    @Override
    protected void onViewAttach() {

    }

    /**
     * Fetches templates from the compute host and then chains straight into the recharge request,
     * so nothing is rendered until both succeed.
     */
    public void getModule() {
        ((Api) getApi(Api.class))
                .getCommCountType2(Config.SERVER_HOST_Compute + "template")
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<List<CommCountBean>>>(view) {
                    @Override
                    public void success(BaseData<List<CommCountBean>> listBaseData) {
                        getRechargeList(listBaseData.data);

                    }
                });
    }

    private void getRechargeList(List<CommCountBean> data) {
        ((Api)getApi(Api.class)).getRechargeList().compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<List<RechargeBean>>>(view) {
                    @Override
                    public void success(BaseData<List<RechargeBean>> listBaseData) {
                        // Matches templates to recharge rows by id == template_id and copies the
                        // four recharge fields onto the template in place; with several matching
                        // rows the last one wins, and unmatched templates keep their existing
                        // values.
                        for (CommCountBean bean : data){
                            for (RechargeBean rechargeBean :listBaseData.data){
                                if (bean.id == rechargeBean.template_id){
                                    bean.end_time =rechargeBean.end_time;
                                    bean.timestamp =rechargeBean.timestamp;
                                    bean.has_num = rechargeBean.has_num;
                                    bean.free_num = rechargeBean.free_num;
                                }
                            }
                        }
                        // Saved before rendering, so the cached copy already carries the merged
                        // recharge fields.
                        PreferencesHelper.saveData("cameraList",data);
                        ((CameraView)view).renderRechargeList(data);
                    }
                });

    }
    public void getCustomerPhone() {
        ((HomeApi) getApi(HomeApi.class))
                .getCustomerPhone()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
                    @Override
                    public void success(BaseData<StringBean> data) {
                        // Opens a dialog showing the phone number the server returned.
                        new CustomerServiceDialog(getContext(),data.data.phone).show();
                    }
                });
    }


    public void getUserInfo() {
        ((Api) getApi(Api.class))
                .getUserInfo()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<UserInfoBean>>(view) {
                    @Override
                    public void success(BaseData<UserInfoBean> userInfo) {
                        ((CameraView)view).renderUserInfo(userInfo.data);
                    }
                    @Override
                    public boolean operationError(BaseData<UserInfoBean> userInfoBeanBaseData, int state, String msg) {
                        // State 1005 clears the stored login flag and token, opens LoginActivity
                        // and finishes this view; the default error handling still runs afterwards
                        // through super.
                        if (state == 1005){
                            UserHelper.getInstance().saveLogin(false);
                            UserHelper.getInstance().saveToken("");
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                            ((CameraView)view).finishView();
                        }
                        return super.operationError(userInfoBeanBaseData, state, msg);
                    }
                });
    }

    public void getRecommendInfo() {
        ((Api)getApi(Api.class))
                .getRecommendInfo()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<RecommendInfoBean>>() {
                    @Override
                    public void success(BaseData<RecommendInfoBean> baseData) {
                        ((CameraView)view).renderRecommendInfo(baseData.data);
                    }
                });

    }

    public void getHomeShare() {
        ((Api)getApi(Api.class))
                .getHomeShare()
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<ShareBean>>(view) {
                    @Override
                    public void success(BaseData<ShareBean> shareBeanBaseData) {
                        ((CameraView)view).renderShare(shareBeanBaseData.data);
                    }
                });
    }

    public void getVersion() {
        ((Api)getApi(Api.class))
                .checkUpdate(2,getPackageInfo().versionCode)
                .compose(bindToLifeCycle())
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseSubscriber<BaseData<UpdateBean>>(view) {
                    @Override
                    public void success(BaseData<UpdateBean> versionBeanBaseData) {
                        // Prompts only when the server flags an update and its version_name
                        // differs from the installed versionName; for example, server "1.0.9"
                        // against installed "1.0.9" shows nothing.
                        if (versionBeanBaseData.data.is_update && !versionBeanBaseData.data.version_name.equals(getPackageInfo().versionName)){
                            ((CameraView)view).renderUpdate(versionBeanBaseData.data);
                        }
                    }
                });
    }

    /**
     * Reads this app's own package info and returns null if the package manager cannot find the
     * package.
     */
    private PackageInfo getPackageInfo() {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
