/*
 * Loads one forum topic for display and lets the user follow or unfollow it. getTopicDetail
 * fetches the topic, parses it with Gson and caches it in mCurrentTopic before showing it.
 * createFollowTopic and cancelFollowTopic send the follow change, then update the view and the
 * cached topic's followed flag. Their success handlers write to mCurrentTopic, so they expect
 * getTopicDetail to have succeeded first. Every request runs on the io scheduler, delivers results
 * on the ui scheduler, and adds its Disposable to the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.TopicDetailContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordDetail;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TopicDetailPresenter extends RxPresenter<TopicDetailContract.View>
        implements TopicDetailContract.Presenter {

    /**
     * Topic from the last successful detail load; the follow handlers update its followed flag so
     * it stays in step with what the view shows.
     */
    private TopicRecord mCurrentTopic;

    @Inject
    public TopicDetailPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager,schedulerProvider,compositeDisposable);
    }


    @Override
    public void getTopicDetail(String uuid) {
        // Comma-separated list of the attributes to fetch; it includes followed, so the follow
        // state comes back with the topic itself.
        String fields = "uuid,name,desc,catelog,avatar_url,followed";
        // The request runs on the io scheduler and the callbacks run on the ui scheduler, so the
        // view methods below are called from the ui side.
        Disposable disposable = getDataManager().getTopicRecordShow(uuid,fields)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // responseBody.string() reads the whole body in one call, and Gson then
                        // maps it onto TopicRecordDetail, which wraps the topic.
                        TopicRecordDetail topicRecordDetail = new Gson().fromJson(responseBody.string(),TopicRecordDetail.class);
                        mCurrentTopic = topicRecordDetail.getTopic();
                        getView().showTopicDetail(mCurrentTopic);
                        updateFollowTopics();
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        // Registering the disposable means clearing the shared composite also cancels this request
        // if it is still in flight.
        getCompositeDisposable().add(disposable);
    }

    private void updateFollowTopics() {
    }

    @Override
    public void createFollowTopic(String uuid) {
        // The follow request names the item kind "topic_record" together with the topic uuid;
        // cancelFollowTopic uses the same kind to undo it.
        Disposable disposable = getDataManager()
                .createFollowItem("topic_record",uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The view changes only after the server call succeeds; on failure neither
                        // the view nor mCurrentTopic is touched.
                        getView().updateFollowTopicState(true);
                        mCurrentTopic.setFollowed(true);
                    }
                }, new BaseErrorConsumer(getView(),getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    @Override
    public void cancelFollowTopic(String uuid) {
        Disposable disposable = getDataManager().destroyFollowItem("topic_record",uuid).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // Mirrors createFollowTopic, setting the view and the cached topic to not
                        // followed after a successful destroy call.
                        getView().updateFollowTopicState(false);
                        mCurrentTopic.setFollowed(false);
                    }
                }, new BaseErrorConsumer(getView(),getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

}
