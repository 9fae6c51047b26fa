/*
 * Saves a SellRecord as a new transfer or an update by id, and uploads images, reporting each
 * outcome to the view. Save errors go to BaseErrorConsumer, which is given the view and
 * DataManager, while upload errors go straight to onUploadFail. Every request runs on the io
 * scheduler, calls back on the ui scheduler and is tracked in the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldAddSellContract;
import com.seldelio.app.mvp.model.entity.gold.SellRecord;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GoldAddSellPresenter extends RxPresenter<GoldAddSellContract.View> implements GoldAddSellContract.Presenter {

    @Inject
    public GoldAddSellPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {

        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void saveGoldSellInfo(final SellRecord sellRecord) {

        // Default Gson leaves out null fields, so a new record's null id does not appear in the
        // JSON.
        final JsonObject jsonObject = new Gson().toJsonTree(sellRecord).getAsJsonObject();

        // Only a null id means create. Any non-null id, even an empty string, goes to
        // updateTransfersById.
        if(sellRecord.getId() == null) {
            getCompositeDisposable().add(getDataManager()
                    .createTransfers(jsonObject)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io())
                    .subscribe(responseBody -> {
                        getView().onAddSellRecordSuccess();
                    }, new BaseErrorConsumer(getView(), getDataManager()) {}));
        }else{
            // The update sends the id separately along with the full serialized record.
            getCompositeDisposable().add(getDataManager()
                    .updateTransfersById(sellRecord.getId(), jsonObject)
                    .observeOn(getSchedulerProvider().ui())
                    .subscribeOn(getSchedulerProvider().io())
                    .subscribe(responseBody -> {
                        // Create and update share one success callback.
                        getView().onAddSellRecordSuccess();
                    }, new BaseErrorConsumer(getView(), getDataManager()) {}));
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
                    String body = responseBody.string();
                    JsonObject jsonObject = new Gson().fromJson(body, JsonObject.class);
                    // For a reply {"data":{"img_id":"42"}}, the view gets "42". A missing field
                    // throws, and the error consumer then reports it through onUploadFail.
                    String imgId = jsonObject.getAsJsonObject("data").get("img_id").getAsString();
                    getView().onUploadSuccess(imgId);
                }, throwable -> {
                    getView().onUploadFail(throwable.getMessage());
                }));
    }
}
