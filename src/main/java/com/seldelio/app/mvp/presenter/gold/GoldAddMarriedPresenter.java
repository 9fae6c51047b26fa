/*
 * Saves a SellRecord either as a new transfer or as an update to an existing one, and uploads
 * images, reporting each result to the view. The record's id picks the server call: a null id
 * creates, and any other id updates by that id. Every request runs on the io scheduler, calls back
 * on the ui scheduler and registers its subscription in the shared CompositeDisposable. Save
 * failures are shown through showErrorMsg, while upload failures go to onUploadFail.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldAddMarriedContract;
import com.seldelio.app.mvp.model.entity.gold.SellRecord;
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
import okhttp3.ResponseBody;

public class GoldAddMarriedPresenter extends RxPresenter<GoldAddMarriedContract.View> implements GoldAddMarriedContract.Presenter {

    @Inject
    public GoldAddMarriedPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void saveGoldMarriedInfo(final SellRecord sellRecord) {

        // The record is serialized before the branch, so both paths send the same body. Default
        // Gson skips null fields, so on the create path the id is left out of the JSON.
        final JsonObject jsonObject = new Gson().toJsonTree(sellRecord).getAsJsonObject();

        // Only null counts as new here. An empty-string id takes the update path, unlike
        // GoldAddPresenter, which tests with TextUtils.isEmpty.
        if(sellRecord.getId() == null) {
            getCompositeDisposable().add(getDataManager()
                    .createTransfers(jsonObject)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io())
                    .subscribe(responseBody -> {
                        getView().onAddSellRecordSuccess();
                    }, throwable -> {
                        getView().showErrorMsg(throwable.getMessage());
                    }));
        }else{
            // The id is passed on its own to address the record, and the full JSON body goes with
            // it.
            getCompositeDisposable().add(getDataManager()
                    .updateTransfersById(sellRecord.getId(), jsonObject)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io())
                    .subscribe(responseBody -> {
                        // Create and update share the same success callback, so the view cannot
                        // tell which one ran.
                        getView().onAddSellRecordSuccess();
                    }, throwable -> {
                        getView().showErrorMsg(throwable.getMessage());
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
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String body = responseBody.string();
                        JsonObject jsonObject = new Gson().fromJson(body, JsonObject.class);
                        // getAsString also accepts a numeric img_id, so a value of 42 arrives as
                        // "42". A missing data object makes this line throw, which leads to
                        // onUploadFail.
                        String imgId = jsonObject.getAsJsonObject("data").get("img_id").getAsString();
                        getView().onUploadSuccess(imgId);
                    }
                }, throwable -> {
                    // Upload errors use a dedicated callback rather than showErrorMsg, so the view
                    // can handle them apart from save errors.
                    getView().onUploadFail(throwable.getMessage());
                }));
    }
}
