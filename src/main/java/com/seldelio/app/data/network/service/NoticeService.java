/*
 * Declares the Retrofit calls for notices: unread counts per scope, the latest items, a paged item
 * list and deleting one item. All but the delete are GET requests whose arguments go into the
 * query string, and the delete is a form-encoded POST. Each returns the raw ResponseBody inside a
 * cold Observable, so the request runs only on subscription and the caller parses the reply.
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
 * with_unread_amounts and auto_read are primitive booleans, so they are always sent, while
 * Retrofit drops null String or Integer arguments from the query. getNoticeItems therefore lets a
 * caller send only one of next_cursor, pre_cursor or page_cursor by passing null for the others.
 * The Java parameter with_unread_amount maps to the query key with_unread_amounts.
 */
public interface NoticeService {

    /**
     * 获取未读消息
     *
     * @param scope_keys 未读计数范围的标识数组
     */
    @GET("/notice/amounts/unread")
    Observable<ResponseBody> getUnreadNoticeAmount(@Query("scope_keys") String scope_keys);

    /**
     * 获取最新消息通知
     *
     * @param etag               如果传递此参数，只会返回 etag 更新后的数据
     * @param with_unread_amount 是否同时返回各scope的未读数
     * @param remove_stars       并列显示标识，会移除已在其他位置显示的项目
     * @param catelog_keys       限制返回消息的范围
     */
    @GET("/notice/items/latest")
    Observable<ResponseBody> getLatestNoticeItems(@Query("etag") String etag,
                                                  @Query("with_unread_amounts") boolean with_unread_amount,
                                                  @Query("remove_stars") String remove_stars,
                                                  @Query("catelog_keys") String catelog_keys);

    /**
     * 获取消息通知列表
     *
     * @param next_cursor  分页标识 查看后几页
     * @param pre_cursor   分页标识 查看当前page到最新page之间的消息
     * @param page_cursor  分页标识 查看前几页
     * @param page_style   分页样式
     * @param per_page     分页结果 一般使用默认值即可
     * @param scope_key    消息通知分组标识，限制返回的消息范围
     * @param auto_read    是否自动标记为已读
     * @param catelog_keys 限制返回消息的范围
     */
    @GET("/notice/items/list")
    Observable<ResponseBody> getNoticeItems(@Query("next_cursor") String next_cursor,
                                            @Query("pre_cursor") String pre_cursor,
                                            @Query("page_cursor") String page_cursor,
                                            @Query("page_style") String page_style,
                                            @Query("per_page") Integer per_page,
                                            @Query("scope_key") String scope_key,
                                            @Query("auto_read") boolean auto_read,
                                            @Query("catelog_keys") String catelog_keys);

    /**
     * 删除消息通知
     *
     * @param uuid 消息通知UUID
     */
    @FormUrlEncoded
    @POST("/notice/items/destroy")
    Observable<ResponseBody> destroyNoticeItem(@Field("uuid") String uuid);

}
