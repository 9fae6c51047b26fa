/*
 * Declares Retrofit calls to read and change profile settings and basic info, upload an avatar and
 * handle the daily check-in. Reads pass a field_keys query. Updates send a Gson JsonObject as the
 * whole request body, serialized by the Retrofit converter, so the caller builds the key-value
 * pairs. Every call yields the raw ResponseBody in a cold Observable.
 */
package com.seldelio.app.data.network.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * updateAvatar is multipart. size_style is a named part built from a RequestBody, while the file
 * is a MultipartBody.Part that must carry its own form-data name, because Retrofit allows no name
 * on that annotation. withRules is primitive, so it is always sent.
 */
public interface ProfileService {

    /**
     * 获取个人设置列表
     *
     * @param fieldKeys 需要获取的字段标识,多个用","分隔
     */
    @GET("/profile/settings/list")
    Observable<ResponseBody> getProfileSettingList(@Query("field_keys") String fieldKeys);

    /**
     * 更改个人设置信息
     *
     * @param jsonObject 信息键值对
     */
    @POST("/profile/settings/update")
    Observable<ResponseBody> updateProfileSettings(@Body JsonObject jsonObject);

    /**
     * 获取个人基本信息
     *
     * @param fieldKeys 需要获取的字段标识,多个用","分隔
     */
    @GET("/profile/basic/infos/list")
    Observable<ResponseBody> getProfileBaseInfosList(@Query("field_keys") String fieldKeys);

    /**
     * 更改基本信息
     *
     * @param jsonObject 信息键值对
     */
    @POST("/profile/basic/infos/update")
    Observable<ResponseBody> updateBasicInfos(@Body JsonObject jsonObject);

    /**
     * 更新头像
     *
     * @param sizeStyle 图片尺寸
     * @param file  文件
     */
    @Multipart
    @POST("/profile/avatar/update")
    Observable<ResponseBody> updateAvatar(@Part("size_style") RequestBody sizeStyle,
                                          @Part MultipartBody.Part file);

    /**
     * 每日签到状态
     *
     * @param withRules 是否返回签到规则
     */
    @GET("/profile/checkin/status")
    Observable<ResponseBody> getCheckInStatu(@Query("with_rules") boolean withRules);

    /**
     * 每日签到
     */
    @POST("/profile/checkin/submit")
    Observable<ResponseBody> submitCheckin();

}
