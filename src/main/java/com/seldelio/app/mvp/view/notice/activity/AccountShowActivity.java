/*
 * Shows an account's profile page, reached by the "/page/space/accountShow" route or a deep link,
 * and adapts its buttons to whether the account is the viewer's own. initData2 settles the account
 * id, wires the action listeners and starts the profile and score requests through the presenter.
 * The presenter-facing view methods then fill the header, scores, post thumbnails and gold-gift
 * dialog. Relation flags (following, blacked, blocked), nickname and remark live in fields. Loaded
 * data and EventBus events keep them current, and the setting, chat and detail routes read them.
 * Most actions show the login dialog to a user who is not logged in.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AccountShowContract;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.account.AccountOperate;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostRecordImagesData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.presenter.notice.AccountShowPresenter;
import com.seldelio.app.mvp.view.forum.widget.ScoreGiftGoldDialog;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.NumberConvertUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.SquareImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/accountShow")
public class AccountShowActivity extends BaseActivity<AccountShowPresenter> implements AccountShowContract.View {

    /**
     * Request code for the account-setting route started from the toolbar callback.
     * onActivityResult only reads a remark back for a result with this code.
     */
    public static final int REQUEST_ACCOUNT_SETTING = 101;
    @BindView(R.id.post_record_layout)
    LinearLayout postRecordLayout;
    @BindView(R.id.account_show_header_view)
    View accountShowHeaderView;
    @BindView(R.id.post_record_images_list_view)
    LinearLayout imagesListView;
    /**
     * Set from the route extra of the same key. initData2 replaces it with the deep link's query
     * parameter when the intent has a data URI. Every presenter request uses this value as the
     * account key.
     */
    @Autowired(name = "accountUuid")
    String accountUuid;
    /**
     * Starts from the route extra. showAccountBaseInfo overwrites it with the loaded nickname,
     * which the chat and published-posts routes then receive.
     */
    @Autowired(name = "nick_name")
    String nickName;
    /**
     * Overwritten later by loaded base info, by account-state events and by follow-state updates.
     * Its value is passed to the setting screens and the chat route.
     */
    @Autowired(name = "is_following")
    boolean following; //用户的主账号是否正在被我方关注“true/false”
    @BindView(R.id.account_name_text_view)
    TextView accountNameTextView;
    @BindView(R.id.account_title_text_view)
    TextView accountTitleTextView;
    @BindView(R.id.account_gender_image_view)
    ImageView accountGenderImageView;
    @BindView(R.id.remark_name_text_view)
    TextView remarkNameTextView;
    @BindView(R.id.remark_name_view)
    View remarkNameView;
    @BindView(R.id.praise_amount_text_view)
    TextView praiseAmountTextView;
    @BindView(R.id.register_time_text_view)
    TextView registerTimeTextView;
    @BindView(R.id.areas_text_view)
    TextView areasTextView;
    @BindView(R.id.level_logo_image_view)
    ImageView levelLogoImageView;
    @BindView(R.id.account_avatar_image_view)
    RoundedImageView accountAvatarImageView;
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.request_follow_button)
    Button requestFollowButton;
    @BindView(R.id.block_account_button)
    Button blockAccountButton;
    @BindView(R.id.send_message_button)
    Button sendMessageButton;
    @BindView(R.id.follow_account_button)
    Button followAccountButton;
    @BindView(R.id.unable_send_msg_reason_text_view)
    TextView unableSendMsgReasonTextView;
    @BindView(R.id.business_layout)
    View businessLayout;
    @BindView(R.id.paid_verify_police_groups_text_view)
    TextView paidVerifyPoliceGroupsTextView;

    @BindView(R.id.evaluation_layout)
    LinearLayout evaluationLayout;
    @BindView(R.id.devote_score_text_view)
    TextView devoteScoreTextView;
    @BindView(R.id.devote_level_text_view)
    TextView devoteLevelTextView;
    @BindView(R.id.basic_score_text_view)
    TextView basicScoreTextView;
    @BindView(R.id.basic_level_text_view)
    TextView basicLevelTextView;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * Gold-gift entry. initData2 hides it when the shown account is the viewer's own.
     */
    @BindView(R.id.top_gold_view)
    View topGoldView;
    /**
     * Kept while the dialog is open so repeated status results reuse it. It is cleared on dismiss
     * and after a successful gift, so the next tap builds a new dialog.
     */
    private ScoreGiftGoldDialog mDialog;
    /**
     * Only the gender values "female" and "male" set this. Any other value leaves the previous
     * value in place. It is forwarded as account_gender to the settings screen.
     */
    private boolean isFemale;
    /**
     * These two flags come from loaded base info or account-state events and are forwarded to both
     * setting screens.
     */
    private boolean isBlacked;
    private boolean isBlocked;
    /**
     * Starts as an empty string so the setting route gets a non-null value before base info
     * arrives. It is replaced by loaded base info or by the value the setting screen returns.
     */
    private String remarkName = "";

    /**
     * A user who is not logged in gets the login dialog and no request is sent. Otherwise the gift
     * status is requested for the shown account. openGiftGoldDialog is the view method that takes
     * a GiftGoldStatuData.
     */
    @OnClick(R.id.top_gold_view)
    public void getGiftGoldState() {
        if (!UserManager.shareManager().isLoginIn()) {
            UserLoginDialog dialog = new UserLoginDialog(activity);
            dialog.show();
            return;
        }
        presenter.getGiftGoldStatus(accountUuid);
    }


    /**
     * Runs the base immersive setup first, then lets StatusBarUtils adjust the title bar for it.
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mRlTitle, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the setting request that carries data is applied. A cancel leaves
        // the current remark alone.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ACCOUNT_SETTING && data != null) {
            remarkName = data.getStringExtra("remark_name");
            // remarkName is overwritten even when the returned value is empty. The row then keeps
            // its previous visibility and text, because this path only ever shows it.
            if (!TextUtils.isEmpty(remarkName)) {
                remarkNameView.setVisibility(View.VISIBLE);
                remarkNameTextView.setText(remarkName);
            }
        }
    }

    /**
     * Wraps the avatar URL in a one-element Image list and opens PhotoActivity at index 0 with it.
     */
    private void showAvatarPreview(AccountInfo.Infos infos, View target) {
        List<Image> images = new ArrayList<>(1);
        Image image = new Image();
        image.setUrl(infos.getAvatar().getUrl());
        images.add(image);
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("photo_index", 0);
        // The list's declared type is List, so the cast makes the call resolve to the Serializable
        // overload of putExtra. The cast succeeds because the list was created as an ArrayList.
        intent.putExtra("photo_list", (ArrayList<Image>) images);

        startActivityWithTransition(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_show;
    }

    /**
     * The deep-link override of accountUuid must come first. The self check and the two initial
     * requests below then use the final id, and the listeners read the field when clicked.
     */
    @Override
    protected void initData2() {
        Uri uri = getIntent().getData();
        // Uri.getQueryParameter returns null when the parameter is absent. A deep link without
        // accountUuid therefore replaces any route extra with null.
        if (uri != null) {
            accountUuid = uri.getQueryParameter("accountUuid");
        }
        if (presenter.isSelfAccount(accountUuid)) {
            topGoldView.setVisibility(View.GONE);
        } else {
            topGoldView.setVisibility(View.VISIBLE);
        }
        // Opens the account-setting route for a result. It passes the current remark and relation
        // flags so that screen starts from them, and its reply is handled in onActivityResult.
        toolbar.setCallback(() -> {
            if (!UserManager.shareManager().isLoginIn()) {
                UserLoginDialog dialog = new UserLoginDialog(activity);
                dialog.show();
                return;
            }
            ARouter.getInstance()
                    .build("/page/space/userAccountSetting")
                    .withString("account_uuid", accountUuid)
                    .withString("remark_name", remarkName)
                    .withBoolean("is_following", following)
                    .withBoolean("is_blacked", isBlacked)
                    .withBoolean("is_blocked", isBlocked)
                    .navigation(activity, REQUEST_ACCOUNT_SETTING);
        });


        // Opening the detail page needs no login, unlike the other actions wired here.
        accountShowHeaderView.setOnClickListener(v -> {
            navigate(ARouter.getInstance()
                    .build("/page/space/accountShowDetail")
                    .withString("accountUuid", accountUuid));
        });


        requestFollowButton.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                UserLoginDialog dialog = new UserLoginDialog(activity);
                dialog.show();
                return;
            }
            navigate(ARouter.getInstance()
                    .build("/page/space/userInvitationFriend")
                    .withString("accountUuid", accountUuid));
        });

        // Opens AccountShowSettingActivity with the relation flags and gender. Blocking itself is
        // not done here, and the screen is not started for a result.
        blockAccountButton.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                UserLoginDialog dialog = new UserLoginDialog(activity);
                dialog.show();
                return;
            }
            Intent intent = new Intent(activity, AccountShowSettingActivity.class);
            intent.putExtra("account_uuid", accountUuid);
            intent.putExtra("is_following", following);
            intent.putExtra("is_blacked", isBlacked);
            intent.putExtra("is_blocked", isBlocked);
            intent.putExtra("account_gender", isFemale);
            startActivityWithTransition(intent);
        });
        sendMessageButton.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                UserLoginDialog dialog = new UserLoginDialog(activity);
                dialog.show();
                return;
            }
            // The ForumAccount only carries the cached uuid, nickname and following flag into the
            // chat route's extras. Its avatar URL is not set before getAvatarUrl is read.
            ForumAccount account = new ForumAccount();
            account.setUuid(accountUuid);
            account.setNickName(nickName);
            account.setFollowed(following);
            navigate(ARouter.getInstance()
                    .build("/page/space/chatDialog")
                    .withString("accountUuid", account.getUuid())
                    .withString("nick_name", account.getNickName())
                    .withString("account_avatar_url", account.getAvatarUrl())
                    .withBoolean("is_followed", account.isFollowed()));
        });
        // On one's own account this hides the settings action and the follow, block and request
        // buttons but keeps the message button. showAccountBaseInfo applies the same button layout
        // again when data arrives.
        if (presenter.isSelfAccount(accountUuid)) {
            toolbar.setRightVisible(false);
            sendMessageButton.setVisibility(View.VISIBLE);
            requestFollowButton.setVisibility(View.GONE);
            blockAccountButton.setVisibility(View.GONE);
            followAccountButton.setVisibility(View.GONE);
        }
        // Loads profile and score data for the resolved id. No login check comes before these
        // requests.
        presenter.getAccountBaseInfo(accountUuid);
        presenter.getAccountScoreInfo(accountUuid);
    }

    @Override
    protected void initViews() {
        // Runs component injection into this activity before initData2 uses the presenter.
        getActivityComponent().inject(this);
    }

    /**
     * EventBus subscriber delivered on the main thread. Only the login-success string does
     * anything. It reapplies the own-account layout and reloads both data sets with the same
     * account id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUserLogin(String event) {
        if (event.equals("user_login_success_event")) {
            if (presenter.isSelfAccount(accountUuid)) {
                toolbar.setRightVisible(false);
                sendMessageButton.setVisibility(View.VISIBLE);
                requestFollowButton.setVisibility(View.GONE);
                blockAccountButton.setVisibility(View.GONE);
                followAccountButton.setVisibility(View.GONE);
            }
            presenter.getAccountBaseInfo(accountUuid);
            presenter.getAccountScoreInfo(accountUuid);
        }
    }

    @Override
    public void showAccountBaseInfo(AccountInfo.Infos infos) {
        isBlacked = infos.isBlacked();
        isBlocked = infos.isBlocked();
        nickName = infos.getNick_name().getValue();
        remarkName = infos.getRemarkName();
        accountNameTextView.setText(infos.getNick_name().getValue());
        accountTitleTextView.setText(infos.getTitle().getValue());
        // Gender picks both the icon and isFemale. An unknown value hides the icon but leaves
        // isFemale as it was.
        switch (infos.getGender().getValue()) {
            case "female":
                isFemale = true;
                accountGenderImageView.setVisibility(View.VISIBLE);
                accountGenderImageView.setImageResource(R.mipmap.ico_female);
                break;
            case "male":
                isFemale = false;
                accountGenderImageView.setVisibility(View.VISIBLE);
                accountGenderImageView.setImageResource(R.mipmap.ico_male);
                break;
            default:
                accountGenderImageView.setVisibility(View.GONE);
                break;
        }
        // Only the first icon group is shown. With no groups, the logo view's visibility is left
        // unchanged.
        if (CollectionUtils.isNotEmpty(infos.getIconGroups())) {
            levelLogoImageView.setVisibility(View.VISIBLE);
            IconGroup group = infos.getIconGroups().get(0);
            Glide.with(activity).load(group.getIconUrl()).into(levelLogoImageView);
        }

        // The avatar URL goes through MustacheUtils with "normal" before loading. The placeholder
        // shows while loading, the image is center-cropped, and the decoded resource is
        // disk-cached.
        String url = MustacheUtils.getAvatarUrl(infos.getAvatar().getUrl(), "normal");
        Glide.with(activity)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(accountAvatarImageView);
        // Unlike onActivityResult, this toggles the remark row both ways, so an empty remark hides
        // it.
        if (!TextUtils.isEmpty(infos.getRemarkName())) {
            remarkNameView.setVisibility(View.VISIBLE);
            remarkNameTextView.setText(infos.getRemarkName());
        } else {
            remarkNameView.setVisibility(View.GONE);
        }
        List<Area> areaList = infos.getAreas();
        // Each area name is followed by a space, so two areas "A" and "B" give "A B ". An empty
        // list leaves the previous text.
        if (CollectionUtils.isNotEmpty(areaList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Area area : areaList) {
                stringBuilder.append(area.getName());
                stringBuilder.append(" ");
            }
            areasTextView.setText(stringBuilder.toString());
        }
        // The praise count is concatenated into a string before NumberConvertUtils formats it.
        praiseAmountTextView.setText(NumberConvertUtils.getProprietyScore(infos.getPraised_amount() + ""));
        registerTimeTextView.setText(TimeUtils.getRegisterDuration(infos.getCreated_at()));

        AccountInfo.Infos.Abilities abilities = infos.getAbilities();
        // For one's own account only the message button is shown. The other branch sets follow and
        // chat controls for someone else's account.
        if (presenter.isSelfAccount(accountUuid)) {
            sendMessageButton.setVisibility(View.VISIBLE);
            requestFollowButton.setVisibility(View.GONE);
            blockAccountButton.setVisibility(View.GONE);
            followAccountButton.setVisibility(View.GONE);
        } else {
            // following is refreshed from loaded data here. The follow button is shown, and given
            // a listener, only while not following.
            following = infos.isFollowing();
            if (infos.isFollowing()) {
                followAccountButton.setVisibility(View.GONE);
            } else {
                followAccountButton.setVisibility(View.VISIBLE);
                followAccountButton.setOnClickListener(v -> {
                    if (!UserManager.shareManager().isLoginIn()) {
                        UserLoginDialog dialog = new UserLoginDialog(activity);
                        dialog.show();
                        return;
                    }
                    // The listener reads following when clicked, not when it was attached. A later
                    // change from an event or updateFollowingState decides between unfollow and
                    // follow.
                    if (following) {
                        presenter.destroyFollowingAccount(accountUuid);
                    } else {
                        presenter.createFollowingAccount(accountUuid);
                    }
                });
            }
            // When chatting is disabled the reason text is always shown, and a "followed" status
            // also offers the request-follow button. When chatting is enabled the message button
            // returns and both the reason and request views are hidden.
            if (!abilities.getSend_chat_msg().isEnable()) {
                sendMessageButton.setVisibility(View.GONE);
                if (abilities.getSend_chat_msg().getStatus().equals("followed")) {
                    requestFollowButton.setVisibility(View.VISIBLE);
                    unableSendMsgReasonTextView.setVisibility(View.VISIBLE);
                    unableSendMsgReasonTextView.setText(abilities.getSend_chat_msg().getUnable_reason());
                } else {
                    requestFollowButton.setVisibility(View.GONE);
                    unableSendMsgReasonTextView.setVisibility(View.VISIBLE);
                    unableSendMsgReasonTextView.setText(abilities.getSend_chat_msg().getUnable_reason());
                }
            } else {
                sendMessageButton.setVisibility(View.VISIBLE);
                requestFollowButton.setVisibility(View.GONE);
                unableSendMsgReasonTextView.setVisibility(View.GONE);
            }
        }

        // Only the first paid verification group's name is shown. With none, the whole business
        // section is hidden, and this method never sets it visible again.
        if (CollectionUtils.isNotEmpty(infos.getPaid_verify_policy_groups())) {
            paidVerifyPoliceGroupsTextView.setText(infos.getPaid_verify_policy_groups().get(0).getName());
        } else {
            businessLayout.setVisibility(View.GONE);
        }
        // Post thumbnails are requested only when the account's posts are visible. A tap opens the
        // published-posts route with the cached nickname. Otherwise the section is hidden, and no
        // later call shows it again.
        if (abilities.getForum_posts_visible().isEnable()) {
            presenter.getPostImages(accountUuid);
            postRecordLayout.setOnClickListener(v -> {
                navigate(ARouter.getInstance()
                        .build("/page/space/userPublished")
                        .withString("accountUuid", accountUuid)
                        .withString("account_nick_name", nickName));
            });
        } else {
            postRecordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccountScoreInfo(ScoreInfosData.Infos infos) {
        basicLevelTextView.setText(infos.getDetails().getBasic().getName());
        basicScoreTextView.setText(NumberConvertUtils.getProprietyScore(infos.getDetails().getBasic().getScore()));
        devoteLevelTextView.setText(infos.getDetails().getDevote().getName());
        devoteScoreTextView.setText(NumberConvertUtils.getProprietyScore(infos.getDetails().getDevote().getScore()));

    }

    @Override
    public void showPostRecordImages(List<PostRecordImagesData.PostRecordImage> postRecordImages) {
        imagesListView.removeAllViews();
        for (PostRecordImagesData.PostRecordImage image : postRecordImages) {
            SquareImageView imageView = new SquareImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(56.0F), ConvertUtils.dp2px(56.0F));
            // The gap depends on indexOf, which uses equals. For three distinct images the left
            // margins come out as 0, 7dp and 7dp.
            if (postRecordImages.indexOf(image) != 0) {
                params.setMargins(ConvertUtils.dp2px(7.0F), 0, 0, 0);
            }
            imageView.setLayoutParams(params);
            imagesListView.addView(imageView);
            // Thumbnails use the "small" variant from MustacheUtils and the default image as
            // placeholder.
            String url = MustacheUtils.getAvatarUrl(image.getUrl(), "small");
            Glide.with(activity)
                    .load(url)
                    .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    @Override
    public void openGiftGoldDialog(GiftGoldStatuData data) {
        if (mDialog == null) {
            mDialog = new ScoreGiftGoldDialog(activity);
        }
        mDialog.setGiftGoldStatu(data);
        mDialog.setCallback(new ScoreGiftGoldDialog.Callback() {
            @Override
            public void onClickConfirm(int score, String message) {
                hideKeyboard();
                presenter.submitGiftGold(accountUuid, score, message);
            }

            @Override
            public void onDismiss() {
                mDialog = null;
            }
        });
        mDialog.show();
    }

    @Override
    public void showSendGiftGoldSuccess() {
        hideKeyboard();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAccountState(AccountOperate.Account account) {
        this.isBlacked = account.isBlacked();
        this.isBlocked = account.isBlocked();
        this.following = account.isFollowing();
        presenter.getAccountBaseInfo(accountUuid);
    }

    @Override
    public void updateEvaluationView(boolean visible) {
        if (visible) {
            evaluationLayout.setVisibility(View.VISIBLE);
        } else {
            evaluationLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateFollowingState(boolean isFollowing) {
        this.following = isFollowing;
        followAccountButton.setText(following ? "已关注" : "未关注");
        presenter.getAccountBaseInfo(accountUuid);
    }


}
