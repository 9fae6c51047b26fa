/*
 * Loads and saves a single display preference string. getPrefer reads the data field of the reply
 * and maps a missing or JSON null value to the 不显示 label. savePrefer reverses that mapping: it
 * sends null for the label and the string itself otherwise, so the label and a null preference
 * convert into each other. Both requests run on io, report on ui, and are held in the shared
 * CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldSettingPianHaoContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoldSettingPianHaoPresenter extends RxPresenter<GoldSettingPianHaoContract.View> implements GoldSettingPianHaoContract.Presenter  {


    @Inject
    public GoldSettingPianHaoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void getPrefer() {
        getCompositeDisposable().add(getDataManager().getPrefer()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    JsonParser parser = new JsonParser();
                    // A reply that is not a JSON object makes getAsJsonObject throw, and RxJava
                    // passes that exception to the error consumer.
                    JsonObject json = parser.parse(responseBody.string()).getAsJsonObject();
                    JsonElement data = json.get("data");
                    // A missing data key, where get returns null, and an explicit "data": null are
                    // both treated as having no preference.
                    if (data == null || data.isJsonNull()) {
                        getView().getPreferSuccess("不显示");
                    } else {
                        // getAsString fails for an object or array value, which also ends in the
                        // error consumer.
                        String prefer = data.getAsString();
                        getView().getPreferSuccess(prefer);
                    }
                }, throwable -> getView().showErrorMsg("加载失败：" + throwable.getMessage())));
    }

    public void savePrefer(String perfer) {
        // perfer must not be null, because equals is called on it.
        if (perfer.equals("不显示")) {
            perfer = null;
        }
        // serializeNulls makes Gson write the JsonNull member; without it the body would be {}
        // instead of {"prefer":null}.
        Gson gson = new GsonBuilder().serializeNulls().create();
        JsonObject jsonObject = new JsonObject();
        if (perfer == null) {
            jsonObject.add("prefer", JsonNull.INSTANCE);
        } else {
            jsonObject.add("prefer", new JsonPrimitive(perfer));
        }
        String jsonStr = gson.toJson(jsonObject);
        // For example, the label 不显示 sends {"prefer":null}, and any other value v sends
        // {"prefer":"v"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        getCompositeDisposable().add(getDataManager().savePrefer(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> getView().showMsg("保存成功"), throwable -> getView().showMsg(throwable.getMessage())));
    }
}
