/*
 * Shows forum video posts in a two-column staggered grid that pages downward. The presenter loads
 * the first page (fetchData, onRefresh, refreshSilent) or the next page (onLoadMore) and returns
 * the records through showLatestPostRecords, which replaces the list, or showMorePostRecords,
 * which appends to it. hideLoading then hides the progress bar and ends both refresh animations.
 * Pull-down refresh is switched off here, so hideLoading also posts a string event on EventBus.
 * Tapping a card opens the video play page through ARouter.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumVideosContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.Video;
import com.seldelio.app.mvp.presenter.forum.ForumVideosPresenter;
import com.seldelio.app.utils.MustacheUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by Butter Knife and the presenter is injected in initViews. initListeners must
 * run before any presenter callback, because it creates mAdapter.
 */
public class ForumVideosFragment extends BaseFragment<ForumVideosPresenter> implements ForumVideosContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private VideosAdapter mAdapter;

    public static ForumVideosFragment newInstance() {
        Bundle args = new Bundle();
        ForumVideosFragment fragment = new ForumVideosFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void fetchData() {
        presenter.getLatestPostsUuids();
    }

    /**
     * Ends every kind of loading at once by finishing both the refresh and the load-more
     * animation. While refresh is disabled, which is how initListeners leaves it, the
     * FINISH_REFRESH event is posted after each load.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!refreshLayout.isEnableRefresh()) {
            EventBus.getDefault().post("FINISH_REFRESH");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_videos;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // Only load-more is driven by this layout: refresh is off, and nested scrolling and
        // over-scroll are disabled.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Offsets of 5 dp per side give 10 dp between the two columns and 5 dp at the outer edges.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(5)));
        mAdapter = new VideosAdapter(getContext(), new ArrayList<>());
        // Only posts with at least one video navigate. The first video's play info list must not
        // be empty, because index 0 is read without a check.
        mAdapter.setOnItemClickListener((viewHolder, parent, itemView, position) -> {
            PostRecord postRecord = mAdapter.getItem(position);
            if (CollectionUtils.isNotEmpty(postRecord.getVideos()) ) {
               Video video = postRecord.getVideos().get(0);

                Postcard postcard = ARouter.getInstance().build("/page/space/videoPlay")
                        .withString("post_uuid", postRecord.getUuid())
                        .withBoolean("praised", postRecord.isPraised())
                        .withInt("praise_amount", postRecord.getAmounter().getPraised())
                        .withInt("discuss_amount", postRecord.getAmounter().getReplies() + postRecord.getAmounter().getComments())
                        .withString("video_url", video.getPlayInfos().get(0).getPlayUrl());
                // Anonymous posts open the player without account_uuid and avatar_url.
                if (postRecord.getAccount().isVisible()) {
                    postcard.withString("account_uuid", postRecord.getAccount().getUuid())
                            .withString("avatar_url", postRecord.getAccount().getAvatarUrl());
                }
                postcard.navigation(getContext());
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The null check allows calls before the views are bound. The layout is asked to start a
     * refresh after 300 ms.
     */
    public void manualRefresh() {
        if (refreshLayout != null && recyclerView != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh(300);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getMoreVideoPosts();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getLatestPostsUuids();
    }

    /**
     * Reloads the first page with no refresh animation. Unlike manualRefresh it has no null check,
     * so the views must already be bound.
     */
    public void refreshSilent() {
        recyclerView.scrollToPosition(0);
        presenter.getLatestPostsUuids();
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * Replaces the whole list, then stops the load-more footer once the presenter reports the last
     * page.
     */
    @Override
    public void showLatestPostRecords(List<PostRecord> postRecords) {
        mAdapter.setData(postRecords);
        refreshLayout.setNoMoreData(presenter.isFinished());
    }

    @Override
    public void showMorePostRecords(List<PostRecord> postRecords) {
        mAdapter.addMoreData(postRecords);
        refreshLayout.setNoMoreData(presenter.isFinished());
    }

    // 定义瀑布流item的间距
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        /**
         * Every item gets space on the left and right and twice the space below. Only layout
         * positions 0 and 1, the first row, also get twice the space on top, so with space at 5 dp
         * the list starts 10 dp down and rows sit 10 dp apart.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space * 2;
            outRect.left = space;
            outRect.right = space;
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = space * 2;
            } else {
                outRect.top = 0;
            }
        }
    }

    private static class VideosAdapter extends BaseRecyclerViewAdapter<PostRecord> {

        VideosAdapter(Context context, List<PostRecord> postRecords) {
            super(context, postRecords, R.layout.item_post_record_video);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, PostRecord postRecord, int position) {

            // In night mode a cover view is shown over the card; in day mode it is removed from
            // layout.
            if (ThemeManager.isNightMode()) {
                holder.setViewVisibility(R.id.cover_view, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.cover_view, View.GONE);
            }


            //Cover Image
            Image coverImage = postRecord.getImages().get(0);
            // Every record must have at least one image, because the cover is read from index 0.
            double imageWidth = coverImage.getWidth();
            double imageHeight = coverImage.getHeight();
            // The height-to-width ratio is capped at 1.3, so 1000 by 2000 gives 2.0, which is cut
            // to 1.3. With double division a zero width gives Infinity, which the cap also turns
            // into 1.3.
            double ratio = imageHeight / imageWidth;
            if (ratio > 1.3) {
                ratio = 1.3;
            }

            // Column width is half the screen minus 15 dp. On a 1080 px screen at 3 px per dp this
            // is 540 - 45 = 495 px, and a ratio of 1.3 gives a cover 643 px tall after truncation.
            int width = ScreenUtils.getScreenWidth() / 2 - ConvertUtils.dp2px(15);
            double coverHeight = ratio * width;
            ImageView coverImageView = holder.getView(R.id.video_cover_image_view);
            // New layout params are set on every bind, so a recycled holder never keeps the
            // previous card's height.
            coverImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) coverHeight));
            coverImageView.setBackgroundColor(Color.parseColor("#D8D8D8"));

            String imageUrl = MustacheUtils.getAvatarUrl(coverImage.getUrl(), "preview");
            Glide.with(context).load(imageUrl).into(coverImageView);

            // Title
            if (TextUtils.isEmpty(postRecord.getTitle()) && TextUtils.isEmpty(postRecord.getOutline())) {
                // The title wins over the outline; when both are empty the text view is hidden
                // rather than left blank.
                holder.setViewVisibility(R.id.post_title_text_view, View.GONE);
            } else if (!TextUtils.isEmpty(postRecord.getTitle())) {
                holder.setViewVisibility(R.id.post_title_text_view, View.VISIBLE);
                holder.setText(R.id.post_title_text_view, postRecord.getTitle());
            } else {
                holder.setViewVisibility(R.id.post_title_text_view, View.VISIBLE);
                holder.setText(R.id.post_title_text_view, postRecord.getOutline());
            }

            ImageView avatarImageView = holder.getView(R.id.avatar_image_view);
            // Visible authors show their avatar, with a placeholder while it loads, and their nick
            // name. Hidden authors get the anonymity icon and their display name.
            if (postRecord.getAccount().isVisible()) {
                String avatarUrl  = MustacheUtils.getAvatarUrl(postRecord.getAccount().getAvatarUrl(), "normal");
                Glide.with(context).load(avatarUrl)
                        .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic)).into(avatarImageView);
                holder.setText(R.id.nick_name_text_view, postRecord.getAccount().getNickName());
            } else {
                avatarImageView.setImageResource(R.mipmap.user_anonymity);
                holder.setText(R.id.nick_name_text_view, postRecord.getAccount().getDisplayName());
            }

            holder.setText(R.id.comments_amount_text_view, (postRecord.getAmounter().getReplies() + postRecord.getAmounter().getComments()) + "");
        }


    }
}
