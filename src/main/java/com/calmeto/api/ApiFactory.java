/*
 * init must run before getFactory or create; otherwise getFactory returns null. init reads the
 * secret and base URL from the application's manifest meta-data and builds the client once. Every
 * service from create shares that client, so each of its calls passes through the same
 * interceptor.
 */
package com.calmeto.api;

import android.content.Context;
import android.text.TextUtils;

import com.calmeto.utils.SignUtil;
import com.calmeto.utils.UserHelper;
import com.calmeto.utils.Utility;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit of the app: base URL from the manifest meta-data BASE_API_URL, Gson
 * bodies, RxJava 3 calls, and on every request the SignUtil signature headers (secret BASE_SECRET)
 * and the user's token in header "token" when there is one.
 */
public class ApiFactory {
    /**
     * Null until init; a second init replaces it with a freshly built factory.
     */
    private static ApiFactory factory;
    private final Retrofit retrofit;

    private ApiFactory(Context context) {
        final Context appContext = context.getApplicationContext();
        final String secret = (String) Utility.getMetaData(appContext, "BASE_SECRET");
        // 30 s to connect, 60 s each for reading and writing.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Requests are immutable, so headers go on a builder copied from the original.
                    Request.Builder builder = chain.request().newBuilder();
                    SignUtil.getInstance().addHeader(builder, secret, appContext);
                    // The token is read on every request, so a login or logout applies to the next
                    // call without rebuilding the client.
                    String token = UserHelper.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any "token" header the service method already set.
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // Retrofit rejects a base URL that doesn't end in "/", so the meta-data value must end
        // with one.
        retrofit = new Retrofit.Builder()
                .baseUrl((String) Utility.getMetaData(appContext, "BASE_API_URL"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static void init(Context context) {
        factory = new ApiFactory(context);
    }

    public static ApiFactory getFactory() {
        return factory;
    }

    /**
     * Returns a proxy for the interface whose calls go through the shared client.
     */
    public <T> T create(Class<T> cls) {
        return retrofit.create(cls);
    }
}
