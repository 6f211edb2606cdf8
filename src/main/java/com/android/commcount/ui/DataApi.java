/*
 * Retrofit service declarations in which each method posts to a full URL given at call time and
 * returns an RxJava Observable of a BaseData wrapper. One method uploads an image as multipart
 * parts, one posts form fields to get a token, and one posts a task id with an Authorization
 * header.
 */
package com.android.commcount.ui;

import com.android.commcount.bean.ExchangeTokenBean;
import com.android.commcount.responce.ImageRecognitionResponce;
import com.calmeto.base.BaseData;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface DataApi {

    /**
     * The part name embeds a filename, so the image part is sent as image.png.
     */
    @Multipart
    @POST
    Observable<BaseData<ImageRecognitionResponce>> uploadImgForClient(@Url String url, @Part("image\"; filename=\"image.png\"")RequestBody imgBody,
                                                                        @Part("type")RequestBody payType);

    @FormUrlEncoded
    @POST
    Observable<BaseData<ExchangeTokenBean>> getExchangeToken(@Url String url, @Field("name") String name, @Field("token") String token,@Header("OS")String os);

    @FormUrlEncoded
    @POST
    Observable<BaseData> completeTask(@Url String url, @Field("id") int id,@Header("Authorization")String authorization,@Header("OS")String os);

}
