/*
 * Declares Retrofit calls for points and gold coins: paged point records, a point summary, whether
 * gold can be gifted to an account, submitting a gift, and the gift record lists. The point and
 * gift-status calls return the raw ResponseBody for the caller to parse. Both gift-record lists
 * are converted into GiftGoldRecordsData. Every call is a cold Observable that sends its request
 * only when subscribed.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Two paging styles appear here: getScoreRecordList takes next_cursor, pre_cursor and page_cursor,
 * while the gift-record lists page only by last_cursor and per_page. Null cursors and counts are
 * left out of the query. auto_read and with_tabs are primitives and always sent, but
 * with_total_count is a boxed Boolean, so passing null omits it. submitGiftGold posts a form in
 * which remark_message may be null, and it is then not sent.
 */
public interface ScoreService {

    /**
     * 积分记录    /score/records/list
     *
     * @param next_cursor   分页标识 向下请求
     * @param pre_cursor    分页标识 向上请求
     * @param page_cursor   分页标识
     * @param page_style    分页样式
     * @param per_page      分页结果 一般使用默认值即可
     * @param status_key    状态
     * @param auto_read     自动标记已读
     * @param with_tabs     返回组信息
     * @param scope_keys    范围标识
     */
    @GET("/score/records/list")
    Observable<ResponseBody> getScoreRecordList(
            @Query("next_cursor") String next_cursor,
            @Query("pre_cursor") String pre_cursor,
            @Query("page_cursor") String page_cursor,
            @Query("page_style") String page_style,
            @Query("per_page") Integer per_page,
            @Query("status_key") String status_key,
            @Query("auto_read") boolean auto_read,
            @Query("with_tabs") boolean with_tabs,
            @Query("scope_keys") String scope_keys);

    /**
     * 积分信息    /score/infos/show
     *
     * @param scope       范围
     * @param accountUuid 账号uuid
     * @param fieldKeys   根据标识返回的字段值
     */
    @GET("/score/infos/show")
    Observable<ResponseBody> getScoreInfosShow(
            @Query("scope") String scope,
            @Query("account_uuid") String accountUuid,
            @Query("field_keys") String fieldKeys);

    /**
     * 赠送金币状态 /score/gift_gold/status    (get)
     */
    @GET("/score/gift_gold/status")
    Observable<ResponseBody> getGiftGoldStatus(
            @Query("account_uuid") String accountUuid);

    /**
     * 提交赠送金币
     * /score/gift_gold/submit
     *
     * @param amount         赠送金币数量
     * @param remarkMessage  (选填)
     * @param target_type    对方类型
     * @param target_uuid    对方uuid
     */
    @FormUrlEncoded
    @POST("/score/gift_gold/submit")
    Observable<ResponseBody> submitGiftGold(
            @Field("amount") Integer amount,
            @Field("remark_message") String remarkMessage,
            @Field("target_type") String target_type,
            @Field("target_uuid") String target_uuid);

    /**
     *获取赠送金币列表
     *
     */
    @GET("/score/gift_gold/records")
    Observable<GiftGoldRecordsData> getGiftGoldRecords(
            @Query("per_page") Integer per_page,
            @Query("last_cursor") String last_cursor,
            @Query("with_total_count") Boolean with_total_count,
            @Query("target_type") String target_type,
            @Query("target_uuid") String target_uuid);


    /**
     * 获取我的赠送金币列表
     *
     */
    @GET("/score/gift_gold/self_records")
    Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(
            @Query("per_page") Integer per_page,
            @Query("last_cursor") String last_cursor);
}
