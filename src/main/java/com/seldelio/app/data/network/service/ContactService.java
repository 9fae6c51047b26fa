/*
 * Declares the Retrofit endpoints for friends: listing and deleting friends, and creating,
 * listing, accepting and deleting friend requests. The friend list takes an etag plus the full
 * cursor set, while the request list pages only by page cursor, page style and per-page count. A
 * request is addressed by its own uuid when it is accepted or deleted. Friends and new requests
 * are addressed by account uuid.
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
 * deleteFriendAccount and destroyFriendAccount post the same single account_uuid field to the same
 * path, so either one produces an identical request. Every method returns a raw ResponseBody, and
 * null arguments are left out of the query or form.
 */
public interface ContactService {

    /**
     * 查询好友信息列表
     *
     * @param etag
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/contact/friend/accounts/list")
    Observable<ResponseBody> getFriendAccountList(@Query("etag") String etag,
                                                  @Query("next_cursor") String nextCursor,
                                                  @Query("pre_cursor") String preCursor,
                                                  @Query("page_cursor") String pageCursor,
                                                  @Query("page_style") String pageStyle,
                                                  @Query("per_page") Integer perPage);

    /**
     * 删除好友关系
     *
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/contact/friend/accounts/destroy")
    Observable<ResponseBody> deleteFriendAccount(@Field("account_uuid") String accountUuid);

    /**
     * 申请好友
     *
     * @param accountUuid
     * @param introduction
     * @return
     */
    @FormUrlEncoded
    @POST("/contact/friend/requests/create")
    Observable<ResponseBody> createFriendRequest(@Field("account_uuid") String accountUuid,
                                                 @Field("introduction") String introduction);

    /**
     * 查询好友申请列表
     *
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/contact/friend/requests/list")
    Observable<ResponseBody> getFriendRequests(@Query("page_cursor") String pageCursor,
                                               @Query("page_style") String pageStyle,
                                               @Query("per_page") Integer perPage);

    /**
     * 接受好友申请
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/contact/friend/requests/accept")
    Observable<ResponseBody> acceptFriendRequest(@Field("uuid") String uuid);

    /**
     * 删除朋友申请
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/contact/friend/requests/destroy")
    Observable<ResponseBody> deleteFriendRequest(@Field("uuid") String uuid);

    /**
     * 删除朋友关系
     *
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/contact/friend/accounts/destroy")
    Observable<ResponseBody> destroyFriendAccount(@Field("account_uuid") String accountUuid);
}
