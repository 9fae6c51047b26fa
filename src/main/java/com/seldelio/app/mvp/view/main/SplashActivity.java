/*
 * Splash screen that checks for an app update before routing to the tab bar home. When online,
 * initData2 asks the presenter for the latest version, and the presenter answers through
 * showUpdateView. When offline, the check is skipped and launchMainView runs directly. Confirming
 * an update shows a progress dialog and starts the download. updateProgress then fills the dialog,
 * and finishDownload either opens the package installer and closes the splash, or shows a toast
 * and goes on to the main screen. launchMainView waits three seconds, routes to the home screen
 * and finishes the splash only when routing arrives.
 */
package com.seldelio.app.mvp.view.main;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.main.SplashContract;
import com.seldelio.app.mvp.presenter.main.SplashPresenter;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.File;
import java.text.DecimalFormat;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private FrameLayout      frameLayout;
    /**
     * Download progress dialog; it stays null until the user confirms an update and is replaced on
     * each new download.
     */
    private ProgressDialog mDialog;

    /**
     * Does nothing when no dialog has been created or the dialog is already hidden.
     */
    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void showDownloadAppProgressDialog(String downloadUrl) {
        // A max of 100 lets updateProgress pass a whole percentage, and with setCancelable(false)
        // the user cannot dismiss the dialog while the download runs.
        mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDialog.setTitle("正在下载");
        mDialog.setCancelable(false);
        mDialog.setMax(100);
        mDialog.show();
        // The presenter reports back through updateProgress and finishDownload.
        presenter.downloadLatestVersionApp(downloadUrl);
    }

    @Override
    public void finishDownload(boolean success, File file) {
        if (success) {
            dismissDialog();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.seldelio.app.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

                startActivity(intent);
            } else {
                intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()), "application/vnd.android.package-archive");
                startActivity(intent);
            }
            finish();
        } else {
            // Posted to the UI thread because the toast and the view post must run there; a failed
            // download still leads on to the main screen.
            runOnUiThread(() -> {
                Toaster.show("网络貌似出了点小问题, 请稍后重试.");
                launchMainView();
            });
        }
    }

    @Override
    public void launchMainView() {
        dismissDialog();
        // Posts on frameLayout, so initViews must have run first. The 3000 ms delay keeps the
        // splash visible for three seconds before routing.
        frameLayout.postDelayed(new Runnable() {
            @Override public void run() {
                ARouter.getInstance()
                        .build("/page/space/tabbarhome")
                        .withTransition(R.anim.fade_in, R.anim.fade_out)
                        .navigation(SplashActivity.this, new NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {

                            }

                            @Override
                            public void onLost(Postcard postcard) {

                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                // Finishing only on arrival keeps the splash open if the route is
                                // lost or interrupted.
                                finish();
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {

                            }
                        });
            }
        }, 3000);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        SeldelioApplication.APP_STATUS = 1;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
        // An existing task was brought to the front; do not show the splash again
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returns before setStatusBarDarkMode because the activity is already finishing.
            finish();
            return;
        }
        setStatusBarDarkMode(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The version check runs after every permission result, whatever was granted or denied.
        presenter.getAppVersionUpdate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData2() {
        // When offline, the update check is skipped and only the main screen launch runs.
        if (NetworkUtils.isConnected()) {
            presenter.getAppVersionUpdate();
        } else {
            launchMainView();
        }
    }

    @Override
    protected void initViews() {
        frameLayout = findViewById(R.id.frame_layout);
        getActivityComponent().inject(this);
    }

    @Override
    public void showUpdateView(String versionName, String description, String downloadUrl, boolean forceToUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false);
        // Wi-Fi and forceToUpdate decide both the title and the cancel button. Forced on Wi-Fi
        // gives the forced title and no cancel button. Forced on mobile data gives the optional
        // title and a cancel button. Not forced always gives a cancel button.
        String title = (forceToUpdate && NetworkUtils.isWifiConnected()) ? "强制升级" : "是否升级";//设置对话框标题
        AlertDialog.Builder dialogBuilder = builder.setTitle(title)
            .setPositiveButton("确认", (dialog, which) -> {
                dismissDialog();
                if (mDialog != null && mDialog.isShowing()) return;
                showDownloadAppProgressDialog(downloadUrl);
            })
            .setMessage(description);//更新内容
        if (!forceToUpdate || !NetworkUtils.isWifiConnected()) {
            dialogBuilder.setNegativeButton("取消", (dialog, which) -> {
                launchMainView();
            });
        }
        dialogBuilder.show();//显示对话框
    }

    @Override
    public void updateProgress(long fileTotalSize, long downSize) {
        DecimalFormat df = new DecimalFormat("#");
        // Needs mDialog set by showDownloadAppProgressDialog and a nonzero fileTotalSize, since
        // division by zero gives a value Integer.parseInt cannot read. For example, 512 of 2048
        // bytes formats to "25" and sets the progress to 25.
        String result = df.format((float) downSize / fileTotalSize * 100);
        mDialog.setProgress(Integer.parseInt(result));

    }
}
