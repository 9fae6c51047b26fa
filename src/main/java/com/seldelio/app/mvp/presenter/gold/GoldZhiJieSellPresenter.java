/*
 * Submits a direct gold sale and uploads images for it. transactionWithTransfers converts a
 * DirectGoldSell into a JSON tree using default Gson settings, sends it, and reports only success
 * or the error message. uploadImage posts a file as one multipart part and gives the img_id from
 * the reply to the view. Both run on io, report on ui, and are tracked in the shared
 * CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldZhiJieSellContract;
import com.seldelio.app.mvp.model.entity.gold.DirectGoldSell;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GoldZhiJieSellPresenter extends RxPresenter<GoldZhiJieSellContract.View> implements GoldZhiJieSellContract.Presenter {

    @Inject
    public GoldZhiJieSellPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void transactionWithTransfers(DirectGoldSell directGoldSell) {
        Gson gson = new Gson();
        // Default Gson leaves out null fields, so DirectGoldSell fields that are not set are
        // missing from the request rather than sent as null.
        JsonObject directGoldSellParams = gson.toJsonTree(directGoldSell).getAsJsonObject();

        getCompositeDisposable().add(getDataManager().transactionWithTransfers(directGoldSellParams)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> getView().onSuccess(), throwable -> getView().onFail(throwable.getMessage())));
    }

    @Override
    public void uploadImage(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file, and the part's filename is the file's own name.
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        getCompositeDisposable().add(getDataManager().uploadImage(imageBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    String resp = responseBody.string();
                    Gson gson = new Gson();
                    JsonObject uploadImageResp = gson.fromJson(resp, JsonObject.class);
                    // The reply must contain data.img_id. A missing data object or img_id key
                    // makes a call on null throw, and that exception lands in onUploadFail.
                    JsonObject data = uploadImageResp.getAsJsonObject("data");
                    String img_id = data.get("img_id").getAsString();
                    getView().onUploadSuccess(img_id);
                }, throwable -> getView().onUploadFail(throwable.getMessage())));
    }
}
