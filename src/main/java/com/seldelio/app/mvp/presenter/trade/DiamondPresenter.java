/*
 * Looks up a named URL from the server's "urls" info and hands it to the view to load. The first
 * successful lookup stores the URL in diamondUrl, and while that field is set, later calls skip
 * the network and deliver it after one second through a Handler. The response is parsed with Gson
 * into a map whose "urls" entry maps names to URLs.
 */
package com.seldelio.app.mvp.presenter.trade;

import android.os.Handler;
import android.text.TextUtils;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.DiamondContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DiamondPresenter extends RxPresenter<DiamondContract.View>
        implements DiamondContract.Presenter {

    /**
     * Holds the URL from the first successful lookup; TextUtils.isEmpty treats both null and "" as
     * not yet fetched.
     */
    private String diamondUrl;

    @Inject
    public DiamondPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getTargetUrl(final String urlName) {
        if (!TextUtils.isEmpty(diamondUrl)) {
            // new Handler() binds to the calling thread's Looper, and the stored URL reaches the
            // view after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getView().loadTargetUrl(diamondUrl);
                }
            }, 1000);
            return;
        }

        // Reached only when no URL is stored; the request asks for the "urls" section of the about
        // info.
        getCompositeDisposable().add(getDataManager().getAboutInfo("urls")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   // Loading is hidden before parsing, so it is hidden even when
                                   // the name turns out to be missing.
                                   getView().hideLoading();
                                   Type type = new TypeToken<Map<String, Object>>() {
                                   }.getType();
                                   // With Object as the value type, Gson returns nested JSON
                                   // objects as maps, which is why the "urls" entry is read as a
                                   // map of strings.
                                   Map<String, Object> maps = new Gson().fromJson(responseBody.string(), type);
                                   Map<String, String> urls = (Map<String, String>) maps.get("urls");
                                   // If the name is absent, nothing is loaded and diamondUrl stays
                                   // empty, so the next call makes the request again.
                                   if (urls.containsKey(urlName)) {
                                       diamondUrl = urls.get(urlName);
                                       getView().loadTargetUrl(diamondUrl);
                                   }
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // On failure, loading is hidden as well before the shared error
                                   // handling runs.
                                   getView().hideLoading();
                                   super.accept(throwable);
                               }
                           }
                ));
    }
}
