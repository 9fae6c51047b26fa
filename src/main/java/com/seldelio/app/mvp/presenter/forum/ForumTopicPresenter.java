/*
 * Loads forum topic data for the topic view: the followed-topics list, and the topic navigation.
 * The navigation is shown from a disk cache first and then refreshed from the server using the
 * cached etag. Each request runs on the io scheduler, reaches the view on the ui scheduler, and is
 * added to the shared CompositeDisposable. Failures pass to BaseErrorConsumer after the
 * presenter's own view cleanup. The presenter also reports whether the logged-in user has the
 * admin-post right.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumTopicContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordData;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordsNavigation;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.blankj.utilcode.util.CacheDiskUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ForumTopicPresenter extends RxPresenter<ForumTopicContract.View> implements ForumTopicContract.Presenter {

    /**
     * Disk cache key for the last TopicRecordsNavigation. Reading and writing in
     * getTopicRecordsNavigation must use this same key.
     */
    public static final String TOPIC_RECORD_NAVIGATION_KEY = "topic_record_navigation_key";

    @Inject
    public ForumTopicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getFollowTopics() {
        getCompositeDisposable().add(getDataManager().getFollowItemsList(null, null, "1", "count", 100, "topic_record")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The reload button is hidden on both the success and failure paths.
                        getView().showReloadButton(false);
                        TopicRecordData topicRecordData = new Gson().fromJson(responseBody.string(), TopicRecordData.class);

                        // These items come from the follow list, so each one is flagged as
                        // followed before the view receives them.
                        for (TopicRecord topicRecord : topicRecordData.getFollow_items()) {
                            topicRecord.setFollowed(true);
                        }

                        getView().showFollowTopic(topicRecordData.getFollow_items());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().showReloadButton(false);
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void justGetFollowTopics() {
    }

    @Override
    public void getTopicRecordsNavigation() {
        // Stays null when nothing is cached. The success handler treats an empty etag as "always
        // accept the response".
        String localEtag = null;
        TopicRecordsNavigation cachedTopicRecordsNavigation = (TopicRecordsNavigation) CacheDiskUtils.getInstance().
                getSerializable(TOPIC_RECORD_NAVIGATION_KEY);

        // On a cache hit the cached topics are shown at once and the spinner is hidden. The server
        // is still asked, with the cached etag.
        if (cachedTopicRecordsNavigation != null) {
            localEtag = cachedTopicRecordsNavigation.getEtag();
            getView().hideLoading();
            getView().refreshTopicRecordsNavigation(cachedTopicRecordsNavigation.getTopics());
        } else {
            getView().showLoading();
        }

        // This final copy is needed because the anonymous Consumer below can capture only final or
        // effectively final variables, and localEtag is reassigned above.
        final String finalEtag = localEtag;

        getCompositeDisposable().add(getDataManager().getTopicRecordsNavigation(localEtag,
                "category,property,quality",
                "uuid,name,desc,catelog,selectable,avatar_url")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        getView().showReloadButton(false);

                        TopicRecordsNavigation topicRecordsNavigation = new Gson().fromJson(responseBody.string(), TopicRecordsNavigation.class);

                        // Cache and view are replaced only when there was no cached etag or the
                        // server's etag differs. For example, cached "x" and server "x" leave the
                        // cached topics already on screen untouched. Server "y" overwrites the
                        // cache and refreshes the list.
                        if (TextUtils.isEmpty(finalEtag) || !topicRecordsNavigation.getEtag().equals(finalEtag)) {
                            CacheDiskUtils.getInstance().put(TOPIC_RECORD_NAVIGATION_KEY, topicRecordsNavigation);
                            getView().refreshTopicRecordsNavigation(topicRecordsNavigation.getTopics());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure only the spinner is hidden. Any cached topics already shown
                        // stay on screen.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public boolean isAdminPost() {
        // Returns false when no user is logged in. It also returns false when reading the rights
        // chain throws, for example if a link in getUser().getInfos().getRights() is null.
        try {
            if (UserManager.shareManager().isLoginIn()) {
                return UserManager.shareManager().getUser().getInfos().getRights().isAdminPosts();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
