/*
 * Keeps a disk cache of post detail records keyed by a space-specific prefix plus post uuid, and
 * refreshes it with etag-tagged batch requests. enqueue cuts uuids into batches of five, and each
 * batch becomes one POST listing "uuid" or "uuid:etag". Only records the server marks as modified
 * are written back. initPostDetailCache must run first, because it sets the key prefix and the
 * HTTP client used by every other method.
 */
package com.seldelio.app.base.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.model.entity.forum.PostDetailsData;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.google.gson.Gson;
import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import com.seldelio.app.data.network.HostSetting;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.collections4.CollectionUtils;

public class PostDetailCacheManager {

    private static final PostDetailCacheManager ourInstance = new PostDetailCacheManager();

    private OkHttpClient mClient;

    /**
     * Upper bound of uuids per get_details request.
     */
    private static final int PER_REQUEST_UUIDS_SIZE = 5;

    private String mCacheKeyPref;

    private static ExecutorService sExecutorService;

    private static CacheDiskUtils sCacheDiskUtils;

    /**
     * Assigns the static fields. The disk cache is capped at 5 MB and 100 entries in the
     * application's cache directory.
     */
    private PostDetailCacheManager() {
        sExecutorService = Executors.newFixedThreadPool(4);
        sCacheDiskUtils = CacheDiskUtils.getInstance(SeldelioApplication.getInstance().getCacheDir(), 5*1024*1024, 100);
    }

    public static PostDetailCacheManager getInstance() {
        return ourInstance;
    }

    public void initPostDetailCache(String space){
        // Changing the space changes every key, so records cached under one space are not visible
        // from another.
        mCacheKeyPref = "post_record_detail_cache_key_78_" + space + "_";
        mClient = SeldelioApplication.getInstance().getComponent().getHttpClient();
    }

    public void cancel() {
        sExecutorService.shutdown();
    }

    /**
     * Synchronized so concurrent calls do not interleave batching. Example: 12 uuids go out as
     * batches of 5, 5 and 2, with the final short batch copied before clear() empties the
     * remaining view.
     */
    public synchronized void enqueue(List<String> uuids) {
        if (CollectionUtils.isEmpty(uuids)) {
            return;
        }

        // 按一定大小分片
        while (uuids.size() > 0) {
            List<String> data;
            int size = uuids.size();
            if (size < PER_REQUEST_UUIDS_SIZE) {
                data = new ArrayList<>(uuids.subList(0, size));
                uuids.clear();
            } else {
                // A sublist view, not a copy; it is read by createRequest inside execute before
                // the loop changes the list again.
                data = uuids.subList(0, PER_REQUEST_UUIDS_SIZE);
                uuids = uuids.subList(PER_REQUEST_UUIDS_SIZE, size);
            }
            execute(data);
        }
    }

    /**
     * Failures of the call are ignored. Exceptions while building or enqueuing are caught and
     * printed, so a batch can be dropped silently.
     */
    private void execute(List<String> uuids){
        try {
            Request request = createRequest(uuids);
            if(request == null){
                return;
            }
            Call call = this.mClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        String resultResponse = response.body().string();
                        PostDetailsData data = new Gson().fromJson(resultResponse, PostDetailsData.class);
                        // A null body or null record list throws and is caught. Records whose
                        // isModify() is false keep their previous cached copy.
                        for (PostRecord record: data.getPost_records()){
                            String cacheKey = mCacheKeyPref + record.getUuid();
                            if(record.isModify()){
                                sCacheDiskUtils.put(cacheKey, record);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the cache synchronously on the calling thread. Example: uuids [a, b] with b cached at
     * etag e1 give uuids_with_etag "a,b:e1".
     */
    private Request createRequest(List<String> uuids){
        List<String> fullList = new ArrayList<>();
        for (String uuid: uuids){
            String cacheKey = mCacheKeyPref + uuid;
            PostRecord cacheRecord = (PostRecord) sCacheDiskUtils.getSerializable(cacheKey);
            if (cacheRecord != null) {
                fullList.add(uuid + ":" + cacheRecord.getEtag());
            } else {
                fullList.add(uuid);
            }
        }
        String data = TextUtils.join(",", fullList);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uuids_with_etag", data)
                .build();

        return new Request.Builder()
                .url(HostSetting.url("https://apiv2.forum.example" + "/forum/post/records/get_details"))
                .post(requestBody)
                .build();
    }

    /**
     * Builds a GET for one post that always sends uuid and adds uuid_with_etag only when a cached
     * etag exists. It returns null if the URL cannot be parsed.
     */
    private Request createRequest(String uuid){
        String cacheKey = mCacheKeyPref + uuid;
        HttpUrl baseUrl = HttpUrl.parse(HostSetting.url("https://apiv2.forum.example" + "/forum/post/records/show"));
        if(baseUrl == null){
            return null;
        }
        String uuidAddTag = null;
        // 获取缓存内容
        PostRecord cacheRecord = (PostRecord) sCacheDiskUtils.getSerializable(cacheKey);
        if (cacheRecord != null) {
            uuidAddTag = uuid + ":" + cacheRecord.getEtag();
        }
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        urlBuilder.addQueryParameter("uuid", uuid);
        if (!TextUtils.isEmpty(uuidAddTag)) {
            urlBuilder.addQueryParameter("uuid_with_etag", uuidAddTag);
        }
        return new Request.Builder()
                .url(urlBuilder.build())
                .build();
    }

    /**
     * Overwrites any cached record for this uuid under the current space prefix.
     */
    public void updatePostDetailToCache(String uuid, PostRecord  data){
        String cacheKey = mCacheKeyPref + uuid;
        sCacheDiskUtils.put(cacheKey, data);
    }

    /**
     * Returns null when nothing is cached; the cast assumes the stored object is a PostRecord.
     */
    public PostRecord getPostDetailFromCache(String uuid){
        String cacheKey = mCacheKeyPref + uuid;
        return (PostRecord) sCacheDiskUtils.getSerializable(cacheKey);
    }
}
