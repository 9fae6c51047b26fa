/*
 * Handles requests for recycled gold entries: it fetches the recycled list, restores one entry, or
 * deletes one for good, choosing the endpoint or request field by a type tag. All requests run on
 * the io scheduler, deliver on the ui scheduler and are held in the shared CompositeDisposable.
 * Outcomes reach the view only as messages or as the parsed RecyclingResponse.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldRecyclingContract;
import com.seldelio.app.mvp.model.entity.gold.RecyclingResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoldRecyclingPresenter extends RxPresenter<GoldRecyclingContract.View> implements GoldRecyclingContract.Presenter {

    @Inject
    public GoldRecyclingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void restore(String id, String type) {
        // Only the exact tag "持仓" restores through restoreGoldRecord. Every other tag uses
        // restoreRecyclesById, and a null type throws before any request.
        if (type.equals("持仓")) {
            getCompositeDisposable().add(getDataManager().restoreGoldRecord(id).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui()).subscribe(responseBody -> getView().showMsg("恢复成功"), throwable -> getView().showMsg(throwable.getMessage())));
        } else {
            getCompositeDisposable().add(getDataManager().restoreRecyclesById(id).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui()).subscribe(responseBody -> getView().showMsg("恢复成功"), throwable -> getView().showMsg(throwable.getMessage())));
        }
    }

    @Override
    public void deleteRecyclesById(String id, String type) {
        List<Integer> collectorIds = new ArrayList<>();
        List<Integer> transferIds = new ArrayList<>();
        // A non-numeric id makes Integer.parseInt throw here, before any request. Both keys are
        // always sent with one list empty: id "42" with type "持仓" gives
        // {"collectorIds":[42],"transferIds":[]}.
        if (type.equals("持仓")) {
            collectorIds.add(Integer.parseInt(id));
        } else {
            transferIds.add(Integer.parseInt(id));
        }
        Map<String, List<Integer>> requestMap = new HashMap<>();
        requestMap.put("collectorIds", collectorIds);
        requestMap.put("transferIds", transferIds);

        JsonElement jsonElement = new Gson().toJsonTree(requestMap);
        JsonObject param = jsonElement.getAsJsonObject();

        getCompositeDisposable().add(getDataManager().deleteRecycles(param).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(responseBody -> getView().showMsg("删除成功"), throwable -> getView().showMsg(throwable.getMessage())));
    }

    @Override
    public void getRecycles() {
        getCompositeDisposable().add(getDataManager().getRecycles().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(responseBody -> {
                    // The raw body is read as a string and parsed with Gson. If reading or parsing
                    // throws inside this consumer, RxJava routes the exception to the error
                    // consumer, which shows its message.
                    String response = responseBody.string();
                    RecyclingResponse recyclingResponse = new Gson().fromJson(response, RecyclingResponse.class);
                    getView().showRecyclingGoldList(recyclingResponse);
                }, throwable -> getView().showMsg(throwable.getMessage())));
    }

}
