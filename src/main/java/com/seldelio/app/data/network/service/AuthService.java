/*
 * Declares the Retrofit endpoints for sessions, mobile registration, OAuth login and binding, and
 * password reset. Login, register-bind, registration, strategy lookup, phone verification, reset
 * and code sending return typed entities built by the client's converter. Sign-out, OAuth
 * authorize, login-bind and unbind return a raw ResponseBody that the caller parses. Every write
 * is a POST and the strategy list is the only GET. Password reset is spread over three paths: one
 * sends a code, one verifies the number with a code, and one submits a token with the new
 * password.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.auth.AccountResponse;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.mvp.model.entity.auth.RegisterResponse;
import com.seldelio.app.mvp.model.entity.auth.ResetPasswordResponse;
import com.seldelio.app.mvp.model.entity.auth.VerifyCodeResponse;
import com.seldelio.app.mvp.model.entity.auth.VerifyPhoneNumberResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * A form field with a null value is left out of the body, so an optional Integer such as
 * expires_in may be null, while the primitive remembered flags are always sent as true or false.
 * Sign-out is a POST with no fields and no body parameter, so Retrofit sends it with an empty
 * body. Country and random keys use different field names per endpoint: registration sends
 * mobile_country_key and mobile_random_key, and reset verification sends country_key and
 * random_key.
 */
public interface AuthService {

    // 用户登录
    @FormUrlEncoded
    @POST("/auth/session/create")
    Observable<AccountResponse> accountLogin(@Field("input_value") String inputValue,
                                             @Field("password") String password,
                                             @Field("remembered") boolean remembered
    );

    // 退出用户登录
    @POST("/auth/session/destroy")
    Observable<ResponseBody> accountSignOut(
    );

    // 手机号注册
    @FormUrlEncoded
    @POST("/auth/registration/create_with_mobile")
    Observable<RegisterResponse> createWithMobile(@Field("mobile_number") String mobileNumber,
                                                  @Field("mobile_country_key") String mobileCountryKey,
                                                  @Field("mobile_verify_code") String mobileVerifyCode,
                                                  @Field("mobile_random_key") String randomKey
    );


    // 获取oAuth策略
    @GET("/auth/oauth/strategies")
    Observable<OauthStrategies> getOauthStrategies(
    );

    // oauth2登录授权
    @FormUrlEncoded
    @POST("/auth/oauth/login_authorize")
    Observable<ResponseBody> loginAuthorize(@Field("strategy_type_key") String strategyTypeKey,
                                            @Field("strategy_id") String strategyId,
                                            @Field("access_token") String accessToken,
                                            @Field("expires_in") Integer expiresIn
    );

    // oauth2绑定授权
    @FormUrlEncoded
    @POST("/auth/oauth/bind_authorize")
    Observable<ResponseBody> oauthBindAuthorize(@Field("strategy_type_key") String strategyTypeKey,
                                                @Field("strategy_id") String strategyId,
                                                @Field("access_token") String accessToken,
                                                @Field("expires_in") Integer expiresIn
    );

    // oauth2登录并绑定已有账号
    @FormUrlEncoded
    @POST("/auth/oauth/login_bind")
    Observable<ResponseBody> oauthLoginBind(@Field("strategy_type_key") String strategyTypeKey,
                                            @Field("strategy_id") String strategyId,
                                            @Field("access_token") String accessToken,
                                            @Field("input_value") String inputValue,
                                            @Field("password") String password,
                                            @Field("remembered") boolean remembered
    );

    // oauth2登录并绑定新邮件账号
    @FormUrlEncoded
    @POST("/auth/oauth/register_bind")
    Observable<AccountResponse> oauthRegisterBind(@Field("strategy_type_key") String strategyTypeKey,
                                                  @Field("strategy_id") String strategyId,
                                                  @Field("access_token") String accessToken,
                                                  @Field("nick_name") String nickName,
                                                  @Field("login_email_value") String loginEmailValue,
                                                  @Field("password") String password
    );

    // 解除账号的oauth关联
    @FormUrlEncoded
    @POST("/auth/oauth/unbind")
    Observable<ResponseBody> oauthUnbind(@Field("strategy_type_key") String strategyTypeKey,
                                         @Field("strategy_id") String strategyId
    );


    // 用于重置密码验证的手机号
    @FormUrlEncoded
    @POST("/auth/password/reset/verify_with_mobile")
    Observable<VerifyPhoneNumberResponse> verifyMobile(@Field("mobile_number") String mobileNumber,
                                                       @Field("verify_code") String verifyCode,
                                                       @Field("country_key") String countryKey,
                                                       @Field("random_key") String randomKey
    );


    // 重置用户密码
    @FormUrlEncoded
    @POST("/auth/password/reset/submit")
    Observable<ResetPasswordResponse> resetPassword(@Field("token") String token,
                                                    @Field("password") String password
    );

    /**
     * Requests a registration code for the number and sends the country as country_key.
     * createWithMobile names its country field mobile_country_key, so the two calls can't share
     * one field name.
     */
    @FormUrlEncoded
    @POST("/auth/registration/send_mobile_verify_code")
    Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(@Field("mobile_number") String mobileNumber,
                                                                   @Field("country_key") String countryKey
    );

    /**
     * Has the same fields and response type as the registration variant; only the path differs, so
     * picking the wrong method sends the code request through the other flow.
     */
    @FormUrlEncoded
    @POST("/auth/password/reset/send_mobile_verify_code")
    Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(@Field("mobile_number") String mobileNumber,
                                                                        @Field("country_key") String countryKey
    );
}
