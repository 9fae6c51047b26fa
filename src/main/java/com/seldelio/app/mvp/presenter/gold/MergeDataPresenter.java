/*
 * Sends a batch-merge record and uploads an image, reporting each outcome to the view. Both
 * methods run a DataManager call on the io scheduler, deliver the result on the ui scheduler, and
 * add the subscription to the CompositeDisposable held by RxPresenter.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.MergeDataContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MergeDataPresenter extends RxPresenter<MergeDataContract.View>
        implements MergeDataContract.Presenter {


    @Inject
    public MergeDataPresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveMergeData(BatchSellModel batchSellModel) {
        // Gson turns the model into a tree so batchMerge receives a JsonObject; a null model
        // becomes JsonNull, and getAsJsonObject then throws IllegalStateException.
        JsonElement jsonTree = new Gson().toJsonTree(batchSellModel);
        JsonObject par = jsonTree.getAsJsonObject();
        getCompositeDisposable().add(getDataManager()
                .batchMerge(par)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                            // The reply body is ignored; only completion is reported.
                            getView().onMergeDataSuccess();
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    @Override
    public void uploadImage(File file) {
        // The file is read only when the request body is written on the io thread, so it must
        // still exist at that point.
        RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
        //创建MultipartBody.Part，用于添加到请求体中
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), image);
        // Upload errors skip BaseErrorConsumer; only the throwable's message, which can be null,
        // reaches onUploadFail.
        getCompositeDisposable().add(getDataManager().uploadImage(imagePart)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // string() consumes the body, so it can be read only once; img_id is then
                    // taken from the nested data object of the reply and passed on as text.
                    String json = responseBody.string();
                    JsonObject respJo = new Gson().fromJson(json, JsonObject.class);
                    String img_id = respJo.getAsJsonObject("data").get("img_id").getAsString();
                    getView().onUploadSuccess(img_id);
                }, throwable -> getView().onUploadFail(throwable.getMessage()))
        );
    }
}
