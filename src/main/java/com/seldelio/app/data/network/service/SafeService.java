/*
 * Declares the Retrofit contract for account security: completing missing account fields, changing
 * the password, listing login records, and changing the login email or mobile number. The
 * parameters show that each change has two stages. First come a send-code call and a verify call
 * on the previous_* endpoints. Then come a send-code call and a submit for the new value, and both
 * of these carry previous_token. The verify and submit calls also send random_key, which their
 * comments say comes from a response's random_key. Every call returns the raw ResponseBody in a
 * cold Observable, sent only on subscription.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SafeService {

    /**
     * 账号管理中哪些信息缺失    safe/account/defect_fields
     */

    @GET("safe/account/defect_fields")
    Observable<ResponseBody> accountDefectFields();

    /**
     * 完善账户信息    safe/account/fields_complete
     */
    @FormUrlEncoded
    @POST("safe/account/fields_complete")
    Observable<ResponseBody> accountFieldComplete(@Field("nick_name") String nickName,
                                                  @Field("password") String password);

    /**
     * 修改密码    /safe/password/update
     */
    @FormUrlEncoded
    @POST("/safe/password/update")
    Observable<ResponseBody> updatePassword(@Field("current_password") String currentPassword,//当前密码
                                            @Field("password") String password);//新密码

    /**
     * 登录记录    /safe/login_records/list
     */
    @GET("/safe/login_records/list")
    Observable<ResponseBody> getLoginRecords(
            @Query("next_cursor") String next_cursor,
            @Query("pre_cursor") String pre_cursor,
            @Query("page_cursor") String page_cursor,
            @Query("page_style") String page_style,
            @Query("per_page") Integer per_page);

    /**
     * 发送邮箱验证码    /safe/login_email/previous_send_verify_code
     *
     * @param previousToken 请求体
     */
    @POST("/safe/login_email/previous_send_verify_code")
    Observable<ResponseBody> sendPreviousEmailVerifyCode(@Body String previousToken);

    /**
     * 填写验证码查看邮箱    /safe/login_email/previous_verify
     *
     * @param verifyCode 验证码
     * @param randomKey  随机码 返回数据中 random_key
     */
    @FormUrlEncoded
    @POST("/safe/login_email/previous_verify")
    Observable<ResponseBody> verifyPreviousEmail(@Field("verify_code") String verifyCode,
                                                 @Field("random_key") String randomKey);

    /**
     * 发送手机验证码    /safe/login_mobile/previous_send_verify_code
     *
     * @param previousToken 请求体
     */
    @POST("/safe/login_mobile/previous_send_verify_code")
    Observable<ResponseBody> sendPreviousMobileVerifyCode(@Body String previousToken);

    /**
     * 填写验证码查看手机号    /safe/login_mobile/previous_verify
     *
     * @param verifyCode  验证码
     * @param countryCode 国家标识
     * @param randomKey   随机码 返回数据中 random_key
     */
    @FormUrlEncoded
    @POST("/safe/login_mobile/previous_verify")
    Observable<ResponseBody> verifyPreviousMobile(@Field("verify_code") String verifyCode,
                                                  @Field("country_key") String countryCode,
                                                  @Field("random_key") String randomKey);

    /**
     * 发送存储邮箱验证码    /safe/login_email/send_verify_code
     *
     * @param emailValue    邮箱
     * @param previousToken 认证标识
     */
    @FormUrlEncoded
    @POST("/safe/login_email/send_verify_code")
    Observable<ResponseBody> sendLoginEmailVerifyCode(@Field("email_value") String emailValue,
                                                      @Field("previous_token") String previousToken);

    /**
     * 存储邮箱 /safe/login_email/submit
     *
     * @param emailValue    邮箱
     * @param verifyCode    验证码
     * @param previousToken 认证标识
     * @param randomKey     随机码 返回数据中 random_key
     */
    @FormUrlEncoded
    @POST("/safe/login_email/submit")
    Observable<ResponseBody> submitLoginEmail(@Field("email_value") String emailValue,
                                              @Field("verify_code") String verifyCode,
                                              @Field("random_key") String randomKey,
                                              @Field("previous_token") String previousToken);

    /**
     * 发送存储手机验证码 /safe/login_mobile/send_verify_code
     *
     * @param mobileNumber  手机号
     * @param countryCode   国家标识
     * @param previousToken 认证标识
     */
    @FormUrlEncoded
    @POST("/safe/login_mobile/send_verify_code")
    Observable<ResponseBody> sendLoginMobileVerifyCode(@Field("mobile_number") String mobileNumber,
                                                       @Field("country_key") String countryCode,
                                                       @Field("previous_token") String previousToken);

    /**
     * 存储 手机号码 /safe/login_mobile/submit
     *
     * @param mobileNumber  手机号
     * @param countryCode   国家标识
     * @param verifyCode    验证码
     * @param randomKey     随机码 返回数据中 random_key
     * @param previousToken 认证标识
     */
    @FormUrlEncoded
    @POST("/safe/login_mobile/submit")
    Observable<ResponseBody> submitLoginMobile(@Field("mobile_number") String mobileNumber,
                                               @Field("verify_code") String verifyCode,
                                               @Field("country_key") String countryCode,
                                               @Field("random_key") String randomKey,
                                               @Field("previous_token") String previousToken);

}
