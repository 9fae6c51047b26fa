/*
 * Keeps the signed-in user's profile and settings in memory and in the disk cache, and runs
 * password login, OAuth login and logout against the forum API with OkHttp. Login stores the
 * returned account in the data manager and then queues two fetches. Those fetches refill the
 * profile and settings fields and the cache, and report the outcome as string events on the
 * default EventBus. Logout clears local state first and then ends the server session. Every
 * network call is enqueued, so each result comes back on an OkHttp worker thread, not the caller's
 * thread.
 */
package com.seldelio.app.base.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.data.network.websocket.WebSocketManager;
import com.seldelio.app.mvp.model.entity.auth.AccountResponse;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.mvp.model.entity.response.ErrorResponse;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class UserManager {

    /**
     * Disk-cache keys for the serialized profile and settings, shared by the fetch, load and
     * remove methods so that all of them read and write the same entries.
     */
    private static final String LOGIN_USER_KEY = "GIAUserManager_GIALoginUserKey";
    private static final String LOGIN_USER_SETTINGS_KEY = "GIAUserManager_GIALoginUserSettingsKey";
    /**
     * HTTP status codes that handleHttpError treats specially.
     */
    private static final int SERVER_ERROR = 500;
    private static final int ERROR_NOT_FOUND = 404;
    private static final int ERROR_FORBIDDEN = 403;
    private static final int ERROR_UNAUTHORIZED = 401;
    private static final int NOT_MODIFIED = 304;

    /**
     * Eager singleton, built when the class loads, so the application instance and its component
     * must already exist at that point.
     */
    private static final UserManager ourInstance = new UserManager();

    private OkHttpClient mClient;

    /**
     * Both fields stay null until they are read from disk or a fetch succeeds, and logout does not
     * reset them.
     */
    private UserInfo mUser;
    private UserSettings mSettings;

    private UserManager() {
        mClient = SeldelioApplication.getInstance().getComponent().getHttpClient();
        // The cache is read only when an account is recorded, so a signed-out start leaves both
        // fields null.
        if (isLoginIn()) {
            loadUserInfoFromDisc();
            loadUserSettingsFromDisc();
        }
    }

    public static UserManager shareManager() {
        return ourInstance;
    }

    public UserSettings getSetting() {
        return mSettings;
    }

    public UserInfo getUser() {
        return mUser;
    }

    public boolean isLoginIn() {
        CurrentAccount currentAccount = SeldelioApplication.getInstance().getComponent()
                .getDataManager().getCurrentAccount();
        // Both the uuid and the nick name must be non-empty; an account with uuid "abc" and an
        // empty nick name counts as signed out.
        return currentAccount != null && !TextUtils.isEmpty(currentAccount.getUuid())
                && !TextUtils.isEmpty(currentAccount.getNickName());
    }

    public void loadUserInfoFromDisc() {
        // A missing entry or a failed cast is only logged and leaves mUser as it was.
        try {
            mUser = (UserInfo) CacheDiskUtils.getInstance().getSerializable(LOGIN_USER_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like loadUserInfoFromDisc, for the settings entry.
     */
    public void loadUserSettingsFromDisc() {
        try {
            mSettings= (UserSettings) CacheDiskUtils.getInstance().getSerializable(LOGIN_USER_SETTINGS_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void login(String userName, String password, UserOperationCallback callback) {

        // A null callback is allowed, and each use below checks for it.
        final UserOperationCallback operationCallback = callback;
        FormBody formBody = new FormBody.Builder()
                .add("input_value", userName)
                .add("password", password)
                .add("remembered", Boolean.TRUE.toString())
                .build();
        Request request = new Request.Builder()
                .url(getCurrentBaseUrl() + "/auth/session/create")
                .post(formBody)
                .build();

        Call call = mClient.newCall(request);
        // Transport errors go to onFailed with no toast, while a non-success HTTP status shows a
        // toast and then calls onFailed.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (operationCallback != null) {
                    operationCallback.onFailed();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                if (response.isSuccessful()) {
                    Toaster.show(R.string.login_success);
                    // A body that will not parse, or a response with no current account, throws
                    // here and goes to onFailed, even though the success toast has already been
                    // shown.
                    try {
                        Gson gson = new Gson();
                        AccountResponse accountResponse = gson.fromJson(response.body().string(), AccountResponse.class);
                        SeldelioApplication.getInstance().getComponent().getDataManager()
                                .setCurrentAccount(accountResponse.getCurrent_account());
                        MobclickAgent.onProfileSignIn(accountResponse.getCurrent_account().getUuid());
                        SeldelioApplication.getInstance().getComponent().getDataManager()
                                .setCurrentAccount(accountResponse.getCurrent_account());
                        // Both fetches only queue their requests, so onSuccess and the login event
                        // below fire before the new profile and settings arrive, and getUser may
                        // still return an older value or null.
                        updateUserInfo();
                        updateUserSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (operationCallback != null) {
                            operationCallback.onFailed();
                        }
                        return;
                    }
                    if (operationCallback != null) {
                        // The success text is always empty for a password login.
                        operationCallback.onSuccess("");
                    }
                    EventBus.getDefault().post("user_login_success_event");
                } else {
                    response.close();
                    Toaster.show("登录失败");
                    if (operationCallback != null) {
                        operationCallback.onFailed();
                    }
                }
            }
        });
    }

    public void logout() {
        MobclickAgent.onProfileSignOff();
        WebSocketManager.getInstance().closeSocket();
        NoticeDataManager.getInstance().resetNoticeData();
        // Local state is cleared synchronously, before the server is contacted, so the user counts
        // as signed out even if the destroy call never completes.
        SeldelioApplication.getInstance().getComponent().getDataManager().cleanLoginRecord();

        removeUserInfoFromDisc();
        removeUserSettingsFromDisc();

        final FormBody formBody = new FormBody.Builder().build();
        final Request request = new Request.Builder()
                .url(getCurrentBaseUrl() + "/auth/session/destroy")
                .post(formBody)
                .build();

        Call call = mClient.newCall(request);
        // Cookies are cleaned only once the destroy call finishes, whether it succeeds or fails,
        // so that request goes out before they are removed.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                SimpleCookieManager.getInstance(SeldelioApplication.getInstance()).cleanCookies();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                response.close();
                SimpleCookieManager.getInstance(SeldelioApplication.getInstance()).cleanCookies();
            }
        });
        // Posted right away, without waiting for the server reply.
        EventBus.getDefault().post("user_logout_event");
    }

    public void oauthLoginAuthorize(final int loginType, final String accessToken, final String openId, long expireTimeStamp) {
        // 100: WeChat, 102: QQ
        String oauthKey = "";
        // Any other loginType leaves oauthKey empty, and the request is still sent with that empty
        // strategy key.
        if (loginType == 100) {
            oauthKey = "wechat";
        } else if (loginType == 102) {
            oauthKey = "qq";
        }
        final String finalOauthKey = oauthKey;
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("strategy_type_key", oauthKey)
                .addFormDataPart("strategy_id", openId)
                .addFormDataPart("access_token", accessToken)
                .addFormDataPart("expires_in", "" + expireTimeStamp)
                .build();

        final Request request = new Request.Builder()
                .url(getCurrentBaseUrl() + "/auth/oauth/login_authorize")
                .post(requestBody)
                .build();

        final Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                Toaster.show("授权失败");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                // A non-success status is dropped silently, and a success with no body shows the
                // success toast but goes no further.
                if (response.isSuccessful()) {
                    Toaster.show("授权成功");
                    if (response.body() != null) {
                        String resultStr = response.body().string();
                        checkIfUnRegisterOrLogined(finalOauthKey, accessToken, openId, resultStr);
                    }
                }
            }
        });
    }

    public void updateUserInfo() {
        // The base URL goes through HostSetting.url, then the path profile/basic/infos/list and
        // the field_keys query are added, and the finished URL is passed through HostSetting.url
        // once more.
        HttpUrl url = HttpUrl.get(HostSetting.url("https://apiv2.forum.example")).newBuilder()
                .addPathSegment("profile")
                .addPathSegment("basic")
                .addPathSegment("infos")
                .addPathSegment("list")
                .addQueryParameter("field_keys", "avatar,nick_name,title,profile_policy_group,forum_posts_amount,market_deals_amount,followings_amount,followers_amount,rights,max_vote_topics_amount,job_info,education_info,gender,birthday,areas,introduction,contact_infos,shop")
                .build();
        url = HttpUrl.get(HostSetting.url(url.toString()));
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = mClient.newCall(request);
        // A non-success status posts neither event, so listeners waiting for a success or fail
        // event hear nothing.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                EventBus.getDefault().post("user_infos_fail_event");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        // If parsing throws, mUser keeps its previous value and only the fail
                        // event is posted.
                        Gson gson = new Gson();
                        mUser = gson.fromJson(response.body().string(), UserInfo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post("user_infos_fail_event");
                        return;
                    }
                    try {
                        // A failed cache write is only logged, so the success event still fires
                        // and the new value lives only in memory.
                        CacheDiskUtils.getInstance().put(LOGIN_USER_KEY, mUser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post("user_infos_success_event");
                }
            }
        });
    }

    public void updateUserSettings() {
        // Same flow as updateUserInfo, using the profile/settings/list path and the settings field
        // keys.
        HttpUrl url = HttpUrl.get(HostSetting.url("https://apiv2.forum.example")).newBuilder()
                .addPathSegment("profile")
                .addPathSegment("settings")
                .addPathSegment("list")
                .addQueryParameter("field_keys", "notify,chat,password,login_mobile,login_email,oauth_wechat,oauth_qq,oauth_qzone1,privacy")
                .build();
        url = HttpUrl.get(HostSetting.url(url.toString()));
        Request request = new Request.Builder()
                .url(com.seldelio.app.data.network.HostSetting.url(url.toString()))
                .get()
                .build();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                EventBus.getDefault().post("user_settings_fail_event");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        // If parsing throws, mSettings keeps its previous value.
                        mSettings = gson.fromJson(response.body().string(), UserSettings.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.getDefault().post("user_settings_fail_event");
                        return;
                    }
                    try {
                        CacheDiskUtils.getInstance().put(LOGIN_USER_SETTINGS_KEY, mSettings);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post("user_settings_success_event");
                }
            }
        });
    }

    /**
     * The result_key "unregister" opens the bind page, "signed_in" records the account, and any
     * other key does nothing.
     */
    private void checkIfUnRegisterOrLogined(String type, String accessToken, String openId, String result) {
        try {
            JSONObject resultJson = new JSONObject(result);
            String resultKey = resultJson.getString("result_key");
            if (resultKey.equals("unregister")) {
                JSONArray jsonArray = resultJson.getJSONArray("recommend_nick_names");
                // Uses the first recommended name; an empty array throws JSONException, which the
                // outer catch reports and shows as a toast.
                String recommendName = jsonArray.get(0).toString();
                ARouter.getInstance()
                        .build("/page/space/authBind")
                        .withString("oauth_type", type)
                        .withString("open_id", openId)
                        .withString("token", accessToken)
                        .withString("recommend_nick_name", recommendName)
                        .navigation();
            } else if (resultKey.equals("signed_in")) {
                Toaster.show(R.string.login_success);
                JSONObject current_account = resultJson.getJSONObject("current_account");
                // Only uuid and nick name are copied, which is exactly what isLoginIn checks, so
                // the user counts as signed in before the fetches below return.
                CurrentAccount account = new CurrentAccount();
                account.setUuid(current_account.getString("uuid"));
                account.setNickName(current_account.getString("nick_name"));
                SeldelioApplication.getInstance().getComponent().getDataManager()
                        .setCurrentAccount(account);
                // Both calls only enqueue requests, so this catch covers errors while building
                // them, not their network results.
                try {
                    updateUserInfo();
                    updateUserSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MobclickAgent.onProfileSignIn(account.getUuid());
                EventBus.getDefault().post("user_login_success_event");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            Toaster.show(e.getLocalizedMessage());

        }
    }

    /**
     * Every session endpoint is built by appending a path to this value.
     */
    private String getCurrentBaseUrl() {
        return HostSetting.url("https://apiv2.forum.example");
    }

    /**
     * Only these four throwable types are handled, and any other type shows nothing.
     */
    private void getErrorMessage(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            Toaster.show("网络超时，请检查您的网络状态");
        } else if (throwable instanceof ConnectException) {
            Toaster.show("连接超时，请检查您的网络状态");
        } else if (throwable instanceof UnknownHostException) {
            Toaster.show("网络中断，请检查您的网络状态");
        } else if (throwable instanceof HttpException) {
            // Uses the Retrofit response carried by the exception, not an OkHttp one.
            Response response = ((HttpException) throwable).response();
            handleHttpError(response);
        }
    }

    private void handleHttpError(Response response) {
        int errorCode = response.code();
        LogUtils.d(response.code() + " : " + response.message());
        // A 304 is not an error here, so it is logged and nothing else happens.
        if (errorCode == NOT_MODIFIED) {
            return;
        }
        String errorMessage = "";
        // A parse failure, including one thrown by the error-body reader, leaves errorMessage
        // empty, so the status-code fallbacks below still run.
        try {
            errorMessage = getErrorMessage(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils.isEmpty(errorMessage)) {
            Toaster.show(errorMessage);
        } else {
            // With no message, a 503 shows the generic server toast and returns. A 404 with no
            // message shows nothing and falls through.
            if (errorCode >= SERVER_ERROR) {
                Toaster.show("服务器出错了，请稍后再试");
                return;
            }
        }

        // Reached for a 401 whether or not a message was shown, because a 401 is below
        // SERVER_ERROR and never takes the early return.
        if (errorCode == ERROR_UNAUTHORIZED) {
            SimpleCookieManager.getInstance(SeldelioApplication.getInstance()).cleanCookies();
        }
    }

    private static String getErrorMessage(Response response) throws IOException {
        // Reading the error body consumes it, so each response can be decoded only once.
        if (response.errorBody() == null) return "";
        Gson gson = new Gson();
        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        if (errorResponse == null) return "";
        String message = "";
        String errorMsg = "";
        if (!TextUtils.isEmpty(errorResponse.getMessage())) {
            message = errorResponse.getMessage();
        }
        StringBuilder builder = new StringBuilder();
        // Only the first error is used. Its name is joined with the second string of its first
        // value list, with no separator, so a name "phone" with values ["x", "bad format"] gives
        // "phonebad format".
        if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
            ErrorResponse.Errors errors = errorResponse.getErrors().get(0);
            builder.append(errors.getName());
            if (errors.getValues() != null && errors.getValues().size() > 0) {
                List<String> values = errors.getValues().get(0);
                // A value list with fewer than two entries throws IndexOutOfBoundsException, which
                // handleHttpError catches.
                String errorLabel = values.get(1);
                builder.append(errorLabel);
            }
        }
        // The top-level message is used only when the first-error text comes out empty.
        if (!StringUtils.isEmpty(builder.toString())) {
            errorMsg = builder.toString();
        } else {
            errorMsg = message;
        }
        return errorMsg;
    }

    /**
     * A failed removal is only logged, and the in-memory mUser is left untouched.
     */
    private void removeUserInfoFromDisc() {
        try {
            CacheDiskUtils.getInstance().remove(LOGIN_USER_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeUserSettingsFromDisc() {
        try {
            CacheDiskUtils.getInstance().remove(LOGIN_USER_SETTINGS_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from OkHttp's worker thread, so implementations that touch views must switch to the
     * main thread themselves.
     */
    public interface UserOperationCallback {
        void onSuccess(String successText);

        void onFailed();
    }
}
