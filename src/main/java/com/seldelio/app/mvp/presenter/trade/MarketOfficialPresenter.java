/*
 * Drives the official market screen, which covers a check-in flag, home banner ads, the latest
 * gold price and a paged list of deals. Each is loaded by a request run on the io scheduler and
 * delivered on the ui scheduler. Banner ads are kept in a disk-only DualCache, so a cached copy is
 * shown at once and its etag goes with the refresh request. Deal paging works through the
 * fetching, finished and dealpage fields shared by getLatestDeals and getMoreDeals, with filters
 * read from mParam, which setParam supplies before either is called.
 */
package com.seldelio.app.mvp.presenter.trade;

import android.content.Context;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.MarketOfficialContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.model.entity.trade.MarketDealsResponse;
import com.seldelio.app.utils.JsonSerialzer;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MarketOfficialPresenter extends RxPresenter<MarketOfficialContract.View>
        implements MarketOfficialContract.Presenter {

    /**
     * Disk-only cache of the last banner response, stored under the key "home_banner".
     */
    private DualCache<AdsBoard> mHomeBannerDualCache;
    /**
     * Guards against overlapping deal requests; cleared in both the success and the error
     * callback.
     */
    private boolean fetching;
    /**
     * Set once the paginater reports the last page, and exposed through isFinished.
     */
    private boolean finished;
    /**
     * Next page for getMoreDeals; reset to 1 by getLatestDeals and advanced by one after each
     * success that is not the last page.
     */
    private int dealpage;
    /**
     * Has no default, so it stays null until setParam is called, and both deal fetches read it.
     */
    private DealsParameter mParam;
    /**
     * Latest parsed check-in response; it can also be replaced from outside through
     * setCheckinStatus.
     */
    private CheckinStatus mCheckinStatus;

    @Inject
    public MarketOfficialPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // The application instance supplies the cache directory, because the presenter has no
        // Context of its own.
        Context context = SeldelioApplication.getInstance();
        // noRam keeps entries only on disk, capped at 4 * 1024 * 1024 = 4,194,304 bytes in the app
        // cache directory, with AdsBoard values written as JSON through JsonSerialzer.
        mHomeBannerDualCache = new Builder<AdsBoard>("seldelio_ads_cache", 78)
                .noRam()
                .useSerializerInDisk(4 * 1024 * 1024, context.getCacheDir(), new JsonSerialzer<>(AdsBoard.class))
                .build();
    }

    public CheckinStatus getCheckinData() {
        return mCheckinStatus;
    }

    @Override
    public void getCheckinStatu() {
        // Without a logged-in user, no request is made and the view is not updated.
        if (!UserManager.shareManager().isLoginIn()) return;
        getCompositeDisposable().add(getDataManager().getCheckinStatu(true)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody body) throws Exception {
                                   mCheckinStatus = new Gson().fromJson(body.string(), CheckinStatus.class);
                                   // The view gets true only when the status string equals
                                   // "already"; any other value gives false.
                                   getView().updateCheckInStatu(mCheckinStatus.getCheckin_status().getStatus().equals("already"));
                               }
                           }, new Consumer<Throwable>() {
                               // Failures are ignored here, and the view keeps whatever check-in
                               // state it already shows.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                ));
    }

    @Override
    public void getHomeBannerAds() {
        // Stays null when there is no cached copy, so the request is then sent without an etag.
        String etag = null;

        // Cached banners are shown first, so the view has content before the network answers, and
        // their etag is passed with the request.
        if (mHomeBannerDualCache != null && mHomeBannerDualCache.contains("home_banner")) {
            AdsBoard body = mHomeBannerDualCache.get("home_banner");
            if (body != null) {
                etag = body.getEtag();
                getView().showHomeBannerAds(body.getBoards().getHome_banner());
            }
        }

        getCompositeDisposable().add(getDataManager().getNiceBoardsList(etag, "home_banner")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   AdsBoard banner = new Gson().fromJson(responseBody.string(), AdsBoard.class);
                                   // Each successful response overwrites the cached copy, so the
                                   // next call shows it at once and sends its etag.
                                   mHomeBannerDualCache.put("home_banner", banner);
                                   getView().showHomeBannerAds(banner.getBoards().getHome_banner());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               // Adds nothing to the shared handling, so any cached banners shown
                               // earlier stay on screen.
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    /**
     * Reloads the deal list from the first page, unless a request is already running.
     */
    @Override
    public void getLatestDeals() {
        if (fetching) return;

        fetching = true;
        dealpage = 1;
        finished = false;
        // The page is the literal "1", and account and insecurity are null, with 0 and "1" passed
        // in the fixed positions where the small-picture presenter passes 4 and null.
        getCompositeDisposable().add(getDataManager().getDeals("1", "count", 20, null, null,
                null, 0, mParam.getCreatedDays(), mParam.getDefaultGroupMin(), mParam.getSortFieldKey(),
                mParam.getAspectProperty(), null, "1", mParam.getUserVerified())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MarketDealsResponse>() {
                               @Override
                               public void accept(MarketDealsResponse response) throws Exception {
                                   // When more pages remain, dealpage becomes 2; on the last page,
                                   // finished is set and dealpage stays at 1.
                                   if (!response.getPaginater().isFinish()) {
                                       dealpage += 1;
                                   } else {
                                       finished = true;
                                   }
                                   fetching = false;
                                   getView().hideLoading();
                                   getView().showLatestDeals(response.getMarketDeals());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Clearing the flag on failure keeps later fetches from
                                   // returning early, and resetState runs before the shared error
                                   // handling.
                                   fetching = false;
                                   getView().resetState();
                                   super.accept(throwable);
                               }
                           }
                ));
    }

    @Override
    public void getLatestGoldPrice() {
        // Keeps no loading or paging state; each call simply forwards the returned quote to the
        // view.
        getCompositeDisposable().add(getDataManager().getLatestGoldPrice("frontend_new")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<PriceQuoteData>() {
                               @Override
                               public void accept(PriceQuoteData priceQuoteData) throws Exception {
                                   getView().showLatestGoldPrice(priceQuoteData);
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(@NonNull Throwable throwable) throws Exception {
                                   super.accept(throwable);
                               }
                           })
        );
    }

    /**
     * Appends the next page of deals to the list.
     */
    @Override
    public void getMoreDeals() {
        // Same in-flight guard; dealpage is not reset, so paging continues from the last success.
        if (fetching) return;
        fetching = true;
        finished = false;
        // The page comes from dealpage; for example, after pages 1 and 2 load with more to come,
        // this asks for "3".
        getCompositeDisposable().add(getDataManager().getDeals("" + dealpage, "count", 20, null, null,
                null, 0, mParam.getCreatedDays(), mParam.getDefaultGroupMin(), mParam.getSortFieldKey(),
                mParam.getAspectProperty(), null, "1", mParam.getUserVerified())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MarketDealsResponse>() {
                               @Override
                               public void accept(MarketDealsResponse response) throws Exception {
                                   // Same paging rule as getLatestDeals, but the deals go to
                                   // showMoreDeals.
                                   if (!response.getPaginater().isFinish()) {
                                       dealpage += 1;
                                   } else {
                                       finished = true;
                                   }
                                   fetching = false;
                                   getView().hideLoading();
                                   getView().showMoreDeals(response.getMarketDeals());
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   fetching = false;
                                   getView().resetState();
                                   super.accept(throwable);
                               }
                           }
                )
        );
    }

    /**
     * Returns the current filters, which are null until setParam has been called.
     */
    public DealsParameter getParam() {
        return mParam;
    }

    public boolean isFetching() {
        return fetching;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Replaces the stored status; the next successful getCheckinStatu overwrites it again.
     */
    public void setCheckinStatus(CheckinStatus status) {
        this.mCheckinStatus = status;
    }

    /**
     * Only replaces the filters read by the next deal fetch; it starts no request and leaves
     * paging state alone.
     */
    public void setParam(DealsParameter param) {
        this.mParam = param;
    }
}
