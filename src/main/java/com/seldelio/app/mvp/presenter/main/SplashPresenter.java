/*
 * Drives the splash screen's update check: it fetches version info for the android platform,
 * compares the reported version value against a fixed threshold, and asks the view either to offer
 * an update or to open the main screen. A downloaded update is saved in a cache directory and
 * accepted only if it is non-empty and its MD5 matches the checksum kept from the version
 * response. So getAppVersionUpdate must finish before downloadLatestVersionApp, or the check runs
 * without the fetched checksum.
 */
package com.seldelio.app.mvp.presenter.main;

import android.content.Context;
import android.os.Environment;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.main.SplashContract;
import com.seldelio.app.mvp.model.entity.system.AboutInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    /**
     * Expected MD5 of the update file, written by getAppVersionUpdate and compared
     * case-insensitively when a download completes.
     */
    private String md5Value = "";

    @Inject
    public SplashPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
        // Turns on encryption in the analytics agent as soon as the presenter is built by
        // injection.
        MobclickAgent.enableEncrypt(true);
    }

    private static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static File getCacheDir(Context context) {
        // Uses the external cache only when external storage reports mounted, otherwise the
        // internal cache directory.
        if (externalMemoryAvailable()) {
            return context.getExternalCacheDir();
        } else {
            return context.getCacheDir();
        }
    }

    @Override
    public void downloadLatestVersionApp(String url) {
        // The downloader is set up with the application context before getImpl is used, then its
        // service is unbound if it is idle.
        FileDownloader.setup(SeldelioApplication.getInstance());
        FileDownloader.enableAvoidDropFrame();
        FileDownloader downloader = FileDownloader.getImpl();
        downloader.unBindServiceIfIdle();
        // The file name comes from the URL's hash, so one URL always maps to one file; for
        // example, a hash of -123 gives "123.apk".
        String apkSuffix = Math.abs(url.hashCode()) + ".apk";
        File apkFile = new File(getCacheDir(SeldelioApplication.getInstance()), apkSuffix);
        // Clears any leftover file from an earlier attempt at the same target path before
        // downloading.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        downloader.create(url)
                .setPath(apkFile.getPath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        File apkFile = new File(task.getTargetFilePath());
                        try {
                            // A missing file, an empty file or an MD5 mismatch all show a message
                            // and continue to the main screen instead of handing the file to the
                            // view.
                            if (!(apkFile.exists() && apkFile.length() > 0 && EncryptUtils.encryptMD5File2String(apkFile).equalsIgnoreCase(md5Value))) {
                                getView().showMsg("下载失败");
                                getView().launchMainView();
                            } else {
                                getView().finishDownload(true, apkFile);
                            }
                        } catch (Exception e) {
                            // An error while hashing is handled like a failed check and still
                            // continues to the main screen.
                            getView().showMsg("安装失败");
                            getView().launchMainView();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtils.d("FileDownloader", e.getLocalizedMessage());
                        getView().showMsg("下载失败");
                        // Unlike a failed checksum, a download error reports an unsuccessful
                        // finish with no file rather than launching the main screen.
                        getView().finishDownload(false, null);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The total goes first and the bytes so far second, matching the view
                        // method's parameter order.
                        getView().updateProgress(totalBytes, soFarBytes);
                    }
                }).start();
    }


    @Override
    public void getAppVersionUpdate() {
        getCompositeDisposable().add(getDataManager().getAboutInfo("android")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                            Gson gson = new Gson();
                            // The body is read once as a string. A read or parse error thrown here
                            // reaches the error consumer below.
                            AboutInfo aboutInfo = gson.fromJson(responseBody.string(),AboutInfo.class);
                            AboutInfo.Android android = aboutInfo.getAndroid();
                            md5Value = android.getMd5();
                            // The update prompt appears only when the version value is above 78;
                            // for example, 79 prompts, while 78 opens the main screen.
                            if (android.getVersionValue() > 78){
                                getView().showUpdateView(android.getVersion(),android.getDesc(),android.getUrl(),android.isForceUpdate());
                            }else {
                                getView().launchMainView();
                            }
                        }
                        ,throwable -> {
                            // Any failure to fetch or handle the version info skips the update and
                            // opens the main screen.
                            getView().launchMainView();
                        }));
    }
}
