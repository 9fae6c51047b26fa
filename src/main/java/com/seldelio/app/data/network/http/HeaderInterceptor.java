/*
 * OkHttp interceptor that adds client identification headers to every outgoing request. It also
 * sets a user-agent built from device info and the current network type, then passes the rebuilt
 * request down the chain.
 */
package com.seldelio.app.data.network.http;

import android.content.Context;
import androidx.annotation.NonNull;

import com.seldelio.app.utils.DeviceInfoUtils;
import com.seldelio.app.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Context mContext;

    public HeaderInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(request(chain.request()));
    }

    /**
     * header() replaces any earlier value with the same name, so these headers override those the
     * caller set. The user-agent is rebuilt on each call, so it always carries the network type
     * current at send time.
     */
    private Request request(@NonNull Request request) {
        String userAgent = DeviceInfoUtils.getDeviceInfo() + ","+ NetworkUtils.getNetworkType();
        return request.newBuilder()
                .header("api-client-key", "YOUR_API_CLIENT_KEY")
                .header("api-client-platform", "mobile_android")
                .header("api-client-version", "22")
                .header("user-agent", userAgent)
                .build();
    }
}
