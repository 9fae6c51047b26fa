/*
 * OkHttp interceptor that serves requests from cache while offline and marks live responses as
 * cacheable. Offline, the request may only be answered from cache, accepting entries up to maxAge
 * seconds stale; online, the request goes out unchanged and the response gets a max-age of maxAge.
 */
package com.seldelio.app.data.network;

import com.seldelio.app.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 28 天（秒）
        int maxAge = 2419200;

        Request request = chain.request();
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            request = request.newBuilder()
                    .header("Cache-Control", "only-if-cached, max-stale=" + maxAge)
                    .build();
        }
        Response originalResponse = chain.proceed(request);

        // connected is read once before proceed, so the response branch always matches how the
        // request was built, even if connectivity changes during the call.
        if (connected){
            return originalResponse.newBuilder()
                    .header("Cache-Control", "max-age=" + maxAge)
                    .build();
        }else{
            return originalResponse;
        }

    }

}
