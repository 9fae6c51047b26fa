/*
 * Binds ProfileFragment's view fields to views found by id in its inflated layout, wires four of
 * those views to its click handlers, and undoes both in unbind. The constructor looks up each id
 * with findRequiredView, which throws if the id is missing, and with castView or
 * findRequiredViewAsType, which throw if the view has the wrong type. The four click views are
 * kept in fields so that unbind can detach their listeners. unbind may run only once per binding;
 * a second call throws IllegalStateException.
 */
package com.seldelio.app.mvp.view.profile.fragment;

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
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound; unbind sets it to null, which also marks the binding as cleared.
     */
    private ProfileFragment target;
    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View viewWechatQuickLogin;
    private View viewOtherLogin;
    private View viewRegister;
    private View viewLogOut;

    /**
     * Runs on the UI thread after the fragment's layout is inflated; source is the root view
     * searched for each id.
     */
    @UiThread
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        // The description string only appears in the exception message when the view is missing.
        target.mProfileBaseInfoBar = Utils
            .findRequiredView(source, R.id.profile_base_info_bar, "field 'mProfileBaseInfoBar'");
        target.mProfileScore = Utils
            .findRequiredView(source, R.id.profile_score, "field 'mProfileScore'");
        target.mFollow = Utils
            .findRequiredView(source, R.id.profile_follow, "field 'mFollow'");
        target.mFavorite = Utils
            .findRequiredView(source, R.id.favorite, "field 'mFavorite'");
        target.mSettings = Utils
            .findRequiredView(source, R.id.settings, "field 'mSettings'");
        target.mPosts = Utils
            .findRequiredView(source, R.id.posts, "field 'mPosts'");
        target.luckyRecipeLayout = Utils.findRequiredView(source, R.id.lucky_recipe_layout,
            "field 'luckyRecipeLayout'");
        target.mFollowing = Utils
            .findRequiredView(source, R.id.following, "field 'mFollowing'");
        target.mFollowers = Utils
            .findRequiredView(source, R.id.followers, "field 'mFollowers'");
        target.mAvatarImageView = Utils
            .findRequiredViewAsType(source, R.id.avatar_image_view, "field 'mAvatarImageView'",
                CircleImageView.class);
        target.mNickName = Utils
            .findRequiredViewAsType(source, R.id.nick_name_text_view, "field 'mNickName'",
                TextView.class);
        target.levelLogoImageView = Utils
            .findRequiredViewAsType(source, R.id.level_logo_image_view, "field 'levelLogoImageView'",
                ImageView.class);
        target.mTitleTextView = Utils
            .findRequiredViewAsType(source, R.id.profile_title_text_view, "field 'mTitleTextView'",
                TextView.class);
        target.primaryPolicyGroupTextView = Utils
            .findRequiredViewAsType(source, R.id.primary_policy_group_text_view,
                "field 'primaryPolicyGroupTextView'", TextView.class);
        target.postsAmountTextView = Utils
            .findRequiredViewAsType(source, R.id.posts_amount_text_view,
                "field 'postsAmountTextView'", TextView.class);
        target.followingsAmountTextView = Utils
            .findRequiredViewAsType(source, R.id.followings_amount_text_view,
                "field 'followingsAmountTextView'", TextView.class);
        target.followersAmountTextView = Utils
            .findRequiredViewAsType(source, R.id.followers_amount_text_view,
                "field 'followersAmountTextView'", TextView.class);
        target.dealsAmountTextView = Utils
            .findRequiredViewAsType(source, R.id.deals_amount_text_view,
                "field 'dealsAmountTextView'", TextView.class);
        target.mDeals = Utils
            .findRequiredViewAsType(source, R.id.deals, "field 'mDeals'", LinearLayout.class);
        target.profileBasicAmountView = Utils
            .findRequiredView(source, R.id.profile_basic_amount_view, "field 'profileBasicAmountView'");
        // A view that has both a field and a click handler is found once, then cast and stored, so
        // the same instance gets the listener.
        View view;
        view = Utils
            .findRequiredView(source, R.id.profile_wechat_quick_login_view, "field 'profileWechatQuickLoginView' and method 'wechatLogin'");
        target.profileWechatQuickLoginView = Utils
            .castView(view, R.id.profile_wechat_quick_login_view, "field 'profileWechatQuickLoginView'", LinearLayout.class);
        viewWechatQuickLogin = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap starts one WeChat
        // login rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wechatLogin();
            }
        });

        view = Utils
            .findRequiredView(source, R.id.profile_other_login_view, "field 'profileOtherLoginView' and method 'otherLoginView'");
        target.profileOtherLoginView = Utils
            .castView(view, R.id.profile_other_login_view, "field 'profileOtherLoginView'", LinearLayout.class);
        viewOtherLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.otherLoginView();
            }
        });

        view = Utils
            .findRequiredView(source, R.id.profile_register_view, "field 'profileRegisterView' and method 'registerAccount'");
        target.profileRegisterView = Utils
            .castView(view, R.id.profile_register_view, "field 'profileRegisterView'", LinearLayout.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerAccount();
            }
        });

        target.profileUnLoginInView = Utils
            .findRequiredView(source, R.id.profile_unloginin_view, "field 'profileUnLoginInView'");
        target.nightModeSwitchButton = Utils
            .findRequiredViewAsType(source, R.id.night_mode_switch_button,
                "field 'nightModeSwitchButton'", SwitchButton.class);
        // Logout goes through logoutClick, which clears OAuth state before the presenter logs out.
        view = Utils
            .findRequiredView(source, R.id.log_out_text_view, "field 'logoutTextView' and method 'logoutClick'");
        target.logoutTextView = Utils
            .castView(view, R.id.log_out_text_view, "field 'logoutTextView'", TextView.class);
        viewLogOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logoutClick();
            }
        });
        target.mFlTitleViewBg = Utils
            .findRequiredViewAsType(source, R.id.fl_img_bg, "field 'mFlTitleViewBg'", FrameLayout.class);
    }

    /**
     * Clears every field so the fragment holds no views after its view is gone, and removes the
     * listeners whose anonymous classes reference the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mProfileBaseInfoBar = null;
        target.mProfileScore = null;
        target.mFollow = null;
        target.mFavorite = null;
        target.mSettings = null;
        target.mPosts = null;
        target.luckyRecipeLayout = null;
        target.mFollowing = null;
        target.mFollowers = null;
        target.mAvatarImageView = null;
        target.mNickName = null;
        target.levelLogoImageView = null;
        target.mTitleTextView = null;
        target.primaryPolicyGroupTextView = null;
        target.postsAmountTextView = null;
        target.followingsAmountTextView = null;
        target.followersAmountTextView = null;
        target.dealsAmountTextView = null;
        target.mDeals = null;
        target.profileBasicAmountView = null;
        target.profileWechatQuickLoginView = null;
        target.profileOtherLoginView = null;
        target.profileRegisterView = null;
        target.profileUnLoginInView = null;
        target.nightModeSwitchButton = null;
        target.logoutTextView = null;
        target.mFlTitleViewBg = null;

        // Listeners are removed before the references are dropped, so these views no longer keep
        // the fragment reachable through them.
        viewWechatQuickLogin.setOnClickListener(null);
        viewWechatQuickLogin = null;
        viewOtherLogin.setOnClickListener(null);
        viewOtherLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewLogOut.setOnClickListener(null);
        viewLogOut = null;
    }
}
