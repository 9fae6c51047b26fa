/*
 * Uploads one video at a time to object storage through the OSS SDK, then polls a GraphQL API
 * until the server marks the video as processed. uploadVideo stores the Image and requests a
 * prepare token; its response supplies the video uuid, temporary STS credentials, bucket, object
 * name and endpoint, which are written into singleton fields before an OSS client is built and a
 * resumable upload starts. When the storage upload succeeds, uploadSuccess is set, and a timer
 * started in the constructor sends refresh mutations every two seconds until the status key reads
 * Normal, at which point success is reported. All state is held in single fields, so starting a
 * new upload overwrites the previous one's.
 */
package com.seldelio.app.base.manager;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.allevan.UploadVideoPrepareTokenMutation;
import com.allevan.UploadVideoRefreshMutation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class UploadVideoManager {

    /**
     * Eagerly created, so the polling timer starts as soon as the class is first used, whether or
     * not any upload runs.
     */
    private static final UploadVideoManager ourInstance = new UploadVideoManager();
    private OSSAsyncTask mTask;
    /**
     * Set from the prepare-token response; together with uploadSuccess it decides whether a timer
     * tick sends a refresh.
     */
    private String videoUuid;
    private Image video;
    private ApolloClient apolloClient;
    private String accessKey, secretKey, bucketName, secretToken, fileName;
    /**
     * True only between the OSS upload succeeding and the server reporting Normal; failure,
     * cancelUpload and the Normal status all reset it, which stops polling.
     */
    private Boolean uploadSuccess = false;
    private OSS oss;
    private CompositeDisposable disposable;
    private UploadVideoCallback callback;

    private UploadVideoManager() {
        apolloClient = SeldelioApplication.getInstance()
                .getComponent()
                .getApolloClient();
        disposable = new CompositeDisposable();
        // Periodically asks the server whether the uploaded video has been processed
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() ->
                fecthUploadVideoRefresh(), 5, 2, TimeUnit.SECONDS);
    }

    /**
     * Sends a refresh only when the network is up, a uuid is known and the storage upload has
     * finished.
     */
    private void fecthUploadVideoRefresh() {
        if (NetworkUtils.isConnected() && !TextUtils.isEmpty(videoUuid)) {
            if (!uploadSuccess) {
                return;
            }
            UploadVideoRefreshMutation refreshMutation = UploadVideoRefreshMutation.builder()
                    .uuid(videoUuid)
                    .build();
            ApolloMutationCall<UploadVideoRefreshMutation.Data> refreshCall = apolloClient
                    .mutate(refreshMutation);
            // Results are delivered on the main thread, so uploadSuccess and uploadFailed from
            // here arrive on the main thread, unlike the OSS and io-thread callbacks.
            disposable.add(Rx2Apollo.from(refreshCall)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataResponse -> {
                                if (!dataResponse.hasErrors()) {
                                    String statusKey = dataResponse.data()
                                            .uploadVideoRefresh()
                                            .uploadVideo()
                                            .statusKey();
                                    // Any other status leaves uploadSuccess true, so the next tick
                                    // two seconds later asks again.
                                    if (statusKey.equals("Normal")) {
                                        // Cleared before reporting so later ticks stop sending
                                        // refreshes for this uuid.
                                        uploadSuccess = false;
                                        if (video != null) {
                                            video.setUuid(videoUuid);
                                            video.setUploadedPercent(1);
                                            video.setUploadSuccess(true);
                                            video.setUploadFailed(false);
                                            if (callback != null) {
                                                callback.uploadSuccess(video);
                                            }
                                        }
                                    }
                                }
                            },
                            e -> {
                                e.printStackTrace();
                                video.setUploadFailed(true);
                                if (callback != null) {
                                    callback.uploadFailed(video);
                                }
                            }));
        }
    }

    public static UploadVideoManager getInstance() {
        return ourInstance;
    }

    /**
     * Requests storage credentials for an "mp4" file with the video's usage key. Results are
     * observed on an io thread, so the OSS client setup and the upload start run there.
     */
    private void getVideoUploadPrepareToken() {
        UploadVideoPrepareTokenMutation mutation = UploadVideoPrepareTokenMutation.builder()
                .extName("mp4")
                .usageKey(video.getVideoUsageKey())
                .build();
        ApolloMutationCall<UploadVideoPrepareTokenMutation.Data> videoPrepareTokenMutation = apolloClient
                .mutate(mutation);
        disposable.add(Rx2Apollo.from(videoPrepareTokenMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        dataResponse -> {
                            if (!dataResponse.hasErrors()) {
                                UploadVideoPrepareTokenMutation.UploadVideoPrepareToken prepareToken = dataResponse
                                        .data()
                                        .uploadVideoPrepareToken();
                                UploadVideoPrepareTokenMutation.UploadVideo uploadVideo = prepareToken.uploadVideo();
                                UploadVideoPrepareTokenMutation.UploadAddress uploadAddress = prepareToken.uploadAddress();
                                UploadVideoPrepareTokenMutation.UploadAuth uploadAuth = prepareToken.uploadAuth();
                                // These fields must all be assigned before setupOssClient and
                                // startUpload read them, which is why the two calls come last.
                                videoUuid = uploadVideo.uuid();
                                accessKey = uploadAuth.accessKeyId();
                                secretKey = uploadAuth.accessKeySecret();
                                secretToken = uploadAuth.securityToken();
                                bucketName = uploadAddress.bucket();
                                fileName = uploadAddress.fileName();
                                setupOssClient(uploadAddress.endpoint());
                                startUpload();
                            } else {
                                video.setUploadFailed(true);
                                if (callback != null) {
                                    callback.uploadFailed(video);
                                }
                            }
                        },
                        e -> {
                            video.setUploadFailed(true);
                            if (callback != null) {
                                callback.uploadFailed(video);
                            }
                            e.printStackTrace();
                        }
                ));
    }

    /**
     * Builds a new client from the temporary key, secret and security token for each upload,
     * replacing any previous client.
     */
    private void setupOssClient(String endpoint) {
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(accessKey, secretKey, secretToken);
        oss = new OSSClient(SeldelioApplication.getAppContext(), endpoint, credential);
    }

    private void startUpload() {
        // Uploads the local file at getVideoPath to the bucket and object name from the prepare
        // token.
        ResumableUploadRequest request = new ResumableUploadRequest(bucketName, fileName, video.getVideoPath());
        request.setProgressCallback((uploadRequest, currentSize, totalSize) -> {
            // For example, 3000000 of 4000000 bytes gives 0.75, logged as 75.0%; a full upload is
            // lowered to 0.99.
            double newProgress = (float) currentSize / totalSize;
            LogUtils.d("UploadingVideo", newProgress * 100 + "%");
            // Stay below 100% until the server reports the video as processed
            if (newProgress >= 1.0) {
                newProgress = 0.99;
            }
            video.setUploadedPercent(newProgress);
            if (callback != null) {
                callback.uploadProgress(video);
            }
        });
        // The task is kept so cancelUpload can stop the transfer.
        mTask = oss.asyncResumableUpload(request,
                new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                    @Override
                    public void onFailure(ResumableUploadRequest request,
                                          ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                        // Clearing uploadSuccess here keeps the timer from polling for a video
                        // that never reached storage.
                        video.setUploadFailed(true);
                        uploadSuccess = false;
                        if (callback != null) {
                            callback.uploadFailed(video);
                        }
                    }

                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", result.getETag());
                        Log.d("RequestId", result.getRequestId());
                        // No success callback or 100% progress here; setting this flag hands the
                        // final result to the refresh poll.
                        uploadSuccess = true;
                    }
                });
    }

    /**
     * Clears the flag first so the timer stops polling, then cancels the OSS transfer. clear()
     * disposes pending GraphQL subscriptions but leaves the CompositeDisposable usable for the
     * next upload.
     */
    public void cancelUpload() {
        uploadSuccess = false;
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        disposable.clear();
    }

    public void setCallback(UploadVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces any video in progress in the shared fields, then starts the prepare-token request.
     */
    public void uploadVideo(Image video) {
        this.video = video;
        getVideoUploadPrepareToken();
    }

    /**
     * uploadProgress and failures from storage or the prepare token arrive on background threads,
     * while uploadSuccess and refresh failures arrive on the main thread.
     */
    public interface UploadVideoCallback {
        void uploadProgress(Image image);

        void uploadSuccess(Image image);

        void uploadFailed(Image image);
    }
}
