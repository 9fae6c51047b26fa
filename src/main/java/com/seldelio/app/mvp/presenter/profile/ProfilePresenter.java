/*
 * Drives the profile screen: night-mode toggling, the lucky-recipes link, the basic profile card
 * and the gold coin line. Each of the three network methods returns at once when UserManager
 * reports no login. Otherwise it fetches on the io scheduler, parses the raw body with Gson on the
 * ui scheduler and pushes fields to the view. The profile card is filled either from the cached
 * user or from a fresh fetch, both through the private showProfileInfos. Night mode is kept under
 * the "is_night_mode" preference and mirrored to AppCompatDelegate.
 */
package com.seldelio.app.mvp.presenter.profile;

import androidx.appcompat.app.AppCompatDelegate;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileContract;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.mvp.model.entity.system.SystemAboutData;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class ProfilePresenter extends RxPresenter<ProfileContract.View> implements ProfileContract.Presenter{

    @Inject
    public ProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void changeNightMode() {
        // Flips the stored flag and applies the matching mode. A missing flag reads as false, so
        // the first call turns night mode on.
        if (isNightMode()){
            SPUtils.getInstance().put("is_night_mode", false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }else {
            SPUtils.getInstance().put("is_night_mode", true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    @Override
    public void getLuckyRecipesUrl() {
        // A logged-out user gets no request and no callback.
        if (!UserManager.shareManager().isLoginIn()) return;
        getCompositeDisposable().add(getDataManager().getAboutInfo("urls")
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                SystemAboutData aboutData = new Gson().fromJson(responseBody.string(), SystemAboutData.class);
                // Only the lucky_recipes entry of the returned urls is passed to the view.
                getView().launchLuckyRecipeView(aboutData.getUrls().getLucky_recipes());
            }, new BaseErrorConsumer(getView(), getDataManager()){
                @Override
                public void accept(@NonNull Throwable e) throws Exception {
                    super.accept(e);
                }
            }));
    }

    @Override
    public void getSimpleBasicInfos() {
        if (!UserManager.shareManager().isLoginIn()) return;
        // The comma-separated list names the fields to request. showProfileInfos later reads the
        // avatar, nick name, title, policy group and four amounts from the parsed infos.
        getCompositeDisposable().add(getDataManager().getProfileBaseInfosList("avatar,nick_name,title,profile_policy_group,forum_posts_amount,market_deals_amount,followings_amount,followers_amount,rights,max_vote_topics_amount,icon_groups")
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                UserInfo userInfo = new Gson().fromJson(responseBody.string(), UserInfo.class);
                UserInfo.Infos userInfos = userInfo.getInfos();
                // updateLevelLogo is called only when at least one icon group is present, and then
                // with the first group's icon URL.
                if (CollectionUtils.isNotEmpty(userInfos.getIconGroups())) {
                    IconGroup iconGroup = userInfos.getIconGroups().get(0);
                    getView().updateLevelLogo(iconGroup.getIconUrl());
                }
                showProfileInfos(userInfo);
            }, new BaseErrorConsumer(getView(), getDataManager()){
                @Override
                public void accept(@NonNull Throwable e) throws Exception {
                    super.accept(e);
                }
            }));
    }

    @Override
    public boolean isNightMode() {
        // Reads the key that changeNightMode writes, and defaults to false when it has never been
        // set.
        return SPUtils.getInstance().getBoolean("is_night_mode", false);
    }

    @Override
    public void loadScoreInfosData() {
        if (!UserManager.shareManager().isLoginIn()) return;
        // Requests the "myself" score infos with the listed sections; only the details section is
        // used below.
        getCompositeDisposable().add(getDataManager().getScoreInfosShow("myself", null, "policy_groups,details,primary_policy_group,profile_policy_group")
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                getView().hideLoading();
                ScoreInfosData scoreInfosData = new Gson().fromJson(responseBody.string(), ScoreInfosData.class);
                // Shows the value of the first entry in the details extend list after a fixed
                // label prefix, so a value of 120 appears as that label followed by 120.
                getView().updateGoldCoinAmount("金币:" + scoreInfosData.getInfos().getDetails().getExtendList().get(0).getValue());
            }, new BaseErrorConsumer(getView(), getDataManager()){
                @Override
                public void accept(Throwable e) throws Exception {
                    super.accept(e);
                }
            }));
    }

    /**
     * Logs out through UserManager first, then closes the view.
     */
    public void logoutAccount() {
        UserManager.shareManager().logout();
        getView().closeView();
    }

    public void showProfileInfos() {
        // Fills the card from the user cached in UserManager, with no network call. Nothing
        // happens if that user is null.
        showProfileInfos(UserManager.shareManager().getUser());
    }

    private void showProfileInfos(UserInfo userInfo) {
        if (userInfo == null) return;
        UserInfo.Infos userInfos = userInfo.getInfos();
        // Asks MustacheUtils for the "large" variant of the avatar URL.
        String avatarUrl = MustacheUtils.getAvatarUrl(userInfos.getAvatar().getUrl(), "large");
        getView().updateAvatar(avatarUrl);
        getView().updateNickName(userInfos.getNickName().getValue());
        getView().updateTitle(userInfos.getTitle().getValue());
        getView().updatePoliceGroup(userInfos.getProfilePolicyGroup().getName());
        // Each amount becomes text by concatenation with an empty string, so a count of 7 is shown
        // as "7".
        getView().updateForumPostsAmount("" + userInfos.getAmounters().getForumPosts());
        getView().updateMarketDealsAmount("" + userInfos.getAmounters().getMarketDealsAmount());
        getView().updateFollowingAmount("" + userInfos.getAmounters().getFollowings());
        getView().updateFollowerAmount("" + userInfos.getAmounters().getFollowers());
    }
}
