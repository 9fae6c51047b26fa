/*
 * Plays a video from videoUrl in a VideoView with the system media controls. Around it the screen
 * shows the author's avatar, a follow button, and the post's praise and discussion counts, all
 * taken from launch extras. Praise and follow actions need a login; a logged-out tap opens
 * UserLoginDialog instead. They go to the presenter, which reports back through
 * updatePostPraiseState, showAccountFollowState and updateAccountFollowed. The other two handlers
 * navigate with ARouter to the author's profile or to the post.
 */
package com.seldelio.app.view.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.SeldelioPlayerContract;
import com.seldelio.app.mvp.presenter.forum.SeldelioPlayerPresenter;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.MustacheUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 喜声播放器页面：播放帖子视频，可点赞、关注作者、进入帖子讨论
 */
@Route(path = "/page/space/videoPlay")
public class SeldelioPlayerActivity extends BaseActivity<SeldelioPlayerPresenter> implements SeldelioPlayerContract.View {
    @BindView(R.id.avatar_image_view)
    CircleImageView avatarImageView;
    @BindView(R.id.follow_account_image_view)
    ImageView followAccountImageView;
    @BindView(R.id.video_praise_image_view)
    ImageView videoPraiseImageView;
    @BindView(R.id.praise_amount_text_view)
    TextView praiseAmountTextView;
    @BindView(R.id.video_discuss_image_view)
    ImageView videoDiscussImageView;
    @BindView(R.id.comments_amount_text_view)
    TextView commentsAmountTextView;
    @BindView(R.id.control_layout)
    LinearLayout controlLayout;

    /**
     * Filled from launch extras with these names by SeldelioPlayerActivity$$ARouter$$Autowired.
     */
    @Autowired(name = "video_url")
    String videoUrl;
    @Autowired(name = "post_uuid")
    String postUuid;
    @Autowired(name = "account_uuid")
    String accountUuid;
    @Autowired(name = "avatar_url")
    String avatarUrl;
    @Autowired(name = "praised")
    boolean praised;
    @Autowired(name = "praise_amount")
    int praiseAmount;
    @Autowired(name = "discuss_amount")
    int discussAmount;

    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // 只播放视频时不显示帖子相关的操作
        controlLayout.setVisibility(TextUtils.isEmpty(postUuid) ? View.GONE : View.VISIBLE);
        // With no author, the avatar and the follow button are hidden. With an author, the follow
        // button still starts hidden, and only showAccountFollowState can reveal it, after the
        // presenter reports that the user is not following. A logged-out user never sees the
        // button here.
        if (TextUtils.isEmpty(accountUuid)) {
            avatarImageView.setVisibility(View.GONE);
            followAccountImageView.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(MustacheUtils.getAvatarUrl(avatarUrl, "small")).into(avatarImageView);
            followAccountImageView.setVisibility(View.GONE);
            if (UserManager.shareManager().isLoginIn()) {
                presenter.getAccountFollowState(accountUuid);
            }
        }
        // Shows the praise state passed in at launch. The presenter later calls the same method,
        // which also updates the praised field that changePostPraise sends.
        updatePostPraiseState(praised, praiseAmount);
        commentsAmountTextView.setText(String.valueOf(discussAmount));

        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Without a URL nothing plays, but the MediaController is still attached.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.start();
        }
    }

    public void openAccountShowView() {
        // Passes the author under the key "accountUuid", not the "account_uuid" name this screen
        // receives.
        navigate(ARouter.getInstance().build("/page/space/accountShow").withString("accountUuid", accountUuid));
    }

    public void createFollowAccount() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        // After a successful follow, updateAccountFollowed hides the button again.
        presenter.createFollowAccount(accountUuid);
    }

    public void changePostPraise() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        // Sends the praised state the screen last showed. The new state comes back through
        // updatePostPraiseState.
        presenter.changePostPraise(postUuid, praised);
    }

    public void openPostShowView() {
        navigate(ARouter.getInstance().build("/page/space/forumPostShow").withString("postUuid", postUuid));
    }

    @Override
    public void updatePostPraiseState(Boolean praised, int postPraiseCount) {
        // Stores the new state so the next changePostPraise call sends it. setSelected lets the
        // icon's selector draw the praised or unpraised look.
        this.praised = praised;
        this.praiseAmount = postPraiseCount;
        videoPraiseImageView.setSelected(praised);
        praiseAmountTextView.setText(String.valueOf(postPraiseCount));
    }

    @Override
    public void showAccountFollowState(Boolean followed) {
        // The follow button is shown only for an author the user does not follow yet.
        followAccountImageView.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateAccountFollowed() {
        followAccountImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // videoView is assigned only in initEventAndData, so it is null if the screen pauses
        // before that runs.
        if (videoView != null) videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the player when the screen is destroyed.
        if (videoView != null) videoView.stopPlayback();
        super.onDestroy();
    }
}
