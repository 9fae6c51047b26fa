/*
 * Shows chat dialogs in a pull-to-refresh list and hands every request to the presenter, while the
 * View methods at the bottom update the list. initListeners gives the presenter the scene key from
 * the arguments and builds the adapter, whose list is the shared state: the first item's sync id
 * anchors refreshes and sync events, and the last item's sync id anchors paging. Notice summaries
 * from a refresh are re-posted on the default EventBus.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fasterxml.jackson.databind.JsonNode;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeChatContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;
import com.seldelio.app.mvp.presenter.notice.NoticeChatPresenter;
import com.seldelio.app.mvp.view.notice.activity.NoticeStrangerChatBoxActivity;
import com.seldelio.app.mvp.view.notice.adapter.ChatDialogAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天会话列表视图（auto: 全部会话, stranger: 陌生人会话）
 */
public class NoticeChatFragment extends BaseFragment<NoticeChatPresenter> implements NoticeChatContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.notice_message_recycler_view)
    RecyclerView noticeMessageRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Argument key for the scene; initListeners falls back to "auto" when there are no arguments
     * or the key holds no string, so newInstance(null) also yields "auto".
     */
    public static final String SCENE_KEY = "scene_key";

    /**
     * Created in initListeners and null before that, which chatSyncEvent checks for.
     */
    private ChatDialogAdapter mAdapter;

    public static NoticeChatFragment newInstance(String sceneKey) {
        Bundle args = new Bundle();
        NoticeChatFragment fragment = new NoticeChatFragment();
        args.putString(SCENE_KEY, sceneKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchData() {
        // Both calls pass a null anchor, unlike onRefresh, which anchors on the first shown
        // dialog.
        this.presenter.getCacheChatDialogs(null);
        this.presenter.getLatestChatDialogs(null);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Swaps the spinner for the list and ends both refresh and load-more after 500 ms,
        // whichever one is running.
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // Set before the refresh listener and adapter callbacks are attached, so requests they
        // start already see it.
        this.presenter.setSceneKey(getArguments() != null ? getArguments().getString(SCENE_KEY, "auto") : "auto");
        this.refreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = new ChatDialogAdapter(getContext(), new ArrayList<>());
        mAdapter.setCallback(new ChatDialogAdapter.Callback() {
            @Override
            public void onClickChatDialogItem(ChatDialog chatDialog) {
                // The unread update comes first; the route then receives the uuid, name and avatar
                // url of the dialog's user.
                presenter.updateChatDialogUnreadCount(chatDialog.getSessionId());
                navigateTo(ARouter.getInstance().build("/page/space/chatDialog")
                        .withString("accountUuid", chatDialog.getUser().getTarget().getUuid())
                        .withString("nick_name", chatDialog.getUser().getName())
                        .withString("account_avatar_url", chatDialog.getUser().getAvatarUrl()));
            }

            @Override
            public void onClickStrangerDialogs(ChatDialog chatDialog) {
                presenter.updateChatDialogUnreadCount(chatDialog.getSessionId());
                // Opens NoticeStrangerChatBoxActivity without extras, after the same unread-count
                // update.
                launchActivity(NoticeStrangerChatBoxActivity.class);
            }

            @Override
            public void onDeleteChatDialog(ChatDialog chatDialog) {
                // The row is not removed here, only through removeChatDialog.
                presenter.deleteChatDialog(chatDialog);
            }
        });

        RVItemDividerDecoration itemDividerDecoration = new RVItemDividerDecoration(getContext());
        // A negative pixel margin: dp2px(10) gives 30 px on a 3.0-density screen, so -30 is
        // passed.
        itemDividerDecoration.setLeftMargin(-ConvertUtils.dp2px(10.f));
        this.noticeMessageRecyclerView.addItemDecoration(itemDividerDecoration);
        this.noticeMessageRecyclerView.setAdapter(mAdapter);
    }

    private String getFirstSyncId() {
        // Null for an empty list; otherwise item 0's sync id, the anchor for getLatestChatDialogs
        // and updateChatDialogs.
        return mAdapter.getData().isEmpty() ? null : mAdapter.getData().get(0).getSyncId();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        List<ChatDialog> data = mAdapter.getData();
        // Pages from the last item's sync id; with three items the anchor is item 2's, and with
        // none it is null.
        this.presenter.getMoreChatDialogs(data.isEmpty() ? null : data.get(data.size() - 1).getSyncId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.getLatestChatDialogs(getFirstSyncId());
        this.presenter.getLatestNoticeItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatSyncEvent(JsonNode jsonNode) {
        // Any JsonNode event triggers an update anchored on the first item, ignored until
        // presenter and adapter both exist.
        if (presenter != null && mAdapter != null) {
            presenter.updateChatDialogs(getFirstSyncId());
        }
    }

    @Override
    public void showLatestChatDialogs(List<ChatDialog> cacheChatDialogs) {
        // Replaces the whole list, so the first and last sync ids change with it.
        mAdapter.setData(cacheChatDialogs);
    }

    @Override
    public void showMoreChatDialogs(List<ChatDialog> cacheChatDialogs) {
        mAdapter.addMoreData(cacheChatDialogs);
    }

    @Override
    public void showLatestNoticeItems(LatestNoticeItemsData latestNoticeItemsData) {
        // This fragment only relays the data; other subscribers to LatestNoticeItemsData on the
        // default bus receive it.
        EventBus.getDefault().post(latestNoticeItemsData);
    }

    @Override
    public void removeChatDialog(ChatDialog chatDialog) {
        // Removes the first equal element from the list getData() returns, then redraws every row.
        mAdapter.getData().remove(chatDialog);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void enableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }
}
