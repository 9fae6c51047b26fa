/*
 * Posts a whole BatchSellModel in a single batchTransfer request and uploads images, reporting
 * each outcome to the view. Unlike the single-record presenters, there is no create-or-update
 * branch: every save goes to the same call. Save errors go to BaseErrorConsumer and upload errors
 * to onUploadFail. All requests run on io, call back on ui and are tracked in the
 * CompositeDisposable from RxPresenter.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldBatchSellContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GoldBatchSellPresenter extends RxPresenter<GoldBatchSellContract.View> implements GoldBatchSellContract.Presenter {
    @Inject
    public GoldBatchSellPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void saveBatchSellInfo(BatchSellModel batchSellModel) {

        // The whole batch model becomes one JSON object. A null model throws here, before anything
        // is sent.
        final JsonObject jsonObject = new Gson().toJsonTree(batchSellModel).getAsJsonObject();
        // Every call posts to batchTransfer, and the response body is ignored on success.
        getCompositeDisposable().add(getDataManager()
                .batchTransfer(jsonObject)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(responseBody -> {
                    getView().onBatchSellSuccess();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    // This override only calls super, so its behaviour matches
                    // BaseErrorConsumer's, given the view and DataManager.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void uploadImage(File file) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        getCompositeDisposable().add(getDataManager()
                .uploadImage(part)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(responseBody -> {
                    // string() consumes the body, so it is read exactly once before parsing.
                    String body = responseBody.string();
                    JsonObject jsonObject = new Gson().fromJson(body, JsonObject.class);
                    // This expects data.img_id in the reply. Any other shape throws here, and the
                    // error consumer then reports it through onUploadFail.
                    String imgId = jsonObject.getAsJsonObject("data").get("img_id").getAsString();
                    getView().onUploadSuccess(imgId);
                }, throwable -> {
                    getView().onUploadFail(throwable.getMessage());
                }));
    }
}
