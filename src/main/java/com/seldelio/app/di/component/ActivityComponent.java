/*
 * Declares the per-activity Dagger component. Each inject overload makes Dagger generate a members
 * injector that fills the @Inject fields and methods of exactly the parameter's type and its
 * supertypes. Bindings come from ActivityModule and from the provision methods of
 * ApplicationComponent. That means an instance is built with an ApplicationComponent before
 * anything is handed to it for injection. Objects scoped @PerActivity live as long as one
 * ActivityComponent instance, while unscoped objects are built anew for each injection. The
 * compiler picks an overload from the argument's static type, not its runtime class.
 */
package com.seldelio.app.di.component;

import com.seldelio.app.di.module.ActivityModule;
import com.seldelio.app.di.scope.PerActivity;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.mvp.view.auth.login.LoginHomeActivity;
import com.seldelio.app.mvp.view.auth.login.OAuthBindActivity;
import com.seldelio.app.mvp.view.auth.login.OldQqOAuthActivity;
import com.seldelio.app.mvp.view.auth.password.ResetActivity;
import com.seldelio.app.mvp.view.auth.password.VerifyActivity;
import com.seldelio.app.mvp.view.auth.register.RegisterActivity;
import com.seldelio.app.mvp.view.auth.register.SettingInfoActivity;
import com.seldelio.app.mvp.view.chat.ChatActivity;
import com.seldelio.app.mvp.view.forum.activity.DeleteTopicActivity;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.forum.activity.ForumSearchActivity;
import com.seldelio.app.mvp.view.forum.activity.GiftGoldHistoryActivity;
import com.seldelio.app.mvp.view.forum.activity.NewPostEditActivity;
import com.seldelio.app.mvp.view.forum.activity.NewPostPermissionActivity;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.mvp.view.forum.activity.RecommendNavigationActivity;
import com.seldelio.app.mvp.view.forum.activity.TopicDetailActivity;
import com.seldelio.app.mvp.view.forum.activity.TopicSelectActivity;
import com.seldelio.app.mvp.view.forum.fragment.ForumAccountSearchFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumExploreFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumFollowFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumNewStyleFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumOpinionFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostSearchFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostsFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumTopicSearchFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumTopicsFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumVideosFragment;
import com.seldelio.app.mvp.view.forum.fragment.RecommendNavigationFragment;
import com.seldelio.app.mvp.view.forum.fragment.TopicListDetailFragment;
import com.seldelio.app.mvp.view.function.CheckInActivity;
import com.seldelio.app.mvp.view.home.DiscoverFragment;
import com.seldelio.app.mvp.view.home.RealTimeGoldActivity;
import com.seldelio.app.mvp.view.home.TopicsActivity;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.main.MainNewActivity;
import com.seldelio.app.mvp.view.main.SplashActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountDetailActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountPostsActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountPublishedActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowSettingActivity;
import com.seldelio.app.mvp.view.notice.activity.AddNewFriendActivity;
import com.seldelio.app.mvp.view.notice.activity.ContactsActivity;
import com.seldelio.app.mvp.view.notice.activity.FriendRequestActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeAboutMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeFollowMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeLuckyPackActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeNewFriendActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticePraiseMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeScoreActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeStrangerChatBoxActivity;
import com.seldelio.app.mvp.view.notice.activity.SearchFriendActivity;
import com.seldelio.app.mvp.view.notice.fragment.ContactsFragment;
import com.seldelio.app.mvp.view.notice.fragment.MessageFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeChatFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeItemListFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeRemindFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeScoreRecordsFragment;
import com.seldelio.app.mvp.view.profile.activity.ProfileAboutActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileAboutSeldelioActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileAccountSafetyActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBasicActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBindEmailActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBindMobileActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBirthdayActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBlockSettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileChatSettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckEmailVerifyCodeActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckMobileVerifyCodeActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileCitySelectActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileContactActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileContactsEditActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileCountrySelectActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileDeleteAccountActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileEducationActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFavoriteActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowerActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileGenderActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileGiftGoldActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileIntroductionActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileJobInfomationActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileLoginRecordActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileMessageNotifySettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileModifyPasswordActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileNotifySettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfilePoliceGroupActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfilePostsActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfilePrivacyListActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfilePrivacySettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileProvinceSelectActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileScoreActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileSettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileShopEditActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileTitleActivity;
import com.seldelio.app.mvp.view.profile.activity.WebBrowserActivity;
import com.seldelio.app.mvp.view.profile.fragment.ForumTopicRecordsFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBindEmailFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBindMobileFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBlackListFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBlockListFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileChangeBindEmailFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileChangeBindMobileFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFavoriteDealFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFavoritePostFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFavoriteRepliesFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFollowDealFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFollowPostFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFragment;
import com.seldelio.app.mvp.view.trade.activity.AreaSelectActivity;
import com.seldelio.app.mvp.view.trade.activity.DealCategorySelectActivity;
import com.seldelio.app.mvp.view.trade.activity.DealCreateActivity;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;
import com.seldelio.app.mvp.view.trade.activity.MarketActivity;
import com.seldelio.app.mvp.view.trade.activity.MarketCategoryDetailActivity;
import com.seldelio.app.mvp.view.trade.fragment.DealsFragment;
import com.seldelio.app.mvp.view.trade.fragment.DealsSearchFragment;
import com.seldelio.app.mvp.view.trade.fragment.DealsSmallPicFragment;
import com.seldelio.app.mvp.view.trade.fragment.DiamondFragment;
import com.seldelio.app.mvp.view.trade.fragment.MarketDealsFragment;
import com.seldelio.app.mvp.view.trade.fragment.MarketFragment;
import com.seldelio.app.mvp.view.trade.fragment.MarketOfficialFragment;
import com.seldelio.app.mvp.view.trade.fragment.StallsFragment;
import com.seldelio.app.mvp.view.trade.fragment.TradeFragment;
import com.seldelio.app.view.activity.SeldelioPlayerActivity;

import dagger.Component;
import com.seldelio.app.mvp.view.auth.login.AccountLoginActivity;
import com.seldelio.app.mvp.view.forum.activity.ForumFollowActivity;
import com.seldelio.app.mvp.view.gold.activity.AddGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.BatchProcessGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.ExchangeGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldAddSellActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldBatchSellActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldGiftActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldMarriedActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldPasswordActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldPasswordSelectActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldRecordDetailActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldRecyclingActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldReplacePreviewActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSearchActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSelectRecordActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSettingActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSettingPianHaoActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldStatisticsActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldVerificationPasswordActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldZhiJieMaiChuActivity;
import com.seldelio.app.mvp.view.gold.activity.MergeDataActivity;
import com.seldelio.app.mvp.view.gold.fragment.GoldFragment;
import com.seldelio.app.mvp.view.home.HomeFragment;
import com.seldelio.app.mvp.view.notice.activity.AccountTopicActivity;
import com.seldelio.app.mvp.view.profile.activity.FontSizeSettingActivity;
import com.seldelio.app.mvp.view.quote.activity.PreciousMetalsQuotesActivity;
import com.seldelio.app.mvp.view.quote.fragment.BasisQuotesFragment;
import com.seldelio.app.mvp.view.quote.fragment.CommonQuotesFragment;
import com.seldelio.app.mvp.view.quote.fragment.RecommendQuotesFragment;

/**
 * 为Activity注册注入器
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Overload resolution picks this method only when the argument's static type is LoginActivity,
     * or a subclass with no closer overload. A shared base class that calls inject(this) with its
     * own type does not compile unless that base type has its own overload in this interface.
     */
    void inject(LoginActivity loginActivity);

    void inject(LoginHomeActivity loginHomeActivity);

    /**
     * The parameter name plays no part in the generated code; only the declared type decides which
     * members injector runs.
     */
    void inject(OAuthBindActivity oAuthBindActivity);

    void inject(OldQqOAuthActivity oldQqOAuthActivity);

    void inject(ResetActivity resetActivity);

    void inject(VerifyActivity verifyActivity);

    void inject(RegisterActivity registrActivity);

    void inject(SettingInfoActivity settingInfoActivity);

    void inject(ChatActivity chatActivity);

    void inject(DeleteTopicActivity deleteTopicActivity);

    void inject(ForumComplaintActivity forumComplaintActivity);

    void inject(ForumSearchActivity forumSearchActivity);

    void inject(GiftGoldHistoryActivity giftGoldHistoryActivity);

    void inject(NewPostEditActivity newPostEditActivity);

    void inject(NewPostPermissionActivity newPostPermissionActivity);

    void inject(PostCreateActivity postCreateActivity);

    void inject(PostReplyCreateActivity postReplyCreateActivity);

    void inject(PostReplyDetailActivity postReplyDetailActivity);

    void inject(PostShowEasyActivity postShowEasyActivity);

    void inject(RecommendNavigationActivity recommendNavigationActivity);

    void inject(TopicDetailActivity topicDetailActivity);

    void inject(TopicSelectActivity topicSelectActivity);

    void inject(ForumAccountSearchFragment forumAccountSearchFragment);

    void inject(ForumExploreFragment forumExploreFragment);

    void inject(ForumFollowFragment forumFollowFragment);

    void inject(ForumFragment forumFragment);

    void inject(ForumNewStyleFragment forumNewStyleFragment);

    void inject(ForumOpinionFragment forumOpinionFragment);

    void inject(ForumPostSearchFragment forumPostSearchFragment);

    void inject(ForumPostsFragment forumPostsFragment);

    void inject(ForumTopicSearchFragment forumTopicSearchFragment);

    void inject(ForumTopicsFragment forumTopicsFragment);

    void inject(ForumVideosFragment forumVideosFragment);

    /**
     * Injectors are generated per parameter type, so a fragment class shown under several hosts
     * needs only this one overload. What it receives still depends on which ActivityComponent
     * instance makes the call.
     */
    void inject(RecommendNavigationFragment recommendNavigationFragment);

    void inject(TopicListDetailFragment topicListDetailFragment);

    void inject(CheckInActivity checkInActivity);

    void inject(DiscoverFragment discoverFragment);

    void inject(RealTimeGoldActivity realTimeGoldActivity);

    void inject(TopicsActivity topicsActivity);

    void inject(MainActivity mainActivity);

    void inject(MainNewActivity mainNewActivity);

    /**
     * DataManager, OkHttpClient, ApolloClient and Application reach this component only because
     * ApplicationComponent exposes them as provision methods. Any other binding held inside that
     * parent stays invisible to SplashActivity and every other type listed here.
     */
    void inject(SplashActivity splashActivity);
    void inject(AccountDetailActivity accountDetailActivity);

    void inject(AccountPostsActivity accountPostsActivity);

    void inject(AccountPublishedActivity accountPublishedActivity);

    void inject(AccountShowActivity accountShowActivity);

    void inject(AccountShowSettingActivity accountShowSettingActivity);

    void inject(AddNewFriendActivity addNewFriendActivity);

    void inject(ContactsActivity contactsActivity);

    void inject(FriendRequestActivity friendRequestActivity);

    void inject(NoticeAboutMeActivity noticeAboutMeActivity);

    void inject(NoticeFollowMeActivity noticeFollowMeActivity);

    void inject(NoticeLuckyPackActivity noticeLuckyPackActivity);

    void inject(NoticeNewFriendActivity noticeNewFriendActivity);

    void inject(NoticePraiseMeActivity noticePraiseMeActivity);

    void inject(NoticeScoreActivity noticeScoreActivity);

    void inject(NoticeStrangerChatBoxActivity noticeStrangerChatBoxActivity);

    void inject(SearchFriendActivity searchFriendActivity);

    /**
     * Java cannot hold two overloads with the same parameter type, since that would be one
     * duplicated method. Each listed type therefore maps to exactly one injector in this
     * interface.
     */
    void inject(ContactsFragment contactsFragment);

    void inject(MessageFragment messageFragment);

    void inject(NoticeChatFragment noticeChatFragment);

    void inject(NoticeFragment noticeFragment);

    void inject(NoticeItemListFragment noticeItemListFragment);

    void inject(NoticeRemindFragment noticeRemindFragment);

    void inject(NoticeScoreRecordsFragment noticeScoreRecordsFragment);

    void inject(ProfileAboutActivity profileAboutActivity);

    void inject(ProfileAboutSeldelioActivity profileAboutSeldelioActivity);

    void inject(ProfileAccountSafetyActivity profileAccountSafetyActivity);

    void inject(ProfileBasicActivity profileBasicActivity);

    void inject(ProfileBindEmailActivity profileBindEmailActivity);

    void inject(ProfileBindMobileActivity profileBindMobileActivity);

    void inject(ProfileBirthdayActivity profileBirthdayActivity);

    void inject(ProfileBlockSettingActivity profileBlockSettingActivity);

    void inject(ProfileChatSettingActivity profileChatSettingActivity);

    void inject(ProfileCheckEmailVerifyCodeActivity profileCheckEmailVerifyCodeActivity);

    void inject(ProfileCheckMobileVerifyCodeActivity profileCheckMobileVerifyCodeActivity);

    void inject(ProfileCitySelectActivity profileCitySelectActivity);

    void inject(ProfileContactActivity profileContactActivity);

    void inject(ProfileContactsEditActivity profileContactsEditActivity);

    void inject(ProfileCountrySelectActivity profileCountrySelectActivity);

    void inject(ProfileDeleteAccountActivity profileDeleteAccountActivity);

    void inject(ProfileEducationActivity profileEducationActivity);

    void inject(ProfileFavoriteActivity profileFavoriteActivity);

    void inject(ProfileFollowActivity profileFollowActivity);

    void inject(ProfileFollowerActivity profileFollowerActivity);

    void inject(ProfileFollowingActivity profileFollowingActivity);

    void inject(ProfileGenderActivity profileGenderActivity);

    void inject(ProfileGiftGoldActivity profileGiftGoldActivity);

    void inject(ProfileIntroductionActivity profileIntroductionActivity);

    void inject(ProfileJobInfomationActivity profileJobInfomationActivity);

    void inject(ProfileLoginRecordActivity profileLoginRecordActivity);

    void inject(ProfileMessageNotifySettingActivity profileMessageNotifySettingActivity);

    void inject(ProfileModifyPasswordActivity profileModifyPasswordActivity);

    void inject(ProfileNotifySettingActivity profileNotifySettingActivity);

    void inject(ProfilePoliceGroupActivity profilePoliceGroupActivity);

    void inject(ProfilePostsActivity profilePostsActivity);

    void inject(ProfilePrivacyListActivity profilePrivacyListActivity);

    void inject(ProfilePrivacySettingActivity profilePrivacySettingActivity);

    void inject(ProfileProvinceSelectActivity profileProvinceSelectActivity);

    void inject(ProfileScoreActivity profileScoreActivity);

    void inject(ProfileSettingActivity profileSettingActivity);

    void inject(ProfileShopEditActivity profileShopEditActivity);

    void inject(ProfileTitleActivity profileTitleActivity);

    void inject(WebBrowserActivity webBrowserActivity);

    /**
     * Members injection never constructs the object. It only fills fields on an instance the
     * caller already created, so the caller keeps ownership of that instance and its lifecycle.
     */
    void inject(ForumTopicRecordsFragment forumTopicRecordsFragment);

    void inject(ProfileBindEmailFragment profileBindEmailFragment);

    void inject(ProfileBindMobileFragment profileBindMobileFragment);

    void inject(ProfileBlackListFragment profileBlackListFragment);

    void inject(ProfileBlockListFragment profileBlockListFragment);

    void inject(ProfileChangeBindEmailFragment profileChangeBindEmailFragment);

    void inject(ProfileChangeBindMobileFragment profileChangeBindMobileFragment);

    void inject(ProfileFavoriteDealFragment profileFavoriteDealFragment);

    void inject(ProfileFavoritePostFragment profileFavoritePostFragment);

    void inject(ProfileFavoriteRepliesFragment profileFavoriteRepliesFragment);

    void inject(ProfileFollowDealFragment profileFollowDealFragment);

    void inject(ProfileFollowPostFragment profileFollowPostFragment);

    void inject(ProfileFragment profileFragment);

    /**
     * The instance used for these calls must have been built with an ApplicationComponent.
     * Dagger's generated builder throws IllegalStateException from build() when a declared
     * component dependency was never supplied.
     */
    void inject(AreaSelectActivity areaSelectActivity);

    void inject(DealCategorySelectActivity dealCategorySelectActivity);

    void inject(DealCreateActivity dealCreateActivity);

    void inject(DealShowActivity dealShowActivity);

    void inject(MarketActivity marketActivity);

    void inject(MarketCategoryDetailActivity marketCategoryDetailActivity);

    /**
     * Declaration order in this interface has no effect. Dagger generates one injector per
     * parameter type wherever the method sits, so DealsFragment, MarketFragment and
     * DealsSearchFragment are handled the same way.
     */
    void inject(DealsFragment dealsFragment);
    void inject(MarketFragment marketFragment);
    void inject(DealsSearchFragment dealsSearchFragment);

    void inject(DealsSmallPicFragment dealsSmallPicFragment);

    void inject(DiamondFragment diamondFragment);

    void inject(MarketDealsFragment marketDealsFragment);

    void inject(MarketOfficialFragment marketOfficialFragment);

    void inject(StallsFragment stallsFragment);

    void inject(TradeFragment tradeFragment);

    void inject(SeldelioPlayerActivity seldelioPlayerActivity);

    void inject(AccountLoginActivity accountLoginActivity);

    void inject(ForumFollowActivity forumFollowActivity);

    /**
     * The gold types below resolve their fields against the same binding graph as every other
     * overload. A new dependency one of them needs is added once to ActivityModule or exposed by
     * ApplicationComponent, not once per type.
     */
    void inject(AddGoldActivity addGoldActivity);

    void inject(BatchProcessGoldActivity batchProcessGoldActivity);

    void inject(ExchangeGoldActivity exchangeGoldActivity);

    void inject(GoldAddSellActivity goldAddSellActivity);

    void inject(GoldBatchSellActivity goldBatchSellActivity);

    void inject(GoldGiftActivity goldGiftActivity);

    void inject(GoldMarriedActivity goldMarriedActivity);

    void inject(GoldPasswordActivity goldPasswordActivity);

    void inject(GoldPasswordSelectActivity goldPasswordSelectActivity);

    void inject(GoldRecordDetailActivity goldRecordDetailActivity);

    void inject(GoldRecyclingActivity goldRecyclingActivity);

    void inject(GoldReplacePreviewActivity goldReplacePreviewActivity);

    void inject(GoldSearchActivity goldSearchActivity);

    void inject(GoldSelectRecordActivity goldSelectRecordActivity);

    void inject(GoldSettingActivity goldSettingActivity);

    void inject(GoldSettingPianHaoActivity goldSettingPianHaoActivity);

    void inject(GoldStatisticsActivity goldStatisticsActivity);

    void inject(GoldVerificationPasswordActivity goldVerificationPasswordActivity);

    void inject(GoldZhiJieMaiChuActivity goldZhiJieMaiChuActivity);

    void inject(MergeDataActivity mergeDataActivity);

    void inject(GoldFragment goldFragment);

    void inject(HomeFragment homeFragment);

    void inject(AccountTopicActivity accountTopicActivity);

    void inject(FontSizeSettingActivity fontSizeSettingActivity);

    /**
     * Nothing in this interface returns a value, so no object can be pulled from this component
     * directly. Code that needs a binding outside these injected types has to use
     * ApplicationComponent or gain a provision method here.
     */
    void inject(PreciousMetalsQuotesActivity preciousMetalsQuotesActivity);

    void inject(BasisQuotesFragment basisQuotesFragment);

    void inject(CommonQuotesFragment commonQuotesFragment);

    /**
     * No builder or factory is declared here, so Dagger generates its default builder, with one
     * setter for the ApplicationComponent dependency and one for ActivityModule.
     */
    void inject(RecommendQuotesFragment recommendQuotesFragment);
}
