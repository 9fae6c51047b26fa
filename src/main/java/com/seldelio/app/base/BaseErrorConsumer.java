/*
 * Handles Throwables passed to an RxJava error callback and turns network failures into
 * user-facing toasts. Timeouts, refused connections and unknown hosts call httpErrorCallback and
 * show a fixed message; the unknown-host message is throttled across all instances. HTTP errors go
 * to handleHttpError: a 304 only calls notModified, while other codes show the server's parsed
 * error text or a generic server message. A 401 also clears cookies, the login record and notice
 * data, then sends the view back to login. Any other Throwable is ignored and calls neither hook.
 */
package com.seldelio.app.base;

import android.os.SystemClock;
import android.text.TextUtils;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.base.manager.NoticeDataManager;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.mvp.model.entity.response.ErrorResponse;
import com.seldelio.app.utils.LogUtils;
import com.seldelio.app.utils.StringUtils;
import com.seldelio.app.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * [错误处理统一接收]
 *
 */
public abstract class BaseErrorConsumer implements Consumer<Throwable> {
    private DataManager dataManager;
    private BaseView baseView;

    private static final int ERROR_UNAUTHORIZED = 401;
    private static final int ERROR_FORBIDDEN = 403;
    private static final int ERROR_NOT_FOUND = 404;
    private static final int NOT_MODIFIED = 304;
    private static final int SERVER_ERROR = 500;

    /**
     * Static, so the 5-second throttle on the no-network toast is shared by every consumer, not
     * kept per request.
     */
    private static long sLastShowNoNetworkTime;

    public BaseErrorConsumer(BaseView baseView, DataManager dataManager) {
        this.baseView = baseView;
        this.dataManager = dataManager;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        if (throwable instanceof SocketTimeoutException) {
            httpErrorCallback();
            ToastUtils.showShortSafe("网络超时，请检查您的网络状态");
        } else if (throwable instanceof ConnectException) {
            httpErrorCallback();
            ToastUtils.showShortSafe("连接超时，请检查您的网络状态");
        } else if (throwable instanceof UnknownHostException) {
            httpErrorCallback();
            // Shows at most one such toast per 5000 ms of elapsed time; for example, a failure 3 s
            // after the last toast stays silent.
            if (SystemClock.elapsedRealtime() - sLastShowNoNetworkTime >= 5000) {
                sLastShowNoNetworkTime = SystemClock.elapsedRealtime();
                ToastUtils.showShortSafe("网络中断，请检查您的网络状态");
            }
        } else if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            handleHttpError(response);
        }
    }

    private void handleHttpError(Response response) throws IOException {
        int code = response.code();
        LogUtils.d(response.code() + " : " + response.message());
        // A 304 is not a failure for the user, so it only calls notModified, with no toast and no
        // error callback.
        if (code == NOT_MODIFIED) {
            notModified();
        } else {
            httpErrorCallback();
            String errorMsg = "";
            // A malformed or unreadable error body leaves errorMsg empty instead of stopping the
            // handler.
            try {
                errorMsg = getErrorMessage(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A server-supplied message wins over the generic text, and the switch still runs
            // after it, so a 401 shows its message and then logs the user out.
            if (!StringUtils.isEmpty(errorMsg)) {
                ToastUtils.showShortSafe(errorMsg);
            } else if (code >= SERVER_ERROR) {
                ToastUtils.showShortSafe("服务器出错了，请稍后再试");
                // With no parsed message and a 5xx code, the generic toast is shown and the 401
                // handling below is skipped.
                return;
            }

            switch (code) {
                // The logout only happens when both collaborators were supplied; a consumer built
                // with nulls only shows the toast.
                case ERROR_UNAUTHORIZED:
                    if (dataManager != null && baseView != null) {
                        // 登录信息已过期，重新登录，清除缓存
                        SimpleCookieManager.getInstance(SeldelioApplication.getInstance()).cleanCookies();
                        dataManager.cleanLoginRecord();
                        NoticeDataManager.getInstance().resetNoticeData();
                        baseView.backToLoginView();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Empty hooks for subclasses; httpErrorCallback runs on every handled failure except a 304.
     */
    public void httpErrorCallback() {

    }

    public void notModified() {

    }

    /**
     * Reads the error body as JSON into ErrorResponse; an empty body or empty parse gives "".
     */
    private static String getErrorMessage(Response response) throws IOException {
        if (response.errorBody() == null) {
            return "";
        }
        Gson gson = new Gson();
        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        if (errorResponse == null) {
            return "";
        }
        String errorMsg = "";
        if (!TextUtils.isEmpty(errorResponse.getMessage())) {
            errorMsg = errorResponse.getMessage();
        }
        StringBuilder builder = new StringBuilder();
        // Only the first error is used: its name, plus the element at index 1 of its first value
        // list.
        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
            ErrorResponse.Errors oneError = errorResponse.getErrors().get(0);
            builder.append(oneError.getName());
            if (oneError.getValues() != null && oneError.getValues().size() > 0) {
                builder.append(oneError.getValues().get(0).get(1));
            }
        }
        // When the errors list produced any text, it replaces the top-level message.
        if (!StringUtils.isEmpty(builder.toString())) {
            errorMsg = builder.toString();
        }
        return errorMsg;
    }
}
