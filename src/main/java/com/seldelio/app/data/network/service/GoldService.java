/*
 * Declares the Retrofit contract for the /node bookkeeping backend: account info and preferences,
 * ledger accounts, gold transaction records, transfers, a recycle bin and pricing. Unlike the
 * forum services, most writes send a JsonObject or RequestBody as the request body through @Body.
 * They also use REST verbs on {id} path segments, so reading, updating, deleting and restoring one
 * resource share a path. Responses come back as raw ResponseBody or as BaseResponse and other
 * entity types filled by the converter.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.account.MyInfoModel;
import com.seldelio.app.mvp.model.entity.auth.MiniProgramModel;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GoldService {

    /**
     * Both this and getMyAccountInfo hit /node/myInfo. This one returns raw bytes, while
     * getMyAccountInfo has the converter parse the same reply into
     * BaseResponse<MyInfoModel.DataDTO>.
     */
    @GET("/node/myInfo")
    Observable<ResponseBody> getMyInfo();

    @GET("/node/myInfo")
    Observable<BaseResponse<MyInfoModel.DataDTO>> getMyAccountInfo();

    @GET("/node/prefer")
    Observable<ResponseBody> getPrefer();

    /**
     * The body is a ready-built RequestBody, so its content type comes from that object rather
     * than from a converter.
     */
    @POST("/node/prefer")
    Observable<ResponseBody> savePrefer(@Body RequestBody preferData);

    @GET("/node/preferData")
    Observable<ResponseBody> getPreferData();

    @POST("/node/savePassword")
    Observable<ResponseBody> savePassword(@Body RequestBody password);

    //校验密码
    @POST("/node/checkPassword")
    Observable<ResponseBody> checkPassword(@Body JsonObject body);

    @Multipart
    @POST("node/uploadImg")
    Observable<ResponseBody> uploadImage(@Part MultipartBody.Part file);

    //获取账本列表
    @GET("/node/accounts")
    Observable<BaseResponse<List<AccountBookInfo>>> getAccountBookList();

    //创建账本
    @POST("/node/accounts")
    Observable<ResponseBody> createAccount(@Body JsonObject body);

    //账本概览
    @GET("/node/summary")
    Observable<GoldResponse> getAccountBookSummary(@Query("sortOrder") String sortOrder, @Query("sortItem") String sortItem, @Query("accountId") String accountId, @Query("profitType") String profitType,
                                                   @Query("purchaseTimeFrom") String purchaseTimeFrom, @Query("purchaseTimeTo") String purchaseTimeTo, @Query("keyword") String keyword, @Query("category") String category);

    //账本概览
    @GET("/node/summary")
    Observable<ResponseBody> getSummary(@Query("sortOrder") String sortOrder, @Query("sortItem") String sortItem, @Query("accountId") String accountId, @Query("profitType") String profitType,
                                        @Query("purchaseTimeFrom") String purchaseTimeFrom, @Query("purchaseTimeTo") String purchaseTimeTo, @Query("keyword") String keyword);

    //校准记录
    @POST("/node/purity")
    Observable<ResponseBody> purity(@Body JsonObject body);

    //获取账本下的所有信息
    @GET("/node/transactions")
    Observable<GoldInfoResponse> getGoldRecordList();

    //获取单条记录信息
    @GET("/node/transactions/{id}")
    Observable<BaseResponse<GoldInfoResponse>> getGoldRecordInfo(@Path("id") String id);


    //获取金价
    @GET("/node/pricing")
    Observable<ResponseBody> getGoldPrice();

    //新建金记录
    @POST("/node/transactions")
    Observable<ResponseBody> addGoldRecord(@Body JsonObject body);

    //删除金记录
    @DELETE("/node/transactions/{id}")
    Observable<ResponseBody> deleteGoldRecord(@Path("id") String id);

    //删除金记录
    @DELETE("/node/transactions/{id}")
    Observable<ResponseBody> deleteGoldRecordById(@Path("id") String id);

    //编辑金记录
    @PUT("/node/transactions/{id}")
    Observable<ResponseBody> updateGoldRecord(@Path("id") String id, @Body JsonObject body);

    //转账复制功能
    @POST("/node/transaction_with_transfers")
    Observable<ResponseBody> transactionWithTransfers(@Body JsonObject body);

    //批量删除记录
    @HTTP(method = "DELETE", path = "/node/transactions/batch", hasBody = true)
    Observable<ResponseBody> deleteAccount(@Body JsonObject body);


    /**
     * Same GET /node/accounts as getAccountBookList, but the caller parses the raw body instead of
     * receiving BaseResponse<List<AccountBookInfo>>.
     */
    @GET("/node/accounts")
    Observable<ResponseBody> getAccountList();


    //批量转移
    @POST("/node/transactions/batch/move")
    Observable<ResponseBody> migrateAccount(@Body JsonObject body);

    //批量导入
    @POST("/node/transactions/batch/transfer")
    Observable<ResponseBody> batchTransfer(@Body JsonObject body);

    @POST("/node/transactions/batch/merge")
    Observable<ResponseBody> batchMerge(@Body JsonObject body);

    /**
     * Posts to its own preview path, separate from batchReplace below. Both take a caller-built
     * JsonObject.
     */
    @POST("/node/transactions/batch/replace/preview")
    Observable<ResponseBody> batchReplacePreview(@Body JsonObject body);

    @POST("/node/transactions/batch/replace")
    Observable<ResponseBody> batchReplace(@Body JsonObject body);

    /**
     * getAccountById, deleteAccountById and updateAccountById share /node/accounts/{id}. Retrofit
     * URL-encodes the id string into that path segment.
     */
    @GET("/node/accounts/{id}")
    Observable<ResponseBody> getAccountById(@Path("id") String id);


    @DELETE("/node/accounts/{id}")
    Observable<ResponseBody> deleteAccountById(@Path("id") String id);

    @PUT("/node/accounts/{id}")
    Observable<ResponseBody> updateAccountById(@Path("id") String id, @Body JsonObject body);

    @GET("/node/transfers")
    Observable<ResponseBody> getTransfersList();

    @GET("/node/transfers/{id}")
    Observable<ResponseBody> getTransfersListById(@Path("id") String id);

    /**
     * Both this and deleteTransfersHideById send DELETE for one transfer id. They differ only in
     * the trailing hide segment.
     */
    @DELETE("/node/transfers/{id}")
    Observable<ResponseBody> deleteTransfersById(@Path("id") String ids);

    @DELETE("/node/transfers/{id}/hide")
    Observable<ResponseBody> deleteTransfersHideById(@Path("id") String ids);

    /**
     * Shares its return type, BaseResponse<GoldInfoResponse>, with getGoldRecordInfo, so both
     * replies are read the same way.
     */
    @GET("/node/transfers/{id}/detail")
    Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(@Path("id") String id);

    @HTTP(method = "DELETE", path = "node/transactions/recycles", hasBody = true)
    Observable<ResponseBody> deleteRecycles(@Body JsonObject body);

    @GET("/node/transactions/recycles")
    Observable<ResponseBody> getRecycles();

    /**
     * Both restore calls use PATCH with no body; the id in the path selects the record or
     * transfer.
     */
    @PATCH("/node/transactions/{id}/restore")
    Observable<ResponseBody> restoreGoldRecord(@Path("id") String id);

    @PATCH("/node/transfers/{id}/restore")
    Observable<ResponseBody> restoreRecyclesById(@Path("id") String id);

    @PUT("/node/transfers/{id}")
    Observable<ResponseBody> updateTransfersById(@Path("id") String id, @Body JsonObject body);

    /**
     * A POST with no body. The converter parses the reply into MiniProgramModel.
     */
    @POST("/node/app/decouple")
    Observable<MiniProgramModel> miniProgramUnbind();

    @POST("/node/setting")
    Observable<ResponseBody> setting(@Body JsonObject body);

    @POST("/node/transfers")
    Observable<ResponseBody> createTransfers(@Body JsonObject body);

    /**
     * date and accountId go into the query string, and a null accountId is omitted.
     */
    @GET("/node/calendarSummary")
    Observable<ResponseBody> calendarSummary(@Query("date") String date, @Query("accountId") String accountId);
}
