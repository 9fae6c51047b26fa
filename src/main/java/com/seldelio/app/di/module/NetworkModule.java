/*
 * Builds the network stack: one OkHttpClient with fixed timeouts, a header interceptor, two
 * network interceptors and a cookie jar. Both the Retrofit instance and the ApolloClient wrap this
 * client. All three are singletons, so REST and GraphQL calls share one connection pool, one
 * cookie store and the same headers. The Application given to the constructor supplies the context
 * that the header interceptor and cookie manager need.
 */
package com.seldelio.app.di.module;

import android.app.Application;

import com.apollographql.apollo.ApolloClient;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.data.network.http.HeaderInterceptor;
import com.seldelio.app.data.network.http.SamplingInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * Required size of http cache in bytes (100Mb).
     */
    public static final int CACHE_SIZE = 100 * 1024 * 1024;

    /**
     * The maximum time we will wait while attempting to connect/read from/write to the server. Defaults to 30 seconds
     */
    public static final int TIMEOUT_IN_MS = 30000;
    private Application mApplication;

    public NetworkModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    OkHttpClient createOkHttpClient() {
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(mApplication.getApplicationContext());
        // The 30000 ms limit applies to connect, write and read separately, so one slow call can
        // exceed 30 seconds in total. The header interceptor is an application interceptor and
        // sees each call once. The two network interceptors run for every real network request
        // after it, so they see the headers it added.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new SamplingInterceptor())
                .cookieJar(SimpleCookieManager.getInstance(mApplication.getApplicationContext()));

        return builder.build();
    }

    @Singleton
    @Provides
    ApolloClient provideApolloClient(OkHttpClient httpClient) {
        // The GraphQL endpoint is the REST base address with a path appended. The same client
        // instance means Apollo requests pass through the same interceptors and cookie jar.
        return ApolloClient.builder()
                .serverUrl(HostSetting.url("https://api.forum.example" + "/graphql"))
                .okHttpClient(httpClient)
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Gson converts JSON bodies to and from objects. The RxJava 2 adapter lets service methods
        // return RxJava 2 types such as Observable or Single.
        return new Retrofit
                .Builder()
                .baseUrl(HostSetting.url("https://api.forum.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

}
