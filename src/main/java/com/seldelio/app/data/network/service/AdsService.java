/*
 * Declares one Retrofit GET that fetches ad boards for the given location keys, sends an etag as a
 * query value and returns the raw body.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdsService {

    /**
     * 获取广告列表
     *
     * @param eTag
     * @param locationKeys
     * @return Observable<ResponseBody>
     */
    @GET("/nice/boards/list")
    Observable<ResponseBody> getNiceBoardsList(@Query("etag") String eTag,
                                               @Query("location_keys") String locationKeys);
}
