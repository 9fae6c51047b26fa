/*
 * Lists incoming friend requests and lets the user accept or delete each one. initEventAndData
 * wires the toolbar's right area to AddNewFriendActivity and the search bar to
 * SearchFriendActivity. It then sets up the list with a divider and an adapter whose accept and
 * delete taps go to the presenter with the request's notification UUID. Last, it asks the
 * presenter for requests. Results come back through showNewFriends, which passes them to the
 * adapter.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.NoticeNewFriendContract;
import com.seldelio.app.mvp.model.entity.notice.NewFriendRequests;
import com.seldelio.app.mvp.presenter.notice.NoticeNewFriendPresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticeNewFriendAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途: 用于显示新的朋友请求。
 */
public class NoticeNewFriendActivity extends BaseActivity<NoticeNewFriendPresenter> implements NoticeNewFriendContract.View {
    @BindView(R.id.root_layout)
    View rootView;

    @BindView(R.id.toolbar)
    CustomToolBar toolBar;

    @BindView(R.id.search_friend_bar_layout)
    LinearLayout searchFriendBarLayout;

    @BindView(R.id.new_friend_recycler_view)
    RecyclerView newFriendRecyclerView;

    /**
     * Starts as the empty list handed to the adapter; fetched requests arrive later through
     * setData rather than through this field.
     */
    private List<NewFriendRequests.FriendRequest> friendList;
    private NoticeNewFriendAdapter mAdapter;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    /**
     * 打开查找好友页面。
     */
    @OnClick(R.id.search_friend_bar_layout)
    public void openSearchFriendView() {
        Intent intent = new Intent(this, SearchFriendActivity.class);
        // Opens the search screen with search_new_friend set to false.
        intent.putExtra("search_new_friend", false);
        startActivityWithTransition(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_new_friend;
    }

    @Override
    protected void initEventAndData() {
        toolBar.setRightAreaEnable(true);
        toolBar.setCallback(() -> {
            launchActivity(AddNewFriendActivity.class);
        });
        //初始化Adapter 和 RecyclerView
        friendList = new ArrayList<>();

        Drawable lineDrawable = ContextCompat.getDrawable(activity, R.drawable.under_line_divider);
        RVItemDividerDecoration underLineDecoration = new RVItemDividerDecoration(activity);
        underLineDecoration.setDivider(lineDrawable);
        // dp2px converts 16dp to device pixels, e.g. 48 on a screen of density 3, so the margin
        // passed is -48.
        underLineDecoration.setLeftMargin(-ConvertUtils.dp2px(16));

        // The adapter's callbacks are set before it is attached to the RecyclerView.
        mAdapter = new NoticeNewFriendAdapter(activity, friendList);
        mAdapter.setOnItemTouchListener(null);
        mAdapter.setCallback(new NoticeNewFriendAdapter.Callback() {
            @Override
            public void onClickAccept(String notifyUuid) {
                // notifyUuid identifies which request the tapped row belongs to.
                presenter.acceptFriendRequest(notifyUuid);
            }

            @Override
            public void onClickDeleteRequest(String notifyUuid) {
                presenter.deleteFriendRequest(notifyUuid);
            }
        });
        newFriendRecyclerView.addItemDecoration(underLineDecoration);
        // Adapter and decoration are attached before the fetch starts, so showNewFriends always
        // finds mAdapter assigned.
        newFriendRecyclerView.setAdapter(mAdapter);
        //获取新朋友请求。
        presenter.getNewFriends();
    }

    @Override
    protected void initViews() {
        // Injects presenter, which initEventAndData needs for the fetch and for the accept and
        // delete callbacks.
        getActivityComponent().inject(this);
    }

    @Override
    public void showNewFriends(List<NewFriendRequests.FriendRequest> friendRequests) {
        // Gives the fetched list to the adapter; friendList is not updated here.
        mAdapter.setData(friendRequests);
    }
}
