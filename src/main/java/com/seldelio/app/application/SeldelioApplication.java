package com.seldelio.app.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.facebook.stetho.Stetho;
import com.hjq.toast.Toaster;
import com.obtazo.androidlib.utilcode.util.Utils;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.di.component.ApplicationComponent;
import com.seldelio.app.di.component.DaggerApplicationComponent;
import com.seldelio.app.di.module.ApplicationModule;
import com.seldelio.app.di.module.NetworkModule;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import io.realm.Realm;

/**
 * The application: builds the dependency graph and starts the libraries the screens rely on
 * (routes, utilities, toasts, the job queue, local chat storage, analytics, crash reports).
 */
public class SeldelioApplication extends Application {

    /** Set by the splash screen once the app has gone through its normal start. */
    public static int APP_STATUS = 0;

    private static SeldelioApplication sInstance;

    @Inject
    DataManager mDataManager;

    private ApplicationComponent mComponent;
    private JobManager mJobManager;
    private Typeface mNotoSansRegular;
    private Typeface mNotoSansMedium;
    private Typeface mNotoSansBold;
    /** Whether the gold password was verified in this run of the app. */
    private boolean mGoldPwdVerified;

    public static SeldelioApplication getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        mComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(this))
                .build();
        mComponent.inject(this);

        ARouter.init(this);
        registerRoutes();

        Utils.init(this);
        Toaster.init(this);
        Stetho.initializeWithDefaults(this);
        Realm.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        CrashReport.initCrashReport(getApplicationContext());

        mJobManager = new JobManager(new Configuration.Builder(this)
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .build());

        mNotoSansRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        mNotoSansMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        mNotoSansBold = Typeface.create("sans-serif", Typeface.BOLD);
    }

    /**
     * ARouter finds its route classes by scanning the installed APK or through a build plugin; the
     * app registers its route root itself, so the routes are there wherever it runs.
     */
    private void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new LinkedHashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot register route group " + group.getName(), e);
            }
        }
    }

    public ApplicationComponent getComponent() {
        return mComponent;
    }

    public JobManager getJobManager() {
        return mJobManager;
    }

    public void setGoldPwdVerified(boolean verified) {
        mGoldPwdVerified = verified;
    }

    public Typeface getNotoSansRegularTypeface() {
        return mNotoSansRegular;
    }

    public Typeface getNotoSansMediumTypeface() {
        return mNotoSansMedium;
    }

    public Typeface getNotoSansBoldTypeface() {
        return mNotoSansBold;
    }
}
