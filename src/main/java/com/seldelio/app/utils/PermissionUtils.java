/*
 * Checks runtime permissions and requests them in one of two ways. ActivityCompat takes a request
 * code, and its result arrives in the activity's own permission callback. RxPermissions reports
 * through a listener. Below API level 23 (M), checkPersmission treats every permission as granted
 * without asking the system.
 */
package com.seldelio.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {

    /**
     * 检查单个权限
     */
    public static boolean checkPersmission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 检查权限组
     */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        boolean result = false;
        for (String activityPermission : permissions) {
            // The loop stops at the first missing permission. An empty array leaves result false,
            // so it is reported as not granted and triggers a request.
            result = checkPersmission(context, activityPermission);
            Log.e("PermissionUtils", "result" + result);
            if (!result) {
                return false;
            }
        }
        return result;
    }

    /**
     * 动态获取权限
     *
     * @param activity    活动
     * @param permissions 权限
     * @param requestCode 请求码
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The system dialog is shown only when at least one permission is missing. The outcome
        // goes to the activity's onRequestPermissionsResult with this requestCode.
        if (!checkPermissionsGroup(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    @SuppressLint("CheckResult")
    public static void requestPermissions(final FragmentActivity activity, final OnPermissionSelectListener listener, String ... permissions) {
        // requestEachCombined emits one merged result for all permissions, granted only when every
        // one was granted. onDenyPermission fires only when the rationale flag is false, such as
        // after "don't ask again". If the user denied but the rationale can still be shown,
        // neither listener method is called. Stream errors are shown as a toast.
        new RxPermissions(activity).requestEachCombined(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (listener!=null) {
                            listener.onAcceptPermission();
                        }
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        if (listener!=null) {
                            listener.onDenyPermission();
                        }
                    }
                }, throwable -> FixedToastUtils.show(activity, throwable.getMessage()));
    }

    public interface OnPermissionSelectListener {
        void onAcceptPermission();

        void onDenyPermission();

    }

    /**
     * 检查品牌
     *
     * @return 品牌
     */
    public String checkBrand() {
        // This is an instance method, unlike the static helpers, so it needs a PermissionUtils
        // object to call it.
        return Build.BRAND;
    }
}
