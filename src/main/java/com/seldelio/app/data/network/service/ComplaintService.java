/*
 * Declares two Retrofit endpoints for complaints: a GET that reads a target's complaint status and
 * a form-encoded POST that submits a remark about a target. Both name the target by type and uuid
 * and return the raw body.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only the submit call sends topic_uuid; a null value for it, or for remark, is left out of the
 * form.
 */
public interface ComplaintService {

    /**
     * 查询投诉状态
     *
     * @param targetType
     * @param targetUuid
     * @return
     */
    @GET("/complaint/items/status")
    Observable<ResponseBody> getComplaintItemStatu(@Query("target_type") String targetType,
                                                   @Query("target_uuid") String targetUuid);

    /**
     * 提交举报信息
     *
     * @param remark
     * @param targetType
     * @param targetUuid
     * @param topicUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/complaint/items/submit")
    Observable<ResponseBody> submitComplaintItem(@Field("remark") String remark,
                                                 @Field("target_type") String targetType,
                                                 @Field("target_uuid") String targetUuid,
                                                 @Field("topic_uuid") String topicUuid);
}
