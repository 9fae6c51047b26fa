package com.seldelio.app.data.network.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that samples each exchange with the server: method, address, status and the
 * time it took, written to the debug log. It changes nothing in the request or the response.
 */
public class SamplingInterceptor implements Interceptor {

    private static final String TAG = "SamplingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " in " + tookMs + " ms");
        return response;
    }
}
