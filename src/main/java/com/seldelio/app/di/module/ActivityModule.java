/*
 * Supplies per-activity objects from the single AppCompatActivity given at construction. It
 * returns the activity itself and the same activity as a qualified Context. It also creates a
 * fresh scheduler provider and CompositeDisposable, plus five pager adapters that each get the
 * activity's support FragmentManager. No method is scoped, so every request creates a new adapter,
 * scheduler provider or disposable container.
 */
package com.seldelio.app.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.app.di.scope.ActivityContext;
import com.seldelio.app.mvp.view.main.MainPagerAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileBlockPagerAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFavoritePagerAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFollowPagerAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ProfilePostsPagerAdapter;
import com.seldelio.app.utils.rx.AppSchedulerProvider;
import com.seldelio.app.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

    private AppCompatActivity mActivity;

    /**
     * The reference is held for the module's lifetime, and every provider below returns it or
     * reads from it.
     */
    public ActivityModule(AppCompatActivity activity){
        this.mActivity = activity;
    }

    @Provides
    public AppCompatActivity provideActivity(){
        return mActivity;
    }

    @Provides
    @ActivityContext
    Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    SchedulerProvider provideSchedulerProvider(){
        return new AppSchedulerProvider();
    }

    @Provides
    CompositeDisposable provideCompositeDisposable(){
        // A new container is returned for every injection, so disposables added by one consumer
        // are not cleared by another.
        return new CompositeDisposable();
    }

    @Provides
    MainPagerAdapter provideMainPagerAdapter(AppCompatActivity activity) {
        // The adapters receive the activity as a graph parameter supplied through provideActivity,
        // and all five bind to the same support FragmentManager.
        return new MainPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ProfileBlockPagerAdapter provideBlockPagerAdapter(AppCompatActivity activity) {
        return new ProfileBlockPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ProfileFavoritePagerAdapter provideFavoritePagerAdapter(AppCompatActivity activity) {
        return new ProfileFavoritePagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ProfileFollowPagerAdapter provideFollowPagerAdapter(AppCompatActivity activity) {
        return new ProfileFollowPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ProfilePostsPagerAdapter providePostsPagerAdapter(AppCompatActivity activity){
        return new ProfilePostsPagerAdapter(activity.getSupportFragmentManager());
    }
}
