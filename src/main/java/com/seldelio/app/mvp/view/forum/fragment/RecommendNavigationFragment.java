/*
 * Lists forum topics with a follow button on each row. The host passes in the records, header
 * titles and sticky-header flag. initListeners copies the flag and titles into the adapter, and
 * fetchData then shows the stored records. Tapping a row opens the topic detail page, and the
 * follow button asks the presenter to follow or unfollow. Follow state comes from the record's
 * flag or else a per-user disk cache entry. The list is redrawn from refreshFollowStatus in
 * sticky-header mode, or after a TopicRecord event otherwise.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.RecommendNavigationContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.RecommendNavigationPresenter;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.blankj.utilcode.util.CacheDiskUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendNavigationFragment extends BaseFragment<RecommendNavigationPresenter> implements RecommendNavigationContract.View {

    @BindView(R.id.topic_recycler_view)
    RecyclerView topicRecyclerView;
    /**
     * Records waiting for the adapter; refreshFollowStatus and getLatestTopicRecordsStatus also
     * work on this list.
     */
    private RecommendNavigationAdapter mAdapter;
    private List<TopicRecord> mTopicRecords;
    /**
     * This flag and headerInfos reach the adapter only in initListeners, so both must be set
     * before it runs.
     */
    private boolean useStickyHeader = false;
    private SparseArray<String> headerInfos;

    public static RecommendNavigationFragment newInstance() {
        Bundle args = new Bundle();
        RecommendNavigationFragment fragment = new RecommendNavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the records stored by setTopicRecords or setFollowTopicRecords; with none stored the
     * list is left as it is.
     */
    @Override
    protected void fetchData() {
        if (CollectionUtils.isNotEmpty(mTopicRecords)) {
            mAdapter.setData(mTopicRecords);
        }
    }

    /**
     * Asks the presenter for follow status only when there are records and a user is logged in.
     */
    public void getLatestTopicRecordsStatus() {
        if (CollectionUtils.isNotEmpty(mTopicRecords)) {
            if (UserManager.shareManager().isLoginIn()) {
                presenter.getTopicRecordsFollowStatus(mTopicRecords);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_navigation;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {

        mAdapter = new RecommendNavigationAdapter(getContext(), new ArrayList<>());
        mAdapter.setOnItemClickListener((viewHolder, parent, itemView, position) -> {
            TopicRecord topicRecord = mAdapter.getItem(position);
            String topicRecordUuid = topicRecord.getUuid();
            ARouter.getInstance().build("/page/space/forumTopicDetailShow")
                    .withString("topicUuid", topicRecordUuid).withTransition(R.anim.enter, R.anim.exit).navigation();
        });
        // The current flag picks the action: a followed topic is unfollowed, and any other topic
        // is followed.
        mAdapter.setCallback(topicRecord -> {
            if (topicRecord.isFollowed()) {
                presenter.destroyFollowTopicRecord(topicRecord);
            } else {
                presenter.createFollowTopicRecord(topicRecord);
            }
        });

        mAdapter.setUseStickyHeader(useStickyHeader);
        mAdapter.setHeaderInfos(headerInfos);
        topicRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Without sticky headers the whole list is redrawn 100 ms after any TopicRecord event, and the
     * record itself is not read. The Handler is created on the main thread, where this subscriber
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTopicRecordFollowChanged(TopicRecord record) {
        if (!useStickyHeader) {
            new Handler().postDelayed(() -> mAdapter.notifyDataSetChanged(), 100);
        }
    }

    /**
     * Sticky-header mode only: resets each stored record's flag from the presenter by uuid, then
     * redraws. mTopicRecords must be non-null here.
     */
    @Override
    public void refreshFollowStatus() {
        if (!useStickyHeader) {
            return;
        }
        for (TopicRecord topicRecord : mTopicRecords) {
            topicRecord.setFollowed(presenter.checkTopicRecordIsFollowed(topicRecord.getUuid()));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Once the adapter exists the list goes straight to it, and mTopicRecords keeps its older
     * value. Before that, the list is stored for fetchData.
     */
    public void setFollowTopicRecords(List<TopicRecord> mTopicRecords) {
        if (mAdapter != null) {
            mAdapter.setData(mTopicRecords);
        } else {
            this.mTopicRecords = mTopicRecords;
        }
    }

    public void setHeaderInfos(SparseArray<String> headerInfos) {
        this.headerInfos = headerInfos;
    }

    /**
     * Only stores the list; it appears at the next fetchData.
     */
    public void setTopicRecords(List<TopicRecord> mTopicRecords) {
        this.mTopicRecords = mTopicRecords;
    }

    public void setUseStickyHeader(boolean useStickyHeader) {
        this.useStickyHeader = useStickyHeader;
    }

    private static class RecommendNavigationAdapter extends BaseRecyclerViewAdapter<TopicRecord> {

        private boolean useStickyHeader = false;
        private SparseArray<String> headerInfos;
        private Callback mCallback;
        /**
         * Empty when no user is known. It prefixes the disk cache key read in convert.
         */
        private String userUuid = "";

        /**
         * The user uuid is read once here, so a later login does not change the cache keys this
         * adapter uses.
         */
        RecommendNavigationAdapter(Context context, List<TopicRecord> dataList) {
            super(context, dataList, R.layout.item_recommend_navigation);
            if (UserManager.shareManager().getUser() != null && UserManager.shareManager().getUser().getInfos() != null) {
                userUuid = UserManager.shareManager().getUser().getInfos().getUuid();
            }
        }

        void setHeaderInfos(SparseArray<String> headerInfos) {
            this.headerInfos = headerInfos;
        }

        void setUseStickyHeader(boolean useStickyHeader) {
            this.useStickyHeader = useStickyHeader;
        }

        public void setCallback(Callback mCallback) {
            this.mCallback = mCallback;
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, TopicRecord topicRecord, int position) {
            // Night mode shows a cover view over the row; in day mode the cover stays in layout
            // but is invisible.
            if (ThemeManager.isNightMode()) {
                holder.setViewVisibility(R.id.topic_cover_view, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.topic_cover_view, View.INVISIBLE);
            }
            ImageView imageView = holder.getView(R.id.topic_avatar_image_view);
            String avatarUrl =MustacheUtils.getAvatarUrl(topicRecord.getAvatar_url(), "thumb");
            Glide.with(context).load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.img_default)).into(imageView);
            holder.setText(R.id.topic_name_text_view, topicRecord.getName());
            holder.setText(R.id.topic_desc_text_view, topicRecord.getDesc());
            FollowAccountButton followAccountButton = holder.getView(R.id.topic_follow_button);
            followAccountButton.setTopicFollowMode(true);
            // A followed record always shows a followed button. Otherwise the cache entry userUuid
            // + "_follow_topic_" + uuid decides, so user u1 and topic t9 give u1_follow_topic_t9.
            // No entry hides the button, "followed" marks it followed, and any other value shows
            // it as not followed.
            if (topicRecord.isFollowed()) {
                followAccountButton.setVisibility(View.VISIBLE);
                followAccountButton.setFollowed(true);
            } else {
                String status = CacheDiskUtils.getInstance().getString(userUuid + "_follow_topic_" + topicRecord.getUuid());
                if (status == null) {
                    followAccountButton.setVisibility(View.INVISIBLE);
                } else {
                    followAccountButton.setVisibility(View.VISIBLE);
                    if (status.equals("followed")) {
                        followAccountButton.setFollowed(true);
                    } else {
                        followAccountButton.setFollowed(false);
                    }
                }
            }

            // Headers are keyed by adapter position. A row shows one only in sticky-header mode
            // and only when headerInfos has an entry for its position, so headerInfos must be set
            // in that mode.
            if (useStickyHeader) {
                if (headerInfos.get(position) != null) {
                    holder.setViewVisibility(R.id.header_view, View.VISIBLE);
                    holder.setText(R.id.header_title_text_view, headerInfos.get(position));
                } else {
                    holder.setViewVisibility(R.id.header_view, View.GONE);
                }
            } else {
                holder.setViewVisibility(R.id.header_view, View.GONE);
            }

            // A new listener on each bind captures this row's record. Logged-out users get the
            // login dialog, and nothing is sent to the callback.
            followAccountButton.setOnClickListener(view -> {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(context).show();
                } else if (mCallback != null) {
                    mCallback.onClickChangeFollow(topicRecord);
                }
            });

        }

        /**
         * Implemented by the fragment's lambda to route follow taps to the presenter.
         */
        private interface Callback {
            void onClickChangeFollow(TopicRecord topicRecord);
        }
    }


}
