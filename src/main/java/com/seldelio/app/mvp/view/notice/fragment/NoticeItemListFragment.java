/*
 * Shows one paged list of notice items, filtered by the scope and category keys that newInstance
 * stores in the arguments. fetchData and pull-to-refresh ask the presenter for the latest items,
 * which showLatestNoticeItems puts in place of the adapter's data. Pull-up asks for more, which
 * showMoreNoticeItems appends. hideLoading swaps the progress bar for the list and closes both
 * refresh indicators. Tapping an item opens a screen chosen by its target's type.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeItemListContract;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;
import com.seldelio.app.mvp.presenter.notice.NoticeItemListPresenter;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.notice.adapter.NoticeItemAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知事项列表视图
 */

public class NoticeItemListFragment extends BaseFragment<NoticeItemListPresenter> implements NoticeItemListContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.notice_message_recycler_view)
    RecyclerView noticeMessageRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Argument keys read back in fetchData, onRefresh and onLoadMore. A missing scope falls back
     * to "default", while a missing category stays null.
     */
    public static final String SCOPE_KEY = "scope_key";
    public static final String CATELOG_KEYS = "catelog_keys";

    private NoticeItemAdapter mAdapter;

    @Override
    protected void fetchData() {
        // Arguments are set by newInstance; without them no request is made.
        if (getArguments() != null) {
            String scope_key = getArguments().getString(SCOPE_KEY, "default");
            String catelog_keys = getArguments().getString(CATELOG_KEYS);
            this.presenter.getLatestNoticeItems(scope_key, catelog_keys);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Both indicators are finished because this one callback ends both a refresh and a
        // load-more request.
        refreshLayout.finishLoadMore(500);
        refreshLayout.finishRefresh(500);
    }

    public static NoticeItemListFragment newInstance(String scope_key, String catelog_keys) {
        Bundle args = new Bundle();
        NoticeItemListFragment fragment = new NoticeItemListFragment();
        args.putString(SCOPE_KEY, scope_key);
        args.putString(CATELOG_KEYS, catelog_keys);
        fragment.setArguments(args);
        return fragment;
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
        this.refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter starts with an empty list and is filled only through showLatestNoticeItems
        // and showMoreNoticeItems.
        mAdapter = new NoticeItemAdapter(getContext(), new ArrayList<>());
        mAdapter.setCallback(item -> {
            NoticeItem.Target target = item.getTarget();
            // Routes by the target's type string. Posts and replies use the target's uuid and
            // lucky packs use its url. Accounts use the item's own account rather than the target.
            // Any other type does nothing.
            switch (target.getType()){
                case "post_record":
                    launchPostShowView(target.getUuid());
                    break;
                case "post_reply":
                    launchPostReplyView(target.getUuid());
                    break;
                case "lucky_pack":
                    launchLuckyPackWebView(target.getUrl());
                    break;
                case "account":
                    launchAccountShowView(item.getAccount());
                    break;
            }
        });

        RVItemDividerDecoration itemDividerDecoration = new RVItemDividerDecoration(getContext());
        // A negative left margin of 10 dp, converted to pixels for the screen density, shifts the
        // divider's start to the left; for example, it is -30 px on a 3x screen.
        itemDividerDecoration.setLeftMargin(-ConvertUtils.dp2px(10.f));
        this.noticeMessageRecyclerView.addItemDecoration(itemDividerDecoration);
        this.noticeMessageRecyclerView.setAdapter(mAdapter);
    }

    private void launchPostShowView(String postUuid) {
        navigateTo(ARouter.getInstance().build("/page/space/forumPostShow")
                .withString("postUuid", postUuid));
    }

    /**
     * Unlike the other targets, this opens the reply screen with an explicit intent instead of a
     * router path and passes the reply uuid as an extra.
     */
    private void launchPostReplyView(String postReplyUuid) {
        Intent post_reply_detail_intent = new Intent(getContext(), PostReplyDetailActivity.class);
        post_reply_detail_intent.putExtra("post_reply_detail_uuid", postReplyUuid);
        launchActivity(post_reply_detail_intent);
    }

    private void launchLuckyPackWebView(String url){
        navigateTo(ARouter.getInstance().build("/page/space/webBrowser")
                .withString("title", "红包")
                .withString("urlString", url));
    }

    /**
     * Passes the account's uuid, name and follow flag as route extras. item.getAccount() is
     * dereferenced here, so an account target needs a non-null account.
     */
    private void launchAccountShowView(ForumAccount account) {
        navigateTo(ARouter.getInstance().build("/page/space/accountShow")
                .withString("accountUuid", account.getUuid())
                .withString("nick_name", account.getName())
                .withBoolean("is_following", account.isFollowed()));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        String scope_key = getArguments().getString(SCOPE_KEY, "default");
        String catelog_keys = getArguments().getString(CATELOG_KEYS);
        this.presenter.getMoreNoticeItems(scope_key, catelog_keys);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        String scope_key = getArguments().getString(SCOPE_KEY, "default");
        String catelog_keys = getArguments().getString(CATELOG_KEYS);
        this.presenter.getLatestNoticeItems(scope_key, catelog_keys);
    }

    @Override
    public void showLatestNoticeItems(List<NoticeItem> noticeItems) {
        // Replaces the adapter's whole data set.
        mAdapter.setData(noticeItems);
    }

    @Override
    public void showMoreNoticeItems(List<NoticeItem> noticeItems) {
        // Appends to the existing data, so earlier pages stay in the list.
        mAdapter.addMoreData(noticeItems);
    }
}
