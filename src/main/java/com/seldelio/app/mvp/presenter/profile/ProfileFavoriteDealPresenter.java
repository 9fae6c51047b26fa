/*
 * Loads the user's favorited market deals page by page for a scrolling list.
 * getLatestFavoriteDeals resets the kept list and fetches the first page, while
 * getMoreFavoriteDeals fetches the page after the last kept item's "cursor". Responses are parsed
 * into plain maps, and every raw item is kept in followDeals for paging, but only items whose
 * "visible" flag is true reach the view. The finish flag turns true once a next-page request comes
 * back empty and is reset by the next refresh.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFavoriteDealContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfileFavoriteDealPresenter extends RxPresenter<ProfileFavoriteDealContract.View>
        implements ProfileFavoriteDealContract.Presenter {

    /**
     * All items received since the last refresh, hidden ones included; the last entry supplies the
     * cursor for the next page.
     */
    private List<Map<String, Object>> followDeals = new ArrayList<>();
    /**
     * True once a load-more page returned no items; the view reads it through isFinish().
     */
    private boolean finish;

    @Inject
    public ProfileFavoriteDealPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    public void getLatestFavoriteDeals() {
        // A null cursor and null filters ask for the first page: 20 items per page in "scroll"
        // mode, restricted to the "market_deal" type.
        getCompositeDisposable().add(getDataManager()
                .getFavoriteItemsList(null,
                        null,
                        null,
                        "scroll",
                        20,
                        "market_deal")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // The reset happens only when the response arrives, so the old list stays
                    // usable for paging until then.
                    followDeals.clear();
                    finish = false;
                    Type type = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    Map<String, Object> map = new Gson().fromJson(responseBody.string(), type);
                    // The response must carry a "favorite_items" list, and each item's "visible"
                    // value must be a boolean, since the cast below unboxes it.
                    List<Map<String, Object>> latestData = (List<Map<String, Object>>) map.get("favorite_items");
                    followDeals.addAll(latestData);

                    List<Map<String, Object>> finalDatas = new ArrayList<>();
                    for (Map<String, Object> item : latestData) {
                        if ((boolean) item.get("visible")) {
                            finalDatas.add(item);
                        }
                    }

                    getView().hideLoading();
                    getView().showLatestFavoriteDeals(finalDatas);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().hideLoading();
                        super.accept(t);
                    }
                }));
    }

    @Override
    public void getMoreFavoriteDeals() {
        String nextPageCursor = null;
        // With nothing kept yet the cursor stays null, so this call returns the first page just
        // like a refresh.
        if (followDeals.size() > 0) {
            nextPageCursor = (String) followDeals.get(followDeals.size() - 1).get("cursor");
        }

        getCompositeDisposable().add(getDataManager()
                .getFavoriteItemsList(nextPageCursor,
                        null,
                        null,
                        "scroll",
                        20,
                        "market_deal")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    Type type = new TypeToken<Map<String, Object>>() {
                    }.getType();
                    Map<String, Object> map = new Gson().fromJson(responseBody.string(), type);
                    List<Map<String, Object>> moreData = (List<Map<String, Object>>) map.get("favorite_items");
                    followDeals.addAll(moreData);

                    // Only an empty page marks the end. A short page such as 12 of 20 leaves
                    // finish false, and the next call makes one more request that comes back
                    // empty.
                    finish = moreData.size() == 0;

                    // Example: a page of 20 with 3 hidden items grows followDeals by 20 but shows
                    // 17 rows, and the next cursor comes from the 20th raw item.
                    List<Map<String, Object>> finalDatas = new ArrayList<>();
                    for (Map<String, Object> item : moreData) {
                        if ((boolean) item.get("visible")) {
                            finalDatas.add(item);
                        }
                    }

                    getView().hideLoading();
                    getView().showMoreFavoriteDeals(finalDatas);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        getView().hideLoading();
                        super.accept(t);
                    }
                }));
    }
}
