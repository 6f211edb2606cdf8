/*
 * Home screen endpoints: a banner list wrapped in ListBean, a phone number in a StringBean, and
 * the share data.
 */
package com.pelvotix.app.api;

import com.android.commcount.bean.ShareBean;
import com.pelvotix.app.bean.BannerBean;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.ListBean;
import com.pelvotix.app.bean.StringBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface HomeApi {
    /**
     * 获取首页Banner
     */
    @GET("ad/index")
    Observable<BaseData<ListBean<BannerBean>>>getBanner();

    @GET("complaint_mobile")
    Observable<BaseData<StringBean>>getCustomerPhone();

    /**
     * Same share/index path and ShareBean type as Api.getHomeShare.
     */
    @GET("share/index")
    Observable<BaseData<ShareBean>>getHomeShare();

}
