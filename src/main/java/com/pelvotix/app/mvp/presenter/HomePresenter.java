/*
 * Serves the home screen with three independent HomeApi requests: the banner list, the
 * customer-service phone number and the share content. Each request is bound to the presenter
 * lifecycle and unwrapped by ResponseTransformer before its success handler runs. Banner and share
 * results go back to HomeView, while the phone number opens a CustomerServiceDialog directly from
 * the presenter.
 */
package com.pelvotix.app.mvp.presenter;

import com.android.commcount.bean.ShareBean;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.HomeApi;
import com.pelvotix.app.bean.BannerBean;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.ListBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.dialog.CustomerServiceDialog;
import com.pelvotix.app.mvp.view.interfaces.HomeView;

public class HomePresenter extends BasePresenter<HomeView> {

  private HomeApi homeApi;

  @Override
  protected void onViewAttach() {
    homeApi = getApi(HomeApi.class);
  }

  public void getBanner() {
    homeApi.getBanner()
        .compose(this.<BaseData<ListBean<BannerBean>>>bindToLifeCycle())
        .compose(new ResponseTransformer<BaseData<ListBean<BannerBean>>>())
        .subscribe(new ResponseSubscriber<BaseData<ListBean<BannerBean>>>(view) {
          @Override
          public void success(BaseData<ListBean<BannerBean>> listBeanBaseData) {
            // A null data payload is dropped, so getBannerSuccess is not called for that response.
            if (listBeanBaseData.data != null) {
              view.getBannerSuccess(listBeanBaseData.data);
            }
          }
        });
  }

  public void getCustomerPhone() {
    homeApi.getCustomerPhone()
        .compose(this.<BaseData<StringBean>>bindToLifeCycle())
        .compose(new ResponseTransformer<BaseData<StringBean>>())
        .subscribe(new ResponseSubscriber<BaseData<StringBean>>(view) {
          @Override
          public void success(BaseData<StringBean> data) {
            // The dialog is built on the presenter's getContext() from the response's phone field
            // and is shown without going through the view.
            CustomerServiceDialog dialog = new CustomerServiceDialog(getContext(),data.data.phone);
            dialog.show();
          }
        });
  }

  public void getHomeShare() {
    homeApi.getHomeShare()
        .compose(this.<BaseData<ShareBean>>bindToLifeCycle())
        .compose(new ResponseTransformer<BaseData<ShareBean>>())
        .subscribe(new ResponseSubscriber<BaseData<ShareBean>>(view) {
          @Override
          public void success(BaseData<ShareBean> shareBeanBaseData) {
            // The share payload is passed on without a null check.
            view.renderShare(shareBeanBaseData.data);
          }
        });
  }
}
