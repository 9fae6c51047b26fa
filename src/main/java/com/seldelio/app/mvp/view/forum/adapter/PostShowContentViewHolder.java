/*
 * Inflates the post detail header layout, binds its child views, and offers setters that fill in
 * the title, author, counts, video cover, vote block and reply-sort state. Taps on the bound
 * controls reach the click methods. Each one drops the tap while clickability is off, and
 * otherwise forwards it to the single PostShowContentEventCallback set through setCallback. With
 * no callback set, taps do nothing. The host must construct the holder first, which binds the
 * views, before calling any setter. It then adds getViewHolderView() to its own layout and uses
 * the getters to fill the content, image and topic areas itself.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Video;
import com.seldelio.app.mvp.model.entity.vote.Vote;
import com.seldelio.app.mvp.model.entity.vote.VoteEntry;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.seldelio.app.view.ui_component.VoteRecordsView;
import com.seldelio.app.view.widget.PostShowImageView;
import com.seldelio.app.view.widget.TopicsLabelLayout;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class PostShowContentViewHolder {
    /**
     * Each annotated field is assigned by PostShowContentViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind, and is null before that. The binding's unbind sets every
     * one of them back to null.
     */
    @BindView(R.id.topic_empty_view)
    TextView topicEmptyView;
    @BindView(R.id.topic_edit_bar_layout)
    LinearLayout topicEditBarLayout;
    @BindView(R.id.post_title_text_view)
    TextView postTitleTextView;
    @BindView(R.id.post_time_reply_amount_view)
    View postTimeReplyAmountView;
    @BindView(R.id.post_creat_time_text_view)
    TextView postCreatTimeTextView;
    @BindView(R.id.reply_amount_text_view)
    TextView replyAmountTextView;
    @BindView(R.id.comments_amount_text_view)
    TextView commentAmountTextView;
    @BindView(R.id.user_avatar_image_view)
    ImageView userAvatarImageView;
    @BindView(R.id.cover_view)
    View coverView;
    @BindView(R.id.user_name_text_view)
    TextView userNameTextView;
    @BindView(R.id.post_level_logo_image_view)
    ImageView levelLogoImageView;
    @BindView(R.id.user_title_text_view)
    TextView userTitleTextView;
    @BindView(R.id.follow_account_button)
    FollowAccountButton followAccountButton;
    @BindView(R.id.post_content_text_view)
    TextView postContentTextView;
    @BindView(R.id.post_content_layout)
    FrameLayout postContentLayout;
    @BindView(R.id.post_image_container)
    PostShowImageView postImageContainer;
    @BindView(R.id.post_reply_container)
    LinearLayout postReplyContainer;
    @BindView(R.id.sort_type_text_view)
    TextView sortTypeTextView;
    @BindView(R.id.sort_type_image_view)
    ImageView sortTypeImageView;
    @BindView(R.id.post_reply_control_bar)
    View postReplyControlBar;
    @BindView(R.id.topics_label_Layout)
    TopicsLabelLayout topicsLabelLayout;
    @BindView(R.id.empty_reply_view)
    View emptyReplyView;
    @BindView(R.id.bottom_share_to_moment_view)
    View bottomShareToMomentView;
    @BindView(R.id.bottom_share_to_wechat_view)
    View bottomShareToWechatView;
    @BindView(R.id.bottom_share_to_weibo_view)
    View bottomShareToWeiboView;

    @BindView(R.id.post_video_layout)
    View postVideoLayout;
    @BindView(R.id.video_cover_image_view)
    ImageView videoCoverImageView;

    @BindView(R.id.vote_records_view)
    VoteRecordsView voteRecordsView;



    /**
     * Used for Glide loads, color lookups and the login dialog, so it must stay valid for as long
     * as these setters are called.
     */
    private Context mContext;
    private View mPostShowContentView;
    private PostShowContentEventCallback mCallback;
    private boolean mClickAble = true;

    /**
     * Inflating with attachToRoot false leaves it to the caller to decide where the view goes. The
     * replacement LinearLayout params make the view fill the width and wrap its height once added.
     * Binding runs last because it needs the inflated root to find the children.
     */
    public PostShowContentViewHolder(Context context, ViewGroup rootContainer) {
        this.mContext = context;
        mPostShowContentView = LayoutInflater.from(context).inflate(R.layout.post_content_view_new, rootContainer, false);
        mPostShowContentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, mPostShowContentView);
    }

    @OnClick(R.id.topic_edit_bar_layout)
    void clickTopicBar() {
        // The early return keeps taps inert while clickability is off. The null check covers taps
        // that arrive before setCallback.
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickTopicBar();
        }
    }

    @OnClick(R.id.sort_type_text_view)
    void clickSortReply() {
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickReplySort();
        }
    }

    @OnClick(R.id.follow_account_button)
    void clickFollow() {
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickFollow();
        }
    }

    @OnClick(R.id.bottom_share_more_view)
    void clickShareMore() {
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickShareMore();
        }
    }

    @OnClick(R.id.bottom_share_to_wechat_view)
    void clickShareToWechat() {
        if (!mClickAble) return;
        if (mCallback != null) {
            // Each share view passes a fixed integer code to the callback: 100 here, 101 for the
            // moment view and 104 for the third share view. The callback decides what each code
            // means.
            mCallback.onClickShareToPlatform(100);
        }
    }

    @OnClick(R.id.bottom_share_to_moment_view)
    void clickShareToMoment() {
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(101);
        }
    }

    @OnClick(R.id.bottom_share_to_weibo_view)
    void clickShareToWeibo() {
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(104);
        }
    }

    @OnClick(R.id.video_cover_image_view)
    void clickVideoPlay() {
        if (!mClickAble) return;
        if (mCallback != null) {
            mCallback.onClickPlayVideo();
        }
    }

    /**
     * These getters hand out bound views so the host can fill areas that have no setter here, such
     * as the content text, image container and topic labels.
     */
    public FollowAccountButton getFollowAccountButton() {
        return followAccountButton;
    }

    public FrameLayout getPostContentLayout() {
        return postContentLayout;
    }

    public TextView getPostContentTextView() {
        return postContentTextView;
    }

    public PostShowImageView getPostImageContainer() {
        return postImageContainer;
    }

    public TextView getTopicEmptyView() {
        return topicEmptyView;
    }

    public TopicsLabelLayout getTopicsLabelLayout() {
        return topicsLabelLayout;
    }

    public ImageView getUserAvatarImageView() {
        return userAvatarImageView;
    }

    /**
     * This is the root of the inflated layout, and the host must add it to a container itself.
     */
    public View getViewHolderView() {
        return mPostShowContentView;
    }

    public void setCallback(PostShowContentEventCallback callback) {
        this.mCallback = callback;
    }

    public void setClickAble(boolean clickAble) {
        mClickAble = clickAble;
    }

    public void setCommentAmount(String commentAmount) {
        commentAmountTextView.setText(commentAmount);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view also gives up its space in the layout.
     */
    public void setEmptyReplyViewVisible(boolean showEmptyView) {
        if (showEmptyView) {
            emptyReplyView.setVisibility(View.VISIBLE);
        } else {
            emptyReplyView.setVisibility(View.GONE);
        }
    }

    public void setPostCreatTime(String creatTime) {
        postCreatTimeTextView.setText(creatTime);
    }

    public void setPostReplyControlBarVisible(boolean visible) {
        if (visible) {
            postReplyControlBar.setVisibility(View.VISIBLE);
        } else {
            postReplyControlBar.setVisibility(View.GONE);
        }
    }

    public void setPostSortTypeText(String sortType) {
        sortTypeTextView.setText(sortType);
    }

    /**
     * A null or empty title hides the title view and sets a 20dp top margin on the time/reply row.
     * The cast requires that row's parent to be a LinearLayout. A non-empty title shows the view
     * again and leaves that margin as it is.
     */
    public void setPostTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            postTitleTextView.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) postTimeReplyAmountView.getLayoutParams()).setMargins(0, ConvertUtils.dp2px(20),
                    0, 0);
            return;
        }
        postTitleTextView.setVisibility(View.VISIBLE);
        postTitleTextView.setText(title);
    }

    /**
     * Only the first video's cover is shown. Its URL passes through MustacheUtils.getAvatarUrl
     * with "preview", and Glide loads the result into the cover image. A null or empty list hides
     * the whole video block.
     */
    public void setPostVideo(List<Video> videos) {
        if(CollectionUtils.isNotEmpty(videos)){
            postVideoLayout.setVisibility(View.VISIBLE);
            String coverUrl = MustacheUtils.getAvatarUrl(videos.get(0).getCoverUrl(), "preview");
            Glide.with(mContext)
                    .load(coverUrl)
                    .into(videoCoverImageView);
        }else{
            postVideoLayout.setVisibility(View.GONE);
        }
    }

    public void setReplyAmount(String replyAmount) {
        replyAmountTextView.setText(replyAmount);
    }

    /**
     * user must be non-null, because isVisible is called on it. Night mode shows coverView, and
     * day mode makes it INVISIBLE, which keeps its space. A visible user gets the nickname in dark
     * text, the title, the first icon group's image as the level logo if any, the avatar and a tap
     * route. A non-visible user gets the display name in grey, an empty title, no logo, the
     * anonymous avatar and no tap handler.
     */
    public void setUser(ForumAccount user) {
        if (ThemeManager.isNightMode()) {
            coverView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.INVISIBLE);
        }
        if (user.isVisible()) {
            userNameTextView.setText(user.getNickName());
            userNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_color));
            userTitleTextView.setText(user.getTitle());
            if (CollectionUtils.isNotEmpty(user.getIconGroups())) {
                levelLogoImageView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(user.getIconGroups().get(0).getIconUrl())
                        .into(levelLogoImageView);
            }
            // The avatar URL is requested with "normal". RESOURCE caches the decoded result. No
            // transformation and no animation let the image appear as loaded, and the placeholder
            // shows until then.
            String avatarUrl = MustacheUtils.getAvatarUrl(user.getAvatarUrl(), "normal");
            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.noTransformation())
                    .apply(RequestOptions.noAnimation())
                    .into(userAvatarImageView);
            // The listener is replaced on every call, so rebinding to another visible user routes
            // to that user's uuid.
            userAvatarImageView.setOnClickListener(v -> ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", user.getUuid())
                    .navigation());
        } else {
            userNameTextView.setText(user.getDisplayName());
            userNameTextView.setTextColor(Color.parseColor("#999999"));
            userTitleTextView.setText("");
            levelLogoImageView.setVisibility(View.GONE);
            userAvatarImageView.setImageResource(R.mipmap.user_anonymity);
            // Clearing the listener matters because an earlier call for a visible user may have
            // set a route on this same view.
            userAvatarImageView.setOnClickListener(null);
        }
    }

    /**
     * A null vote hides the vote block. Otherwise the vote goes to VoteRecordsView, the block is
     * shown, and the create-record button gets a new listener. That listener opens a login dialog
     * when nobody is logged in, and otherwise sends the view's current selections from
     * getSelectItemMap to onClickCreateVoteRecord.
     */
    public void setVote(Vote vote) {
        if(vote == null){
            voteRecordsView.setVisibility(View.GONE);
        }else{
            voteRecordsView.setVote(vote);
            voteRecordsView.setVisibility(View.VISIBLE);
            voteRecordsView.createVoteRecordButton.setOnClickListener(view->{
                //未登录
                if(!UserManager.shareManager().isLoginIn()){
                    UserLoginDialog dialog = new UserLoginDialog(mContext);
                    dialog.show();
                }else{
                    if(mCallback != null){
                        mCallback.onClickCreateVoteRecord(voteRecordsView.getSelectItemMap());
                    }
                }
            });
        }
    }

    /**
     * Turns on the vote view's animation flag, then takes the normal setVote path. Nothing here
     * turns the flag off again.
     */
    public void setVoteWithAnimation(Vote vote){
        voteRecordsView.setUseAnimation(true);
        this.setVote(vote);
    }

    public void updateAccountFollowState(boolean followed) {
        followAccountButton.setFollowed(followed);
    }

    /**
     * true picks the first fixed label and the up arrow, and false picks the second label and the
     * down arrow. setPostSortTypeText can later overwrite the label with any text.
     */
    public void updatePostReplySortState(boolean isPositiveOrder) {
        if (isPositiveOrder) {
            sortTypeTextView.setText("按时间正序");
            sortTypeImageView.setImageResource(R.mipmap.ico_arrow_up);
        } else {
            sortTypeTextView.setText("按时间倒序");
            sortTypeImageView.setImageResource(R.mipmap.ico_arrow_down);
        }
    }

    /**
     * The host implements this to receive taps. onClickShareToPlatform gets the fixed codes 100,
     * 101 or 104, and onClickCreateVoteRecord gets the String-keyed selection map from
     * VoteRecordsView.
     */
    public interface PostShowContentEventCallback {
        void onClickFollow();

        void onClickReplySort();

        void onClickTopicBar();

        void onClickShareMore();

        void onClickShareToPlatform(int platform);

        void onClickPlayVideo();

        void onClickCreateVoteRecord(Map<String, VoteEntry> records);
    }
}
