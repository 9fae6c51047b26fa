/*
 * Declares the Retrofit endpoints for account relations. They cover reading and updating account
 * info, account search, and creating, removing and listing follow, follower, black and block
 * relations. Each method only describes an HTTP request; Retrofit builds the implementation, and
 * the request runs when the returned Observable is subscribed. Writes are form-encoded POSTs that
 * carry an account_uuid field, and reads are GETs with query parameters. The four relation lists
 * and the search share one paging scheme, passed to the server unchanged: next, pre and page
 * cursors, a page style and a per-page count.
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
 * Every response comes back as a raw ResponseBody, so each caller parses the body itself and must
 * consume or close it to release the connection. Paths start with a slash, so Retrofit resolves
 * them against the host of the base URL and drops any path segment the base URL carries. A null
 * String or Integer argument is left out of the query or form, so a first page can pass null for
 * every cursor. The primitive only_friends flag in the search can't be null and is always sent as
 * true or false.
 */
public interface AccountService {

    /**
     * 获取账号信息
     * @param accountUuid
     * @param fieldKeys
     * @return
     */
    @GET("/account/infos/list")
    Observable<ResponseBody> getAccountInfos(@Query("account_uuid") String accountUuid,
                                             @Query("field_keys") String fieldKeys);

    /**
     * 创建拉黑关系
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/account/blacks/create")
    Observable<ResponseBody> createBlackAccount(@Field("account_uuid") String accountUuid);

    /**
     * 取消拉黑关系
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/account/blacks/destroy")
    Observable<ResponseBody> destroyBlackAccount(@Field("account_uuid") String accountUuid);

    /**
     * 获取列表
     * @param scope
     * @param accountUuid
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/account/followers/list")
    Observable<ResponseBody> getFollowersAccount(@Query("scope") String scope,
                                                 @Query("account_uuid") String accountUuid,
                                                 @Query("next_cursor") String nextCursor,
                                                 @Query("pre_cursor") String preCursor,
                                                 @Query("page_cursor") String pageCursor,
                                                 @Query("page_style") String pageStyle,
                                                 @Query("per_page") Integer perPage);

    /**
     * 创建关注关系
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/account/followings/create")
    Observable<ResponseBody> createFollowingAccount(@Field("account_uuid") String accountUuid);

    /**
     * 取消关注关系
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/account/followings/destroy")
    Observable<ResponseBody> destroyFollowingAccount(@Field("account_uuid") String accountUuid);

    /**
     * 获取列表
     * @param scope
     * @param accountUuid
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/account/followings/list")
    Observable<ResponseBody> getFollowingAccounts(@Query("scope") String scope,
                                                  @Query("account_uuid") String accountUuid,
                                                  @Query("next_cursor") String nextCursor,
                                                  @Query("pre_cursor") String preCursor,
                                                  @Query("page_cursor") String pageCursor,
                                                  @Query("page_style") String pageStyle,
                                                  @Query("per_page") Integer perPage);

    /**
     * 更新账号信息
     * @param accountUuid
     * @param remarkName
     * @param fieldKeys
     * @return
     */
    @FormUrlEncoded
    @POST("/account/infos/update")
    Observable<ResponseBody> updateAccountInfo(@Field("account_uuid") String accountUuid,
                                               @Field("remark_name") String remarkName,
                                               @Field("field_keys") String fieldKeys);

    /**
     * 获取黑名单列表
     * @param scope
     * @param accountUuid
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/account/blacks/list")
    Observable<ResponseBody> getBlackAccounts(@Query("scope") String scope,
                                              @Query("account_uuid") String accountUuid,
                                              @Query("next_cursor") String nextCursor,
                                              @Query("pre_cursor") String preCursor,
                                              @Query("page_cursor") String pageCursor,
                                              @Query("page_style") String pageStyle,
                                              @Query("per_page") Integer perPage);

    /**
     * 创建屏蔽关系
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/account/blocks/create")
    Observable<ResponseBody> createBlockAccount(@Field("account_uuid") String accountUuid);

    /**
     * 搜索账号列表
     * @param keywords
     * @param onlyFriends
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/accounts/list/search")
    Observable<ResponseBody> searchAccountList(@Query("keywords") String keywords,
                                               @Query("only_friends") boolean onlyFriends,
                                               @Query("next_cursor") String nextCursor,
                                               @Query("pre_cursor") String preCursor,
                                               @Query("page_cursor") String pageCursor,
                                               @Query("page_style") String pageStyle,
                                               @Query("per_page") Integer perPage);

    /**
     * 获取屏蔽用户列表
     * @param scope
     * @param accountUuid
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/account/blocks/list")
    Observable<ResponseBody> getBlockAccounts(@Query("scope") String scope,
                                              @Query("account_uuid") String accountUuid,
                                              @Query("next_cursor") String nextCursor,
                                              @Query("pre_cursor") String preCursor,
                                              @Query("page_cursor") String pageCursor,
                                              @Query("page_style") String pageStyle,
                                              @Query("per_page") Integer perPage);

    /**
     * 取消屏蔽关系
     * @param accountUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/account/blocks/destroy")
    Observable<ResponseBody> destroyBlockAccount(@Field("account_uuid") String accountUuid);
}
