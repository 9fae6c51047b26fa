/*
 * Loads the market's navigation tabs, first from a disk cache and then from the server, and passes
 * the filtered tab list to the view. The cached response is parsed right away so the view has tabs
 * before the network answers. Its etag is sent with the request, and a reply carrying the same
 * etag is ignored. Any other reply is parsed, shown and written back to the cache. Parsing keeps
 * only tabs with one of eight known scopes and records where the "recent" and "insecurity" tabs
 * sit in that kept list.
 */
package com.seldelio.app.mvp.presenter.trade;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.MarketContract;
import com.seldelio.app.mvp.model.entity.trade.MarketCategoryNavTabResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketTab;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.CacheDiskUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketPresenter extends RxPresenter<MarketContract.View> implements MarketContract.Presenter {
    /**
     * Disk cache key under which the whole serialized nav tab response is stored and read.
     */
    public static final String MARKET_NAV_TABS_KEY = "market_nav_tabs_key";
    /**
     * Position of the "recent" tab within marketTabs, or -1 when the last parse found none;
     * dealsInsecurityIndex works the same way for "insecurity".
     */
    private int dealsRecentIndex = -1;
    private int dealsInsecurityIndex = -1;
    private List<MarketTab> marketTabs = new ArrayList<MarketTab>();

    @Inject
    public MarketPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    /**
     * Rebuilds marketTabs and both indices from scratch, so results from an earlier parse never
     * leak into this one.
     */
    private void parseMarketNavTabsResponse(MarketCategoryNavTabResponse marketCategoryNavTabResponse) {
        this.marketTabs.clear();
        dealsRecentIndex = -1;
        dealsInsecurityIndex = -1;
        for (int i = 0; i < marketCategoryNavTabResponse.getMarketTabs().size(); i++) {
            MarketTab marketTab = marketCategoryNavTabResponse.getMarketTabs().get(i);
            // Tabs whose scope is not in this list are dropped, so the positions of the kept tabs
            // can differ from those in the response.
            if (marketTab.getScope().equals("default") ||
                    marketTab.getScope().equals("official") ||
                    marketTab.getScope().equals("recent") ||
                    marketTab.getScope().equals("second_hand") ||
                    marketTab.getScope().equals("stalls") ||
                    marketTab.getScope().equals("topic") ||
                    marketTab.getScope().equals("category") ||
                   marketTab.getScope().equals("insecurity")){
                // The index is the list size before the add, which is the tab's position after it.
                // For scopes [default, foo, recent, insecurity], foo is dropped, recent gets 1 and
                // insecurity gets 2. If a scope appears twice, the last one wins.
                if (marketTab.getScope().equals("recent")) {
                    dealsRecentIndex = this.marketTabs.size();
                }else if (marketTab.getScope().equals("insecurity")){
                    dealsInsecurityIndex = this.marketTabs.size();
                }
                this.marketTabs.add(marketTab);

            }
        }
        // Called on every parse, so the view can get refreshMarket twice: once with the cached
        // tabs and once with the server's.
        getView().refreshMarket(this.marketTabs);
    }

    public int getDealsInsecurityIndex() {
        return dealsInsecurityIndex;
    }

    public int getDealsRecentIndex() {
        return dealsRecentIndex;
    }

    @Override
    public void getMarketCategoriesNavTabs() {
        // Returns null when nothing has been cached yet. In that case no etag is sent and nothing
        // is shown until the server replies.
        MarketCategoryNavTabResponse marketCategoryNavTabResponse = (MarketCategoryNavTabResponse) CacheDiskUtils.getInstance().getSerializable(MARKET_NAV_TABS_KEY);
        String etag = null;
        if(marketCategoryNavTabResponse != null) {
            etag = marketCategoryNavTabResponse.getEtag();
            parseMarketNavTabsResponse(marketCategoryNavTabResponse);
        }
        // The anonymous consumer needs a final copy because etag is reassigned above.
        final String cachedEtag = etag;
        getCompositeDisposable().add(this.getDataManager().getMarketCategoriesNavTabs(etag)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MarketCategoryNavTabResponse>() {
                    @Override
                    public void accept(MarketCategoryNavTabResponse marketCategoryNavTabResponse) throws Exception {
                        // Skip the update when the server returns the cached version
                        if (!TextUtils.isEmpty(cachedEtag)) {
                            // This check is skipped when there was no cached etag, so a first-time
                            // reply is always parsed and cached.
                            if (marketCategoryNavTabResponse.getEtag().equals(cachedEtag)) {
                                return;
                            }
                        }
                        parseMarketNavTabsResponse(marketCategoryNavTabResponse);
                        // The cache is written after parsing, so the next call starts from this
                        // response and its etag.
                        CacheDiskUtils.getInstance().put(MARKET_NAV_TABS_KEY,marketCategoryNavTabResponse);

                    }
                }, new BaseErrorConsumer<MarketContract.View>(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Returns the internal list itself, so its contents change when a later parse clears and
     * refills it.
     */
    public List<MarketTab> getMarketTabs() {
        return marketTabs;
    }
}
