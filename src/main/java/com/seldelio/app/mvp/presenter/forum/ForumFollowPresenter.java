/*
 * Checks whether the user follows any topic and keeps the answer in a flag. getFollowTopic
 * requests follow items of type topic_record and sets haveFollowedTopic from whether the reply
 * lists any. isHaveFollowedTopic only reads that flag, so it reports false until the first
 * successful reply arrives.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumFollowContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class ForumFollowPresenter extends RxPresenter<ForumFollowContract.View> implements ForumFollowContract.Presenter {

    /**
     * Starts false and is written on the ui scheduler. A failed request leaves the last value in
     * place.
     */
    private boolean haveFollowedTopic = false;

    @Inject
    public ForumFollowPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getFollowTopic() {
        // The result goes only to the flag; the view is never updated by a successful reply.
        getCompositeDisposable().add(this.getDataManager()
                .getFollowItemsList(null, null,
                        "1", "count",
                        10, "topic_record")
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        (ResponseBody responseBody) -> {
                            TopicRecordData topicRecordData = new Gson().fromJson(
                                   responseBody.string(), TopicRecordData.class);
                            // CollectionUtils.isNotEmpty is false for a null list as well as an
                            // empty one, so a missing follow_items field counts as no followed
                            // topic.
                            haveFollowedTopic = CollectionUtils.isNotEmpty(topicRecordData.getFollow_items());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public boolean isHaveFollowedTopic() {
        return haveFollowedTopic;
    }
}
