/*
 * Sends the counting module's HTTP calls through one shared OkHttp client and reports every
 * outcome to an OkHttpCallBack on the main thread. The public methods only describe the request
 * through a RequestMaker. request builds it, adds the stored token as a header when one exists,
 * enqueues it, and parses the body with Gson into callBack.getType(). Failures that arise locally
 * go through fail, which builds an object of that same type carrying a code and a message. These
 * are a bad URL, no connection, an unparsable body, or a body that is not a BaseResponce.
 */
package com.android.commcount.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.baselibrary.interface_.OkHttpCallBack;
import com.android.baselibrary.responce.BaseResponce;
import com.android.baselibrary.tool.Log;
import com.android.commcount.responce.ImageRecognitionResponce;
import com.calmeto.utils.UserHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests of the counting module to the recognition server (Config.SERVER_HOST_Compute). The
 * answer {"code","msg","data"} is parsed with Gson into the callback's type; code 0 calls
 * onSuccess, anything else (or no answer) onFailure. Callbacks run on the main thread.
 */
public class API_Manager {

    /**
     * One client shared by all calls, so connections and threads are pooled. Connecting may take
     * 30 s, while reading and writing, such as an image upload, may take 60 s each.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp invokes its Callback on its own threads; every result is posted through this handler
     * to the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    /**
     * 模板列表
     */
    public static <T> void template(Context context, OkHttpCallBack<T> callBack) {
        // If callBack.getType() does not name a BaseResponce type, the call always ends in
        // onFailure through the last branch of request.
        request(() -> new Request.Builder().url(Config.SERVER_HOST_Compute + "template").get(), callBack);
    }

    /**
     * 图片识别：上传图片和模板类型
     */
    public static void imgCompute(Context context, String type, File image, OkHttpCallBack<BaseResponce<ImageRecognitionResponce>> callBack) {
        // Posts a multipart form with the file as part image named image.png and the type string.
        // The base URL itself is the endpoint. OkHttp reads the file only when it writes the body.
        request(() -> new Request.Builder().url(Config.SERVER_HOST_Compute).post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "image.png", RequestBody.create(image, MediaType.parse("multipart/form-data")))
                .addFormDataPart("type", type)
                .build()), callBack);
    }

    /**
     * Lets request catch errors thrown while the URL is parsed. For example, template with a null
     * base builds "nulltemplate", which url() rejects with IllegalArgumentException.
     */
    private interface RequestMaker {
        Request.Builder make();
    }

    private static <T> void request(RequestMaker maker, OkHttpCallBack<T> callBack) {
        Request.Builder builder;
        try {
            builder = maker.make();
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException becomes a failure callback, and its message shows the
            // configured base.
            fail(callBack, -1, "地址错误:" + Config.SERVER_HOST_Compute);
            return;
        }
        // The token is read on every call, so a change of user takes effect on the next request.
        String token = UserHelper.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("API_Manager 请求失败:" + e);
                // Covers no connection and timeouts, and also an IOException raised while the
                // request body is written.
                fail(callBack, -1, "网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body. A missing body becomes "", which Gson parses to
                // null, so it falls to the last branch with the HTTP status.
                String body = response.body() == null ? "" : response.body().string();
                T result;
                try {
                    result = gson.fromJson(body, callBack.getType());
                } catch (RuntimeException e) {
                    fail(callBack, response.code(), "数据解析失败");
                    return;
                }
                // For example, {"code":0,...} parsed as a BaseResponce gives onSuccess.
                // {"code":401,...} gives onFailure with the server's own object.
                if (result instanceof BaseResponce && ((BaseResponce<?>) result).getCode() == 0) {
                    mainHandler.post(() -> callBack.onSuccess(result));
                } else if (result instanceof BaseResponce) {
                    mainHandler.post(() -> callBack.onFailure(result));
                } else {
                    // Reached when parsing returned null or an object that is not a BaseResponce.
                    fail(callBack, response.code(), "请求失败(" + response.code() + ")");
                }
            }
        });
    }

    /**
     * Calls onFailure with an answer of the callback's type holding code and msg.
     */
    private static <T> void fail(OkHttpCallBack<T> callBack, int code, String msg) {
        // Builds the same code and msg fields the server sends, so callers handle a local error
        // like a server answer.
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        T result;
        try {
            // If the type cannot be built from this object, for example a list type, onFailure
            // receives null.
            result = gson.fromJson(json, callBack.getType());
        } catch (RuntimeException e) {
            result = null;
        }
        // Copied into a local that is assigned once, so the lambda can capture it; result itself
        // is assigned on two paths.
        T answer = result;
        mainHandler.post(() -> callBack.onFailure(answer));
    }
}
