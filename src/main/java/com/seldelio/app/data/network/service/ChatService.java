/*
 * Declares the Retrofit endpoints for chat: listing and deleting dialogs, and sending, listing and
 * deleting messages. Dialog and message lists page with the shared next, pre and page cursors,
 * page style and per-page count, and null values are left out of the query. Deletes are
 * form-encoded POSTs that carry a single uuid. Sending a message is the one multipart request, so
 * the caller must wrap its text values as RequestBody objects instead of passing plain strings.
 */
package com.seldelio.app.data.network.service;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * In createChatMessage each named RequestBody becomes a form-data part under its annotation name.
 * The MultipartBody.Part carries its own name and filename, so its annotation takes no name.
 * Retrofit skips a null part, so any of these arguments may be null and is then absent from the
 * request. All methods return a raw ResponseBody for the caller to parse and close.
 */
public interface ChatService {

    /**
     * 获取聊天会话列表
     *
     * @param sceneKey
     * @param removeStars
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @return
     */
    @GET("/chat/dialogs/list")
    Observable<ResponseBody> getChatDialogList(@Query("scene_key") String sceneKey,
                                               @Query("remove_stars") String removeStars,
                                               @Query("next_cursor") String nextCursor,
                                               @Query("pre_cursor") String preCursor,
                                               @Query("page_cursor") String pageCursor,
                                               @Query("page_style") String pageStyle,
                                               @Query("per_page") Integer perPage);

    /**
     * 删除聊天会话
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/chat/dialogs/destroy")
    Observable<ResponseBody> destroyChatDialog(@Field("uuid") String uuid);

    /**
     * 发送聊天消息
     *
     * @param uniqueId
     * @param accountUuid
     * @param content
     * @param format
     * @param imageFileMd5
     * @param imagesFormat
     * @param imageFile
     * @return
     */
    @Multipart
    @POST("/chat/messages/create")
    Observable<ResponseBody> createChatMessage(@Part("unique_id") RequestBody uniqueId,
                                               @Part("account_uuid") RequestBody accountUuid,
                                               @Part("content") RequestBody content,
                                               @Part("format") RequestBody format,
                                               @Part("image_file_md5") RequestBody imageFileMd5,
                                               @Part("images_format") RequestBody imagesFormat,
                                               @Part MultipartBody.Part imageFile);

    /**
     * 查询聊天消息
     *
     * @param accountUuid
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @param imagesFormat
     * @return
     */
    @GET("/chat/messages/list")
    Observable<ResponseBody> getChatMessageList(@Query("account_uuid") String accountUuid,
                                                @Query("next_cursor") String nextCursor,
                                                @Query("pre_cursor") String preCursor,
                                                @Query("page_cursor") String pageCursor,
                                                @Query("page_style") String pageStyle,
                                                @Query("per_page") Integer perPage,
                                                @Query("images_format") String imagesFormat);

    /**
     * 删除聊天消息
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/chat/messages/destroy")
    Observable<ResponseBody> destroyChatMessage(@Field("uuid") String uuid);
}
