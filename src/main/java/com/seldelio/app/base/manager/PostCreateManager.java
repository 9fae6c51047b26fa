/*
 * Submits a new forum post as a multipart form POST over its own OkHttp client, splitting the
 * attached media into comma-joined image and video uuid fields. The result reaches the presenter's
 * callback asynchronously. The callback receives the parsed NewPostEvent on success, or null on a
 * network failure, a non-2xx status or a parse error. A 401 also logs the user out. A small
 * counter-based DispatchGroup runs a stored task once every entered unit has left.
 */
package com.seldelio.app.base.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.data.network.http.HeaderInterceptor;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.presenter.forum.PostCreatePresenter;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PostCreateManager {

    /**
     * Created eagerly when the class loads, and the constructor reads
     * SeldelioApplication.getInstance(), so the application must already exist by the first use of
     * this class.
     */
    private static final PostCreateManager ourInstance = new PostCreateManager();

    private OkHttpClient mClient;


    private PostCreateManager() {
        HeaderInterceptor interceptor = new HeaderInterceptor(SeldelioApplication.getInstance().getApplicationContext());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, write and read each allow 600 seconds, which is ten minutes per phase. The
        // header interceptor runs at application level and Stetho at network level, and cookies
        // come from the shared SimpleCookieManager jar.
        builder.connectTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .cookieJar(SimpleCookieManager.getInstance(SeldelioApplication.getInstance().getApplicationContext()));
        mClient = builder.build();
    }

    public static PostCreateManager getInstance() {
        return ourInstance;
    }

    /**
     * Delegates directly; requestCallback may be null, and every result path checks for that.
     */
    public void createNewPost(String uniqueId, String title, String content, List<Image> imageList, String topic_uuids, String permissionKey, String replyAnonymityKey, String watermark_type, String voteIds, PostCreatePresenter.RequestPostDataCallback requestCallback) {
        executeNewPost(uniqueId, title, content, imageList, topic_uuids, permissionKey, replyAnonymityKey, watermark_type, voteIds, requestCallback);
    }


    private void executeNewPost(String uniqueId, String title, String content, List<Image> imageList, String topic_uuids, String permissionKey, String replyAnonymityKey, String watermark_type, String voteIds, PostCreatePresenter.RequestPostDataCallback requestCallback) {

        // Images are deduplicated by uuid but videos are not, and order is kept. For example, [A
        // img, B video, A img, C img] gives image_uuids "A,C" and video_uuids "B". imageList must
        // be non-null.
        List<String> pictures_uuids = new ArrayList<>();
        for (Image image : imageList) {
            if (!image.isVideo()) {
                if (!pictures_uuids.contains(image.getUuid())) {
                    pictures_uuids.add(image.getUuid());
                }
            }
        }
        String pictures_uuidsString = "";
        if (pictures_uuids.size() > 0) {
            pictures_uuidsString = TextUtils.join(",", pictures_uuids);
        }


        List<String> videos_uuids = new ArrayList<>();
        for (Image image : imageList) {
            if (image.isVideo()) {
                videos_uuids.add(image.getUuid());
            }
        }
        String videos_uuidsString = "";
        if (videos_uuids.size() > 0) {
            videos_uuidsString = TextUtils.join(",", videos_uuids);
        }

        // Normalizes null to "" so the vote_ids part always carries a string, empty when there are
        // no votes.
        if (TextUtils.isEmpty(voteIds)) {
            voteIds = "";
        }

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("unique_id", uniqueId)
                .addFormDataPart("title", title)
                .addFormDataPart("format", "plain")
                .addFormDataPart("content", content)
                .addFormDataPart("image_uuids", pictures_uuidsString)
                .addFormDataPart("video_uuids", videos_uuidsString)
                .addFormDataPart("topic_uuids", topic_uuids)
                .addFormDataPart("permission_key", permissionKey)
                .addFormDataPart("reply_anonymity_key", replyAnonymityKey)
                .addFormDataPart("watermark_type", watermark_type)
                .addFormDataPart("vote_ids", voteIds)
                .build();

        Request request = new Request.Builder()
                .url(HostSetting.url("https://apiv2.forum.example" + "/forum/post/records/create"))
                .post(requestBody)
                .build();
        Call call = this.mClient.newCall(request);
        // OkHttp invokes these callbacks on its own background thread, so requestCallback is not
        // called on the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Toaster.show("发帖失败");
                if (requestCallback != null) {
                    requestCallback.callBack(null);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response.isSuccessful()) {
                    NewPostEvent data = null;
                    try {
                        // string() reads and closes the body. If parsing throws, data stays null
                        // and the caller sees the same null as on failure.
                        data = new Gson().fromJson(response.body().string(), NewPostEvent.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (requestCallback != null) {
                        requestCallback.callBack(data);
                    }
                } else {
                    // The status code is still readable after close() because it comes from the
                    // status line, not the body.
                    response.close();
                    Toaster.show("发帖失败");
                    if (requestCallback != null) {
                        requestCallback.callBack(null);
                    }

                    // 401 is treated as an expired session: the user is logged out after the
                    // generic failure toast and the callback.
                    if (response.code() == 401) {
                        UserManager.shareManager().logout();
                        Toaster.show("登录已失效，请重新登录");
                    }
                }
            }
        });
    }

    /**
     * Counter-based group. enter() increments and leave() decrements, and whenever the count is at
     * or below zero with a task set, the task runs. Example: enter, enter, notify(r) waits; leave
     * leaves 1; the second leave reaches 0 and runs r.
     */
    static class DispatchGroup {

        private Runnable runnable;

        private int count = 0;

        DispatchGroup() {
        }

        private void notifyGroup() {
            if (count <= 0 && runnable != null) {
                runnable.run();
            }
        }

        synchronized void leave() {
            count--;
            notifyGroup();
        }

        public synchronized void enter() {
            count++;
        }

        /**
         * Stores the task and checks at once, so with no pending enter() the task runs immediately
         * on the calling thread.
         */
        public void notify(Runnable runnable) {
            this.runnable = runnable;
            notifyGroup();
        }
    }

}
