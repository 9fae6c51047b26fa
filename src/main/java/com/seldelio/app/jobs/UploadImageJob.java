/*
 * Uploads one image for a pending post or reply and, when it is the last unfinished image of its
 * group, queues CreateNewPostJob. onRun finds the UPLOAD_IMAGE row whose Args equals
 * imageUriString, shrinks the file to at most 3 MB and sends it through DataManager. The server
 * response is saved on that row, and CreateNewPostJob later reads the image UUID from it.
 * singleInstanceBy keeps one queued job per image URI, and groupBy makes images of the same group
 * upload one after another.
 */
package com.seldelio.app.jobs;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.application.Priority;
import com.seldelio.app.application.QueueTaskType;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.dao.QueueTaskDao;
import com.seldelio.app.utils.FileUtils;
import com.seldelio.app.utils.ImageUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class UploadImageJob extends Job {

    private DataManager dataManager;
    private QueueTask uploadImageQueueTask;
    private QueueTaskDao queueTaskDao;
    private String groupId;
    private String accountId;
    /**
     * Holds the image URI string; it is both the single-instance key and the Args value matched in
     * the table.
     */
    private String imageUriString;

    /**
     * @param imageUriString 用 imageUri.toString() 来区分不同任务
     */
    public UploadImageJob(String accountId ,String groupId, String imageUriString) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .singleInstanceBy(imageUriString)//区分任务
                .groupBy(groupId)//区分组别，同一个POST下的图片依次执行
                .delayInMs(500));
        this.accountId = accountId;
        this.groupId = groupId;
        this.imageUriString = imageUriString;
    }


    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        dataManager = SeldelioApplication.getInstance().getComponent().getDataManager();
        queueTaskDao = dataManager.getQueueTaskDao();
        List<QueueTask> uploadImageQueueTasks = queueTaskDao.queryBuilder().where(
                QueueTaskDao.Properties.AccountId.eq(accountId),
                QueueTaskDao.Properties.UniqueId.eq(groupId),
                QueueTaskDao.Properties.TaskType.eq(QueueTaskType.UPLOAD_IMAGE),
                QueueTaskDao.Properties.Args.eq(imageUriString)).build().list();

        // With no matching row the job ends without uploading.
        if (uploadImageQueueTasks == null || uploadImageQueueTasks.isEmpty())
            return;
        uploadImageQueueTask = uploadImageQueueTasks.get(0);

        if (uploadImageQueueTask == null)
            return;
        uploadImage(uploadImageQueueTask);
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Exponential backoff starting at 1000 ms applies only to exceptions thrown from onRun.
        // Upload request failures arrive in the error callback below, since onRun returns before
        // the request ends.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    private void uploadImage(final QueueTask queueTask){
        Uri uri = Uri.parse(queueTask.getArgs());
        // The URI is resolved to a file path. The loop relies on compressBmp shrinking the file at
        // that path and repeats while it exceeds 3 * 1024 * 1024 = 3,145,728 bytes.
        File imageFile = new File(FileUtils.getRealPathFromURI(uri));
        while (imageFile.length() > 3 * 1024 * 1024) {//大于3Mb
            ImageUtils.compressBmp(imageFile, 720, 1280);
        }


        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(
                dataManager.createUploadImage(imageFile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The raw response body is stored so CreateNewPostJob can parse the image
                        // UUID from it.
                        queueTask.setIsFinished(true);
                        queueTask.setResponse(responseBody.string());
                        queueTaskDao.update(queueTask);
                        // This query matches unfinished image rows by account and group, not by
                        // URI, so only the upload that finishes last queues the post job.
                        List<QueueTask> queueTasks = queueTaskDao.queryBuilder().where(
                                QueueTaskDao.Properties.AccountId.eq(accountId),
                                QueueTaskDao.Properties.UniqueId.eq(groupId),
                                QueueTaskDao.Properties.TaskType.eq(QueueTaskType.UPLOAD_IMAGE),
                                QueueTaskDao.Properties.IsFinished.eq(false)).build().list();

                        // 同组图片全部上传完成后再发帖
                        if (queueTasks == null || queueTasks.size() == 0) {
                            SeldelioApplication.getInstance().getJobManager().addJobInBackground(new CreateNewPostJob(accountId, groupId));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Retried by queuing a fresh job: IOExceptions other than
                        // FileNotFoundException, and HTTP codes of 500 or more. Other errors,
                        // including client errors and missing files, leave the row unfinished, so
                        // the query above never comes back empty and no post job is queued for
                        // this group.
                        if (throwable instanceof IOException && !(throwable instanceof FileNotFoundException)
                                || throwable instanceof HttpException
                                && ((HttpException) throwable).code() >= CreateNewPostJob.SERVER_ERROR) {
                            UploadImageJob job = new UploadImageJob(accountId, groupId, imageUriString);
                            SeldelioApplication.getInstance().getJobManager().addJobInBackground(job);
                        }
                    }
                })
        );
    }

}
