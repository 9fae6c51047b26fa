/*
 * Declares one Retrofit GET that reads mobile verification codes for a number and country from a
 * debug SMS console, parsed into a typed response.
 */
package com.seldelio.app.data.network.service;

import com.seldelio.app.mvp.model.entity.auth.MobileVerifyCodeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DebugService {
    @GET("/debug/sms_console/mobile_verify_codes")
    Observable<MobileVerifyCodeResponse> getMobileVerifyCode(@Query("mobile_number") String mobileNumber,
                                                             @Query("country_key") String countryKey
    );
}
