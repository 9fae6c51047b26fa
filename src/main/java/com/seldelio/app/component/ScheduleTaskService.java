package com.seldelio.app.component;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ScheduleTaskService extends IntentService {

    /**
     * 定时任务的标识
     */
    public static final String ACTION_INIT = "notice_service_init";

    /**
     * 延迟时间
     */
    public static final int TIME_DELAY = 30000;

    /**
     * 轮询的间隔
     */
    public static final int TIME_NOTICE_INTERVAL = 30000;

    /**
     * 是否停止轮询
     */
    public static volatile boolean shouldStop = false;

    /**
     * 除去我的那些id值
     */
    public static volatile String removeStars;

    private OkHttpClient mClient;

    private Timer mNoticeUnreadTimer;

    private Request mNoticeUnreadRequest;

    private String mNoticeEtag = null;


    public ScheduleTaskService() {
        super("ScheduleTaskService");
    }

    private void initNoticeUnreadRequest() {

        HttpUrl httpUrl = HttpUrl.parse(HostSetting.url("https://api.example" + "/notice/items/latest"));

        if (null == httpUrl) {
            return;
        }

        final HttpUrl.Builder urlBuilder = httpUrl.newBuilder();

        urlBuilder.addQueryParameter("with_unread_amounts", "true");
        urlBuilder.addQueryParameter("catelog_keys", "about_me,praise_me,follow_me,lucky_pack,score");
        if (!TextUtils.isEmpty(mNoticeEtag)) {
            urlBuilder.addQueryParameter("etag", mNoticeEtag);
        }

        if (!TextUtils.isEmpty(removeStars)) {
            urlBuilder.addQueryParameter("remove_stars", removeStars);
        }

        mNoticeUnreadRequest = new Request.Builder().url(urlBuilder.build()).build();
    }

    private void getLatestNotice() {

        if (!UserManager.shareManager().isLoginIn()) {
            return;
        }

        if (mClient == null || mNoticeUnreadRequest == null) return;
        if (NetworkUtils.isConnected()) {
            mClient.newCall(mNoticeUnreadRequest).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) { }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (null == body) {
                            return;
                        }

                        LatestNoticeItemsData latestNoticeItemsData = null;
                        try {
                            latestNoticeItemsData = new Gson().fromJson(body.string(), LatestNoticeItemsData.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (latestNoticeItemsData == null)
                            return;

                        if (!latestNoticeItemsData.getStatus().equals("not_modified")) {
                            mNoticeEtag = latestNoticeItemsData.getEtag();
                            latestNoticeItemsData.setRefresh(true);
                            EventBus.getDefault().post(latestNoticeItemsData);
                        }
                    } else {
                        response.close();
                    }
                }
            });
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals(ACTION_INIT)) {
                mClient = SeldelioApplication.getInstance().getComponent().getHttpClient();
                mNoticeUnreadTimer = new Timer();
                mNoticeUnreadTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            if (shouldStop) {
                                stopService();
                            } else {
                                initNoticeUnreadRequest();
                                getLatestNotice();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, TIME_DELAY, TIME_NOTICE_INTERVAL);
            }
        }
    }

    /**
     * 开启定时任务
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScheduleTaskService.class);
        intent.setAction(ACTION_INIT);
        shouldStop = false;
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止后台
     */
    public void stopService() {
        if (mNoticeUnreadTimer != null) {
            mNoticeUnreadTimer.cancel();
        }
    }
}
