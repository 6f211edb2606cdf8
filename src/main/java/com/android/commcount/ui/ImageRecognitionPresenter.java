/*
 * Runs the image upload and reward task requests through DataApi and passes results to the
 * attached view. getDatas uploads a file with progress callbacks and hands the parsed result to
 * the view. getExchangeToken posts the user's token to get an exchanged one; on code 0 with a
 * non-empty token it chains into completeTask, which on code 0 shows a toast and resets a stored
 * task id to 0. Each stream is bound to the presenter lifecycle and passes through
 * ResponseTransformer before ResponseSubscriber handles it.
 */
package com.android.commcount.ui;

import android.text.TextUtils;
import android.util.Log;

import com.android.commcount.bean.ExchangeTokenBean;
import com.android.commcount.manager.Config;
import com.android.commcount.responce.ImageRecognitionResponce;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BaseData;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.MyMultipartBody;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.SignUtil;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.UploadProgressListener;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImageRecognitionPresenter extends BasePresenter<ImageRecognitionView>{

    private DataApi api;

    @Override
    protected void onViewAttach() {
        // api is only set here, so every request method must run after the view attaches, or api
        // is null.
        api = getApi(DataApi.class);
    }

    public void getDatas(File file, String imgBase64) {
        view.showLoading();

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The second form part, sent under the name type, carries the imgBase64 string as its
        // body.
        RequestBody type = RequestBody.create(
                MediaType.parse("multipart/form-data"), imgBase64);
        // Wrapping the file body reports write progress as the bytes go out; the null check keeps
        // progress from reaching a view that is gone.
        MyMultipartBody multipartBody = new MyMultipartBody(requestFile, new UploadProgressListener() {

            @Override
            public void onProgress(long totalBytesCount, long alreadyWriteBytes) {
                Log.i("resp", totalBytesCount + " : " + alreadyWriteBytes);
                if (view == null) return;
                view.updateImageProgess(totalBytesCount, alreadyWriteBytes);
            }
        });

        api.uploadImgForClient(Config.SERVER_HOST_Compute, multipartBody, type)
                .compose(this.<BaseData<ImageRecognitionResponce>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ImageRecognitionResponce>>())
                .subscribe(new ResponseSubscriber<BaseData<ImageRecognitionResponce>>(view) {
                    @Override
                    public void success(BaseData<ImageRecognitionResponce> data) {
                        view.getDataSuccess(data);
                    }

                });

    }


    public void getExchangeToken(final int taskId) {
        // The base URL comes from metadata stored under BASE_MALL_API_URL; the path is appended
        // directly, so the value must end with a slash.
        String metaData = (String) Utility.getMetaData(view.getViewContext(), "BASE_MALL_API_URL");
        api.getExchangeToken(metaData +"user/exchange",SignUtil.getAppName(view.getViewContext()), UserHelper.getInstance().getToken(),"android")
                .compose(this.<BaseData<ExchangeTokenBean>>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData<ExchangeTokenBean>>())
                .subscribe(new ResponseSubscriber<BaseData<ExchangeTokenBean>>(view) {
                    @Override
                    public void onNext(BaseData<ExchangeTokenBean> data) {
                        // The real work is done in onNext, which calls super first, while success
                        // stays empty.
                        super.onNext(data);
                        if (data.code == 0 && !TextUtils.isEmpty(data.data.token)) {
                            completeTask(taskId, data.data.token);
                        }
                    }

                    @Override
                    public void success(BaseData<ExchangeTokenBean> data) {

                    }

                });

    }


    public void completeTask(int taskId, String toen) {
        String metaData = (String) Utility.getMetaData(view.getViewContext(), "BASE_MALL_API_URL");
        // The exchanged token is sent as a Bearer Authorization header.
        api.completeTask(metaData + "task/complete", taskId, "Bearer " + toen,"android")
                .compose(this.<BaseData>bindToLifeCycle())
                .compose(new ResponseTransformer<BaseData>())
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void onNext(BaseData data) {
                        super.onNext(data);
                        if (data.code == 0) {
                            ToastMgr.show("积分获取成功");
                            // Sets the stored task id to 0 only once the server answers with code
                            // 0.
                            PreferencesHelper.saveIntData("RECOGNITION_INTEGRAL_TASK_ID", 0);
                        }
                    }

                    @Override
                    public void success(BaseData data) {

                    }

                });

    }



}
