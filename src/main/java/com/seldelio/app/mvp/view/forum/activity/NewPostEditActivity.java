/*
 * Shows a preview of a post the user has just submitted, followed by the outcome of creating it.
 * initData2 reads a PostDetailPreview from the "post_detail_preview" extra and fills the author
 * header, title, content and images or video cover. It then hands the preview's NewPostEvent to
 * receiveNewPostCreate. That method acts only when the event's unique id matches the preview's. It
 * shows one of three panels (add topics, has topics or checking) plus a reply button. The
 * add-topics button launches TopicSelectActivity for REQUEST_ADD_TOPIC, and onActivityResult swaps
 * that panel for the has-topics panel.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.NewPostEditContract;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.forum.NewPostEditPresenter;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.seldelio.app.view.widget.PostShowImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class NewPostEditActivity extends BaseActivity<NewPostEditPresenter> implements NewPostEditContract.View {

    //对齐titleBar
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlTitleView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.user_avatar_image_view)
    RoundedImageView userAvatarImageView;
    @BindView(R.id.user_name_text_view)
    TextView userNameTextView;
    @BindView(R.id.user_title_text_view)
    TextView userTitleTextView;
    @BindView(R.id.follow_account_button)
    FollowAccountButton followAccountButton;
    @BindView(R.id.post_title_text_view)
    TextView postTitleTextView;
    @BindView(R.id.post_content_text_view)
    TextView postContentTextView;
    @BindView(R.id.post_time_reply_amount_view)
    View postTimeReplyAmountView;
    @BindView(R.id.post_image_container)
    PostShowImageView postImageContainer;
    @BindView(R.id.post_video_layout)
    FrameLayout postVideoLayout;
    @BindView(R.id.video_cover_image_view)
    ImageView videoCoverImageView;
    @BindView(R.id.sending_new_post_view)
    LinearLayout sendingNewPostView;
    @BindView(R.id.send_post_success_can_add_topic_view)
    LinearLayout sendPostSuccessCanAddTopicView;
    @BindView(R.id.send_post_success_checking_view)
    LinearLayout sendPostSuccessCheckingView;
    @BindView(R.id.send_post_success_has_topics_view)
    View sendPostSuccessHasTopicsView;
    @BindView(R.id.add_new_post_text_view)
    TextView addNewPostTextView;
    @BindView(R.id.add_post_reply_text_view)
    TextView addPostReplyTextView;
    @BindView(R.id.post_content_layout)
    FrameLayout postContentLayout;

    /**
     * Request code shared by the TopicSelectActivity launch in receiveNewPostCreate and the check
     * in onActivityResult.
     */
    public static final int REQUEST_ADD_TOPIC = 1024;
    /**
     * Result extra read in onActivityResult. A missing extra defaults to true, so a RESULT_OK
     * reply without it still counts as topics set.
     */
    public static final String HAS_SET_TOPICS = "has_set_topics";

    /**
     * Empty until initData2 copies the preview's id into it; receiveNewPostCreate compares event
     * ids against this value.
     */
    private String mNewPostUniqueId = "";
    /**
     * mPostUuid and mPostRecord are set only when a matching creation event arrives. The topic and
     * reply click handlers read them later.
     */
    private String mPostUuid;
    private PostRecord mPostRecord;

    /**
     * 可以被状态栏侵入
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mRlTitleView, this);
    }

    @OnClick(R.id.top_back_view)
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: this request code, RESULT_OK, and the extra not set to
        // false. A cancelled topic picker therefore leaves the add-topics panel showing.
        if (requestCode == REQUEST_ADD_TOPIC && resultCode == RESULT_OK && data.getBooleanExtra(HAS_SET_TOPICS, true)) {
            sendPostSuccessCanAddTopicView.setVisibility(View.GONE);
            sendPostSuccessHasTopicsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_post_edit;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData2() {
        AndroidWorkaround.assistActivity(findViewById(R.id.rootView));
        // The preview never shows the time and reply count row or the follow button.
        postTimeReplyAmountView.setVisibility(View.GONE);
        followAccountButton.setVisibility(View.GONE);
        PostDetailPreview postDetailPreview = (PostDetailPreview) getIntent().getSerializableExtra("post_detail_preview");

        // With no preview the screen closes at once, and the return keeps the rest of the setup
        // from running.
        if (postDetailPreview == null) {
            finish();
            return;
        }
        mNewPostUniqueId = postDetailPreview.getUniqueId();
        postTitleTextView.setText(postDetailPreview.getTitle());
        if (TextUtils.isEmpty(postDetailPreview.getContent())) {
            postContentTextView.setVisibility(View.GONE);
        } else {
            postContentTextView.setText(postDetailPreview.getContent());
            postContentTextView.setTextIsSelectable(false);
        }

        ForumAccount account = postDetailPreview.getAccount();
        userNameTextView.setText(account.getDisplayName());

        // A visible account gets its title, its avatar and a tap that opens its profile. Otherwise
        // the anonymity image is shown, any click listener is removed and the title is left unset.
        if (account.isVisible()) {
            userTitleTextView.setText(account.getTitle());
            String avatarUrl = MustacheUtils.getAvatarUrl(account.getAvatarUrl(), "normal");
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.noTransformation())
                    .apply(RequestOptions.noAnimation())
                    .into(userAvatarImageView);

            userAvatarImageView.setOnClickListener(view -> navigate(
                    ARouter.getInstance()
                            .build("/page/space/accountShow")
                            .withString("accountUuid", account.getUuid())
            ));

        } else {
            userAvatarImageView.setOnClickListener(null);
            Glide.with(this)
                    .load(R.mipmap.user_anonymity)
                    .into(userAvatarImageView);
        }

        // Only the first image is checked for a video. If it is one, a thumbnail is built from its
        // video path, and tapping it opens the player route with that same path.
        if (CollectionUtils.isNotEmpty(postDetailPreview.getImages()) && postDetailPreview.getImages().get(0).isVideo()) {
            Image image = postDetailPreview.getImages().get(0);
            postVideoLayout.setVisibility(View.VISIBLE);
            // The thumbnail is decoded synchronously here. MINI_KIND gives a small frame, and a
            // null result just leaves the image view empty.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(image.getVideoPath(), MediaStore.Images.Thumbnails.MINI_KIND);
            videoCoverImageView.setImageBitmap(bitmap);
            videoCoverImageView.setOnClickListener(view -> ARouter.getInstance().build("/page/space/videoPlay")
                    .withString("video_url", image.getVideoPath())
                    .navigation());
        }
        // Called for video posts too; initPostPhotosView then hides the grid because a video is
        // present.
        initPostPhotosView(postDetailPreview.getImages());

        // Scrolls back to the top once all the content has been filled in.
        scrollView.fullScroll(View.FOCUS_UP);

        // The creation event travels inside the preview, so the result panels are decided here
        // during setup.
        receiveNewPostCreate(postDetailPreview.getNewPostEvent());

    }

    private void initPostPhotosView(List<Image> images) {
        // The grid shows only for a non-empty list that contains no video at any position. For
        // example, two photos show the grid, while a photo followed by a video hides it.
        if (CollectionUtils.isEmpty(images)) {
            postImageContainer.setVisibility(View.GONE);
        } else {
            for (Image image : images) {
                if (image.isVideo()) {
                    postImageContainer.setVisibility(View.GONE);
                    return;
                }
            }
            postImageContainer.setVisibility(View.VISIBLE);
            postImageContainer.setList(images);
            postImageContainer.setOnItemClickListener((view, position) -> {
                // Copied into an ArrayList so the list can travel in the intent as a Serializable
                // extra; position picks the photo that opens first.
                ArrayList<Image> imageArrayList = new ArrayList<>(images);
                Intent intent = new Intent(activity, PhotoActivity.class);
                intent.putExtra("photo_list", imageArrayList);
                intent.putExtra("photo_index", position);
                startActivityWithTransition(intent);
            });
        }
    }

    public void receiveNewPostCreate(NewPostEvent newPostEvent) {
        // The event's id is compared with mNewPostUniqueId, which initData2 set from the same
        // preview; any other event is ignored.
        if (newPostEvent.getUnique_id().equals(mNewPostUniqueId)) {
            showMsg("创建帖子成功！");
            mPostUuid = newPostEvent.getPost_record().getUuid();
            mPostRecord = newPostEvent.getPost_record();
            sendingNewPostView.setVisibility(View.GONE);
            // A post that accepts topics shows either the add-topics or the has-topics panel. Any
            // other post shows only the checking panel and hides both topic panels.
            if (mPostRecord.getAuthorities().isAccept_topics()) {
                sendPostSuccessCheckingView.setVisibility(View.GONE);
                // Each count stays 0 for a null or empty list. For example, 0 properties and 2
                // categories still count as having topics.
                int propertyCount = 0, categoryCount = 0;
                if (mPostRecord.getTopics().getProperty() != null && mPostRecord.getTopics().getProperty().size() > 0) {
                    propertyCount = mPostRecord.getTopics().getProperty().size();
                }
                if (mPostRecord.getTopics().getCategory() != null && mPostRecord.getTopics().getCategory().size() > 0) {
                    categoryCount = mPostRecord.getTopics().getCategory().size();
                }
                // The add-topics button appears only when both counts are 0. Its click passes the
                // post's uuid and record and waits for a REQUEST_ADD_TOPIC result.
                if (propertyCount <= 0 && categoryCount <= 0) {
                    sendPostSuccessCanAddTopicView.setVisibility(View.VISIBLE);
                    addNewPostTextView.setOnClickListener(view -> {
                        Intent intent = new Intent(activity, TopicSelectActivity.class);
                        intent.putExtra("post_uuid", mPostUuid);
                        intent.putExtra("new_post_record", mPostRecord);
                        intent.putExtra("from_new_post", true);
                        startActivityForResultWithTransition(intent, REQUEST_ADD_TOPIC);
                    });
                } else {
                    sendPostSuccessHasTopicsView.setVisibility(View.VISIBLE);
                }
            } else {
                sendPostSuccessHasTopicsView.setVisibility(View.GONE);
                sendPostSuccessCanAddTopicView.setVisibility(View.GONE);
                sendPostSuccessCheckingView.setVisibility(View.VISIBLE);
            }
            // The reply button is shown in every matched case. Tapping it closes this screen and
            // opens the post by its uuid.
            addPostReplyTextView.setVisibility(View.VISIBLE);
            addPostReplyTextView.setOnClickListener(view -> {
                finish();
                navigate(ARouter.getInstance().build("/page/space/forumPostShow").withString("postUuid", mPostUuid));
            });
        }
    }

}
