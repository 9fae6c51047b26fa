package com.seldelio.app.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.Utils;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.di.component.ApplicationComponent;
import com.seldelio.app.di.component.DaggerApplicationComponent;
import com.seldelio.app.di.module.ApplicationModule;
import com.seldelio.app.di.module.NetworkModule;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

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

        registerRoutes();
        ARouter.init(this);

        Utils.init(this);
        AppCompatDelegate.setDefaultNightMode(ThemeManager.isNightMode()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        Toaster.init(this);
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
     * app registers them itself, so the routes are there wherever it runs: its route root and
     * ARouter's own (the interceptor and autowired services) go into the route cache that
     * ARouter.init reads for an app version it has seen.
     */
    private void registerRoutes() {
        String routes = "com.alibaba.android.arouter.routes.";
        Set<String> routeClasses = new HashSet<>(Arrays.asList(ARouter$$Root$$app.class.getName(),
                routes + "ARouter$$Root$$arouterapi", routes + "ARouter$$Providers$$arouterapi"));
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeClasses)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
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
