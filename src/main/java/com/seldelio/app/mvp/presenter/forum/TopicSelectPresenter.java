/*
 * Assigns a post to a set of forum topics and checks whether the current user may administer
 * posts. updatePostRecordTopics joins the chosen topics' uuids and sends an update for the post's
 * topic_uuids field only, then shows a message and opens the post. The request runs on the io
 * scheduler and is tracked in the shared CompositeDisposable. isAdminPost reads the admin-posts
 * right from the logged-in user and falls back to false.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.TopicSelectContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TopicSelectPresenter extends RxPresenter<TopicSelectContract.View>
        implements TopicSelectContract.Presenter {


    @Inject
    public TopicSelectPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager,schedulerProvider,compositeDisposable);
    }

    @Override
    public void updatePostRecordTopics(PostRecord postRecord, List<TopicRecord> topicRecords) {

        // A new random request id is generated on every call, so repeated submissions each carry a
        // distinct id.
        String request_uuid = UUID.randomUUID().toString();
        String uuid = postRecord.getUuid();
        // Fields this request does not change stay null; only uuid and format are copied from the
        // post.
        String group_uuids = null;
        String section_uuid = null;
        String title = null;
        // Stays empty when topicRecords is empty, so the request then goes out with an empty
        // topic_uuids.
        String topic_uuids = "";
        String format = postRecord.getFormat();
        String content = null;
        String label = null;
        // Names topic_uuids as the only field this request updates.
        String update_fields = "topic_uuids";
        String sign = null;

        // topicRecords must not be null, because size() is called on it with no null check.
        if (topicRecords.size() > 0){
            List<String> uuids = new ArrayList<>();
            for (TopicRecord topic : topicRecords){
                uuids.add(topic.getUuid());
            }
            // Topic uuids are joined in list order with commas; for example, topics with uuids a
            // and b give "a,b".
            topic_uuids = TextUtils.join(",",uuids);
        }

        Disposable disposable = getDataManager().updatePostRecord(request_uuid, uuid, group_uuids, section_uuid, title, topic_uuids, format, content,
                label, update_fields, sign)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().showMsg("收录版块成功");
                        // After the success message, opens the post view using the same post uuid
                        // that was updated.
                        getView().launchPostShowView(postRecord.getUuid());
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
    public boolean isAdminPost() {
        boolean isAdmin = false;
        try {
            if (UserManager.shareManager().isLoginIn()){
                isAdmin = UserManager.shareManager().getUser().getInfos().getRights().isAdminPosts();
            }
        }catch (Exception e){}

        return isAdmin;
    }

}
