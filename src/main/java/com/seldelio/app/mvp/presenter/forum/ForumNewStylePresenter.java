/*
 * Presenter for a forum home screen that loads several independent parts: banner ads, check-in
 * status, the latest gold price, a lucky recipes URL and navigation tabs. Each part is one RxJava
 * request, run on the io scheduler, observed on the ui scheduler and added to the shared
 * CompositeDisposable. Navigation tabs come from a cache in DataManager that is seeded from a
 * bundled asset and rendered at once, then checked against the server by etag. topicTabs holds the
 * filtered tabs that getTopicTabs returns. None of the calls depends on another, so they can be
 * made in any order.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumNewStyleContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.forum.NavTabsData;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.system.SystemAboutData;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.utils.FileUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ForumNewStylePresenter extends RxPresenter<ForumNewStyleContract.View> implements ForumNewStyleContract.Presenter {

    /**
     * Filtered copy of the tabs: it keeps scopes default, recent, opinion and video, plus topic
     * tabs whose topic is set. It is rebuilt on each cache read and on each server reply that is
     * accepted.
     */
    private List<NavTabsData.TopicTab> topicTabs = new ArrayList<>();

    @Inject
    public ForumNewStylePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getBannerAds() {
        // Requests the boards for the home_banner key; only that board's list is passed to the
        // view.
        getCompositeDisposable().add(this.getDataManager()
                .getNiceBoardsList(null, "home_banner")
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        (ResponseBody responseBody) -> {
                            AdsBoard ads_result = new Gson().fromJson(
                                    responseBody.string(), AdsBoard.class);
                            getView().showBannerAds(ads_result.getBoards().getHome_banner());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getCheckInStatu() {
        // The error handler is empty, so a failed request leaves the view's check-in state as it
        // was.
        getCompositeDisposable().add(this.getDataManager()
                .getCheckinStatu(true)
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        responseBody -> {
                            CheckinStatus res = new Gson().fromJson(
                                     responseBody.string(), CheckinStatus.class);
                            // The view receives true for any status other than already. Example: a
                            // status of already gives false, and any other value gives true.
                            getView().updateCheckInStatu(!res.getCheckin_status().getStatus().equals("already"));
                        }, throwable -> {
                        }));
    }

    @Override
    public void getLatestGoldPrice() {
        // DataManager returns a parsed PriceQuoteData here instead of a ResponseBody, and errors
        // are dropped by the empty handler.
        getCompositeDisposable().add(this.getDataManager()
                .getLatestGoldPrice("frontend_new")
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        (PriceQuoteData priceQuoteData) -> {
                            getView().showLatestGoldPrice(priceQuoteData);
                        }, throwable -> {
                        }));
    }

    @Override
    public void getLuckyRecipesUrl() {
        // Without a logged-in user nothing is requested and the view is never opened.
        if (!UserManager.shareManager().isLoginIn())
            return;

        this.getCompositeDisposable().add(this.getDataManager()
                .getAboutInfo("urls")
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        resp -> {
                            SystemAboutData aboutData = new Gson().fromJson(
                                    resp.string(),
                                    SystemAboutData.class);
                            // Only the lucky_recipes entry of the urls section is used to open the
                            // view.
                            getView().launchLuckyRecipeView(aboutData.getUrls().getLucky_recipes());
                        }, new BaseErrorConsumer(this.getView(), this.getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getRecommendNavTabs() {
        // When there is no cache, the bundled recommendTopics.json asset is stored as the cache,
        // so tabs can be shown before the network answers.
        if (this.getDataManager().getRecommendTopics() == null) {
            String res = FileUtils.loadJsonFromAsset(SeldelioApplication.getAppContext(), "recommendTopics.json");
            this.getDataManager().setRecommendTopics(res);
        }

        // Remains null when the cache cannot be parsed or has no tabs, and the request is then
        // sent without an etag.
        String etag = null;

        if (this.getDataManager().getRecommendTopics() != null) {
            NavTabsData nav_data = new Gson().fromJson(this.getDataManager().getRecommendTopics(),
                    NavTabsData.class);
            if (nav_data != null && !CommonUtils.isEmpty(nav_data.getTopicTabs())) {
                etag = nav_data.getEtag();
                topicTabs.clear();
                for (NavTabsData.TopicTab topicTab : nav_data.getTopicTabs()) {
                    String tabScope = topicTab.getScope();
                    // Example: scopes default, topic with a null topic, and recent keep default
                    // and recent only.
                    if (tabScope.equals("default") || tabScope.equals("recent")
                            || ((tabScope.equals("topic") && topicTab.getTopic() != null)
                            || tabScope.equals("opinion")
                            || tabScope.equals("video"))) {
                        topicTabs.add(topicTab);
                    }
                }
                // The view receives the full list from the cache, including tabs left out of
                // topicTabs.
                getView().updateRecommendNavTabs(nav_data.getTopicTabs());
            }
        }

        // Final copy of the etag so the lambda can compare the reply's etag with the one that was
        // sent.
        final String etag_str = etag;
        getCompositeDisposable().add(this.getDataManager()
                .getTopicRecordNavTabs(etag, "default,opinion,video,recent,topic", "uuid,name")
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        responseBody -> {
                            NavTabsData nav_res = new Gson().fromJson(responseBody.string(), NavTabsData.class);
                            // A matching non-empty etag means the tabs already on screen are
                            // current, so only loading is hidden and neither the cache nor
                            // topicTabs is touched. Example: if abc is sent and abc returns, the
                            // method stops here; if abd returns, the tabs are replaced.
                            if (!TextUtils.isEmpty(etag_str) && nav_res.getEtag().equals(etag_str)) {
                                getView().hideLoading();
                                return;
                            }

                            // Cleared before refilling, so an accepted reply fully replaces the
                            // tabs taken from the cache.
                            topicTabs.clear();
                            for (NavTabsData.TopicTab topicTab : nav_res.getTopicTabs()) {
                                String tabScope = topicTab.getScope();
                                if (tabScope.equals("default") || tabScope.equals("recent")
                                        || ((tabScope.equals("topic") && topicTab.getTopic() != null)
                                        || tabScope.equals("opinion")
                                        || tabScope.equals("video"))) {
                                    topicTabs.add(topicTab);
                                }
                            }
                            // Stores the reply, etag included, as the cache that the next call
                            // reads and sends.
                            getDataManager().setRecommendTopics(new Gson().toJson(nav_res));
                            getView().hideLoading();
                            getView().updateRecommendNavTabs(nav_res.getTopicTabs());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void notModified() {
                        // A not-modified outcome only hides loading; the tabs rendered from the
                        // cache stay.
                        getView().hideLoading();
                        super.notModified();
                    }

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Returns the live list, so callers see later rebuilds, and any change they make alters the
     * presenter's state.
     */
    public List<NavTabsData.TopicTab> getTopicTabs() {
        return topicTabs;
    }
}
