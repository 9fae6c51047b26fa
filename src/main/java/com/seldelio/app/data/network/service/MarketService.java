/*
 * Declares the Retrofit contract for the market area: category lists and nav tabs, stall and deal
 * listings, one deal's detail, batch state changes, deal creation and the form data for a new
 * deal. Retrofit builds the implementation at runtime. Each call returns a cold RxJava Observable,
 * so no request goes out until something subscribes, and each new subscription sends the request
 * again. Lookups use GET with query strings, and writes use form-encoded POST bodies. Typed
 * results are built by whatever converter the Retrofit instance was given, while ResponseBody
 * results hand the raw body to the caller, who must read and close it.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketCategoriesResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketCategoryNavTabResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketDealsResponse;
import com.seldelio.app.mvp.model.entity.trade.StallsListResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MarketService {

    /**
     * 获取 高拍柜 分类
     */
    @GET("/market/categories/list")
    Observable<MarketCategoriesResponse> getMarketCategories();

    /**
     * 获取 高拍柜 分类 nav_tab
     */
    @GET("/market/categories/nav_tabs")
    Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(@Query("etag") String etag);

    /**
     * 获取摊位列表
     */
    @GET("/market/stalls/list")
    Observable<StallsListResponse> getStallsList(
            @Query("page_cursor") String pageCursor, @Query("page_style") String pageStyle, @Query("per_page") Integer perPage);

    /**
     * 获取交易信息列表
     */
    @GET("/market/deals/list")
    Observable<MarketDealsResponse> getDeals(@Query("page_cursor") String pageCursor,
                                             @Query("page_style") String pageStyle,
                                             @Query("per_page") Integer perPage,
                                             @Query("keywords") String keywords,
                                             @Query("category_uuid") String category_uuid,
                                             @Query("account_uuid") String account_uuid,
                                             @Query("images_limit") Integer images_limit,
                                             @Query("created_days") String created_days,
                                             @Query("default_group_min") String default_group_min,
                                             @Query("sort_field_key") String sort_field_key,
                                             @Query("aspect_property") String aspect_property,
                                             @Query("insecurity") String insecurity,
                                             @Query("user_official") String user_official,
                                             @Query("user_verified") String user_verified);

    /**
     * 获取交易信息
     */
    @GET("/market/deals/show")
    Observable<DealShowResponse> getDealShow(@Query("uuid") String uuid, @Query("images_style") String images_style);

    /**
     * 更新交易状态
     *
     * @param dealUuids    deal ID的数组
     * @param actionKey    action 标识
     */

    @FormUrlEncoded
    @POST("/market/deals/batch_update")
    Observable<ResponseBody> updateDealState(@Field("deal_uuids") String dealUuids,
                                             @Field("action_key") String actionKey);

    /**
     * 创建交易信息
     */
    @FormUrlEncoded
    @POST("/market/deals/create")
    Observable<ResponseBody> createNewDeal
    (
                    @Field("unique_id") String unique_id,
                    @Field("format_key") String format_key,
                    @Field("area_code") String area_code,
                    @Field("appreciation_period") String appreciation_period,
                    @Field("quality") String quality,
                    @Field("contact_external_url") String contact_external_url,
                    @Field("contact_mobile") String contact_mobile,
                    @Field("contact_qq") String contact_qq,
                    @Field("contact_shop_address") String contact_shop_address,
                    @Field("contact_taobao_shop_href") String contact_taobao_shop_href,
                    @Field("contact_wangwang") String contact_wangwang,
                    @Field("contact_wechat") String contact_wechat,
                    @Field("content_value") String content_value,
                    @Field("followed") boolean followed,
                    @Field("category_uuids") String category_uuids,
                    @Field("into_closet") boolean into_closet,
                    @Field("into_headline") boolean into_headline,
                    @Field("price") Float price,
                    @Field("price_currency_key") String price_currency_key,
                    @Field("price_method_key") String price_method_key,
                    @Field("title") String title,
                    @Field("image_uuids") String image_uuids,
                    @Field("video_uuids") String video_uuids,
                    @Field("watermark_type") String watermark_type
    );

    /**
     * 发布，新交易表单数据
     */
    @GET("/market/deals/new")
    Observable<ResponseBody> getNewDealRequirement();

}
