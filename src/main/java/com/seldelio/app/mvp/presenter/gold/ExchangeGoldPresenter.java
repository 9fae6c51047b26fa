/*
 * Sends gold records and image files to the server through DataManager and reports each outcome to
 * the screen's view. Each method builds a request, runs it on the io scheduler and delivers its
 * callbacks on the ui scheduler. It adds the subscription to the CompositeDisposable held by
 * RxPresenter, so clearing that container cancels requests still in flight. Results reach the
 * caller only through view callbacks; neither method returns anything.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.ExchangeGoldContract;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExchangeGoldPresenter extends RxPresenter<ExchangeGoldContract.View> implements ExchangeGoldContract.Presenter {

    @Inject
    public ExchangeGoldPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void exchangeGoldInfo(final GoldInfo gold) {

        // Gson turns the GoldInfo into a JSON tree. A null gold becomes JsonNull, and
        // getAsJsonObject then throws before any request is made.
        final JsonObject jsonObject = new Gson().toJsonTree(gold).getAsJsonObject();

        // This is the same addGoldRecord call that GoldAddPresenter makes for a record without an
        // id. The response body is ignored, so reaching success is all that counts.
        getCompositeDisposable().add(getDataManager()
                .addGoldRecord(jsonObject)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(responseBody -> {
                    getView().onExchangeGoldSuccess();
                }, throwable -> {
                    // Only the throwable's message reaches the view, and it may be null for
                    // exceptions created without one.
                    getView().onExchangeGoldFail(throwable.getMessage());
                }));

    }

    @Override
    public void uploadImage(File file) {

        // The part is declared with the wildcard image type whatever the file's real format.
        // OkHttp reads the file's bytes when the request is written, not at this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file, and the upload filename is the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        getCompositeDisposable().add(getDataManager()
                .uploadImage(part)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(responseBody -> {
                    // string() reads and consumes the whole body, so it can be called only once
                    // per response.
                    String body = responseBody.string();
                    JsonObject jsonObject = new Gson().fromJson(body, JsonObject.class);
                    // This expects a reply shaped like {"data":{"img_id":"42"}}, which yields
                    // "42". If data or img_id is missing, the exception thrown here goes to the
                    // error consumer, so a malformed reply ends in onUploadFail.
                    String imgId = jsonObject.getAsJsonObject("data").get("img_id").getAsString();
                    getView().onUploadSuccess(imgId);
                }, throwable -> {
                    getView().onUploadFail(throwable.getMessage());
                }));
    }
}
