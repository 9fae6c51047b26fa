/*
 * Keeps the chat dialog list for one scene ("auto" or any other scene key) in step between a
 * GraphQL service, a local Realm store and the view. Queries fetch pages of dialogs through
 * Apollo, saveChatDialogs writes them to Realm for the current account, and the view then gets
 * either the fresh page (load more) or a full reload from Realm through getCacheChatDialogs.
 * mDisplayChatDialogs is the in-memory list on screen, and unread totals, deletions and unread
 * resets all work from it. setSceneKey must be called before any query, since the scope sent to
 * the server and both filters read it.
 */
package com.seldelio.app.mvp.presenter.notice;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeChatContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.realm.chatdialog.Action;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;
import com.seldelio.app.mvp.model.realm.chatdialog.Content;
import com.seldelio.app.mvp.model.realm.chatdialog.ListMsg;
import com.seldelio.app.mvp.model.realm.chatdialog.Target;
import com.seldelio.app.mvp.model.realm.chatdialog.User;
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
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 聊天会话列表（auto: 全部会话, stranger: 陌生人会话）
 */
public class NoticeChatPresenter extends RxPresenter<NoticeChatContract.View>
        implements NoticeChatContract.Presenter {
    /**
     * Page size sent as the query limit; a page with at least this many dialogs enables load more,
     * so 20 results do and 19 do not.
     */
    private static final int PER_PAGE = 20;

    private ApolloClient apolloClient;
    private Realm realm;
    /**
     * Scene key; "auto" shows all stored dialogs for the account, while any other value narrows
     * both the Realm query and isDisplayable.
     */
    private String mSceneKey = "auto";
    /**
     * Dialogs currently shown, in the order given to the view; it can mix Realm-managed objects
     * from getCacheChatDialogs with unmanaged copies appended by load more.
     */
    private List<ChatDialog> mDisplayChatDialogs = new ArrayList<>();

    @Inject
    public NoticeChatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // The Apollo client is taken from the application component, not from the injected
        // constructor arguments.
        this.apolloClient = SeldelioApplication.getInstance().getComponent().getApolloClient();
        // A Realm instance is bound to the thread that opened it, so every call using it must run
        // on that thread; query and mutation results are delivered on the UI scheduler.
        this.realm = Realm.getDefaultInstance();
    }

    public void setSceneKey(String sceneKey) {
        this.mSceneKey = sceneKey;
    }

    private String getSelfAccountUuid() {
        // Returns null when there is no current account, and Realm queries then match rows stored
        // with a null account uuid.
        return getDataManager().getCurrentAccount() == null ? null : getDataManager().getCurrentAccount().getUuid();
    }

    /**
     * A dialog is shown only when it is published, has a list message with a non-empty id and a
     * non-empty outline, and, outside the "auto" scene, its usage key is not "stranger". For
     * example, a dialog with usage "stranger" passes in "auto" but is hidden in any other scene.
     */
    private boolean isDisplayable(ChatDialog chatDialog) {
        return "published".equals(chatDialog.getListStatusKey()) &&
                chatDialog.getListMsg() != null &&
                !TextUtils.isEmpty(chatDialog.getListMsgId()) &&
                !TextUtils.isEmpty(chatDialog.getListMsg().getContent().getOutline()) &&
                (mSceneKey.equals("auto") || !"stranger".equals(chatDialog.getUsageKey()));
    }

    /**
     * Converts each server dialog into a Realm ChatDialog tagged with the current account, stores
     * the whole batch in one transaction and returns only the displayable ones. The returned
     * objects are the unmanaged copies, not the stored rows.
     */
    private List<ChatDialog> saveChatDialogs(List<ChatDialogQuery.ChatDialog> chatDialogs) {
        List<ChatDialog> chatDialogList = new ArrayList<>();
        for (ChatDialogQuery.ChatDialog chatDialog : chatDialogs) {
            ChatDialog tmp_chatDialog = new ChatDialog();
            tmp_chatDialog.setAccountUuid(getSelfAccountUuid());
            tmp_chatDialog.setSessionId(chatDialog.sessionId());
            tmp_chatDialog.setUsageKey(chatDialog.usageKey());
            tmp_chatDialog.setUsageHuman(chatDialog.usageHuman());
            tmp_chatDialog.setSyncId(chatDialog.syncId());
            tmp_chatDialog.setUpdatedAt(chatDialog.updatedAt());
            tmp_chatDialog.setListMsgId(chatDialog.listMsgId());

            // A ListMsg with an empty outline and an empty action list is always attached, so a
            // dialog with no server list message is still stored but fails isDisplayable on the
            // empty outline.
            ListMsg listMsg = new ListMsg();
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

            // user() and user().target() are dereferenced without checks, so the server must
            // always send both.
            tmp_chatDialog.setUser(new User());
            tmp_chatDialog.getUser().setAvatarUrl(chatDialog.user().avatarUrl());
            tmp_chatDialog.getUser().setName(chatDialog.user().name());
            tmp_chatDialog.getUser().setTarget(new Target());
            tmp_chatDialog.getUser().getTarget().setUuid(chatDialog.user().target().uuid());
            chatDialogList.add(tmp_chatDialog);
        }
        // One transaction covers the whole page; insertOrUpdate does not make the objects in
        // chatDialogList managed.
        realm.executeTransaction(r -> r.insertOrUpdate(chatDialogList));
        List<ChatDialog> displayList = new ArrayList<>();
        for (ChatDialog chatDialog : chatDialogList) {
            if (isDisplayable(chatDialog)) {
                displayList.add(chatDialog);
            }
        }
        return displayList;
    }

    /**
     * Looks up the stored row for a dialog by account uuid and session id and returns the first
     * match or null. Call it with the Realm passed into a transaction so the result can be changed
     * or deleted there.
     */
    private ChatDialog findManagedChatDialog(Realm r, ChatDialog chatDialog) {
        RealmResults<ChatDialog> found = r.where(ChatDialog.class)
                .equalTo("accountUuid", getSelfAccountUuid())
                .equalTo("sessionId", chatDialog.getSessionId())
                .findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Sorts newest first by syncId parsed as a double, so "105" comes before "98.5"; a null or
     * non-numeric syncId makes parseDouble throw.
     */
    private void sortChatDialogs(List<ChatDialog> chatDialogs) {
        Collections.sort(chatDialogs, (o1, o2) ->
                Double.compare(Double.parseDouble(o2.getSyncId()), Double.parseDouble(o1.getSyncId())));
    }

    /**
     * ltSyncId asks for dialogs with sync ids below it (load more) and gtSyncId for those above it
     * (refresh); with both null the first page is fetched.
     */
    private void queryChatDialogs(String ltSyncId, String gtSyncId, boolean isMore) {
        ChatDialogQuery chatDialogQuery = ChatDialogQuery.builder()
                .limit(PER_PAGE)
                .ltSyncId(ltSyncId)
                .gtSyncId(gtSyncId)
                .scope(mSceneKey)
                .build();
        ApolloQueryCall<ChatDialogQuery.Data> apolloQueryCall = apolloClient.query(chatDialogQuery);
        getCompositeDisposable().add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // hideLoading runs on success and in the error consumer, so the loading state
                    // clears whichever way the call ends.
                    getView().hideLoading();
                    if (response.hasErrors()) {
                        // Only the first GraphQL error's message is shown.
                        getView().showErrorMsg(response.errors().get(0).message());
                    } else if (response.data() != null) {
                        List<ChatDialogQuery.ChatDialog> chatDialogs = response.data().chatDialogs();
                        List<ChatDialog> displayList = saveChatDialogs(chatDialogs);
                        // Load more appends the sorted page to the in-memory list and the view
                        // without re-sorting the whole list, so the page must hold only lower sync
                        // ids than those already shown.
                        if (isMore) {
                            sortChatDialogs(displayList);
                            mDisplayChatDialogs.addAll(displayList);
                            getView().showMoreChatDialogs(displayList);
                            getView().enableLoadMore(chatDialogs.size() >= PER_PAGE);
                        } else {
                            // A refresh ignores the returned page and rebuilds the whole list from
                            // Realm, which now includes the rows just saved.
                            getCacheChatDialogs(null);
                            // Only a full first-page load (no gtSyncId) decides load more; an
                            // incremental refresh of newer dialogs leaves the current setting
                            // alone.
                            if (gtSyncId == null) {
                                getView().enableLoadMore(chatDialogs.size() >= PER_PAGE);
                            }
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        NoticeChatPresenter.this.getView().hideLoading();
                        super.accept(t);
                    }
                }));
    }

    @Override
    public void getLatestChatDialogs(String firstSyncId) {
        queryChatDialogs(null, firstSyncId, false);
    }

    @Override
    public void getMoreChatDialogs(String lastSyncId) {
        queryChatDialogs(lastSyncId, null, true);
    }

    @Override
    public void getLatestNoticeItems() {
        // Requests the latest notice items for the comma-separated kinds shown and hands the
        // parsed result to the view.
        getCompositeDisposable().add(getDataManager()
                .getLatestNoticeItems(null, true, null, "about_me,praise_me,follow_me,lucky_pack,score")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((ResponseBody responseBody) -> {
                    // The raw body is read and parsed with Gson inside the subscriber, so a read
                    // or parse failure reaches the error consumer.
                    LatestNoticeItemsData latestNoticeItemsData = new Gson().fromJson(responseBody.string(), LatestNoticeItemsData.class);
                    getView().showLatestNoticeItems(latestNoticeItemsData);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                }));
    }

    /**
     * Rebuilds mDisplayChatDialogs from Realm for the current account. "auto" takes every stored
     * dialog, while other scenes take only those neither participated in nor followed. The result
     * is filtered, sorted and sent to the view as a copy, so later changes to the field do not
     * alter the view's list.
     */
    @Override
    public void getCacheChatDialogs(String firstCacheUuid) {
        RealmResults<ChatDialog> chatDialogRealmResults;
        if (mSceneKey.equals("auto")) {
            chatDialogRealmResults = realm.where(ChatDialog.class)
                    .equalTo("accountUuid", getSelfAccountUuid())
                    .findAll();
        } else {
            chatDialogRealmResults = realm.where(ChatDialog.class)
                    .equalTo("accountUuid", getSelfAccountUuid())
                    .equalTo("participated", false)
                    .equalTo("followed", false)
                    .findAll();
        }
        // Cleared before refilling, so the unread total matches exactly what this call shows.
        mDisplayChatDialogs.clear();
        for (ChatDialog chatDialog : chatDialogRealmResults) {
            if (isDisplayable(chatDialog)) {
                mDisplayChatDialogs.add(chatDialog);
            }
        }
        sortChatDialogs(mDisplayChatDialogs);
        getView().showLatestChatDialogs(new ArrayList<>(mDisplayChatDialogs));
    }

    @Override
    public void updateChatDialogs(String syncId) {
        getLatestChatDialogs(syncId);
    }

    @Override
    public Integer getUnreadAmount() {
        int unreadAmount = 0;
        for (ChatDialog chatDialog : mDisplayChatDialogs) {
            if (chatDialog.getUnreadCount() != null) {
                unreadAmount += chatDialog.getUnreadCount();
            }
        }
        return unreadAmount;
    }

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
                        mDisplayChatDialogs.remove(chatDialog);
                        getView().removeChatDialog(chatDialog);
                        // The stored row is looked up again inside the transaction because the
                        // passed object may be an unmanaged copy from load more.
                        realm.executeTransaction(r -> {
                            ChatDialog managed = findManagedChatDialog(r, chatDialog);
                            if (managed != null) {
                                managed.deleteFromRealm();
                            }
                        });
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                }));
    }

    @Override
    public void updateChatDialogUnreadCount(String uuid) {
        for (ChatDialog chatDialog : mDisplayChatDialogs) {
            // The session id of every shown dialog must be non-null, since equals is called on it.
            if (chatDialog.getSessionId().equals(uuid)) {
                realm.executeTransaction(r -> {
                    // The list entry is changed inside the transaction because a managed entry can
                    // only be written there; an unmanaged entry does not reach Realm this way,
                    // hence the separate lookup of the stored row.
                    chatDialog.setUnreadCount(0);
                    ChatDialog managed = findManagedChatDialog(r, chatDialog);
                    if (managed != null) {
                        managed.setUnreadCount(0);
                    }
                });
            }
        }
    }
}
