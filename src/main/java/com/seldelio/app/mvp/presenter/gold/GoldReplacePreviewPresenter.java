/*
 * Drives a batch replace. It asks the server for a before/after preview of the records a
 * BatchSellModel would change and shows both lists, then later sends the same kind of model to
 * carry the replace out. Each request serializes the model with Gson, runs on io, delivers on ui
 * and is held in the shared CompositeDisposable. Every view call is guarded by a null check, so
 * results that arrive after the view is gone are dropped. Failures pass through BaseErrorConsumer
 * first, then hide loading and show the error.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldReplacePreviewContract;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class GoldReplacePreviewPresenter extends RxPresenter<GoldReplacePreviewContract.View> implements GoldReplacePreviewContract.Presenter {

    @Inject
    public GoldReplacePreviewPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Shows records the caller already has, with no request; nothing happens while no view is
     * attached.
     */
    @Override
    public void setBeforeRecords(List<GoldInfoResponse> beforeRecords) {
        if (getView() != null) {
            getView().showBeforeRecords(beforeRecords);
        }
    }

    @Override
    public void setAfterRecords(List<GoldInfoResponse> afterRecords) {
        if (getView() != null) {
            getView().showAfterRecords(afterRecords);
        }
    }

    @Override
    public void getReplacePreview(BatchSellModel batchSellModel) {
        if (getView() != null) {
            getView().showLoading();
        }
        JsonElement jsonElement = new Gson().toJsonTree(batchSellModel);
        JsonObject requestBody = jsonElement.getAsJsonObject();

        getCompositeDisposable().add(getDataManager().batchReplacePreview(requestBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        try {
                            // The body is read once as text and checked by hand. Code 0 means data
                            // holds the before and after arrays; any other code shows the server's
                            // message.
                            String responseString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                // The TypeToken keeps the element type, so Gson builds a list of
                                // GoldInfoResponse objects instead of generic maps.
                                Type type = new TypeToken<ArrayList<GoldInfoResponse>>() {
                                }.getType();
                                List<GoldInfoResponse> beforeRecords = gson.fromJson(dataObject.getJSONArray("before").toString(), type);
                                List<GoldInfoResponse> afterRecords = gson.fromJson(dataObject.getJSONArray("after").toString(), type);
                                getView().showBeforeRecords(beforeRecords);
                                getView().showAfterRecords(afterRecords);
                            } else {
                                String message = jsonObject.getString("message");
                                getView().showReplaceError(message);
                            }
                        } catch (Exception e) {
                            getView().showReplaceError("解析数据失败: " + e.getMessage());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The shared handling runs first; the local steps follow only if the view
                        // is still attached.
                        super.accept(throwable);
                        if (GoldReplacePreviewPresenter.this.getView() != null) {
                            GoldReplacePreviewPresenter.this.getView().hideLoading();
                            GoldReplacePreviewPresenter.this.getView().showReplaceError(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void executeReplace(BatchSellModel batchSellModel) {
        if (getView() != null) {
            getView().showLoading();
        }
        JsonElement jsonElement = new Gson().toJsonTree(batchSellModel);
        JsonObject requestBody = jsonElement.getAsJsonObject();

        // Like the preview, the body is read once as text; only code 0 counts as a completed
        // replace, any other code shows the server's message.
        getCompositeDisposable().add(getDataManager().batchReplace(requestBody).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.getInt("code") == 0) {
                                getView().showReplaceSuccess();
                            } else {
                                getView().showReplaceError(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            getView().showReplaceError("解析数据失败: " + e.getMessage());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        if (GoldReplacePreviewPresenter.this.getView() != null) {
                            GoldReplacePreviewPresenter.this.getView().hideLoading();
                            GoldReplacePreviewPresenter.this.getView().showReplaceError(throwable.getMessage());
                        }
                    }
                }));
    }
}
