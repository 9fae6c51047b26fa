/*
 * Root singleton Dagger component built from ApplicationModule and NetworkModule. Its provision
 * methods are the only bindings that dependent components such as ActivityComponent can see.
 */
package com.seldelio.app.di.component;

import android.app.Application;
import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.di.module.ApplicationModule;
import com.seldelio.app.di.module.NetworkModule;
import com.seldelio.app.di.scope.ApplicationContext;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * 为Application注册注入器
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {

        // Dependents must request this Context with the same @ApplicationContext qualifier to
        // match it.
        @ApplicationContext
        Context getContext();

        DataManager getDataManager();

        OkHttpClient getHttpClient();

        ApolloClient getApolloClient();

        Application application();

        void inject(SeldelioApplication gaApplication);

}
