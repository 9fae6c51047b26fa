/*
 * Contract for a startup screen. The Presenter checks for a newer app version and downloads it
 * from a URL it is given. The View shows the offer with a force flag, reports progress as total
 * and current, finishes with a success flag and a File, and can open the main screen.
 */
package com.seldelio.app.mvp.contract.main;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

import java.io.File;

public interface SplashContract {

    interface Presenter extends BasePresenter<View> {
        // 检测APP的版本更新信息
        void getAppVersionUpdate();

        // 下载最新的APP版本
        void downloadLatestVersionApp(String appDownloadUrl);

    }

    interface View extends BaseView {

        // 显示APP的版本信息
        void showUpdateView(String versionName, String description, String url, boolean forceToUpdate);

        // 更新下载的进度
        void updateProgress(long total, long current);

        // 更新下载的结果
        void finishDownload(boolean succeeded, File file);

        // 启动主页面
        void launchMainView();
    }
}
