/*
 * Lists the user's favorited replies with pull-to-refresh and paging. fetchData and onRefresh
 * request the first page, onLoadMore requests the next one, and the presenter replies through
 * showLatestFavoriteReplies and showMoreFavoriteReplies. The fragment is itself the adapter's
 * Callback. A row tap opens PostReplyDetailActivity with the reply uuid, an avatar tap routes to
 * the account page, and the cancel button goes to the presenter, whose removeItem call then drops
 * the row. A left swipe also cancels the favorite, but it removes the row locally right away.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileFavoriteRepliesContract;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.PostReplyItem;
import com.seldelio.app.mvp.presenter.profile.ProfileFavoriteRepliesPresenter;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.profile.adapter.FavoritePostReplyAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProfileFavoriteRepliesFragment extends BaseFragment<ProfileFavoriteRepliesPresenter>
    implements ProfileFavoriteRepliesContract.View,
        FavoritePostReplyAdapter.Callback,
        OnRefreshLoadMoreListener {

  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Built in initListeners; the swipe callbacks and the presenter replies all read and change this
   * adapter's list.
   */
  private FavoritePostReplyAdapter mAdapter;

  public static ProfileFavoriteRepliesFragment newInstance() {
    Bundle args = new Bundle();
    ProfileFavoriteRepliesFragment fragment = new ProfileFavoriteRepliesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_profile_favorite_replies;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    refreshLayout.setOnRefreshLoadMoreListener(this);

    mAdapter = new FavoritePostReplyAdapter(getContext(), new ArrayList<>());
    // The fragment handles the adapter's clicks itself through onItemClick, onAvatarClick and
    // onCancelFavoriteClick below.
    mAdapter.setCallback(this);

    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.under_line_divider);
    RVItemDividerDecoration itemDecoration = new RVItemDividerDecoration(getContext(), 1);
    itemDecoration.setDivider(divider);
    itemDecoration.setLeftMargin(-ConvertUtils.dp2px(16.0F));
    recyclerView.addItemDecoration(itemDecoration);

    // With no item animator, setData, addMoreData and removeItem take effect without the default
    // change animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(mAdapter);

    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
      @Override
      public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // No adapter position means the holder is leaving the list, so swiping is turned off
        // rather than indexing with -1.
        if (position == RecyclerView.NO_POSITION) {
          return 0;
        }
        PostReplyItem item = mAdapter.getData().get(position);
        // Replies whose isVisible() is true are locked against swiping; all others allow the LEFT
        // swipe set in the constructor.
        if (item != null && item.isVisible()) {
          return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
      }

      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows cannot be reordered, so every move is refused.
        return false;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The reply is read by position before it is removed by value; swapping these two calls
        // would cancel the wrong reply.
        presenter.cancelFavoriteReply(mAdapter.getData().get(position));
        mAdapter.removeItem(mAdapter.getData().get(position));
      }
    });
    itemTouchHelper.attachToRecyclerView(recyclerView);
  }

  @Override
  protected void fetchData() {
    presenter.getLatestFavoriteReplies();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    progressBar.setVisibility(View.GONE);
    // Whichever gesture started the request, both indicators are stopped once the presenter
    // reports it is done.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  @Override
  public void onCancelFavoriteClick(PostReplyItem item) {
    // This only asks the presenter to cancel; the row goes away when the presenter calls
    // removeItem.
    presenter.cancelFavoriteReply(item);
  }

  @Override
  public void onItemClick(PostReplyItem item) {
    Intent intent = new Intent(getContext(), PostReplyDetailActivity.class);
    // The extra key must match the one PostReplyDetailActivity reads to find the reply.
    intent.putExtra("post_reply_detail_uuid", item.getUuid());
    launchActivity(intent);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    presenter.getLatestFavoriteReplies();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.loadMoreFavoriteReplies();
  }

  @Override
  public void showLatestFavoriteReplies(List<PostReplyItem> postReplyItems) {
    // Replaces every row with the first page, so a refresh drops pages loaded before it.
    mAdapter.setData(postReplyItems);
  }

  @Override
  public void showMoreFavoriteReplies(List<PostReplyItem> postReplyItems) {
    mAdapter.addMoreData(postReplyItems);
  }

  @Override
  public void removeItem(PostReplyItem postReplyItem) {
    // Removes the row by value, not by position, so it works wherever the reply currently sits.
    mAdapter.removeItem(postReplyItem);
  }

  @Override
  public void onAvatarClick(ForumAccount account) {
    // Passes the account's uuid, display name and follow state as route extras, keyed by the names
    // that the account page reads.
    navigateTo(ARouter.getInstance()
        .build("/page/space/accountShow")
        .withString("accountUuid", account.getUuid())
        .withString("nick_name", account.getName())
        .withBoolean("is_following", account.isFollowed()));
  }
}
