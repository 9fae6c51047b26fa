/*
 * Shows a list of forum posts (opinions) fed by a presenter through the contract's show methods,
 * and remembers which posts the user opened. fetchData, onRefresh and refreshSilent request the
 * latest posts, which replace the adapter data; the endless scroll listener, the footer callback
 * and onLoadMore request more, which are appended. Opening a row stores its uuid in a disk cache
 * under a prefixed key, and the adapter checks that key when binding so opened rows keep a
 * different text color. initListeners must run before any show method, because it creates the
 * adapter, footer and scroll listener those methods use.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumOpinionContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostOpinion;
import com.seldelio.app.mvp.presenter.forum.ForumOpinionPresenter;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.widget.ListFooterView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新帖子列表页面Fragment
 */

public class ForumOpinionFragment extends BaseFragment<ForumOpinionPresenter> implements ForumOpinionContract.View,
    OnRefreshLoadMoreListener {

  /**
   * Prefix for read markers in the disk cache; the full key is this prefix followed by the post
   * uuid, and the stored value is the uuid itself.
   */
  public static final String POST_OPINION_READ_KEY = "post_opinion_read_key";

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.refresh_header)
  ClassicsHeader refreshHeader;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private ForumOpinionAdapter mAdapter;
  private ListFooterView mFooterView;
  private EndlessRecyclerViewScrollListener mLoadMoreListener;
  private CacheDiskUtils mCacheDiskUtils;

  /**
   * Arguments are set to an empty Bundle, so the fragment carries no parameters.
   */
  public static ForumOpinionFragment newInstance() {
    Bundle args = new Bundle();
    ForumOpinionFragment fragment = new ForumOpinionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    presenter.getLatestOpinions();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // Swaps the progress bar for the list and ends any running refresh animation.
    progressBar.setVisibility(View.INVISIBLE);
    refreshLayout.setVisibility(View.VISIBLE);
    refreshLayout.finishRefresh();
    // With pull-to-refresh disabled, as initListeners leaves it, the end of loading is also posted
    // on the default EventBus as the string "FINISH_REFRESH" for any subscriber of String events.
    if (!refreshLayout.isEnableRefresh()) {
      EventBus.getDefault().post("FINISH_REFRESH");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_forum_opinion;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    // Both numeric limits equal 5 << 20, that is 5 × 2^20 = 5,242,880. The cache lives in the
    // context's cache directory, so getContext() must be non-null here.
    mCacheDiskUtils = CacheDiskUtils.getInstance(getContext().getCacheDir(), 5L << 20, 5 << 20);
    refreshLayout.setOnRefreshListener(this);
    // Pull-to-refresh, nested scroll and overscroll are all switched off, so a refresh starts only
    // from code such as manualRefresh.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setEnableNestedScroll(false);
    refreshLayout.setEnableOverScrollBounce(false);
    refreshLayout.setEnableOverScrollDrag(false);
    mAdapter = new ForumOpinionAdapter(getContext(), new ArrayList<>());
    mAdapter.setCacheDiskUtils(mCacheDiskUtils);
    // Marks the tapped post as read in the cache and recolors its title and content at once,
    // because convert applies the read color only on the next bind. It then opens the reply page
    // with the uuid as replyUuid.
    mAdapter.setOnItemClickListener((viewHolder, parent, itemView, index) -> {
      PostOpinion postOpinion = mAdapter.getItem(index);
      String uuid = postOpinion.getUuid();
      mCacheDiskUtils.put(POST_OPINION_READ_KEY + uuid, uuid);
      viewHolder.setTextColorHex(R.id.opinion_title_text_view, Color.parseColor("#8D8D8D"));
      viewHolder.setTextColorHex(R.id.opinion_content_text_view, Color.parseColor("#8D8D8D"));
      ARouter.getInstance()
          .build("/page/space/forumForumReplyPost")
          .withString("replyUuid", uuid)
          .withTransition(R.anim.enter, R.anim.exit)
          .navigation(getActivity());
    });
    mFooterView = new ListFooterView(getContext());
    LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    mFooterView.setLayoutParams(footerParams);
    // After a 500 ms delay the footer callback reloads the latest posts when the adapter has no
    // items, otherwise it asks for more. It skips the request when presenter is null.
    mFooterView.setCallback(() -> new Handler().postDelayed(() -> {
      if (presenter != null) {
        if (mAdapter.getItemCount() == 0) {
          presenter.getLatestOpinions();
        } else {
          presenter.getMoreOpinions();
        }
      }
    }, 500));
    mAdapter.addFooterView(mFooterView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // Built on the same layout manager that is set on the list below, so its item counts follow
    // what the list shows.
    mLoadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // load more unless the footer is in load state 3
        if (totalItemsCount > 10 && mFooterView.getLoadState() != 3) {
          // Paging needs more than 10 counted items: with 8 nothing happens, while with 11 the
          // footer switches to loading before the request is sent.
          mFooterView.setLoading();
          presenter.getMoreOpinions();
        }
      }
    };
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addOnScrollListener(mLoadMoreListener);
    // The list gets the wrapper adapter from getHeaderAndFooterAdapter, which carries the footer
    // added above.
    recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
  }

  /**
   * Does nothing while the views are unbound; otherwise it scrolls to the top and starts the
   * refresh animation after 300 ms, which leads to onRefresh.
   */
  public void manualRefresh() {
    if (refreshLayout != null && recyclerView != null) {
      recyclerView.scrollToPosition(0);
      refreshLayout.autoRefresh(300);
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.getMoreOpinions();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    presenter.getLatestOpinions();
  }

  /**
   * Unlike manualRefresh, reloads without the refresh animation and without null checks, so the
   * views must already be bound.
   */
  public void refreshSilent() {
    recyclerView.scrollToPosition(0);
    presenter.getLatestOpinions();
  }

  public void scrollToTop() {
    recyclerView.scrollToPosition(0);
  }

  @Override
  public void showLatestOpinions(List<PostOpinion> opinions) {
    // Resetting the scroll listener lets paging start over after the data is replaced, and the
    // footer returns to loading so a previous end state does not stay visible.
    mLoadMoreListener.resetState();
    mFooterView.setLoading();
    mAdapter.setData(opinions);
  }

  @Override
  public void showMoreOpinions(List<PostOpinion> opinions) {
    mAdapter.addMoreData(opinions);
  }

  /**
   * Puts the footer into its end state so it stops showing loading.
   */
  @Override
  public void showNoMoreResult(boolean show) {
    mFooterView.setLoadingEnd();
  }

  /**
   * Binds one PostOpinion per row of item_forum_opinion; read-state coloring is applied only once
   * setCacheDiskUtils has been called.
   */
  private static class ForumOpinionAdapter extends BaseRecyclerViewAdapter<PostOpinion> {
    private CacheDiskUtils mCacheDiskUtils;

    ForumOpinionAdapter(Context context, List<PostOpinion> data) {
      super(context, data, R.layout.item_forum_opinion);
    }

    void setCacheDiskUtils(CacheDiskUtils cacheDiskUtils) {
      mCacheDiskUtils = cacheDiskUtils;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, PostOpinion opinion, int position) {
      // Any cached value under the key counts as read and gets light_dark_color, and a missing key
      // gives deep_dark_color. Both branches set the color because a recycled holder keeps the
      // previous row's colors.
      if (mCacheDiskUtils != null) {
        String uuid = opinion.getUuid();
        String uuidString = mCacheDiskUtils.getString(POST_OPINION_READ_KEY + uuid);
        if (uuidString != null) {
          viewHolder.setTextColorHex(R.id.opinion_title_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
          viewHolder.setTextColorHex(R.id.opinion_content_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
        } else {
          viewHolder.setTextColorHex(R.id.opinion_title_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
          viewHolder.setTextColorHex(R.id.opinion_content_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
        }
      }
      viewHolder.setText(R.id.opinion_content_text_view, opinion.getOutline());
      CircleImageView avatarImageView;
      avatarImageView = (CircleImageView) viewHolder.getView(R.id.account_avatar_image_view);
      // A visible account shows its avatar, with ico_basic while loading, and its nickname;
      // otherwise the anonymous icon and the display name are shown.
      if (opinion.getAccount().isVisible()) {
        String avatarUrl = MustacheUtils.getAvatarUrl(opinion.getAccount().getAvatarUrl(), "normal");
        Glide.with(mContext).load(avatarUrl).apply(RequestOptions.placeholderOf(R.mipmap.ico_basic)).into(avatarImageView);
        viewHolder.setText(R.id.nick_name_text_view, opinion.getAccount().getNickName());
      } else {
        Glide.with(mContext).load(R.mipmap.user_anonymity).into(avatarImageView);
        viewHolder.setText(R.id.nick_name_text_view, opinion.getAccount().getDisplayName());
      }
      TextView postTitleText = (TextView) viewHolder.getView(R.id.opinion_title_text_view);
      // The title row falls back in order: a title shows in up to 2 lines, an outline alone shows
      // in 1 line, and both empty hides the view. For example, an empty title and outline "abc"
      // give one line reading "abc".
      if (TextUtils.isEmpty(opinion.getPostRecord().getTitle()) && TextUtils.isEmpty(opinion.getPostRecord().getOutline())) {
        viewHolder.setViewVisibility(R.id.opinion_title_text_view, View.GONE);
      } else {
        viewHolder.setViewVisibility(R.id.opinion_title_text_view, View.VISIBLE);
        if (!TextUtils.isEmpty(opinion.getPostRecord().getTitle())) {
          postTitleText.setMaxLines(2);
          viewHolder.setText(R.id.opinion_title_text_view, opinion.getPostRecord().getTitle());
        } else {
          postTitleText.setMaxLines(1);
          viewHolder.setText(R.id.opinion_title_text_view, opinion.getPostRecord().getOutline());
        }
      }
      // Counts are shown as the number plus a fixed suffix, e.g. 12 praises give "12赞".
      viewHolder.setText(R.id.opinion_praise_amount_text_view, opinion.getAmounter().getPraised() + "赞");
      viewHolder.setText(R.id.opinion_comment_amount_text_view, opinion.getAmounter().getComments() + "评论");

      ImageView opinionImageView = (ImageView) viewHolder.getView(R.id.opinion_image_view);
      // Only the first image is shown, so getImages() must hold an entry whenever the amounter's
      // image count is above zero. In night mode the cover view is shown over the image.
      if (opinion.getAmounter().getImages() > 0) {
        viewHolder.setViewVisibility(R.id.opinion_image_view_container, View.VISIBLE);
        View coverView = viewHolder.getView(R.id.cover_view);
        if (ThemeManager.isNightMode()) {
          coverView.setVisibility(View.VISIBLE);
        } else {
          coverView.setVisibility(View.GONE);
        }
        Image image = opinion.getImages().get(0);
        String imageUri = MustacheUtils.getAvatarUrl(image.getUrl(), "normal");
        Glide.with(mContext).load(imageUri).apply(RequestOptions.placeholderOf(R.mipmap.img_default)).into(opinionImageView);
      } else {
        viewHolder.setViewVisibility(R.id.opinion_image_view_container, View.GONE);
      }
    }
  }
}
