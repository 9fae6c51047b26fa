/*
 * Uploads images to one upload endpoint over its own OkHttp client and reports progress and
 * results to a single registered callback. uploadImages walks a list and skips entries that
 * already succeeded or have no path. GIFs are sent from the original file; other images are first
 * copied into a cache subdirectory and downscaled on an RxJava io thread, and that subscription is
 * added to the set given through setDisposable, so setDisposable must be called before uploading
 * non-GIF images. uploadSingleImage resets the image's state, builds a multipart request whose
 * body reports write progress, stores the Call under the image's URI string so it can be
 * cancelled, and enqueues it. Callbacks run on OkHttp or RxJava worker threads, not the main
 * thread.
 */
package com.seldelio.app.base.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.data.network.http.CountingRequestBody;
import com.seldelio.app.data.network.http.HeaderInterceptor;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.response.ErrorResponse;
import com.seldelio.app.mvp.model.entity.response.UploadImageResponse;
import com.seldelio.app.utils.FileUtils;
import com.seldelio.app.utils.ImageUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadImageManager {

    /**
     * Eagerly created singleton; its constructor builds the shared client, so sClient and
     * sDispatcher exist as soon as the class is first used.
     */
    private static final UploadImageManager ourInstance = new UploadImageManager();
    private static OkHttpClient sClient;
    private UploadImageCallback mCallback;
    private CompositeDisposable mDisposable;
    /**
     * Keyed by the image's URI string, so uploading the same path again replaces the stored Call.
     * It is synchronized because it is written from RxJava io threads and read from the caller's
     * thread.
     */
    private Map<String, okhttp3.Call> mUploadMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Kept so cancelAllUpload can cancel every queued and running call in one step.
     */
    private static Dispatcher sDispatcher;

    private UploadImageManager() {
        initClient();
    }

    /**
     * Cold Observable: nothing is copied or compressed until it is subscribed. The extension is
     * the text after the last dot, e.g. "/sdcard/DCIM/photo.jpg" gives "jpg"; with no dot, or a
     * dot only at index 0, it stays "" and the temp file gets the suffix ".".
     */
    private Observable<File> compressFile(File uriFile, String uri) {
        return Observable.fromCallable(() -> {
            int lastPointIndex = uri.lastIndexOf('.');
            String extension = "";
            if (lastPointIndex > 0) {
                extension = uri.substring(lastPointIndex + 1);
            }
            // The same directory is emptied by cancelAllUpload, so files created here live only
            // until uploads are cancelled.
            File cacheDir = new File(SeldelioApplication.getInstance().getCacheDir(), "/tmp_images");
            if (!cacheDir.exists()) {
                if (cacheDir.mkdir()) {
                    LogUtils.d("SELDELIO", "create images download directory");
                }
            }
            File compressedFile = null;
            try {
                // createTempFile picks a unique name, so several images compressed at once do not
                // overwrite each other, and the copy leaves the user's original file untouched.
                File tmpFile = File.createTempFile("seldelio_", "." + extension, cacheDir);
                FileUtils.copyFile(uriFile, tmpFile);
                // 1680 by 1680 is passed to ImageUtils as the bound for the compressed bitmap.
                compressedFile = ImageUtils.compressBmp(tmpFile, 1680, 1680);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return compressedFile;
        });
    }

    private Request createRequest(File file, Image image) {
        // Reads the whole file once to hash it before any request body is written; the hash
        // travels as the file_md5 form field.
        String md5 = EncryptUtils.encryptMD5File2String(file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("file_md5", md5)
                .build();
        // Wraps the multipart body so each write reports bytes sent against the total body length.
        CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody,
                (bytesRead, contentLength) -> {
                    // For example, 524288 bytes of a 1048576-byte body gives 0.5; 1048576 of
                    // 1048576 gives 1.0, which the next check lowers to 0.99.
                    double newProgress = (float) bytesRead / contentLength;
                    // Stay below 100% until the server confirms the upload
                    if (newProgress >= 1.0) {
                        newProgress = 0.99;
                    }
                    image.setUploadedPercent(newProgress);
                    // mCallback is read on the OkHttp writer thread at each tick, so changing the
                    // callback mid-upload takes effect on the next progress report.
                    if (mCallback != null) {
                        mCallback.uploadProgress(image);
                    }
                });
        return new Request
                .Builder()
                .url(HostSetting.url("https://upload-host.example" + "/upload/images/create"))
                .post(countingRequestBody)
                .build();
    }

    /**
     * Reads and consumes the response body as an ErrorResponse. It prefers the first error's name
     * joined to the second element of that error's first value list, e.g. name "file" with values
     * [["size","too large"]] gives "filetoo large", and falls back to the top-level message, or ""
     * when the body parses to null.
     */
    private static String getErrorMessage(Response response) throws IOException {
        String message = "";
        Gson gson = new Gson();
        ErrorResponse errorResponse = gson.fromJson(response.body()
                .string(), ErrorResponse.class);
        if (errorResponse == null) {
            return "";
        }
        if (!TextUtils.isEmpty(errorResponse.getMessage())) {
            message = errorResponse.getMessage();
        }
        StringBuilder sb = new StringBuilder();
        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
            ErrorResponse.Errors error = errorResponse.getErrors().get(0);
            sb.append(error.getName());
            if (error.getValues() != null && error.getValues().size() > 0) {
                sb.append(error.getValues().get(0).get(1));
            }
        }
        if (StringUtils.isEmpty(sb.toString())) {
            return message;
        }
        return sb.toString();
    }

    public static UploadImageManager getInstance() {
        return ourInstance;
    }

    /**
     * The dispatcher allows at most 3 requests to run at once; any further enqueued uploads wait
     * in its queue.
     */
    private void initClient() {
        sDispatcher = new Dispatcher();
        sDispatcher.setMaxRequests(3);

        HeaderInterceptor interceptor = new HeaderInterceptor(SeldelioApplication.getInstance().getApplicationContext());
        // Connect, write and read timeouts are each 600 seconds (ten minutes). The application
        // interceptor adds headers, the Stetho network interceptor sees the wire-level traffic,
        // and cookies come from the shared cookie manager.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(600, TimeUnit.SECONDS)
                .dispatcher(sDispatcher)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .cookieJar(SimpleCookieManager.getInstance(SeldelioApplication.getInstance().getApplicationContext()));
        sClient = builder.build();
    }

    /**
     * Cancelling through the dispatcher makes OkHttp call onFailure for those calls, so each
     * in-flight image is reported through uploadFailed.
     */
    public void cancelAllUpload() {
        sDispatcher.cancelAll();
        mUploadMap.clear();
        File file = new File(SeldelioApplication.getInstance().getCacheDir(), "/tmp_images");
        // Deletes only the files directly inside the temp directory; the directory itself is kept
        // for later compressions.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (String child : children) {
                new File(file, child).delete();
            }
        }
    }

    /**
     * Looks the call up by URI string; enqueue marks a call as executed, and cancelling it leads
     * OkHttp to invoke onFailure, which reports uploadFailed.
     */
    public void cancelUpload(Image image) {
        okhttp3.Call call = mUploadMap.get(image.getUriString());
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    public void setCallback(UploadImageCallback callback) {
        mCallback = callback;
    }

    public void setDisposable(CompositeDisposable disposable) {
        this.mDisposable = disposable;
    }

    /**
     * For each non-GIF image, compression and the upload it triggers run on an io thread, so this
     * method returns before any request is enqueued.
     */
    public void uploadImages(List<Image> imageList) {
        for (Image image : imageList) {
            if (image.isUploadSuccess() || StringUtils.isEmpty(image.getUriString())) {
                continue;
            }
            String uriString = image.getUriString();
            File uriFile = new File(uriString);
            // GIFs skip the copy and compression step and are sent from the original file.
            if (image.isGif()) {
                image.setCacheFile(uriFile);
                uploadSingleImage(image);
            } else {
                mDisposable.add(
                        compressFile(uriFile, uriString)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(file -> {
                                            if (file == null) {
                                                return;
                                            }
                                            image.setCacheFile(file);
                                            uploadSingleImage(image);
                                        },
                                        throwable -> {
                                            throwable.printStackTrace();
                                            image.setUploadFailed(true);
                                            if (mCallback != null) {
                                                mCallback.uploadFailed(image);
                                            }
                                        })
                );
            }
        }
    }

    /**
     * Clears the uuid and all flags so a retried image starts from a clean state. getCacheFile
     * must already be set, as both paths in uploadImages do before calling this.
     */
    public void uploadSingleImage(Image image) {
        if (image == null) {
            return;
        }
        image.setUuid("");
        image.setUploadedPercent(0);
        image.setUploadFailed(false);
        image.setUploadSuccess(false);

        Request request = createRequest(image.getCacheFile(), image);
        okhttp3.Call call = sClient.newCall(request);
        // Stored before enqueue so cancelUpload can find the call as soon as it starts.
        mUploadMap.put(image.getUriString(), call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                image.setUploadFailed(true);
                if (mCallback != null) {
                    mCallback.uploadFailed(image);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // isSuccessful covers status codes 200 to 299; the body is then parsed and the
                // server-assigned uuid is copied onto the image.
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // string() reads the whole body and closes it, so no separate close is needed
                    // on this branch.
                    UploadImageResponse uploadImageResponse = gson.fromJson(
                            response.body().string(),
                            UploadImageResponse.class);
                    image.setUuid(uploadImageResponse.getImage().getUuid());
                    image.setUploadedPercent(1);
                    image.setUploadSuccess(true);
                    if (mCallback != null) {
                        mCallback.uploadSuccess(image);
                    }
                } else {
                    // Closing releases the connection; code() still works afterwards because the
                    // status line is already read.
                    response.close();
                    image.setUploadedPercent(0);
                    image.setUploadSuccess(false);
                    image.setUploadFailed(true);
                    if (mCallback != null) {
                        mCallback.uploadFailed(image);
                    }
                    // 413 is Payload Too Large; a toast shows the size-limit message after the
                    // failure callback has run.
                    if (response.code() == 413) {
                        Toaster.show("图片不能超过12MB");
                    }
                }
            }
        });
    }

    /**
     * All three methods are called from OkHttp or RxJava worker threads, so implementations must
     * switch to the main thread before touching views.
     */
    public interface UploadImageCallback {
        void uploadProgress(Image image);

        void uploadSuccess(Image image);

        void uploadFailed(Image image);
    }
}
