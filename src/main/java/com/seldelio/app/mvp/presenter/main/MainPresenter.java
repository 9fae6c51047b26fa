package com.seldelio.app.mvp.presenter.main;

import android.content.Context;

import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.PostDetailCacheManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.data.network.websocket.WebSocketManager;
import com.seldelio.app.mvp.contract.main.MainContract;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.allevan.ChatDialogQuery;
import com.allevan.CommonTopicsQuery;
import com.google.gson.Gson;
import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {
    private String mNoticeEtag = null;
    private String mRemoveStars = null;
    private String mCheckInKey = "";
    private String mLatestSyncId;
    private Boolean mAllowStrangerChatDialog;
    private String mSelfAccountUuid;
    private Map<String, ChatDialog> mChatDialogsMap;
    private Map<String, Integer> mUnreadAmountMap;

    private NetWatchdog netWatchdog;


    private ApolloClient apolloClient;
    private List<CommonTopicsQuery.CommonTopic> mCommonTopics;

    private boolean scheduleTaskStop = false;

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        initData();
        initScheduleTask();
        mLatestSyncId = "";
        mAllowStrangerChatDialog = true;
        mChatDialogsMap = new HashMap<>();
        mUnreadAmountMap = new HashMap<>();
        mCommonTopics = new ArrayList<>();
        apolloClient = SeldelioApplication.getInstance().getComponent().getApolloClient();
        getCommonTopics();
        loadOauthStrategies();
    }


    private Integer getUnreadAmount() {
        Integer unreadAmount = 0;
        Set<String> keySet = mUnreadAmountMap.keySet();
        for (String key : keySet) {
            unreadAmount += mUnreadAmountMap.get(key);
        }
        return unreadAmount;
    }
    private void parseChatDialogs() {
    }

    private void parseQueryChatDialogs(List<ChatDialogQuery.ChatDialog> list) {
    }

    private void sortChatDialogs() {
        List<ChatDialog> list = new ArrayList<>(mChatDialogsMap.values());
        // newest sync id first
        Collections.sort(list, (ChatDialog chatDialog, ChatDialog nextChatDialog) -> {
            double value1 = Double.parseDouble(chatDialog.realmGet$syncId());
            double value2 = Double.parseDouble(nextChatDialog.realmGet$syncId());
            return (int) (value2 - value1);
        });
        if (CollectionUtils.isNotEmpty(list)) {
            mLatestSyncId = list.get(0).realmGet$syncId();
        }
    }


    private void updateCheckInKey() {
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        Date date = new Date();

        mCheckInKey = getDataManager().getCurrentAccount().getUuid() + "_today_is_check_in_" + format.format(date);
    }

    private boolean runScheduleTaskAble() {
        return UserManager.shareManager().isLoginIn() && !scheduleTaskStop && NetworkUtils.isConnected();
    }


    private void initScheduleTask() {
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleAtFixedRate(() -> {
            if (NetworkUtils.isConnected()) {
                if (UserManager.shareManager().isLoginIn()) {
                    UserManager.shareManager().updateUserInfo();
                }
            }
        }, 20L, 20L, TimeUnit.MINUTES);
        scheduledExecutor.scheduleAtFixedRate(() -> {
            if (runScheduleTaskAble()) {
                getUnreadNoticeAmount();
            }
        }, 30L, 30L, TimeUnit.SECONDS);

    }


    private void loadOauthStrategies() {
        getCompositeDisposable().add(getDataManager()
                .getOauthStrategies()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(strategies -> {
                    List<OauthStrategies.Strategy> list = strategies.getStrategies();
                    for (OauthStrategies.Strategy strategy : list) {
                        String key = strategy.getKey();
                        switch (key) {
                            case "wechat":
                                OAuthUtils.updateWeChatPlatformDevInfo(strategy);
                                break;
                            case "qq":
                                OAuthUtils.updateQqPlatformDevInfo(strategy);
                                break;
                            case "qzone1":
                                getDataManager().setOldQqOAuthUrl(strategy.getLogin_url());
                                break;
                        }
                    }

                }, throwable -> {
                }));
    }

    public void initData() {
        if (UserManager.shareManager().isLoginIn()) {
            mSelfAccountUuid = getDataManager().getCurrentAccount().getUuid();
            CrashReport.setUserId(mSelfAccountUuid);
        } else {
            mSelfAccountUuid = "guest";
        }
        PostDetailCacheManager.getInstance().initPostDetailCache(mSelfAccountUuid);
    }


    @Override
    public void getCommonTopics() {
        CommonTopicsQuery query = CommonTopicsQuery.builder().build();
        ApolloQueryCall<CommonTopicsQuery.Data> queryCall = apolloClient.query(query);
         getCompositeDisposable().add(Rx2Apollo.from(queryCall).subscribeOn(getSchedulerProvider().io())
                 .observeOn(getSchedulerProvider().io())
                 .subscribe(response ->{
                     if (!response.hasErrors()){
                         mCommonTopics = response.data().commonTopics();
                     }
                 }, throwable -> {
                 }));
    }

    public TopicRecord getTargetTopic(String urlName) {
        TopicRecord topic = null;
        if (CollectionUtils.isNotEmpty(mCommonTopics)) {
            for (CommonTopicsQuery.CommonTopic temp : mCommonTopics) {
                if (temp.urlName().equals(urlName)) {
                    topic = new TopicRecord();
                    topic.setUuid(temp.uuid());
                    topic.setName(temp.name());
                    topic.setCatelog("property");
                    break;
                }
            }
        }
        return topic;
    }

    @Override
    public void getUnreadNoticeAmount() {
        if (!UserManager.shareManager().isLoginIn()) return;
        getCompositeDisposable().add(
                getDataManager()
                        .getLatestNoticeItems(mNoticeEtag, true, mRemoveStars, "about_me,praise_me,follow_me,lucky_pack,score")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            Gson gson = new Gson();
                            LatestNoticeItemsData latestNoticeItemsData = gson.fromJson(responseBody.string(),LatestNoticeItemsData.class);
                            getView().updateUnreadNoticeIndicator(latestNoticeItemsData);
                            mNoticeEtag = latestNoticeItemsData.getEtag();
                        }, throwable -> {}));
    }

    @Override
    public void updateFirstLaunchFlag() {
        getDataManager().setIsFirstTimeRun(false);
    }

    @Override
    public boolean firstLaunch() {
        try {
            return getDataManager().getIsFirstTimeRun();
        }catch (Exception e){
            return false;
        }

    }

    @Override
    public void updateChatDialogs(String syncId) {
    }

    @Override
    public void getLatestChatDialogs() {
    }

    @Override
    public void getProfileInfo() {
        if(UserManager.shareManager().isLoginIn()) {
            UserManager.shareManager().updateUserInfo();
            UserManager.shareManager().updateUserSettings();
        }
    }

    @Override
    public void cleanChatDialogs() {
        mChatDialogsMap.clear();
        // the signed-out account's notice etag: the next sign-in asks for the unread counts afresh
        mNoticeEtag = null;
    }

    @Override
    public void stopScheduleTask() {
        scheduleTaskStop = true;
    }

    @Override
    public void resumeScheduleTask() {
        scheduleTaskStop = false;
    }

    public void setLatestSyncId(String mLatestSyncId) {
        this.mLatestSyncId = mLatestSyncId;
    }

    public void setRemoveStars(String mRemoveStars) {
        this.mRemoveStars = mRemoveStars;
    }

    public void initNetWatchDog(Context context) {
        netWatchdog = new NetWatchdog(context);
        netWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                if (UserManager.shareManager().isLoginIn()) {
                    WebSocketManager.getInstance().getCurrentConnect();
                }
            }

            @Override
            public void onNetUnConnected() {

            }
        });
        netWatchdog.startWatch();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        stopNetWatchDog();
    }

    public void stopNetWatchDog() {
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }


}
