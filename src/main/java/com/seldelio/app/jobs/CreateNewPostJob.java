/*
 * Job-queue task that sends a forum post or reply after its images have been uploaded. onRun loads
 * the text task and the finished image-upload tasks from the QueueTask table, matching accountId
 * and groupId, then branches on the task type. Each branch joins uploaded image UUIDs into
 * comma-separated strings, plus topic UUIDs for posts, and calls DataManager. The result posts an
 * EventBus event or shows toasts, and deletes the queue rows. The job uses groupId as its queue
 * group, so it runs one at a time with the UploadImageJob instances of the same group.
 */
package com.seldelio.app.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.application.Priority;
import com.seldelio.app.application.QueueTaskType;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.dao.QueueTaskDao;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyEvent;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostReplyDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.response.ErrorResponse;
import com.seldelio.app.mvp.model.entity.response.UploadImageResponse;
import com.seldelio.app.utils.StringUtils;
import com.seldelio.app.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Response;

public class CreateNewPostJob extends Job {


    /**
     * dataManager, queueTaskDao, postQueueTask and imageQueueTasks are set in onRun and read later
     * by the subscribe callbacks on other threads.
     */
    private DataManager dataManager;
    private QueueTask postQueueTask;
    private List<QueueTask> imageQueueTasks;
    private String accountId;
    private String groupId;
    private QueueTaskDao queueTaskDao;

    /**
     * Codes at or above this value count as server errors, here for an extra toast and in
     * UploadImageJob as a reason to retry.
     */
    public static final int SERVER_ERROR = 500;

    /**
     * groupId is both the job group and the UniqueId looked up in the QueueTask table.
     * requireNetwork holds the job while offline, and the first run waits at least 500 ms.
     */
    public CreateNewPostJob(String accountId,String groupId) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .groupBy(groupId)
                .delayInMs(500));
        this.accountId = accountId;
        this.groupId = groupId;
        imageQueueTasks = new ArrayList<>(9);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        dataManager = SeldelioApplication.getInstance().getComponent().getDataManager();
        queueTaskDao = dataManager.getQueueTaskDao();
        // get(0) throws IndexOutOfBoundsException when no non-image task matches; if several
        // match, only the first is used.
        postQueueTask = queueTaskDao.queryBuilder().where(
                QueueTaskDao.Properties.AccountId.eq(accountId),
                QueueTaskDao.Properties.UniqueId.eq(groupId),
                QueueTaskDao.Properties.TaskType.notEq(QueueTaskType.UPLOAD_IMAGE)).build().list().get(0);

        // Only image rows already marked finished are included, so an image still pending is left
        // out of the post.
        imageQueueTasks = queueTaskDao.queryBuilder().where(
                QueueTaskDao.Properties.AccountId.eq(accountId),
                QueueTaskDao.Properties.UniqueId.eq(groupId),
                QueueTaskDao.Properties.TaskType.eq(QueueTaskType.UPLOAD_IMAGE),
                QueueTaskDao.Properties.IsFinished.eq(true)).build().list();

        // Any other task type does nothing and leaves the rows in the table.
        switch (postQueueTask.getTaskType()){
            case QueueTaskType.SEND_NEW_POST://创建POST
                creatPostRecord();
                break;
            case QueueTaskType.SEND_NEW_REPLY://回贴
                creatPostReplyRecord();
                break;
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    private void creatPostRecord(){
        //创建Post
        PostDetailPreview postDetailPreview = null;
        try {
            // Title, content, permission key and topics all come from the task's JSON args.
            postDetailPreview = new Gson().fromJson(postQueueTask.getArgs(), PostDetailPreview.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<TopicRecord> topicRecords = postDetailPreview.getTopicRecords();
        StringBuilder imageUUids = new StringBuilder();

        // Each finished row's stored response is parsed for its image UUID. The UUIDs are
        // comma-joined: images with UUIDs a, b, c give "a,b,c", and no finished images give an
        // empty string. The last-element check uses indexOf, which finds the first equal element
        // in the list.
        for (QueueTask queueTask : imageQueueTasks) {
            UploadImageResponse uploadImageResponse = new Gson().fromJson(queueTask.getResponse(), UploadImageResponse.class);
            imageUUids.append(uploadImageResponse.getImage().getUuid());
            if (imageQueueTasks.indexOf(queueTask) != imageQueueTasks.size() - 1)
                imageUUids.append(",");
        }

        StringBuilder topicUUids = new StringBuilder();
        // Topic UUIDs are joined the same way, e.g. topics t1 and t2 give "t1,t2".
        for (TopicRecord topicRecord : topicRecords) {
            topicUUids.append(topicRecord.getUuid());
            if (topicRecords.indexOf(topicRecord) != topicRecords.size() - 1)
                topicUUids.append(",");
        }

        // The CompositeDisposable is local and not disposed here. onRun returns once the request
        // is subscribed, so the outcome is handled only in the callbacks below, not by the job
        // queue.
        CompositeDisposable disposable = new CompositeDisposable();
        // The request runs on the io scheduler and both callbacks run on the computation
        // scheduler.
        disposable.add(
                dataManager.createPostRecord(groupId, postDetailPreview.getTitle(), "default", true,
                        "plain", postDetailPreview.getContent(), imageUUids.toString(), topicUUids.toString(), postDetailPreview.getPermissionKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new Consumer<ResponseBody>() {
                            // On success the response body is read once, parsed into a
                            // NewPostEvent and broadcast, then the post row and its image rows are
                            // removed.
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                //更新UI

                                NewPostEvent newPostEvent = new Gson().fromJson(responseBody.string(), NewPostEvent.class);
                                EventBus.getDefault().post(newPostEvent);

                                //修改标志位
                                postQueueTask.setIsFinished(true);
                                queueTaskDao.update(postQueueTask);
                                //从QueueTask表中清楚所有属于同一个POST的图片,这个任务所属于的Job已经完成了。
                                queueTaskDao.delete(postQueueTask);
                                // deleteInTx removes all image rows in one transaction; with no
                                // images it deletes nothing.
                                queueTaskDao.deleteInTx(imageQueueTasks.toArray(new QueueTask[imageQueueTasks.size()]));

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                // Any HTTP error response drops the post and its image rows for
                                // good, with no retry. Other failures, such as a lost connection,
                                // only show a toast and keep the rows.
                                if (throwable instanceof HttpException) {

                                    postQueueTask.setIsFinished(true);
                                    queueTaskDao.update(postQueueTask);
                                    queueTaskDao.delete(postQueueTask);
                                    queueTaskDao.deleteInTx(imageQueueTasks.toArray(new QueueTask[imageQueueTasks.size()]));

                                    try {
                                        // Reading or parsing the error body may throw; the catch
                                        // keeps that from skipping the server-error toast below.
                                        ToastUtils.showShortSafe(getErrorMessage(((HttpException) throwable).response()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // For codes of 500 and up, a generic server-error toast
                                    // follows the parsed message.
                                    if (((HttpException) throwable).code() >= SERVER_ERROR)
                                        ToastUtils.showShortSafe("服务器出错了，请稍后再试");
                                } else {
                                    ToastUtils.showShortSafe("网络连接失败，请稍后再试");
                                }
                            }
                        })
        );
    }

    /**
     * Same flow as creatPostRecord, but for a reply: there is no topic list, and the target post
     * UUID comes from the args. Listeners get an event on both success and failure.
     */
    private void creatPostReplyRecord(){
        PostReplyDetailPreview postReplyDetailPreview = null;
        try {
            postReplyDetailPreview = new Gson().fromJson(postQueueTask.getArgs(), PostReplyDetailPreview.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        StringBuilder imageUUids = new StringBuilder();
        for (QueueTask queueTask : imageQueueTasks) {
            UploadImageResponse uploadImageResponse = new Gson().fromJson(queueTask.getResponse(), UploadImageResponse.class);
            imageUUids.append(uploadImageResponse.getImage().getUuid());
            if (imageQueueTasks.indexOf(queueTask) != imageQueueTasks.size() - 1)
                imageUUids.append(",");
        }

        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(
                dataManager.createPostReply(groupId, postReplyDetailPreview.getContent(), postReplyDetailPreview.getPostUuid(),
                        null, imageUUids.toString(),postReplyDetailPreview.getPermissionKey(), null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws Exception {

                                NewPostReplyEvent newPostReplyEvent = new Gson().fromJson(responseBody.string(), NewPostReplyEvent.class);
                                // The success flag is set after parsing so listeners can tell this
                                // event from the failure events below.
                                newPostReplyEvent.setSuccess(true);
                                EventBus.getDefault().post(newPostReplyEvent);

                                postQueueTask.setIsFinished(true);
                                queueTaskDao.update(postQueueTask);
                                //从QueueTask表中清楚所有属于同一个POST的图片,这个任务所属于的Job已经完成了。
                                queueTaskDao.delete(postQueueTask);
                                queueTaskDao.deleteInTx(imageQueueTasks.toArray(new QueueTask[imageQueueTasks.size()]));

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                                if (throwable instanceof HttpException) {
                                    // The failure event carries the task's UniqueId so listeners
                                    // can match it to the pending reply. The rows are then deleted
                                    // as on success.
                                    NewPostReplyEvent newPostReplyEvent = new NewPostReplyEvent();
                                    newPostReplyEvent.setSuccess(false);
                                    newPostReplyEvent.setUnique_id(postQueueTask.getUniqueId());
                                    EventBus.getDefault().post(newPostReplyEvent);

                                    postQueueTask.setIsFinished(true);
                                    queueTaskDao.update(postQueueTask);
                                    queueTaskDao.delete(postQueueTask);
                                    queueTaskDao.deleteInTx(imageQueueTasks.toArray(new QueueTask[imageQueueTasks.size()]));

                                    try {
                                        ToastUtils.showShortSafe(getErrorMessage(((HttpException) throwable).response()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (((HttpException) throwable).code() >= SERVER_ERROR)
                                        ToastUtils.showShortSafe("服务器出错了，请稍后再试");
                                } else {
                                    // Non-HTTP failures post the same failure event but keep the
                                    // rows and show no toast.
                                    NewPostReplyEvent newPostReplyEvent = new NewPostReplyEvent();
                                    newPostReplyEvent.setSuccess(false);
                                    newPostReplyEvent.setUnique_id(postQueueTask.getUniqueId());
                                    EventBus.getDefault().post(newPostReplyEvent);
                                }

                            }
                        })
        );
    }



    /**
     * Builds toast text from a Retrofit error body parsed as ErrorResponse. It returns "" when
     * there is no body or parsing yields null. Otherwise it returns the top-level message,
     * replaced by the first error's name plus item 1 of its first values entry when that text is
     * non-empty. Example: message "Invalid", first error name "title", values [["x","too long"]]
     * gives "titletoo long".
     */
    private static String getErrorMessage(Response response) throws IOException {
        if (response.errorBody() == null)
            return "";

        ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
        if (errorResponse == null)
            return "";

        String message = "";
        if (!TextUtils.isEmpty(errorResponse.getMessage()))
            message = errorResponse.getMessage();

        StringBuilder errorStringBuilder = new StringBuilder();
        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0){

            ErrorResponse.Errors errors = errorResponse.getErrors().get(0);
            errorStringBuilder.append(errors.getName());
            // get(1) needs at least two items in the first values entry, otherwise it throws; both
            // callers catch this.
            if (errors.getValues() != null && errors.getValues().size() > 0) {
                errorStringBuilder.append(errors.getValues().get(0).get(1));
            }
        }

        if (!StringUtils.isEmpty(errorStringBuilder.toString()))
            message = errorStringBuilder.toString();

        return message;
    }


}
