/*
 * Binds application-wide values from the Application given to the constructor. It provides that
 * Application, the same object as a qualified Context, and two fixed name strings told apart by
 * qualifiers. It also binds DataManager, PreferencesHelper and ApiHelper to their App
 * implementations.
 */
package com.seldelio.app.di.module;

import android.app.Application;
import android.content.Context;

import com.seldelio.app.data.AppDataManager;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.data.network.ApiHelper;
import com.seldelio.app.data.network.AppApiHelper;
import com.seldelio.app.data.preferences.AppPreferencesHelper;
import com.seldelio.app.data.preferences.PreferencesHelper;
import com.seldelio.app.di.scope.ApplicationContext;
import com.seldelio.app.di.scope.DatabaseInfo;
import com.seldelio.app.di.scope.PreferenceInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    Application provideApplication(){
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName(){
        return "Seldelio.db";
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName(){
        return "Seldelio_Pref";
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

}
