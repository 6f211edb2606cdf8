/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation,
 * and each method returns an RxJava 3 Observable of BaseData wrapping the typed payload, or a bare
 * BaseData where only status matters. login posts a mobile number with a code, the same mobile
 * field that user/sms takes; oneKeyLogin posts a login token instead; both yield a TokenBean.
 * Purchases start from getPayOrder or getPackageRechargeOrderList, which return a StringBean,
 * while getPayInfo and checkPayStatus both key on an order_id. Paged lists take a page number and
 * come back in ListData.
 */
package com.pelvotix.app.api;

import com.android.commcount.bean.CommCountBean;
import com.android.commcount.bean.ShareBean;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.DiscountPriceBean;
import com.pelvotix.app.bean.FriendRechargeRecordBean;
import com.pelvotix.app.bean.GetMoneyRecordBean;
import com.pelvotix.app.bean.InvoiceBean;
import com.pelvotix.app.bean.ListData;
import com.pelvotix.app.bean.ModulePriceBean;
import com.pelvotix.app.bean.OssBean;
import com.pelvotix.app.bean.PackageRechargeBean;
import com.pelvotix.app.bean.PayInfoBean;
import com.pelvotix.app.bean.RechargeBean;
import com.pelvotix.app.bean.RechargeRecordBean;
import com.pelvotix.app.bean.RechargeRecordDetailBean;
import com.pelvotix.app.bean.RecommendInfoBean;
import com.pelvotix.app.bean.StringBean;
import com.pelvotix.app.bean.SystemMessageBean;
import com.pelvotix.app.bean.TokenBean;
import com.pelvotix.app.bean.UpdateBean;
import com.pelvotix.app.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {
    //发送短信验证码
    @FormUrlEncoded
    @POST("user/sms")
    Observable<BaseData> sendCode(@Field("mobile") String mobile);

    //一键登录
    @FormUrlEncoded
    @POST("user/one_key/login")
    Observable<BaseData<TokenBean>> oneKeyLogin(@Field("login_token") String loginToken);

    /**
     * 手机+验证码登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseData<TokenBean>> login(@Field("mobile") String mobile,@Field("code") String code);

    /**
     * 获取OSS配置
     */
    @GET("user/auth/aliyun_oss")
    Observable<BaseData<OssBean>> getOssConfig();

    /**
     * 设置用户信息
     */
    @FormUrlEncoded
    @POST("user/auth/info")
    Observable<BaseData>setUserInfo(@FieldMap Map<String,String>map);

    /**
     * 获取用户信息
     */
    @GET("user/auth/info")
    Observable<BaseData<UserInfoBean>> getUserInfo();

    /**
     * 获取充值列表
     */
    @GET("v2/user/my_vip")
    Observable<BaseData<List<RechargeBean>>> getRechargeList();

    /**
     * 获取模板价格
     */
    @GET("v2/template")
    Observable<BaseData<List<ModulePriceBean>>> getTemplatePrice(@Query("template_id") String template_id);

    /**
     * 模板充值下单
     */
    @POST("v2/template/topup")
    Observable<BaseData<StringBean>> getPayOrder(@Body RequestBody body);

    /**
     * 获取支付信息
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<BaseData<PayInfoBean>> getPayInfo(@Header("x-ca-appid") String appId, @Field("order_id") String orderId, @Field("payment") String paymentId);

    /**
     * 验证支付结果
     */
    @GET("order/check_pay")
    Observable<BaseData<StringBean>> checkPayStatus(@Query("order_id") String orderId);

    /**
     * 获取充值记录列表
     */
    @GET("v2/order/list")
    Observable<BaseData<ListData<RechargeRecordBean>>> getRechargeRecordList(@Query("page") int page);

    /**
     * 获取充值记录详情
     */
    @GET("v2/order/detail")
    Observable<BaseData<RechargeRecordDetailBean>> getRechargeRecordDetail(@Query("order_id") long orderId);

    /**
     * 提交注销验证码
     */
    @FormUrlEncoded
    @POST("user/auth/logout_code")
    Observable<BaseData> logoutCode(@Field("code") String code);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("user/auth/logout_user")
    Observable<BaseData> loginOff(@Field("reason") String reason);

    /**
     * 获取系统消息
     */
    @GET("user/auth/notify/system")
    Observable<BaseData<ListData<SystemMessageBean>>>getSystemMessage(@Query("page") int page);

    /**
     * 检查更新
     */
    @GET("update")
    Observable<BaseData<UpdateBean>>checkUpdate(@Query("platform") int platform, @Query("version") int version);

    /**
     * 获取折扣模板价格
     */
    @POST("v2/template/price")
    Observable<BaseData<DiscountPriceBean>>getDiscountTemplatePrice(@Body RequestBody body);

    /**
     * 获取开发票列表
     */
    @GET("user/auth/invoice/list")
    Observable<BaseData<ListData<InvoiceBean>>>getInvoiceList(@Query("page") int page);

    /**
     * 申请发票
     */
    @FormUrlEncoded
    @POST("user/auth/invoice/apply")
    Observable<BaseData> makeInvoice(@FieldMap Map<String,Object> map);

    /**
     * 获取已开票记录
     */
    @GET("user/auth/invoice/history")
    Observable<BaseData<ListData<InvoiceBean>>>getOpenInvoiceList(@Query("page") int page);

    /**
     * 获取开票详情
     */
    @GET("user/auth/invoice/detail")
    Observable<BaseData<InvoiceBean>>getInvoiceDetails(@Query("id") String id);

    /**
     * 获取好友充值记录
     */
    @GET("share_money/recharge")
    Observable<BaseData<ListData<FriendRechargeRecordBean>>>getFriendRechargeRecord(@Query("page") int page);

    /**
     * 获取提现记录
     */
    @GET("share_money/withdrawal")
    Observable<BaseData<ListData<GetMoneyRecordBean>>>getMoneyRecord(@Query("page") int page);

    /**
     * 获取提现详情
     */
    @GET("share_money/withdrawal/detail")
    Observable<BaseData<GetMoneyRecordBean>>getMoneyDetails(@Query("id") String id);

    /**
     * 发起微信提现
     */
    @FormUrlEncoded
    @POST("share_money/withdrawal/wx")
    Observable<BaseData<StringBean>>applyGetMoneyByWx(@Field("money") String money);

    /**
     * 发起支付宝提现
     */
    @FormUrlEncoded
    @POST("share_money/withdrawal/alipay")
    Observable<BaseData<StringBean>>applyGetMoneyByZfb(@Field("money") String money);

    /**
     * 获取支付宝授权信息
     */
    @GET("share_money/bind/alipay_authstr")
    Observable<BaseData<StringBean>>getAliInfo();

    /**
     * 发起微信绑定
     */
    @FormUrlEncoded
    @POST("share_money/bind/wx")
    Observable<BaseData> bindWx(@Field("code") String code);

    /**
     * 发起支付宝绑定
     */
    @FormUrlEncoded
    @POST("share_money/bind/alipay")
    Observable<BaseData> bindAli(@Field("code") String code);

    /**
     * 获取推荐信息
     */
    @GET("share_money")
    Observable<BaseData<RecommendInfoBean>>getRecommendInfo();

    /**
     * 获取分享信息
     */
    @GET("share/index")
    Observable<BaseData<ShareBean>>getHomeShare();

    /**
     * 按指定地址获取计数类型列表
     */
    @GET
    Observable<BaseData<List<CommCountBean>>>getCommCountType2(@Url String url);

    /**
     * 获取服务器时间戳
     */
    @GET("timestamp")
    Observable<BaseData<StringBean>>getTimestamp();

    /**
     * 获取充值套餐列表
     */
    @GET("combo")
    Observable<BaseData<PackageRechargeBean>>getPackageRechargeList(@Query("platform") int platform);

    /**
     * 根据充值套餐id以及平台获取下单信息
     */
    @POST("combo")
    Observable<BaseData<StringBean>>getPackageRechargeOrderList(@Query("id") int id,@Query("platform") int platform,@Body RequestBody body);
}
