/*
 * Loads and edits the user profile, uploads an image to OSS, and logs the account off. onStart
 * fetches the user info, and setUserInfo sends the changed fields and refetches on success so the
 * view shows what the server holds. An upload takes two steps: getOssConfig fetches temporary
 * credentials, the bucket and a path prefix, then createOssClient builds a client and puts the
 * local file under a key made from the prefix and the current time. On success the view gets that
 * object key, not the file path.
 */
package com.pelvotix.app.mvp.presenter;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.pelvotix.app.api.Api;
import com.pelvotix.app.bean.BaseData;
import com.pelvotix.app.bean.OssBean;
import com.pelvotix.app.bean.UserInfoBean;
import com.pelvotix.app.mvp.view.interfaces.UserInfoView;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    private Api api;

    @Override
    protected void onViewAttach() {
        api = getApi(Api.class);
    }

    @Override
    protected void onViewResume() {
        // Only defers to the base class; nothing is refreshed on resume.
        super.onViewResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        getUserInfo();
    }

    private void getUserInfo() {
        Observable<BaseData<UserInfoBean>> observable = api.getUserInfo();
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<UserInfoBean>>())
                .subscribe(new ResponseSubscriber<BaseData<UserInfoBean>>(view){
                    @Override
                    public void success(BaseData<UserInfoBean> userInfo) {
                        view.renderUserInfo(userInfo.data);
                    }
                });
    }

    /**
     * The map's entries are sent as the update unchanged; which keys count is decided by the
     * server.
     */
    public void setUserInfo(Map<String, String> body){
        Observable<BaseData> observable = api.setUserInfo(body);
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.showToastMessage("更新成功");
                        // Refetching after the update makes the view render what the server
                        // stored, not the local map.
                        getUserInfo();
                    }
                });
    }

    public void getOssConfig(String path){
        Observable<BaseData<OssBean>> observable = api.getOssConfig();
        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<OssBean>>())
                .subscribe(new ResponseSubscriber<BaseData<OssBean>>(view) {
                    @Override
                    public void success(BaseData<OssBean> data) {
                        OssBean ossBean = data.data;
                        // The access key id, secret and security token from the reply together
                        // form the temporary credentials for this one upload.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                ossBean.access_key_id,ossBean.access_key_secret,ossBean.security_token);
                        // path is the local file chosen by the caller of getOssConfig, carried
                        // unchanged to the upload.
                        createOssClient(credentialProvider,ossBean,path);
                    }
                });
    }


    /**
     * A new OSSClient is built for every upload; no client is kept between calls.
     */
    private void createOssClient(OSSStsTokenCredentialProvider credentialProvider, OssBean ossBean,String path ){
        OSSLog.enableLog();//开启日志
        // The application context is used so the client does not hold on to the screen's context.
        // The endpoint is the manifest's OSS_ENDPOINT setting; the bucket must live there.
        OSSClient oss = new OSSClient(getContext().getApplicationContext(), (String) com.calmeto.utils.Utility.getMetaData(getContext(), "OSS_ENDPOINT"),
                credentialProvider);
        // For example, prefix "img/" at 1700000000000 ms gives "img/1700000000000.jpg"; the ".jpg"
        // suffix is added whatever the file type, and two uploads in the same millisecond get the
        // same key.
        String uploadKey = ossBean.prefix_path.image + System.currentTimeMillis() + ".jpg";
        PutObjectRequest put = new PutObjectRequest(ossBean.bucket_name,uploadKey,path);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("onSuccess",request.toString());
                // The view gets the object key within the bucket, which it must send on, for
                // example through setUserInfo, to use the image.
                view.renderImageSuccess(uploadKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The toast shows for any failure; either exception may be null, so each one is
                // checked before it is logged.
                view.showToastMessage("上传失败");
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Sends the account as given; on success only loginOffSuccess is called, and no local state is
     * cleared here.
     */
    public void loginOff(String account){
        Observable<BaseData> observable = api.loginOff(account);

        observable.compose(bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.loginOffSuccess();
                    }
                });
    }

}
