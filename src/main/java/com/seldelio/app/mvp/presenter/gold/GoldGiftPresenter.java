/*
 * Sends gift-related gold requests and reports the outcome to a GoldGiftContract.View.
 * saveBatchSellInfo turns a BatchSellModel into a JSON tree and posts it through
 * DataManager.batchTransfer. uploadImage wraps a File as a multipart part and pulls the returned
 * image id out of the response. Both methods run the request on the scheduler from io() and handle
 * results on the one from ui(). Each subscription is added to the CompositeDisposable shared
 * through RxPresenter, so clearing that container cancels requests still in flight.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldGiftContract;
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

public class GoldGiftPresenter extends RxPresenter<GoldGiftContract.View> implements GoldGiftContract.Presenter {

    @Inject
    public GoldGiftPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, mSchedulerProvider, compositeDisposable);
    }

    @Override
    public void saveBatchSellInfo(BatchSellModel model) {
        Gson gson=new Gson();
        // Gson maps every field of the model onto a JsonObject, so the body carries exactly what
        // BatchSellModel holds; on success the response body is ignored.
        JsonObject jsonObject = gson.toJsonTree(model).getAsJsonObject();
        getCompositeDisposable().add(getDataManager().batchTransfer(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res->{
                    getView().onAddGiftRecordSuccess();
                },new BaseErrorConsumer(getView(),getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only delegates, so error handling is whatever BaseErrorConsumer does
                        // with the view and DataManager it was given.
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * 图片上传
     *
     * @param file
     */
    @Override
    public void uploadImage(File file) {
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        getCompositeDisposable().add(getDataManager().uploadImage(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {   //成功
                            String json = res.string();
                            Gson gson = new Gson();
                            // Expects a body shaped like {"data":{"img_id":...}}; the id is read
                            // as a string and passed to the view unchanged.
                            String img_id = gson.fromJson(json, JsonObject.class).getAsJsonObject("data").get("img_id").getAsString();
                            getView().onUploadSuccess(img_id);
                        }
                        , e -> {//失败
                            getView().onUploadFail(e.getMessage());
                        })
        );
    }
}
