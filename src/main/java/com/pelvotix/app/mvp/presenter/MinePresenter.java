/*
 * Feeds the user profile screen. Each time the view resumes, it reloads user info and
 * recommendation info. Share data and the customer-service phone are fetched only when the view
 * calls getHomeShare or getCustomerPhone. Each request is composed through bindToLifeCycle and
 * ResponseTransformer, and the response's data field is handed to a view method. A status of 1005
 * from the user-info call clears the saved login state and token, opens LoginActivity and finishes
 * this view.
 */
package com.pelvotix.app.mvp.presenter;

import android.content.Intent;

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
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.dialog.CustomerServiceDialog;
import com.pelvotix.app.mvp.view.interfaces.MineView;
import com.pelvotix.app.mvp.view.user.LoginActivity;

public class MinePresenter extends BasePresenter<MineView> {

    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        getUserInfo();
        getRecommendInfo();
    }

    private void getUserInfo() {
        api.getUserInfo().compose(this.<BaseData<UserInfoBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<UserInfoBean>>())
                .subscribe(new ResponseSubscriber<BaseData<UserInfoBean>>(view) {
                    @Override
                    public void success(BaseData<UserInfoBean> userInfo) {
                        view.renderUserInfo(userInfo.data);
                    }

                    @Override
                    public boolean operationError(BaseData<UserInfoBean> userInfoBeanBaseData, int status, String message) {
                        if (status == 1005) {
                            // The login flag is cleared and the token saved as an empty string
                            // before LoginActivity is started and this view is finished.
                            UserHelper.getInstance().saveLogin(false);
                            UserHelper.getInstance().saveToken("");
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                            view.finishView();
                        }
                        return super.operationError(userInfoBeanBaseData, status, message);
                    }
                });
    }

    /**
     * 获取分享图标
     */
    public void getHomeShare() {
        api.getHomeShare().compose(this.<BaseData<ShareBean>>bindToLifeCycle()).compose(new ResponseTransformer<BaseData<ShareBean>>())
                .subscribe(new ResponseSubscriber<BaseData<ShareBean>>(view) {
                    @Override
                    public void success(BaseData<ShareBean> shareBeanBaseData) {
                        view.renderShare(shareBeanBaseData.data);
                    }
                });
    }

    /**
     * Gets HomeApi on each call instead of caching it like api, and on success opens a
     * CustomerServiceDialog with the returned phone.
     */
    public void getCustomerPhone(){
        ((HomeApi)getApi(HomeApi.class)).getCustomerPhone().compose(this.<BaseData<StringBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<StringBean>>())
                .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
                    @Override
                    public void success(BaseData<StringBean> data) {
                        new CustomerServiceDialog(getContext(),data.data.phone).show();
                    }
                });
    }

    private void getRecommendInfo(){
        api.getRecommendInfo().compose(this.<BaseData<RecommendInfoBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<RecommendInfoBean>>())
                .subscribe(new ResponseSubscriber<BaseData<RecommendInfoBean>>() {
                    @Override
                    public void success(BaseData<RecommendInfoBean> baseData) {
                        view.renderRecommendInfo(baseData.data);
                    }
                });
    }


}
