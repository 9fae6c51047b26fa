/*
 * Shows the profile screen: the user's avatar, nickname, title, level badge and counts of posts,
 * followings, followers and deals, or a sign-in panel when no user is logged in. Login state is
 * read from UserManager each time the panels are set or an entry is tapped. The presenter sends
 * data back through the update methods of ProfileContract.View. EventBus String events for user
 * info, login and logout switch the panels and clear or reload fields. An avatar-update event
 * shows the new image and schedules a basic-info refresh two minutes later. The night-mode switch
 * flips the mode through the presenter and recreates the host activity.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileContract;
import com.seldelio.app.mvp.model.entity.profile.ProfileAvatarUpdate;
import com.seldelio.app.mvp.presenter.profile.ProfilePresenter;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.hjq.toast.Toaster;
import com.kyleduo.switchbutton.SwitchButton;
import com.blankj.utilcode.util.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment<ProfilePresenter> implements
    ProfileContract.View {

    /**
     * Amount row; set to GONE when logged out, so it takes no space, and to VISIBLE when logged
     * in.
     */
    @BindView(R.id.profile_basic_amount_view)
    View profileBasicAmountView;
    /**
     * Avatar and name bar; set to INVISIBLE rather than GONE when logged out, so it keeps its
     * space in the layout.
     */
    @BindView(R.id.profile_base_info_bar)
    View mProfileBaseInfoBar;
    @BindView(R.id.profile_score)
    View mProfileScore;
    @BindView(R.id.profile_follow)
    View mFollow;
    @BindView(R.id.favorite)
    View mFavorite;
    @BindView(R.id.settings)
    View mSettings;
    @BindView(R.id.posts)
    View mPosts;
    @BindView(R.id.deals)
    LinearLayout mDeals;
    @BindView(R.id.following)
    View mFollowing;
    @BindView(R.id.followers)
    View mFollowers;
    @BindView(R.id.lucky_recipe_layout)
    View luckyRecipeLayout;
    @BindView(R.id.primary_policy_group_text_view)
    TextView primaryPolicyGroupTextView;
    @BindView(R.id.posts_amount_text_view)
    TextView postsAmountTextView;
    @BindView(R.id.followings_amount_text_view)
    TextView followingsAmountTextView;
    @BindView(R.id.followers_amount_text_view)
    TextView followersAmountTextView;
    @BindView(R.id.deals_amount_text_view)
    TextView dealsAmountTextView;
    @BindView(R.id.avatar_image_view)
    CircleImageView mAvatarImageView;
    @BindView(R.id.nick_name_text_view)
    TextView mNickName;
    @BindView(R.id.level_logo_image_view)
    ImageView levelLogoImageView;
    @BindView(R.id.profile_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.profile_wechat_quick_login_view)
    LinearLayout profileWechatQuickLoginView;
    @BindView(R.id.profile_other_login_view)
    LinearLayout profileOtherLoginView;
    @BindView(R.id.profile_register_view)
    LinearLayout profileRegisterView;
    /**
     * Sign-in panel, visible only while no user is logged in; it is always toggled opposite to the
     * info bar.
     */
    @BindView(R.id.profile_unloginin_view)
    View profileUnLoginInView;

    @BindView(R.id.night_mode_switch_button)
    SwitchButton nightModeSwitchButton;
    @BindView(R.id.log_out_text_view)
    TextView logoutTextView;
    /**
     * Header background. initData sizes its height and top padding to clear the status bar, and
     * initListeners dims it in night mode.
     */
    @BindView(R.id.fl_img_bg)
    FrameLayout mFlTitleViewBg;
    /**
     * Created with the fragment, so it is bound to the looper of the creating thread; it only
     * carries refreshRunnable and is cleared in onDestroy.
     */
    private Handler mHandler = new Handler();


    /**
     * Creates the fragment with an empty arguments Bundle; this class never reads any arguments
     * back.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full profile details are requested only for a logged-in user, while basic infos and score
     * data are requested on every call; it runs at the end of initListeners and from
     * manualRefresh.
     */
    @Override
    protected void fetchData() {

        if (UserManager.shareManager().isLoginIn()) {
            presenter.showProfileInfos();
        }
        if (presenter != null) {
            presenter.getSimpleBasicInfos();
            presenter.loadScoreInfosData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Returns early when the header is unbound or the fragment is detached, because
        // requireActivity below throws without an activity.
        if (mFlTitleViewBg == null || getActivity() == null) {
            return;
        }
        // The height is written straight into the existing layout params, so there must already be
        // some.
        if (mFlTitleViewBg.getLayoutParams() == null) {
            return;
        }
        // Example: at density 2.0 with a 48 px status bar, the height becomes 308 + 48 = 356 px
        // and the padding is 48 px, so the 154 dp content sits below the status bar.
        int status_bar_height = StatusBarUtils.getStatusBarHeight(requireActivity());
        mFlTitleViewBg.getLayoutParams().height = ConvertUtils.dp2px(154) + status_bar_height;
        mFlTitleViewBg.setPadding(0, status_bar_height, 0, 0);
        // Needed so the height changed in place on the params takes effect.
        mFlTitleViewBg.requestLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // Night mode shows the header at 80% opacity; day mode shows it fully opaque.
        mFlTitleViewBg.setAlpha(ThemeManager.isNightMode() ? 0.8f : 1.0f);

        // The initial panel state matches the login and logout event handlers below.
        if (!UserManager.shareManager().isLoginIn()) {
            profileUnLoginInView.setVisibility(View.VISIBLE);
            mProfileBaseInfoBar.setVisibility(View.INVISIBLE);
            profileBasicAmountView.setVisibility(View.GONE);
        } else {
            profileUnLoginInView.setVisibility(View.INVISIBLE);
            mProfileBaseInfoBar.setVisibility(View.VISIBLE);
            profileBasicAmountView.setVisibility(View.VISIBLE);
        }

        // When logged out, tapping the info bar does nothing and offers no login dialog; the bar
        // is invisible in that state anyway.
        mProfileBaseInfoBar.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                return;
            }
            navigateToPath("/page/space/profileUserBasic");
        });

        // The score, lucky recipe, follow, favorite and settings entries open UserLoginDialog
        // instead of navigating when no user is logged in.
        mProfileScore.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(getContext()).show();
                return;
            }
            navigateToPath("/page/space/profileScore");
        });

        luckyRecipeLayout.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(getContext()).show();
                return;
            }
            // launchLuckyRecipeView is the view callback that opens such a URL in the web browser
            // page.
            presenter.getLuckyRecipesUrl();
        });
        mFollow.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(getContext()).show();
                return;
            }
            navigateToPath("/page/space/profileFollow");
        });
        mFavorite.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(getContext()).show();
                return;
            }
            navigateToPath("/page/space/profileFavorite");
        });
        mSettings.setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(getContext()).show();
                return;
            }
            navigateToPath("/page/space/profileUserSetting");
        });
        // Posts, deals, following and followers open without a login check.
        mPosts.setOnClickListener(v -> navigateToPath("/page/space/profilePost"));
        // Deals open the shared web browser page with a lookup key under about_url_key, whereas
        // launchLuckyRecipeView passes a full URL under urlString.
        mDeals.setOnClickListener(v -> ARouter.getInstance()
            .build("/page/space/webBrowser")
            .withString("title", "我的宝贝")
            .withString("about_url_key", "market_my_deals")
            .navigation(getContext()));
        mFollowing.setOnClickListener(
            v -> navigateToPath("/page/space/profileFollowing"));
        mFollowers.setOnClickListener(
            v -> navigateToPath("/page/space/profileFollowed"));

        // The saved mode is set before the listener is attached, so restoring it does not trigger
        // a mode change and a recreate.
        nightModeSwitchButton.setChecked(presenter.isNightMode());
        // Order matters: the presenter flips the stored mode first, then applyDayNight and
        // recreate rebuild the activity and this fragment with the new theme. The cast requires an
        // AppCompatActivity host.
        nightModeSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.changeNightMode();
            ((AppCompatActivity) getActivity()).getDelegate().applyDayNight();
            getActivity().recreate();
        });

        // Data loads only after every listener and the initial panel state are set.
        fetchData();

    }

    /**
     * Lets the host run the same reload as fetchData.
     */
    public void manualRefresh() {
        fetchData();
    }

    /**
     * The same code 100 goes to both OAuthUtils.OAuth and UserManager.oauthLoginAuthorize, and the
     * context cast requires an Activity host. The panels change only through receiveUserLogin, not
     * here.
     */
    @OnClick(R.id.profile_wechat_quick_login_view)
    public void wechatLogin() {
        OAuthUtils
            .OAuth((Activity) getContext(), 100, new OAuthUtils.OAuthListener() {
                @Override
                public void onSuccess(String platform, String openId,
                    String accessToken, int expiredTime) {
                    UserManager.shareManager()
                        .oauthLoginAuthorize(100, accessToken, openId, expiredTime);
                }

                @Override
                public void onError(String message) {
                    ProfileFragment.this.showMsg(message);
                }

                @Override
                public void onCancel() {
                    Toaster.show("授权取消");
                }
            });
    }

    @OnClick(R.id.profile_other_login_view)
    public void otherLoginView() {
        ARouter.getInstance().build("/page/space/login").navigation();
    }

    @OnClick(R.id.profile_register_view)
    public void registerAccount() {
        ARouter.getInstance().build("/page/space/register").navigation();
    }

    /**
     * OAuth state is cleared before the presenter logs out; the panels are reset in
     * receiveUserLogout rather than here.
     */
    @OnClick(R.id.log_out_text_view)
    public void logoutClick() {
        OAuthUtils.cleanOAuthState(getActivity());
        presenter.logoutAccount();
    }


    /**
     * Makes the badge visible and loads its image; logout clears the drawable but leaves the badge
     * visible.
     */
    @Override
    public void updateLevelLogo(String urlString) {
        levelLogoImageView.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(urlString).into(levelLogoImageView);
    }

    @Override
    public void launchLuckyRecipeView(String url) {
        navigateTo(ARouter.getInstance()
            .build("/page/space/webBrowser")
            .withString("title", "道具")
            .withString("urlString", url));
    }

    /**
     * The placeholder shows while loading, and RESOURCE caches the decoded image on disk.
     * noTransformation keeps Glide from applying scale-type cropping, and with(this) ties the
     * request to this fragment's lifecycle.
     */
    @Override
    public void updateAvatar(String urlString) {
        Glide.with(this).load(urlString)
            .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
            .apply(RequestOptions.noTransformation()).into(mAvatarImageView);
    }

    @Override
    public void updateNickName(String name) {
        mNickName.setText(name);
    }

    @Override
    public void updateTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void updatePoliceGroup(String planName) {

    }

    /**
     * The gold coin amount is shown in the view bound to primary_policy_group_text_view.
     */
    @Override
    public void updateGoldCoinAmount(String goldCoinAmount) {
        primaryPolicyGroupTextView.setText(goldCoinAmount);
    }

    @Override
    public void updateFollowingAmount(String followingAmount) {
        followingsAmountTextView.setText(followingAmount);
    }

    @Override
    public void updateFollowerAmount(String followerAmount) {
        followersAmountTextView.setText(followerAmount);
    }

    @Override
    public void updateForumPostsAmount(String forumAmount) {
        postsAmountTextView.setText(forumAmount);
    }

    @Override
    public void updateMarketDealsAmount(String marketAmount) {
        dealsAmountTextView.setText(marketAmount);
    }

    /**
     * Removes any pending refresh so it cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(refreshRunnable);
    }

    /**
     * Posted by receiveAvatarUpdate; the context check skips the work if the fragment is detached
     * by the time it runs.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) {
                return;
            }
            if (presenter != null) {
                presenter.getSimpleBasicInfos();
            }
        }
    };

    /**
     * All three String subscribers receive every String event posted on the bus, and each acts
     * only on its own event name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void receiveUserInfos(String event) {
        if (event.equals("user_infos_success_event")) {
            presenter.showProfileInfos();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void receiveUserLogin(String event) {
        if (event.equals("user_login_success_event")) {
            profileUnLoginInView.setVisibility(View.INVISIBLE);
            mProfileBaseInfoBar.setVisibility(View.VISIBLE);
            profileBasicAmountView.setVisibility(View.VISIBLE);
            // Only score data reloads here; profile details reload in receiveUserInfos.
            presenter.loadScoreInfosData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void receiveUserLogout(String event) {
        if (event.equals("user_logout_event")) {
            profileUnLoginInView.setVisibility(View.VISIBLE);
            mProfileBaseInfoBar.setVisibility(View.INVISIBLE);
            profileBasicAmountView.setVisibility(View.GONE);

            // Text fields, avatar and badge are emptied; Glide clear also cancels any avatar load
            // still in flight for that view.
            primaryPolicyGroupTextView.setText("");
            mNickName.setText("");
            mTitleTextView.setText("");
            mAvatarImageView.setBackgroundResource(0);
            Glide.with(this).clear(mAvatarImageView);
            levelLogoImageView.setImageResource(0);
        }
    }

    /**
     * 120000 ms is two minutes. Earlier posts are not removed, so a second avatar update inside
     * that window queues a second refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void receiveAvatarUpdate(ProfileAvatarUpdate profileAvatarUpdate) {
        updateAvatar(profileAvatarUpdate.getAvatarUrl());
        //2分钟后重新获取基本信息
        mHandler.postDelayed(refreshRunnable, 120000);
    }

}
