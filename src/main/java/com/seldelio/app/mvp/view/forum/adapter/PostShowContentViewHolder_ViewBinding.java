/*
 * Connects PostShowContentViewHolder's annotated fields and click methods to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each id under source,
 * casts it to the field's type where needed and stores it on the target. For each clickable view
 * it installs a DebouncingOnClickListener that calls the matching holder method, and keeps that
 * view in its own field for later. unbind clears its target reference, nulls every view field on
 * the holder and removes each listener. After unbind, the holder's setters and getters no longer
 * have views to work with.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.seldelio.app.view.ui_component.VoteRecordsView;
import com.seldelio.app.view.widget.PostShowImageView;
import com.seldelio.app.view.widget.TopicsLabelLayout;

public class PostShowContentViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards. A second unbind detects that and throws.
     */
    private PostShowContentViewHolder target;

    /**
     * Clicked views are kept here because one of them, the share-more view, has no field on the
     * holder through which unbind could reach it.
     */
    private View topicEditBarClickTarget;
    private View followAccountButtonClickTarget;
    private View sortTypeTextViewClickTarget;
    private View shareMoreClickTarget;
    private View shareToWechatClickTarget;
    private View shareToMomentClickTarget;
    private View shareToWeiboClickTarget;
    private View videoCoverClickTarget;

    /**
     * Each findRequired call fails when the id is absent from source or the view has the wrong
     * type. The quoted text names the field and method the lookup serves. This must run on the UI
     * thread, since it sets listeners on views.
     */
    @UiThread
    public PostShowContentViewHolder_ViewBinding(final PostShowContentViewHolder target, View source) {
        this.target = target;

        target.topicEmptyView = Utils.findRequiredViewAsType(source, R.id.topic_empty_view, "field 'topicEmptyView'", TextView.class);
        // A view that has both a field and a click method is looked up once and cast for the
        // field. The same object is then given the listener and remembered for unbind.
        View view = Utils.findRequiredView(source, R.id.topic_edit_bar_layout, "field 'topicEditBarLayout' and method 'clickTopicBar'");
        target.topicEditBarLayout = Utils.castView(view, R.id.topic_edit_bar_layout, "field 'topicEditBarLayout'", LinearLayout.class);
        topicEditBarClickTarget = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach the holder,
        // which then applies its own clickability check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTopicBar();
            }
        });
        target.postTitleTextView = Utils.findRequiredViewAsType(source, R.id.post_title_text_view, "field 'postTitleTextView'", TextView.class);
        // Fields typed as plain View need no cast, so findRequiredView's result is stored
        // directly.
        target.postTimeReplyAmountView = Utils.findRequiredView(source, R.id.post_time_reply_amount_view, "field 'postTimeReplyAmountView'");
        target.postCreatTimeTextView = Utils.findRequiredViewAsType(source, R.id.post_creat_time_text_view, "field 'postCreatTimeTextView'", TextView.class);
        target.replyAmountTextView = Utils.findRequiredViewAsType(source, R.id.reply_amount_text_view, "field 'replyAmountTextView'", TextView.class);
        target.commentAmountTextView = Utils.findRequiredViewAsType(source, R.id.comments_amount_text_view, "field 'commentAmountTextView'", TextView.class);
        target.userAvatarImageView = Utils.findRequiredViewAsType(source, R.id.user_avatar_image_view, "field 'userAvatarImageView'", ImageView.class);
        target.coverView = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView'");
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
        target.levelLogoImageView = Utils.findRequiredViewAsType(source, R.id.post_level_logo_image_view, "field 'levelLogoImageView'", ImageView.class);
        target.userTitleTextView = Utils.findRequiredViewAsType(source, R.id.user_title_text_view, "field 'userTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.follow_account_button, "field 'followAccountButton' and method 'clickFollow'");
        target.followAccountButton = Utils.castView(view, R.id.follow_account_button, "field 'followAccountButton'", FollowAccountButton.class);
        followAccountButtonClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFollow();
            }
        });
        target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.post_content_text_view, "field 'postContentTextView'", TextView.class);
        target.postContentLayout = Utils.findRequiredViewAsType(source, R.id.post_content_layout, "field 'postContentLayout'", FrameLayout.class);
        target.postImageContainer = Utils.findRequiredViewAsType(source, R.id.post_image_container, "field 'postImageContainer'", PostShowImageView.class);
        target.postReplyContainer = Utils.findRequiredViewAsType(source, R.id.post_reply_container, "field 'postReplyContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sort_type_text_view, "field 'sortTypeTextView' and method 'clickSortReply'");
        target.sortTypeTextView = Utils.castView(view, R.id.sort_type_text_view, "field 'sortTypeTextView'", TextView.class);
        sortTypeTextViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSortReply();
            }
        });
        target.sortTypeImageView = Utils.findRequiredViewAsType(source, R.id.sort_type_image_view, "field 'sortTypeImageView'", ImageView.class);
        target.postReplyControlBar = Utils.findRequiredView(source, R.id.post_reply_control_bar, "field 'postReplyControlBar'");
        target.topicsLabelLayout = Utils.findRequiredViewAsType(source, R.id.topics_label_Layout, "field 'topicsLabelLayout'", TopicsLabelLayout.class);
        target.emptyReplyView = Utils.findRequiredView(source, R.id.empty_reply_view, "field 'emptyReplyView'");
        // The share views' fields are plain View, so the found view serves as both the field value
        // and the click target.
        view = Utils.findRequiredView(source, R.id.bottom_share_to_moment_view, "field 'bottomShareToMomentView' and method 'clickShareToMoment'");
        target.bottomShareToMomentView = view;
        shareToMomentClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareToMoment();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_share_to_wechat_view, "field 'bottomShareToWechatView' and method 'clickShareToWechat'");
        target.bottomShareToWechatView = view;
        shareToWechatClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareToWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_share_to_weibo_view, "field 'bottomShareToWeiboView' and method 'clickShareToWeibo'");
        target.bottomShareToWeiboView = view;
        shareToWeiboClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareToWeibo();
            }
        });

        target.postVideoLayout = Utils.findRequiredView(source, R.id.post_video_layout, "field 'postVideoLayout'");
        view = Utils.findRequiredView(source, R.id.video_cover_image_view, "field 'videoCoverImageView' and method 'clickVideoPlay'");
        target.videoCoverImageView = Utils.castView(view, R.id.video_cover_image_view, "field 'videoCoverImageView'", ImageView.class);
        videoCoverClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickVideoPlay();
            }
        });

        // The vote view is bound only as a field. Its button's listener is set later by setVote.
        target.voteRecordsView = Utils.findRequiredViewAsType(source, R.id.vote_records_view, "field 'voteRecordsView'", VoteRecordsView.class);



        // Share-more has a click method but no holder field, so this view is reachable only
        // through shareMoreClickTarget.
        view = Utils.findRequiredView(source, R.id.bottom_share_more_view, "method 'clickShareMore'");
        shareMoreClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShareMore();
            }
        });

    }

    /**
     * The listeners capture the constructor's final target parameter rather than this field, so
     * nulling this field alone would not stop them. They are removed explicitly so that taps on
     * views still on screen stop calling a holder whose view fields are now null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PostShowContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicEmptyView = null;
        target.topicEditBarLayout = null;
        target.postTitleTextView = null;
        target.postTimeReplyAmountView = null;
        target.postCreatTimeTextView = null;
        target.replyAmountTextView = null;
        target.commentAmountTextView = null;
        target.userAvatarImageView = null;
        target.coverView = null;
        target.userNameTextView = null;
        target.levelLogoImageView = null;
        target.userTitleTextView = null;
        target.followAccountButton = null;
        target.postContentTextView = null;
        target.postContentLayout = null;
        target.postImageContainer = null;
        target.postReplyContainer = null;
        target.sortTypeTextView = null;
        target.sortTypeImageView = null;
        target.postReplyControlBar = null;
        target.topicsLabelLayout = null;
        target.emptyReplyView = null;
        target.bottomShareToMomentView = null;
        target.bottomShareToWechatView = null;
        target.bottomShareToWeiboView = null;
        target.postVideoLayout = null;
        target.videoCoverImageView = null;
        target.voteRecordsView = null;

        // Every click-target field is non-null at this point, because the constructor either
        // assigned each one or threw before finishing.
        topicEditBarClickTarget.setOnClickListener(null);
        topicEditBarClickTarget = null;
        followAccountButtonClickTarget.setOnClickListener(null);
        followAccountButtonClickTarget = null;
        sortTypeTextViewClickTarget.setOnClickListener(null);
        sortTypeTextViewClickTarget = null;
        shareMoreClickTarget.setOnClickListener(null);
        shareMoreClickTarget = null;
        shareToMomentClickTarget.setOnClickListener(null);
        shareToMomentClickTarget = null;
        shareToWechatClickTarget.setOnClickListener(null);
        shareToWechatClickTarget = null;
        shareToWeiboClickTarget.setOnClickListener(null);
        shareToWeiboClickTarget = null;
        videoCoverClickTarget.setOnClickListener(null);
        videoCoverClickTarget = null;
    }
}
