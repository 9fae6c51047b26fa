/*
 * Declares three GET calls for system data: an area list under a parent code, about information by
 * field keys, and calendar select options for a given date; each returns the raw ResponseBody.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * year, month and day are boxed Integers, so any left null is dropped from the query; a null
 * parent_code or max_level is likewise not sent.
 */
public interface SystemService {

    /**
     * 获取区域列表
     *
     * @param parent_code 父级区域编码
     * @param max_level   最大查询等级
     */
    @GET("/system/areas/list")
    Observable<ResponseBody> getAreasList(@Query("parent_code") String parent_code,
                                          @Query("max_level") Integer max_level);

    /**
     * 获取关于信息
     *
     * @param fieldKeys 需要获取的字段标识,多个用","分隔
     */
    @GET("/system/about/show")
    Observable<ResponseBody> getAboutInfo(@Query("field_keys") String fieldKeys);

    /**
     * 获取日历选择项
     */
    @GET("/system/calendar/select_options")
    Observable<ResponseBody> getCalendarSelectOptions(@Query("target_type") String target_type,
                                                      @Query("origin_type") String origin_type,
                                                      @Query("year") Integer year,
                                                      @Query("month") Integer month,
                                                      @Query("day") Integer day);



}
