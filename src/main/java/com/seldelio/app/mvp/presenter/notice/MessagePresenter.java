/*
 * Builds the message list shown by a MessageContract view from two sources: the latest notice
 * items, fetched as JSON through the DataManager, and chat dialogs, fetched over GraphQL and
 * cached in Realm. getLatestMessages has to run first. It resolves the account uuid and stores the
 * parsed notice data, then chains into getLatestChatDialogs. That call clears earlier state, keeps
 * the newest notice of each category, upserts the fetched dialogs into Realm, reads the account's
 * dialogs back, filters them and sorts everything newest first. Network work runs on the io
 * scheduler, while results and all Realm writes are handled on the ui scheduler.
 */
package com.seldelio.app.mvp.presenter.notice;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.MessageContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;
import com.seldelio.app.mvp.model.realm.chatdialog.Action;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;
import com.seldelio.app.mvp.model.realm.chatdialog.Content;
import com.seldelio.app.mvp.model.realm.chatdialog.Target;
import com.seldelio.app.mvp.model.realm.chatdialog.User;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.allevan.ChatDialogQuery;
import com.allevan.RemoveChatDialogMutation;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {
    private String mLatestMsgId;
    private String mLatestSyncId;
    /**
     * Parsed notice response stored by getLatestMessages. parseMessages reads it, so it must be
     * set before getLatestChatDialogs handles a response.
     */
    private LatestNoticeItemsData latestNoticeItemsData;

    /**
     * Follows the server's stranger chat setting and is true only when that value is the string
     * "true". It starts as true until the first dialog response arrives.
     */
    private Boolean mAllowStrangerChatDialog = true;

    private ApolloClient apolloClient;
    /**
     * Opened once per presenter. Realm instances are confined to the thread that opened them, and
     * every use here happens in callbacks observed on the ui scheduler.
     */
    private Realm realm;

    private int friendRequestAmount = 0;
    /**
     * Passed unchanged to getLatestNoticeItems. It stays null unless setRemoveStars is called
     * before getLatestMessages.
     */
    private String removeStars;

    /**
     * Mixed list of NoticeItem and ChatDialog objects handed to the view; sortMessages orders it
     * by the dates from getDateWithObject.
     */
    private List<Object> mDisplayMessages = new ArrayList<>();
    private List<ChatDialog> mDisplayChatDialogs = new ArrayList<>();
    /**
     * Holds every dialog read from Realm for the account, keyed by session id, including dialogs
     * filtered out of display.
     */
    private Map<String, ChatDialog> mChatDialogsMap = new HashMap<>();
    /**
     * Holds at most one NoticeItem per category, keyed by the same category name that is set as
     * its message type.
     */
    private Map<String, Object> mMessages = new HashMap<>();
    /**
     * Unread counts of displayed non-stranger dialogs, keyed by session id; getUnreadAmount sums
     * the values.
     */
    private Map<String, Integer> mUnreadAmountMap = new HashMap<>();

    /**
     * With scene "auto" all of the account's dialogs are loaded; any other value limits the Realm
     * query to dialogs neither participated in nor followed.
     */
    private String mSceneKey = "auto", mSelfAccountUuid;

    @Inject
    public MessagePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.apolloClient = SeldelioApplication.getInstance().getComponent().getApolloClient();
        this.realm = Realm.getDefaultInstance();
    }

    /**
     * A NoticeItem is dated by created_at and a ChatDialog by its list message's insertedAt, both
     * parsed as UTC strings. Any other object gets the current time, which places it first in
     * newest-first order.
     */
    private Date getDateWithObject(Object object) {
        Date date = new Date();
        if (object instanceof NoticeItem) {
            NoticeItem noticeItem = (NoticeItem) object;
            date = TimeUtils.getDateFromUTCString(noticeItem.getCreated_at());
        } else if (object instanceof ChatDialog) {
            ChatDialog chatDialog = (ChatDialog) object;
            date = TimeUtils.getDateFromUTCString(chatDialog.getListMsg().getInsertedAt());
        }
        return date;
    }

    /**
     * Reads dialogs back from Realm, so dialogs cached by earlier loads appear alongside fresh
     * ones. A dialog is displayed only if it is published, has a list message, a non-empty list
     * message id and a non-empty outline. A stranger dialog also needs strangers allowed and the
     * "auto" scene. The last test hides dialogs with neither participation nor follow when
     * strangers are allowed in "auto": with mAllowStrangerChatDialog true, participated false and
     * followed false is hidden, but followed true is shown.
     */
    private void parseChatDialogs() {
        RealmResults<ChatDialog> chatDialogRealmResults;
        if (mSceneKey.equals("auto")) {
            chatDialogRealmResults = realm.where(ChatDialog.class)
                    .equalTo("accountUuid", mSelfAccountUuid)
                    .findAll();
        } else {
            chatDialogRealmResults = realm.where(ChatDialog.class)
                    .equalTo("accountUuid", mSelfAccountUuid)
                    .equalTo("participated", false)
                    .equalTo("followed", false)
                    .findAll();
        }
        for (ChatDialog chatDialog : chatDialogRealmResults) {
            mChatDialogsMap.put(chatDialog.getSessionId(), chatDialog);
            if (chatDialog.getListStatusKey().equals("published") &&
                    chatDialog.getListMsg() != null &&
                    (!chatDialog.getUsageKey().equals("stranger") || mSceneKey.equals("auto")) &&
                    !TextUtils.isEmpty(chatDialog.getListMsgId()) &&
                    !TextUtils.isEmpty(chatDialog.getListMsg().getContent().getOutline()) &&
                    (!chatDialog.getUsageKey().equals("stranger") || mAllowStrangerChatDialog) &&
                    !(mAllowStrangerChatDialog && mSceneKey.equals("auto") && !chatDialog.getParticipated() && !chatDialog.getFollowed())
                    ) {
                mDisplayChatDialogs.add(chatDialog);
                // Stranger dialogs can be displayed but never add to the unread total.
                if (!chatDialog.getUsageKey().equals("stranger")) {
                    mUnreadAmountMap.put(chatDialog.getSessionId(), chatDialog.getUnreadCount());
                }
            }
        }
        // Appended after the notices that parseMessages already added; sortMessages fixes the
        // combined order later.
        mDisplayMessages.addAll(mDisplayChatDialogs);
    }

    /**
     * Keeps only the first item of each of the five notice categories and tags it with its
     * category name. Categories whose list is null or empty are skipped.
     */
    private void parseMessages() {
        //好友请求
        friendRequestAmount = latestNoticeItemsData.getUnread_amounts().getFriend_requests().getAmount();
        //最新消息
        LatestNoticeItemsData.LatestNotices latestNotices = latestNoticeItemsData.getLatest_notices();
        if (CollectionUtils.isNotEmpty(latestNotices.getAbout_me())) {
            latestNotices.getAbout_me().get(0).setMessageType("about_me");
            mMessages.put("about_me", latestNotices.getAbout_me().get(0));
        }
        if (CollectionUtils.isNotEmpty(latestNotices.getPraise_me())) {
            latestNotices.getPraise_me().get(0).setMessageType("praise_me");
            mMessages.put("praise_me", latestNotices.getPraise_me().get(0));
        }
        if (CollectionUtils.isNotEmpty(latestNotices.getFollow_me())) {
            latestNotices.getFollow_me().get(0).setMessageType("follow_me");
            mMessages.put("follow_me", latestNotices.getFollow_me().get(0));
        }
        if (CollectionUtils.isNotEmpty(latestNotices.getLucky_pack())) {
            latestNotices.getLucky_pack().get(0).setMessageType("lucky_pack");
            mMessages.put("lucky_pack", latestNotices.getLucky_pack().get(0));
        }
        if (CollectionUtils.isNotEmpty(latestNotices.getScore())) {
            latestNotices.getScore().get(0).setMessageType("score");
            mMessages.put("score", latestNotices.getScore().get(0));
        }
        // HashMap iteration order is unspecified, so these entries stay in arbitrary order until
        // sortMessages runs.
        mDisplayMessages.addAll(mMessages.values());
    }

    /**
     * Copies each GraphQL dialog field by field into a new Realm ChatDialog owned by the current
     * account. It writes the whole batch with insertOrUpdate, then rebuilds the display state from
     * Realm through parseChatDialogs.
     */
    private void parseQueryChatDialogs(List<ChatDialogQuery.ChatDialog> chatDialogs) {
        List<com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog> chatDialogList = new ArrayList<>();
        for (ChatDialogQuery.ChatDialog chatDialog : chatDialogs) {
            com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog tmp_chatDialog = new com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog();

            // The account uuid is stamped here so that the accountUuid filter in parseChatDialogs
            // finds the dialog again.
            tmp_chatDialog.setAccountUuid(mSelfAccountUuid);
            tmp_chatDialog.setSessionId(chatDialog.sessionId());
            tmp_chatDialog.setUsageKey(chatDialog.usageKey());
            tmp_chatDialog.setUsageHuman(chatDialog.usageHuman());
            tmp_chatDialog.setSyncId(chatDialog.syncId());
            tmp_chatDialog.setListMsgId(chatDialog.listMsgId());

            // A list message is always created with an empty outline and no actions. When the
            // query returns no list message, the stored dialog keeps the empty outline, and
            // parseChatDialogs leaves it out of display.
            com.seldelio.app.mvp.model.realm.chatdialog.ListMsg listMsg = new com.seldelio.app.mvp.model.realm.chatdialog.ListMsg();
            listMsg.setContent(new Content());
            listMsg.getContent().setOutline("");
            listMsg.setActions(new RealmList<Action>());
            if (chatDialog.listMsg() != null) {
                listMsg.getContent().setOutline(chatDialog.listMsg().content().outline());
                listMsg.setInsertedAt(chatDialog.listMsg().insertedAt());
                for (ChatDialogQuery.Action action : chatDialog.listMsg().actions()) {
                    Action tmp_action = new Action();
                    tmp_action.setKey(action.key());
                    tmp_action.setTargetId(action.targetId());
                    tmp_action.setTargetType(action.targetType());
                    listMsg.getActions().add(tmp_action);
                }
            }
            tmp_chatDialog.setListMsg(listMsg);

            tmp_chatDialog.setListStatusKey(chatDialog.listStatusKey());
            tmp_chatDialog.setUnreadCount(chatDialog.unreadCount());
            tmp_chatDialog.setFollowed(chatDialog.followed());
            tmp_chatDialog.setParticipated(chatDialog.participated());

            tmp_chatDialog.setUser(new User());
            tmp_chatDialog.getUser().setAvatarUrl(chatDialog.user().avatarUrl());
            tmp_chatDialog.getUser().setName(chatDialog.user().name());

            tmp_chatDialog.getUser().setTarget(new Target());
            tmp_chatDialog.getUser().getTarget().setUuid(chatDialog.user().target().uuid());

            chatDialogList.add(tmp_chatDialog);
        }
        // All fetched dialogs are written in a single transaction, so they are stored together or
        // not at all.
        realm.executeTransaction(
                r -> r.insertOrUpdate(chatDialogList)
        );
        parseChatDialogs();
    }


    private void sortChatDialogs() {
        Collections.sort(mDisplayChatDialogs, (o1, o2) -> {
            String o1MsgId = o1.getListMsgId(), o2MsgId = o2.getListMsgId();
            return (int) (Double.parseDouble(o2MsgId) - Double.parseDouble(o1MsgId));
        });
        List<ChatDialog> allChatDialogs = new ArrayList(mChatDialogsMap.values());
        Collections.sort(allChatDialogs, (o1, o2) -> {
            String o1SyncId = o1.getSyncId(), o2SyncId = o2.getSyncId();
            return (int) (Double.parseDouble(o2SyncId) - Double.parseDouble(o1SyncId));
        });
        if (CollectionUtils.isNotEmpty(mDisplayChatDialogs)) {
            this.mLatestMsgId = mDisplayChatDialogs.get(mDisplayChatDialogs.size() - 1).getListMsgId();
        }
        if (CollectionUtils.isNotEmpty(allChatDialogs)) {
            this.mLatestSyncId = allChatDialogs.get(0).getSyncId();
        }
    }

    /**
     * Sorts newest first, because date2 is compared against date1.
     */
    private void sortMessages() {
        Collections.sort(mDisplayMessages, (o1, o2) -> {
            Date date1 = getDateWithObject(o1);
            Date date2 = getDateWithObject(o2);
            return date2.compareTo(date1);
        });
    }

    /**
     * Runs at the start of each dialog response that carries data, so repeated loads do not
     * duplicate entries. latestNoticeItemsData and the stored ids are left unchanged.
     */
    @Override
    public void cleanData() {
        mDisplayMessages.clear();
        mDisplayChatDialogs.clear();
        mChatDialogsMap.clear();
        mMessages.clear();
        mUnreadAmountMap.clear();
        friendRequestAmount = 0;
    }

    /**
     * Asks the server to remove the dialog by session id. If the response has GraphQL errors, only
     * the first error message is shown. On success the view drops the dialog before it is deleted
     * from Realm, because a deleted Realm object becomes invalid and can no longer be read.
     * Transport failures go to BaseErrorConsumer.
     */
    @Override
    public void deleteChatDialog(ChatDialog chatDialog) {
        RemoveChatDialogMutation removeChatDialogMutation = RemoveChatDialogMutation.builder()
                .sessionId(chatDialog.getSessionId())
                .build();
        ApolloMutationCall<RemoveChatDialogMutation.Data> apolloMutationCall = apolloClient.mutate(removeChatDialogMutation);
        getCompositeDisposable().add(Rx2Apollo.from(apolloMutationCall)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        getView().showErrorMsg(response.errors().get(0).message());
                    } else {
                        getView().removeChatDialog(chatDialog);
                        // deleteFromRealm requires a managed Realm object, such as the dialogs
                        // read in parseChatDialogs.
                        realm.executeTransaction(r-> chatDialog.deleteFromRealm());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                }));
    }

    /**
     * Set by parseMessages; zero before the first load and after cleanData.
     */
    @Override
    public int getFriendRequestAmount() {
        return friendRequestAmount;
    }

    /**
     * Requests up to 100 dialogs in scope "auto". Results are parsed only when data is present,
     * but any error-free response still hides loading and shows mDisplayMessages. A response
     * without data therefore shows whatever the list already holds.
     */
    @Override
    public void getLatestChatDialogs() {
        ChatDialogQuery chatDialogQuery = ChatDialogQuery.builder()
                .limit(100)
                .scope("auto")
                .build();
        ApolloQueryCall<ChatDialogQuery.Data> apolloQueryCall = apolloClient.query(chatDialogQuery);
        getCompositeDisposable().add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.hasErrors()) {
                        getView().showErrorMsg(response.errors().get(0).message());
                    } else {
                        if (response.data() != null) {
                            cleanData();
                            mAllowStrangerChatDialog = response.data().chatSetting().stranger().value().equals("true");
                            // Must run after getLatestMessages has stored latestNoticeItemsData,
                            // which it reads.
                            parseMessages();
                            parseQueryChatDialogs(response.data().chatDialogs());
                            sortMessages();
                        }
                        getView().hideLoading();
                        getView().showLatestMessages(mDisplayMessages);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    // Runs the default error handling, then hides loading so a failed request
                    // still clears the loading state.
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                        MessagePresenter.this.getView().hideLoading();
                    }
                }));
    }

    /**
     * Resolves the account uuid from the DataManager's current account, or from UserManager's user
     * info if that is empty. Any exception is printed and swallowed, which leaves the previous
     * uuid. It then fetches the newest items of the five notice categories and reports the
     * friend-request count to the view. It posts the parsed data on the default EventBus before
     * starting getLatestChatDialogs.
     */
    @Override
    public void getLatestMessages() {
        try {
            if (!TextUtils.isEmpty(getDataManager().getCurrentAccount().getUuid())) {
                mSelfAccountUuid = getDataManager().getCurrentAccount().getUuid();
            } else {
                mSelfAccountUuid = UserManager.shareManager().getUser().getInfos().getUuid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCompositeDisposable().add(getDataManager()
                .getLatestNoticeItems(null, true, removeStars, "about_me,praise_me,follow_me,lucky_pack,score")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((ResponseBody responseBody) -> {
                            Gson gson = new Gson();
                            // responseBody.string() consumes the whole body, so it is read only
                            // this once.
                            latestNoticeItemsData = gson.fromJson(responseBody.string(), LatestNoticeItemsData.class);
                            getView().updateContactRequestState(latestNoticeItemsData.getUnread_amounts().getFriend_requests().getAmount());
                            EventBus.getDefault().post(latestNoticeItemsData);
                            getLatestChatDialogs();
                        }
                        , new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                super.accept(t);
                                MessagePresenter.this.getView().hideLoading();
                            }
                        }));

    }

    /**
     * Adds up the per-session counts, so {a: 2, b: 3} gives 5. Entries zeroed by
     * setChatDialogIsRead add nothing.
     */
    public int getUnreadAmount() {
        int unreadAmount = 0;
        for (String sessionId : mUnreadAmountMap.keySet()) {
            unreadAmount += mUnreadAmountMap.get(sessionId);
        }
        return unreadAmount;
    }

    /**
     * Zeroes the count both in the map and on the stored object inside a Realm transaction. A
     * session missing from the map is added with 0, which leaves the sum unchanged.
     */
    @Override
    public void setChatDialogIsRead(ChatDialog chatDialog) {
        mUnreadAmountMap.put(chatDialog.getSessionId(), 0);
        realm.executeTransaction(r-> chatDialog.setUnreadCount(0));
    }

    /**
     * Must be called before getLatestMessages to affect the notice request.
     */
    public void setRemoveStars(String removeStars) {
        this.removeStars = removeStars;
    }


}
