/*
 * Saves a GoldInfo record to the server, creating it or updating it by id, and uploads image
 * files, reporting each outcome to the view. Both save paths end in the same onAddGoldSuccess or
 * onAddGoldFail callback, so the view handles add and edit alike. All requests run on the io
 * scheduler, call back on the ui scheduler and join the CompositeDisposable from RxPresenter so
 * they can be cancelled together.
 */
package com.seldelio.app.mvp.presenter.gold;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldAddContract;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GoldAddPresenter extends RxPresenter<GoldAddContract.View> implements GoldAddContract.Presenter {

    @Inject
    public GoldAddPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void saveGoldInfo(final GoldInfo gold) {

        // The record is serialized once and reused by both branches. A null gold throws here,
        // before any request is made.
        final JsonObject jsonObject = new Gson().toJsonTree(gold).getAsJsonObject();

        // TextUtils.isEmpty treats both null and "" as no id, and either one creates a new record.
        // An id of "7" instead updates record 7.
        if(TextUtils.isEmpty(gold.getId())){

            getCompositeDisposable().add(getDataManager()
                    .addGoldRecord(jsonObject)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io())
                    .subscribe(responseBody -> {
                        getView().onAddGoldSuccess();
                    }, throwable -> {
                        getView().onAddGoldFail(throwable.getMessage());
                    }));

        }else{

            // The id goes in the call to address the record, and the whole serialized record goes
            // as the body.
            getCompositeDisposable().add(getDataManager()
                    .updateGoldRecord(gold.getId(), jsonObject)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io())
                    .subscribe(responseBody -> {
                        getView().onAddGoldSuccess();
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().onAddGoldFail(throwable.getMessage());
                        }
                    }));

        }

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
                    // The body can be read only once, so it is captured into a string before
                    // parsing.
                    String body = responseBody.string();
                    JsonObject jsonObject = new Gson().fromJson(body, JsonObject.class);
                    // This expects a reply of the form {"data":{"img_id":...}}. Any other shape
                    // throws here, and the error consumer below then reports it through
                    // onUploadFail.
                    String imgId = jsonObject.getAsJsonObject("data").get("img_id").getAsString();
                    getView().onUploadSuccess(imgId);
                }, throwable -> {
                    getView().onUploadFail(throwable.getMessage());
                }));
    }
}
