/*
 * Loads the user's followed items of kind "market_deal" from the data manager in pages of 20 and
 * passes the visible ones to the view. getLatestFollowDeals clears the kept list and the end flag,
 * then shows the first page. getMoreFollowDeals takes the cursor of the last kept item and fetches
 * the page after it. Both parse the raw JSON body with Gson into a generic map. Both keep every
 * returned item, visible or not, in followDeals, so paging goes on from the true last item.
 * isFinish reports whether the latest next-page request came back empty.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFollowDealContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 交易关注列表界面逻辑
 */
public class ProfileFollowDealPresenter extends RxPresenter<ProfileFollowDealContract.View> implements ProfileFollowDealContract.Presenter {
    /**
     * Set to true once a next-page request returns zero items, and cleared again only when a first
     * page arrives.
     */
    private boolean finish;
    /**
     * Every item received since the last first-page load, hidden ones included, in server order;
     * its last entry supplies the cursor for the next page.
     */
    private List<Map<String, Object>> followDeals = new ArrayList<>();

    @Inject
    public ProfileFollowDealPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestFollowDeals() {
        // A null cursor makes this a first-page request; the subscription goes into the shared
        // composite so it is disposed along with the presenter's others.
        getCompositeDisposable().add(getDataManager().getFollowItemsList(null, null, null, "scroll", 20, "market_deal")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // The clearing happens in the success callback, so a failed refresh leaves the
                    // old items and their cursor in place.
                    followDeals.clear();
                    finish = false;
                    Type type = new TypeToken<Map<String, Object>>() {}.getType();
                    // Gson turns a raw map's nested JSON into maps and lists, which is why
                    // follow_items can be cast to a list of maps.
                    List<Map<String, Object>> trades = (List<Map<String, Object>>) ((Map<String, Object>) new Gson().fromJson(body.string(), type))
                            .get("follow_items");
                    followDeals.addAll(trades);
                    List<Map<String, Object>> visibleList = new ArrayList<>();
                    for (Map<String, Object> item: trades) {
                        // Only items whose visible flag is true go to the view; e.g. if 3 of 20
                        // returned items are hidden, the view gets 17 while followDeals gains all
                        // 20.
                        if ((Boolean) item.get("visible")) {
                            visibleList.add(item);
                        }
                    }
                    getView().hideLoading();
                    getView().showLatestFollowDeals(visibleList);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        getView().hideLoading();
                        super.accept(error);
                    }
                }));
    }

    @Override
    public void getMoreFollowDeals() {
        // With nothing loaded yet the cursor stays null, so this call then fetches the first page.
        String cursor = null;
        if (followDeals.size() > 0) {
            cursor = (String) followDeals.get(followDeals.size() - 1).get("cursor");
        }
        getCompositeDisposable().add(getDataManager().getFollowItemsList(cursor, null, null, "scroll", 20, "market_deal")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    List<Map<String, Object>> trades =
                            (List<Map<String, Object>>) ((Map<String, Object>) new Gson().fromJson(body.string(), new TypeToken<Map<String, Object>>() {
                            }.getType())).get("follow_items");
                    followDeals.addAll(trades);
                    // An empty page marks the end; e.g. a final request returning 0 items sets
                    // finish to true, while any non-empty page sets it back to false.
                    finish = trades.size() == 0;
                    List<Map<String, Object>> visibleList = new ArrayList<>();
                    for (Map<String, Object> item : trades) {
                        if ((Boolean) item.get("visible")) {
                            visibleList.add(item);
                        }
                    }
                    getView().hideLoading();
                    getView().showMoreFollowDeals(visibleList);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        getView().hideLoading();
                        super.accept(error);
                    }
                }));
    }

    public boolean isFinish() {
        return finish;
    }
}
