/*
 * Declares one form-encoded POST that authorizes an account session by sending three values under
 * the bracketed keys form[authorize_way], form[authorize_data] and form[data_type], returning the
 * raw response body.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuthService {

    /**
     * 传统授权方式
     */
    @FormUrlEncoded
    @POST("/forum/account/sessions/authorize.json")
    Observable<ResponseBody> oldAuthAccountSession(@Field("form[authorize_way]") String authorize_way,
                                                   @Field("form[authorize_data]") String authorize_data,
                                                   @Field("form[data_type]") String data_type);


}
