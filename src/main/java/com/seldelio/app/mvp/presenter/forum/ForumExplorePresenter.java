/*
 * Loads the navigation tabs for the forum explore screen. getRecommendTopicRecords first renders
 * any tabs cached as JSON in DataManager. It then requests the tabs from the server with the
 * cached etag, stores the reply as the new cache and renders it. Along the way it rebuilds
 * topicTabs, a filtered list that getTopicTabs returns by reference. A not-modified reply or an
 * error only hides the loading indicator.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumExploreContract;
import com.seldelio.app.mvp.model.entity.forum.NavTabsData;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ForumExplorePresenter extends RxPresenter<ForumExploreContract.View>
        implements ForumExploreContract.Presenter {

    /**
     * Keeps only tabs whose scope is default, recent, opinion or video, plus topic tabs whose
     * topic is set. It is rebuilt on every cache read and every server reply, while the view
     * always receives the unfiltered list.
     */
    private List<NavTabsData.TopicTab> topicTabs = new ArrayList<>();

    @Inject
    public ForumExplorePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getRecommendTopicRecords() {
        // Stays null when there is no usable cache, and the request is then made without an etag.
        String etag = null;
        if (this.getDataManager().getRecommendTopics() != null) {
            NavTabsData nav_data = new Gson().fromJson(this.getDataManager().getRecommendTopics(),
                    NavTabsData.class);
            if (nav_data != null && !CommonUtils.isEmpty(nav_data.getTopicTabs())) {
                etag = nav_data.getEtag();
                topicTabs.clear();
                for (NavTabsData.TopicTab topicTab : nav_data.getTopicTabs()) {
                    String tabScope = topicTab.getScope();
                    // Example: tabs with scopes default, topic with a null topic, and video keep
                    // only default and video.
                    if (tabScope.equals("default") || tabScope.equals("recent")
                            || ((tabScope.equals("topic") && topicTab.getTopic() != null)
                            || tabScope.equals("opinion")
                            || tabScope.equals("video"))) {
                        topicTabs.add(topicTab);
                    }
                }
                // The view receives the full cached list; the filtered topicTabs is reachable only
                // through getTopicTabs.
                getView().refreshExploreView(nav_data.getTopicTabs());
            }
        }

        // The etag travels with the scope list and the topic fields to return. The not-modified
        // outcome is handled by the notModified override below, not by the success lambda.
        getCompositeDisposable().add(this.getDataManager()
                .getTopicRecordNavTabs(etag, "default,opinion,video,recent,topic", "uuid,name")
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        responseBody -> {
                            NavTabsData nav_res = new Gson().fromJson(responseBody.string(), NavTabsData.class);
                            // topicTabs is cleared before the same filter runs again, so a reply
                            // fully replaces the tabs taken from the cache.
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
                            // Re-serialising the parsed reply stores it, etag included, as the
                            // cache read at the start of the next call.
                            getDataManager().setRecommendTopics(new Gson().toJson(nav_res));
                            getView().hideLoading();
                            getView().refreshExploreView(nav_res.getTopicTabs());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void notModified() {
                        // Only loading is hidden here, so the tabs already rendered from the cache
                        // stay on screen.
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
     * presenter's own state.
     */
    public List<NavTabsData.TopicTab> getTopicTabs() {
        return topicTabs;
    }

}
