/*
 * Declares the Retrofit endpoints for the forum. They cover topic navigation and lists, post
 * uuids, lists and details, replies and comments, votes, like or dislike evaluations, favorites,
 * follows, and creating, editing and deleting posts, replies and comments. Only the post uuid
 * query, the opinions list, the topic status lookup and the vote create and query calls return
 * typed entities. All the other calls return a raw ResponseBody that the caller parses and closes.
 * Lists page with the shared next, pre and page cursors, page style and per-page count, and many
 * reads pass an etag or a field_keys string straight through.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.forum.ForumOpinionsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordsStatusResponse;
import com.seldelio.app.mvp.model.entity.vote.VoteCreateResponse;
import com.seldelio.app.mvp.model.entity.vote.VoteRecordQueryResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit leaves a null String, Integer or Boolean out of the query or form, so optional filters
 * such as keywords, min_videos_count, sort keys or adv_offset can be null. Primitive booleans such
 * as with_spreads, with_topic and followed are always sent as true or false. getPostRecordsList is
 * overloaded, and Java picks the version by argument types. The POST to get_list takes a
 * uuids_with_etag string plus ad placement fields, and the GET to list takes filters and paging.
 * Favorites, follows and evaluations name their target by target_type and target_uuid, and
 * evaluations add a usage_key.
 */
public interface ForumService {

    /************************************** (分类)字段 **************************************/

    /**
     * 获取话题信息列表
     *
     * @param etag
     * @param scopeKeys
     * @param fieldKeys
     * @return Observable<ResponseBody>
     */
    @GET("/forum/topic/records/navigation")
    Observable<ResponseBody> getTopicRecordsNavigation(@Query("etag") String etag,
                                                       @Query("scope_keys") String scopeKeys,
                                                       @Query("field_keys") String fieldKeys);

    /**
     * The uuids with their etags are sent as the uuids_with_etag form field, the same field name the
     * get_list overload uses. The details come back as a raw body.
     */
    @FormUrlEncoded
    @POST("/forum/post/records/get_details")
    Observable<ResponseBody> getPostRecordsDetails(@Field("uuids_with_etag") String uuidsWithEtag);

    /************************************** 社区列表信息 **************************************/

    /**
     * 查询帖子uuid
     *
     * @param
     * @return Observable<PostUuidData>
     */
    @GET("/forum/post/records/get_uuids")
    Observable<PostUuidData> getPostRecordsUuids(@Query("etag") String etag,
                                                 @Query("scope") String scope,
                                                 @Query("topic_scope") String topicScope,
                                                 @Query("with_spreads") boolean withSpreads,
                                                 @Query("topic_uuid") String subjectUuid,
                                                 @Query("account_uuid") String accountUuid,
                                                 @Query("next_cursor") String nextCursor,
                                                 @Query("pre_cursor") String preCursor,
                                                 @Query("page_cursor") String pageCursor,
                                                 @Query("page_style") String pageStyle,
                                                 @Query("per_page") Integer perPage,
                                                 @Query("keywords") String keywords,
                                                 @Query("min_videos_count") Integer videoCount,
                                                 @Query("sort_field_key") String sortFieldKey,
                                                 @Query("visible_key") String visibleKey);

    /**
     * 查询帖子列表
     *
     * @param uuidsWithEtag
     * @param fieldKeys
     * @param advRoutes
     * @param advCategoryTopicUuids
     * @param advPropertyTopicUuids
     * @param advTypeKey
     * @param advOffset
     * @param isLastPage
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/forum/post/records/get_list")
    Observable<ResponseBody> getPostRecordsList(@Field("uuids_with_etag") String uuidsWithEtag,
                                                @Field("field_keys") String fieldKeys,
                                                @Field("adv_routes") String advRoutes,
                                                @Field("adv_category_topic_uuids") String advCategoryTopicUuids,
                                                @Field("adv_property_topic_uuids") String advPropertyTopicUuids,
                                                @Field("adv_type_key") String advTypeKey,
                                                @Field("adv_offset") Integer advOffset,
                                                @Field("is_last_page") Boolean isLastPage);

    /************************************** 主论坛信息 **************************************/

    /**
     * 查询社区过滤的帖子列表
     *
     * @param
     * @return Observable<ForumOpinionsData>
     */
    @GET("/forum/post/opinions")
    Observable<ForumOpinionsData> getForumOpinions(@Query("page_style") String pageStyle,
                                                   @Query("topic_uuid") String topicUuid,
                                                   @Query("next_cursor") String nextCursor,
                                                   @Query("pre_cursor") String preCursor,
                                                   @Query("page_cursor") String pageCursor,
                                                   @Query("per_page") Integer perPage,
                                                   @Query("sort_field_key") String sortKey,
                                                   @Query("sort_type_key") String sortTypeKey
    );

    /**
     * 获取过滤社区帖子列表信息
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @GET("/forum/post/records/list")
    Observable<ResponseBody> getPostRecordsList(@Query("scope") String scope,
                                                @Query("topic_scope") String subjectScope,
                                                @Query("with_spreads") boolean spreads,
                                                @Query("topic_uuid") String subjectUuid,
                                                @Query("with_topic") boolean withTopic,
                                                @Query("account_uuid") String accountUuid,
                                                @Query("next_cursor") String nextCursor,
                                                @Query("pre_cursor") String preCursor,
                                                @Query("page_cursor") String pageCursor,
                                                @Query("min_videos_count") Integer videoCount,
                                                @Query("page_style") String pageStyle,
                                                @Query("per_page") Integer perPage,
                                                @Query("keywords") String keywords,
                                                @Query("sort_field_key") String sortKey,
                                                @Query("visible_key") String visibleKey,
                                                @Query("field_keys") String fieldKeys
    );

    /**
     * 获取评论列表
     *
     * @param replyUuid:
     * @param pageStyle:
     * @param pageCursor:
     * @param nextCursor:
     * @param preCursor:
     * @param perPage:
     * @return
     */
    @GET("/forum/post/comments/list")
    Observable<ResponseBody> getPostCommentList(@Query("reply_uuid") String replyUuid,
                                                @Query("page_style") String pageStyle,
                                                @Query("page_cursor") String pageCursor,
                                                @Query("next_cursor") String nextCursor,
                                                @Query("pre_cursor") String preCursor,
                                                @Query("per_page") Integer perPage);


    /**
     * 获取评论的详情列表
     *
     * @param replyUuid
     * @param pageStyle
     * @param pageCursor
     * @param nextCursor
     * @param preCursor
     * @param perPage
     * @param withPostRecord
     * @param withPostReply
     * @return
     */
    @GET("/forum/post/comments/detail_list")
    Observable<ResponseBody> getPostCommentsDetailList(@Query("reply_uuid") String replyUuid,
                                                       @Query("page_style") String pageStyle,
                                                       @Query("page_cursor") String pageCursor,
                                                       @Query("next_cursor") String nextCursor,
                                                       @Query("pre_cursor") String preCursor,
                                                       @Query("per_page") Integer perPage,
                                                       @Query("with_post_record") Boolean withPostRecord,
                                                       @Query("with_post_reply") Boolean withPostReply);

    /**
     * 查询评论列表
     *
     * @param postUuid
     * @param account_uuid
     * @param pageStyle
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param perPage
     * @param commentsPerReply
     * @param htmlSanitized
     * @param withPostRecord
     * @param sortKey
     * @param sortTypeKey
     * @param advCategoryTopicUuids
     * @param advPropertyTopicUuids
     * @param advOffset
     * @return
     */
    @GET("/forum/post/replies/list")
    Observable<ResponseBody> getPostReplyList(@Query("post_uuid") String postUuid,
                                              @Query("account_uuid") String account_uuid,
                                              @Query("page_style") String pageStyle,
                                              @Query("next_cursor") String nextCursor,
                                              @Query("pre_cursor") String preCursor,
                                              @Query("page_cursor") String pageCursor,
                                              @Query("per_page") Integer perPage,
                                              @Query("comments_per_reply") Integer commentsPerReply,
                                              @Query("html_sanitized") Boolean htmlSanitized,
                                              @Query("with_post_record") Boolean withPostRecord,
                                              @Query("sort_field_key") String sortKey,
                                              @Query("sort_type_key") String sortTypeKey,
                                              @Query("adv_category_topic_uuids") String advCategoryTopicUuids,
                                              @Query("adv_property_topic_uuids") String advPropertyTopicUuids,
                                              @Query("adv_offset") Integer advOffset
    );

    /**
     * 查询帖子图片列表
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @GET("/forum/post/records/images_list")
    Observable<ResponseBody> getPostRecordsImages(@Query("scope") String scope,
                                                  @Query("topic_scope") String subjectScope,
                                                  @Query("topic_uuid") String subjectUuid,
                                                  @Query("account_uuid") String accountUuid,
                                                  @Query("limit") Integer limit,
                                                  @Query("visible_key") String visibleKey);

    /**
     * 查询话题导航标签
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @GET("/forum/topic/records/nav_tabs")
    Observable<ResponseBody> getTopicRecordNavTabs(@Query("etag") String etag,
                                                   @Query("scope_keys") String scopeKeys,
                                                   @Query("topic_field_keys") String topicFieldKeys);

    /************************************** 主论坛文章页面 **************************************/

    /**
     * 根据uuid查询帖子
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @GET("/forum/post/records/show")
    Observable<ResponseBody> showPostRecord(@Query("uuid") String uuid, @Query("uuid_with_etag") String uuid_with_etag);

    /**
     * The first argument is sent as field_keys and the second as uuids, so callers pass the
     * field keys first. The result is parsed into
     * TopicRecordsStatusResponse instead of being left raw.
     */
    @FormUrlEncoded
    @POST("/forum/topic/records/get_by_uuids")
    Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(@Field("field_keys") String fieldKeys,
                                                                       @Field("uuids") String uuids);

    /************************************** 发帖 **************************************/

    /**
     * 创建回复
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/forum/post/replies/create")
    Observable<ResponseBody> createPostReply(@Field("unique_id") String uniqueId,
                                             @Field("content") String content,
                                             @Field("post_uuid") String postUuid,
                                             @Field("refer_uuid") String referUuid,
                                             @Field("image_uuids") String imageUuids,
                                             @Field("anonymity_key") String anonymityKey,
                                             @Field("watermark_type") String watermarkType
    );

    /**
     * 创建评论
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/forum/post/comments/create")
    Observable<ResponseBody> createPostComment(@Field("unique_id") String uniqueId,
                                               @Field("reply_uuid") String replyUuid,
                                               @Field("content") String content,
                                               @Field("refer_uuid") String referUuid,
                                               @Field("anonymity_key") String anonymityKey
    );

    /**
     * 创建投票
     *
     * @param title
     * @param min_options
     * @param max_options
     * @param options
     * @return Observable<VoteCreateResponse>
     */
    @FormUrlEncoded
    @POST("/vote/create")
    Observable<VoteCreateResponse> createVote(@Field("title") String title,
                                              @Field("min_options") Integer min_options,
                                              @Field("max_options") Integer max_options,
                                              @Field("options") String options
    );

    /**
     * 查询投票记录详情
     *
     * @param ids
     * @return Observable<VoteRecordQueryResponse>
     */
    @GET("/vote/get_list_by_ids")
    Observable<VoteRecordQueryResponse> queryVoteRecords(@Query("ids") String ids);

    /**
     * 增加投票记录
     *
     * @param optionIds
     * @param voteId
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/vote/record_create")
    Observable<ResponseBody> createVoteRecord(@Field("option_ids") String optionIds,
                                              @Field("vote_id") String voteId
    );

    /**
     * 创建点赞或点踩关系
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/forum/evaluation/record/create")
    Observable<ResponseBody> createEvaluationRecord(@Field("usage_key") String usageKey,
                                                    @Field("target_type") String targetType,
                                                    @Field("target_uuid") String targetUuid
    );

    /**
     * 删除点赞或点踩关系
     *
     * @param
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/forum/evaluation/record/destroy")
    Observable<ResponseBody> destroyEvaluationRecord(@Field("usage_key") String usageKey,
                                                     @Field("target_type") String targetType,
                                                     @Field("target_uuid") String targetUuid
    );

    /**
     * 创建文章
     *
     * @param uniqueId
     * @param title
     * @param replyVisibleStatusKey
     * @param replyNoticed
     * @param formatKey
     * @param content
     * @param imageUuids
     * @param topicUuids
     * @param permissionKey
     * @return Observable<ResponseBody>
     */
    @FormUrlEncoded
    @POST("/forum/post/records/create")
    Observable<ResponseBody> createPostRecord(@Field("unique_id") String uniqueId,
                                              @Field("title") String title,
                                              @Field("reply_visible_status_key") String replyVisibleStatusKey,
                                              @Field("followed") boolean replyNoticed,
                                              @Field("format") String formatKey,
                                              @Field("content") String content,
                                              @Field("image_uuids") String imageUuids,
                                              @Field("topic_uuids") String topicUuids,
                                              @Field("permission_key") String permissionKey
    );

    /**
     * 获取话题列表
     *
     * @return
     */
    @GET("/forum/topic/records/list")
    Observable<ResponseBody> getTopicRecordsList(@Query("next_cursor") String nextCursor,
                                                 @Query("pre_cursor") String preCursor,
                                                 @Query("page_cursor") String pageCursor,
                                                 @Query("page_style") String pageStyle,
                                                 @Query("per_page") Integer perPage,
                                                 @Query("keywords") String keywords,
                                                 @Query("scope_keys") String scopeKeys,
                                                 @Query("field_keys") String fieldKeys);


    /****************************************** 收藏 ********************************************/

    /**
     * 创建收藏
     *
     * @param targetType 目标类型
     * @param targetUuid 目标uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/favorite/items/create")
    Observable<ResponseBody> createFavoriteItem(@Field("target_type") String targetType,
                                                @Field("target_uuid") String targetUuid);

    /**
     * 删除收藏
     *
     * @param targetType
     * @param targetUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/favorite/items/destroy")
    Observable<ResponseBody> destroyFavoriteItem(@Field("target_type") String targetType,
                                                 @Field("target_uuid") String targetUuid);

    /**
     * 查看收藏列表
     *
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @param target_types
     * @return
     */
    @GET("/forum/favorite/items/list")
    Observable<ResponseBody> getFavoriteItemsList(@Query("next_cursor") String nextCursor,
                                                  @Query("pre_cursor") String preCursor,
                                                  @Query("page_cursor") String pageCursor,
                                                  @Query("page_style") String pageStyle,
                                                  @Query("per_page") Integer perPage,
                                                  @Query("target_types") String target_types);

    /**
     * 创建关注
     *
     * @param targetType
     * @param targetUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/follow/items/create")
    Observable<ResponseBody> createFollowItem(@Field("target_type") String targetType,
                                              @Field("target_uuid") String targetUuid);

    /**
     * 取消关注
     *
     * @param targetType
     * @param targetUuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/follow/items/destroy")
    Observable<ResponseBody> destroyFollowItem(@Field("target_type") String targetType,
                                               @Field("target_uuid") String targetUuid);

    /**
     * 查看关注列表
     *
     * @param nextCursor
     * @param preCursor
     * @param pageCursor
     * @param pageStyle
     * @param perPage
     * @param target_types
     * @return
     */
    @GET("/forum/follow/items/list")
    Observable<ResponseBody> getFollowItemsList(@Query("next_cursor") String nextCursor,
                                                @Query("pre_cursor") String preCursor,
                                                @Query("page_cursor") String pageCursor,
                                                @Query("page_style") String pageStyle,
                                                @Query("per_page") Integer perPage,
                                                @Query("target_types") String target_types);

    /**
     * Replaces the topics of the post identified by uuid with the topic_uuids string. Like the
     * create and update calls, it carries its own unique_id field.
     */
    @FormUrlEncoded
    @POST("/forum/post/records/set_topics")
    Observable<ResponseBody> setTopics(@Field("unique_id") String uniqueId,
                                       @Field("uuid") String uuid,
                                       @Field("topic_uuids") String topicUuids);

    /**
     * Edits a post in one form-encoded POST. Any field passed as null is left out of the body, so
     * a caller can send only the values it changes, and modify_field_keys is sent as given
     * alongside them. The reply anonymity setting goes as reply_anonymity_key, a field that
     * createPostRecord does not send.
     */
    @FormUrlEncoded
    @POST("/forum/post/records/update")
    Observable<ResponseBody> updatePostRecord(@Field("unique_id") String uniqueId,
                                              @Field("uuid") String uuid,
                                              @Field("title") String title,
                                              @Field("content") String content,
                                              @Field("image_uuids") String imageUuids,
                                              @Field("topic_uuids") String topicUuids,
                                              @Field("format") String format,
                                              @Field("reply_visible_status_key") String replyVisibleStatusKey,
                                              @Field("reply_anonymity_key") String replyAnonymityKey,
                                              @Field("modify_field_keys") String modifyFieldKeys,
                                              @Field("permission_key") String permissionKey
    );

    /**
     * 删除文章
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/post/records/destroy")
    Observable<ResponseBody> destroyPostRecord(@Field("uuid") String uuid);

    /**
     * 删除评论
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/post/comments/destroy")
    Observable<ResponseBody> destroyPostComment(@Field("uuid") String uuid);

    /**
     * 删除回复
     *
     * @param uuid
     * @return
     */
    @FormUrlEncoded
    @POST("/forum/post/replies/destroy")
    Observable<ResponseBody> destroyPostReply(@Field("uuid") String uuid);

    /**
     * Reads one topic record by uuid and passes field_keys straight to the server; the raw body is
     * returned for the caller to parse.
     */
    @GET("/forum/topic/records/show")
    Observable<ResponseBody> getTopicRecordShow(@Query("uuid") String uuid, @Query("field_keys") String fieldKeys);

    /**
     * Reads recommended topic records, sending an etag and field_keys as query values, and returns
     * the raw body.
     */
    @GET("/forum/topic/records/recommend")
    Observable<ResponseBody> getRecommendTopicRecords(@Query("etag") String etag, @Query("field_keys") String fieldKeys);
}
