/*
 * Looks up a web address by key and hands it to the view. It asks the server for the "urls"
 * about-info, parses the reply as a JSON map and reads its nested "urls" object. If that object
 * has the key, the view loads the matching address. The request runs on the io scheduler and the
 * result is handled on the ui scheduler.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.WebBrowserContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

public class WebBrowserPresenter
        extends RxPresenter<WebBrowserContract.View> implements WebBrowserContract.Presenter {

    @Inject
    public WebBrowserPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getTargetUrl(String key) {
        // Fetches the whole address table each time. The key is only used once the reply arrives.
        Disposable disposable = getDataManager().getAboutInfo("urls")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // Gson turns the nested "urls" JSON object into a map, which is then treated
                    // as string to string.
                    Type type = new TypeToken<Map<String, Object>>(){}.getType();
                    Map map = new Gson().fromJson(body.string(), type);
                    Map<String, String> urls = (Map<String, String>) map.get("urls");
                    // A missing key is ignored without notice: the view is not called and no error
                    // is reported.
                    if (urls.containsKey(key)) {
                        String targetUrl = urls.get(key);
                        getView().loadTargetUrl(targetUrl);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        getCompositeDisposable().add(disposable);
    }
}
