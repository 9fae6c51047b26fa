/*
 * Tracks whether each topic record is followed by the current user. Known statuses are kept in an
 * in-memory map and mirrored to the disk cache under a per-user key. getTopicRecordsFollowStatus
 * fills both from one batch request. createFollowTopicRecord and destroyFollowTopicRecord each
 * change one topic on the server, then update the map, the disk entry and the record's own flag,
 * post the record on EventBus and ask the view to refresh. checkTopicRecordIsFollowed answers from
 * the map alone.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.RecommendNavigationContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordsStatusResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.CacheDiskUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecommendNavigationPresenter extends RxPresenter<RecommendNavigationContract.View> implements RecommendNavigationContract.Presenter {

    /**
     * Keyed by topic uuid. It holds entries only for topics returned in a status response or
     * changed through this presenter.
     */
    private Map<String, Boolean> topicRecordsFollowStatus;
    /**
     * Stays empty when no user info exists at construction. In that case, every disk cache write
     * below is skipped.
     */
    private String userUuid = "";

    @Inject
    public RecommendNavigationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        topicRecordsFollowStatus = new HashMap<>();
        // Both the user and its infos are null-checked, so the presenter can be built while logged
        // out.
        if (UserManager.shareManager().getUser() != null && UserManager.shareManager().getUser().getInfos() != null)
            this.userUuid = UserManager.shareManager().getUser().getInfos().getUuid();
    }

    @Override
    public void getTopicRecordsFollowStatus(List<TopicRecord> topicRecords) {
        // Topic uuids are joined with commas, for example "t1,t2", and only the uuid and followed
        // fields are requested.
        List<String> stringList = new ArrayList<>();
        for (TopicRecord topicRecord : topicRecords) {
            stringList.add(topicRecord.getUuid());
        }
        getCompositeDisposable().add(getDataManager()
                .getTopicRecordsFollowStatus("uuid,followed", android.text.TextUtils.join(",", stringList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((TopicRecordsStatusResponse response) -> {
                    for (TopicRecord topicRecord : response.getTopics()) {
                        topicRecordsFollowStatus.put(topicRecord.getUuid(), topicRecord.isFollowed());
                        if (!TextUtils.isEmpty(userUuid)) {
                            if (topicRecord.isFollowed()) {
                                // For example, user "u1" and topic "t7" give the disk key
                                // "u1_follow_topic_t7", holding "followed" or "unfollowed".
                                CacheDiskUtils.getInstance().put(userUuid + "_follow_topic_" + topicRecord.getUuid(), "followed");
                            } else {
                                CacheDiskUtils.getInstance().put(userUuid + "_follow_topic_" + topicRecord.getUuid(), "unfollowed");
                            }
                        }
                    }
                    // The view is refreshed once after the whole batch, not once per topic.
                    getView().refreshFollowStatus();

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public boolean checkTopicRecordIsFollowed(String uuid) {
        // An unknown uuid returns false, so topics that were never queried look unfollowed. The
        // containsKey check avoids unboxing a missing value.
        if (topicRecordsFollowStatus.containsKey(uuid))
            return topicRecordsFollowStatus.get(uuid);
        return false;
    }

    @Override
    public void createFollowTopicRecord(TopicRecord topicRecord) {
        getCompositeDisposable().add(getDataManager()
                .createFollowItem(
                        "topic_record", topicRecord.getUuid()
                ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // The map, the disk entry and the passed record change only after the server
                    // succeeds. The updated record object itself is posted on EventBus.
                    topicRecordsFollowStatus.put(topicRecord.getUuid(), true);
                    if (!TextUtils.isEmpty(userUuid))
                        CacheDiskUtils.getInstance().put(userUuid + "_follow_topic_" + topicRecord.getUuid(), "followed");
                    topicRecord.setFollowed(true);
                    EventBus.getDefault().post(topicRecord);
                    getView().refreshFollowStatus();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void destroyFollowTopicRecord(TopicRecord topicRecord) {
        getCompositeDisposable().add(getDataManager()
                .destroyFollowItem(
                        "topic_record", topicRecord.getUuid()
                ).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // Mirrors createFollowTopicRecord with false and "unfollowed".
                    topicRecordsFollowStatus.put(topicRecord.getUuid(), false);
                    if (!TextUtils.isEmpty(userUuid))
                        CacheDiskUtils.getInstance().put(userUuid + "_follow_topic_" + topicRecord.getUuid(), "unfollowed");
                    topicRecord.setFollowed(false);
                    EventBus.getDefault().post(topicRecord);
                    getView().refreshFollowStatus();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
