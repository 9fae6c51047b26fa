/*
 * Declares two GET calls for metal prices, whose responses the Retrofit converter maps straight
 * into PriceQuoteData and RealTimeGoldData; a null scope_keys is left out of the query.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PriceService {

    /**
     * 获取贵金属的价格
     */
    @GET("/price/quotes/latest")
    Observable<PriceQuoteData> getLatestGoldPrice(@Query("scope_keys") String scopes);

    /**
     * 获取实时金价
     */
    @GET("/node/pricing")
    Observable<RealTimeGoldData> getRealTimeGoldPrice();

    /**
     * 贵金属行情 (the quote groups by title)
     */
    @GET("/node/pricing")
    Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData();
}
