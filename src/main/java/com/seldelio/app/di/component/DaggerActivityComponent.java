/*
 * Builds the per-screen object graph. A caller sets an ActivityModule and an ApplicationComponent
 * on the Builder, calls build(), and then passes a screen to one of the inject overloads. Each
 * overload forwards to a private injectX method, which constructs a new presenter and hands it to
 * the base activity or base fragment members injector; three profile activities also receive a
 * pager adapter. Every presenter is built from the same three inputs: the application component's
 * data manager, checked against null, plus the scheduler provider and composite disposable
 * obtained through the activity module. Nothing is cached, so repeated requests produce new
 * presenters.
 */
package com.seldelio.app.di.component;

import com.seldelio.app.base.mvp.BaseActivity_MembersInjector;
import com.seldelio.app.base.mvp.BaseFragment_MembersInjector;
import com.seldelio.app.di.module.ActivityModule;
import com.seldelio.app.di.module.ActivityModule_ProvideActivityFactory;
import com.seldelio.app.di.module.ActivityModule_ProvideBlockPagerAdapterFactory;
import com.seldelio.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.seldelio.app.di.module.ActivityModule_ProvideFavoritePagerAdapterFactory;
import com.seldelio.app.di.module.ActivityModule_ProvideFollowPagerAdapterFactory;
import com.seldelio.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.seldelio.app.mvp.presenter.auth.login.LoginHomePresenter;
import com.seldelio.app.mvp.presenter.auth.login.LoginPresenter;
import com.seldelio.app.mvp.presenter.auth.login.OAuthBindPresenter;
import com.seldelio.app.mvp.presenter.auth.login.OldQqOAuthPresenter;
import com.seldelio.app.mvp.presenter.auth.password.ResetPresenter;
import com.seldelio.app.mvp.presenter.auth.password.VerifyPresenter;
import com.seldelio.app.mvp.presenter.auth.register.RegisterPresenter;
import com.seldelio.app.mvp.presenter.auth.register.SettingInfoPresenter;
import com.seldelio.app.mvp.presenter.chat.ChatPresenter;
import com.seldelio.app.mvp.presenter.forum.DeleteTopicPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumAccountSearchPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumComplaintPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumExplorePresenter;
import com.seldelio.app.mvp.presenter.forum.ForumFollowPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumNewStylePresenter;
import com.seldelio.app.mvp.presenter.forum.ForumOpinionPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumPostSearchPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumPostsPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumSearchPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumTopicPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumTopicSearchPresenter;
import com.seldelio.app.mvp.presenter.forum.ForumVideosPresenter;
import com.seldelio.app.mvp.presenter.forum.SeldelioPlayerPresenter;
import com.seldelio.app.mvp.presenter.forum.GiftGoldHistoryPresenter;
import com.seldelio.app.mvp.presenter.forum.NewPostEditPresenter;
import com.seldelio.app.mvp.presenter.forum.NewPostPermissionPresenter;
import com.seldelio.app.mvp.presenter.forum.PostCreatePresenter;
import com.seldelio.app.mvp.presenter.forum.PostReplyCreatePresenter;
import com.seldelio.app.mvp.presenter.forum.PostReplyDetailPresenter;
import com.seldelio.app.mvp.presenter.forum.PostShowEasyPresenter;
import com.seldelio.app.mvp.presenter.forum.RecommendNavigationPresenter;
import com.seldelio.app.mvp.presenter.forum.TopicDetailPresenter;
import com.seldelio.app.mvp.presenter.forum.TopicListDetailPresenter;
import com.seldelio.app.mvp.presenter.forum.TopicSelectPresenter;
import com.seldelio.app.mvp.presenter.function.CheckInPresenter;
import com.seldelio.app.mvp.presenter.home.DiscoverPresenter;
import com.seldelio.app.mvp.presenter.home.DiscoverPresenter_Factory;
import com.seldelio.app.mvp.presenter.home.EmptyPresenter;
import com.seldelio.app.mvp.presenter.home.RealTimeGoldPresenter;
import com.seldelio.app.mvp.presenter.home.RealTimeGoldPresenter_Factory;
import com.seldelio.app.mvp.presenter.main.MainPresenter;
import com.seldelio.app.mvp.presenter.main.SplashPresenter;
import com.seldelio.app.mvp.presenter.notice.AccountDetailPresenter;
import com.seldelio.app.mvp.presenter.notice.AccountPostsPresenter;
import com.seldelio.app.mvp.presenter.notice.AccountPublishedPresenter;
import com.seldelio.app.mvp.presenter.notice.AccountShowPresenter;
import com.seldelio.app.mvp.presenter.notice.AccountShowSettingPresenter;
import com.seldelio.app.mvp.presenter.notice.AddNewFriendPresenter;
import com.seldelio.app.mvp.presenter.notice.ContactsPresenter;
import com.seldelio.app.mvp.presenter.notice.FriendRequestPresenter;
import com.seldelio.app.mvp.presenter.notice.MessagePresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeAboutMePresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeChatPresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeFollowMePresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeItemListPresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeLuckyPackPresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeNewFriendPresenter;
import com.seldelio.app.mvp.presenter.notice.NoticePraiseMePresenter;
import com.seldelio.app.mvp.presenter.notice.NoticePresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeRemindPresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeScorePresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeScoreRecordsPresenter;
import com.seldelio.app.mvp.presenter.notice.NoticeStrangerChatBoxPresenter;
import com.seldelio.app.mvp.presenter.notice.SearchFriendPresenter;
import com.seldelio.app.mvp.presenter.profile.ForumTopicRecordsPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileAboutSeldelioPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileAboutPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileAccountSafetyPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileAreaSelectPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBasicPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBindEmailPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBindMobilePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBirthdayPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBlackListPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBlockListPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileBlockSettingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileChangeBindEmailPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileChangeBindMobilePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileChatSettingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileCheckEmailVerifyCodePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileCheckVerifyCodePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileContactPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileContactsEditPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileDeleteAccountPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileEducationPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFavoriteDealPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFavoritePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFavoriteRepliesPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowDealPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowPostPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowerPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileGenderPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileGiftGoldPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileIntroductionPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileJobInfomationPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileLoginRecordPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileMessageNotifySettingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileModifyPasswordPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileNotifySettingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfilePoliceGroupPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfilePostsPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfilePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfilePrivacySettingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileScorePresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileSettingPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileShopEditPresenter;
import com.seldelio.app.mvp.presenter.profile.ProfileTitlePresenter;
import com.seldelio.app.mvp.presenter.profile.WebBrowserPresenter;
import com.seldelio.app.mvp.presenter.trade.AreaSelectPresenter;
import com.seldelio.app.mvp.presenter.trade.DealCategorySelectPresenter;
import com.seldelio.app.mvp.presenter.trade.DealCreatePresenter;
import com.seldelio.app.mvp.presenter.trade.DealShowPresenter;
import com.seldelio.app.mvp.presenter.trade.DealsPresenter;
import com.seldelio.app.mvp.presenter.trade.DealsSmallPicPresenter;
import com.seldelio.app.mvp.presenter.trade.DiamondPresenter;
import com.seldelio.app.mvp.presenter.trade.MarketCategoryDetailPresenter;
import com.seldelio.app.mvp.presenter.trade.MarketDealsPresenter;
import com.seldelio.app.mvp.presenter.trade.MarketOfficialPresenter;
import com.seldelio.app.mvp.presenter.trade.MarketPresenter;
import com.seldelio.app.mvp.presenter.trade.StallsPresenter;
import com.seldelio.app.mvp.presenter.trade.TradePresenter;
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
import com.seldelio.app.mvp.view.profile.activity.ProfileBlockSettingActivity_MembersInjector;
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
import com.seldelio.app.mvp.view.profile.activity.ProfileFavoriteActivity_MembersInjector;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowActivity_MembersInjector;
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
import com.seldelio.app.mvp.view.profile.adapter.ProfileBlockPagerAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFavoritePagerAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFollowPagerAdapter;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import com.seldelio.app.mvp.presenter.auth.login.AccountLoginPresenter;
import com.seldelio.app.mvp.presenter.gold.BasisQuotesPresenter;
import com.seldelio.app.mvp.presenter.gold.BatchProcessGoldPresenter;
import com.seldelio.app.mvp.presenter.gold.BatchProcessGoldPresenter_Factory;
import com.seldelio.app.mvp.presenter.gold.CommonQuotesPresenter;
import com.seldelio.app.mvp.presenter.gold.ExchangeGoldPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldAddPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldAddSellPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldBatchSellPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldGiftPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldMarriedPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldPasswordPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldRecordDetailPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldRecordDetailPresenter_Factory;
import com.seldelio.app.mvp.presenter.gold.GoldRecyclingPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldReplacePreviewPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldSelectRecordPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldSettingPianHaoPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldSettingPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldStatisticsPresenter;
import com.seldelio.app.mvp.presenter.gold.GoldZhiJieSellPresenter;
import com.seldelio.app.mvp.presenter.gold.MergeDataPresenter;
import com.seldelio.app.mvp.presenter.gold.RecommendQuotesPresenter;
import com.seldelio.app.mvp.presenter.home.HomePresenter;
import com.seldelio.app.mvp.presenter.home.HomePresenter_Factory;
import com.seldelio.app.mvp.presenter.home.PreciousMetalsQuotesPresenter;
import com.seldelio.app.mvp.presenter.home.PreciousMetalsQuotesPresenter_Factory;
import com.seldelio.app.mvp.presenter.notice.AccountTopicPresenter;
import com.seldelio.app.mvp.presenter.profile.FontSizeSettingPresenter;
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
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

/**
 * Keeps no state of its own. It only hands out Builder objects, and callers use the resulting
 * component through the ActivityComponent interface. The suppressed warnings cover unchecked and
 * raw-type conversions anywhere in the class, including the nested implementation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public  final class DaggerActivityComponent {
  // Private so the outer class cannot be instantiated; builder() is the only way to reach the
  // component.
  private DaggerActivityComponent() {
  }

  
  // Returns a new Builder on each call, so two callers never share half-filled builder state. Both
  // setters must be called on it before build() succeeds.
  public static Builder builder() {
    // No arguments are taken here; the Builder constructor is private, so this is the only place a
    // Builder is created.
    return new Builder();
  }

  // Collects the two required inputs. The setters may be called in any order and more than once;
  // the last non-null value passed wins. Nothing is checked for completeness until build().
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called, and build() refuses to continue while it is
     * null.
     */
    private ActivityModule activityModule;

    /**
     * Supplies the data manager that every presenter receives; like the module, it must be set
     * before build().
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so a Builder can only come from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad value is caught where it is
     * passed, not later in build(). Because the check runs before the assignment, a null argument
     * leaves any earlier module in place. Returns this for chaining, for example
     * builder().activityModule(m).applicationComponent(c).build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule(...): a null argument throws NullPointerException
     * immediately and the field keeps its previous value. Returns this so the calls can be chained
     * in either order.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks both inputs in a fixed order and then creates a new component on every call. Calling
     * build() twice on one Builder gives two separate components that share the same module and
     * application component objects.
     */
    public ActivityComponent build() {
      // If activityModule was never set, this throws IllegalStateException naming ActivityModule
      // before applicationComponent is looked at. With neither input set, only the ActivityModule
      // error is reported.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Reached only once the module is present; fails the same way, naming ApplicationComponent,
      // when that setter was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Passes the two checked references to the implementation. The constructor does no checks of
      // its own, so from here on both fields are known to be non-null.
      return new ActivityComponentImpl(activityModule, applicationComponent);
    }
  }

  // Holds the module and the application component and builds objects on demand from them. There
  // are no provider fields or scoped caches, so each call to a private factory method, and
  // therefore each injection, constructs new presenters and adapters.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Queried for getDataManager() every time a presenter is built, not once at construction, so
     * what a screen receives depends on what that method returns at the moment of injection.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed to the module's static provider helpers to obtain the scheduler provider and the
     * composite disposable for presenters, and the activity for the pager adapters.
     */
    private final ActivityModule activityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Only stores the two references. No presenter is built up front, so the first injection of a
     * screen pays the cost of creating its presenter.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {

      // Assignment order does not matter here; no method reads either field until an inject call
      // arrives after construction.
      this.applicationComponent = applicationComponentParam;
      this.activityModule = activityModuleParam;

    }

    /**
     * Builds a new AccountDetailPresenter for one injection. The arguments follow the constructor
     * order: data manager, scheduler provider, composite disposable. If getDataManager() returns
     * null, checkNotNullFromComponent throws a NullPointerException and no presenter is created.
     */
    private AccountDetailPresenter accountDetailPresenter() {
      return new AccountDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAccountPostsActivity. A second call returns a second AccountPostsPresenter
     * that shares nothing held by this component with the first.
     */
    private AccountPostsPresenter accountPostsPresenter() {
      return new AccountPostsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAccountPublishedActivity; built from the same three inputs as the other
     * presenters, in the same order.
     */
    private AccountPublishedPresenter accountPublishedPresenter() {
      return new AccountPublishedPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAccountShowActivity. The data manager is fetched from the application
     * component during this call, not stored on the component.
     */
    private AccountShowPresenter accountShowPresenter() {
      return new AccountShowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAccountShowSettingActivity. Fails with a NullPointerException before
     * construction if the application component yields a null data manager.
     */
    private AccountShowSettingPresenter accountShowSettingPresenter() {
      return new AccountShowSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAddNewFriendActivity; the scheduler provider and composite disposable come
     * from whatever the module's provide methods return on this call, since this component keeps
     * no copy.
     */
    private AddNewFriendPresenter addNewFriendPresenter() {
      return new AddNewFriendPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAreaSelectActivity. It is a separate type from ProfileAreaSelectPresenter,
     * which the profile country, province and city screens receive instead.
     */
    private AreaSelectPresenter areaSelectPresenter() {
      return new AreaSelectPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectChatActivity; one new ChatPresenter per injection of a chat screen.
     */
    private ChatPresenter chatPresenter() {
      return new ChatPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectCheckInActivity; constructed with the same three arguments as the rest.
     */
    private CheckInPresenter checkInPresenter() {
      return new CheckInPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by both ContactsFragment and ContactsActivity. Because it builds a new presenter per
     * call, injecting both screens gives them two distinct ContactsPresenter objects, not one
     * shared instance.
     */
    private ContactsPresenter contactsPresenter() {
      return new ContactsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectDealCategorySelectActivity; new instance per call, with the data manager
     * null-checked first.
     */
    private DealCategorySelectPresenter dealCategorySelectPresenter() {
      return new DealCategorySelectPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectDealCreateActivity. The composite disposable is requested from the module
     * afresh for this presenter.
     */
    private DealCreatePresenter dealCreatePresenter() {
      return new DealCreatePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectDealShowActivity; follows the shared data manager, scheduler provider,
     * composite disposable order.
     */
    private DealShowPresenter dealShowPresenter() {
      return new DealShowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by DealsFragment and DealsSearchFragment. Each of those injections calls this method
     * separately, so the two fragments hold different DealsPresenter instances.
     */
    private DealsPresenter dealsPresenter() {
      return new DealsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectDealsSmallPicFragment; a distinct presenter type from the one DealsFragment
     * receives.
     */
    private DealsSmallPicPresenter dealsSmallPicPresenter() {
      return new DealsSmallPicPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectDeleteTopicActivity. Construction stops with a NullPointerException if the
     * data manager is null.
     */
    private DeleteTopicPresenter deleteTopicPresenter() {
      return new DeleteTopicPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectDiamondFragment; built with the standard three inputs.
     */
    private DiamondPresenter diamondPresenter() {
      return new DiamondPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Built through DiscoverPresenter_Factory.newInstance rather than a direct constructor call,
     * with the same three arguments in the same order. The factory class is used statically here,
     * so no factory object is kept and each call still yields a new presenter.
     */
    private DiscoverPresenter discoverPresenter() {
      return DiscoverPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectTopicsActivity, which gets this presenter rather than one named after it. It
     * still receives the full set of three inputs.
     */
    private EmptyPresenter emptyPresenter() {
      return new EmptyPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumAccountSearchFragment; one of three search fragments, each with its own
     * presenter type.
     */
    private ForumAccountSearchPresenter forumAccountSearchPresenter() {
      return new ForumAccountSearchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumComplaintActivity; new instance per call.
     */
    private ForumComplaintPresenter forumComplaintPresenter() {
      return new ForumComplaintPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumExploreFragment. The scheduler provider is obtained via the module helper
     * on each call.
     */
    private ForumExplorePresenter forumExplorePresenter() {
      return new ForumExplorePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by ForumFollowFragment and ForumFollowActivity; each injection still creates its own
     * ForumFollowPresenter.
     */
    private ForumFollowPresenter forumFollowPresenter() {
      return new ForumFollowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumNewStyleFragment; same construction pattern as the other forum
     * presenters.
     */
    private ForumNewStylePresenter forumNewStylePresenter() {
      return new ForumNewStylePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumOpinionFragment; the data manager check runs before the module helpers
     * are called, because Java evaluates the arguments left to right.
     */
    private ForumOpinionPresenter forumOpinionPresenter() {
      return new ForumOpinionPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumPostSearchFragment, alongside the topic and account search fragments that
     * get their own presenter types.
     */
    private ForumPostSearchPresenter forumPostSearchPresenter() {
      return new ForumPostSearchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumPostsFragment; new instance per injection.
     */
    private ForumPostsPresenter forumPostsPresenter() {
      return new ForumPostsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumFragment; built from the shared three inputs.
     */
    private ForumPresenter forumPresenter() {
      return new ForumPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumSearchActivity, the host screen for the search fragments; it gets its own
     * ForumSearchPresenter distinct from theirs.
     */
    private ForumSearchPresenter forumSearchPresenter() {
      return new ForumSearchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumTopicsFragment and by injectRecommendNavigationActivity; the two calls
     * create separate instances.
     */
    private ForumTopicPresenter forumTopicPresenter() {
      return new ForumTopicPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumTopicRecordsFragment, one of the profile fragments, although its type
     * lives among the profile presenters.
     */
    private ForumTopicRecordsPresenter forumTopicRecordsPresenter() {
      return new ForumTopicRecordsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumTopicSearchFragment; new instance per call.
     */
    private ForumTopicSearchPresenter forumTopicSearchPresenter() {
      return new ForumTopicSearchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectForumVideosFragment; constructed with data manager, scheduler provider and
     * composite disposable.
     */
    private ForumVideosPresenter forumVideosPresenter() {
      return new ForumVideosPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectFriendRequestActivity.
     */
    private FriendRequestPresenter friendRequestPresenter() {
      return new FriendRequestPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectSeldelioPlayerActivity; the only presenter handed to a screen from the app's
     * view.activity package.
     */
    private SeldelioPlayerPresenter seldelioPlayerPresenter() {
      return new SeldelioPlayerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGiftGoldHistoryActivity; fails fast on a null data manager like the rest.
     */
    private GiftGoldHistoryPresenter giftGoldHistoryPresenter() {
      return new GiftGoldHistoryPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectLoginHomeActivity, the first of the login screens wired here.
     */
    private LoginHomePresenter loginHomePresenter() {
      return new LoginHomePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectLoginActivity. It is a different type from AccountLoginPresenter, which
     * AccountLoginActivity receives through another injector.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by MainActivity and MainNewActivity; each of their injections calls this method and
     * so receives its own MainPresenter.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectMarketCategoryDetailActivity.
     */
    private MarketCategoryDetailPresenter marketCategoryDetailPresenter() {
      return new MarketCategoryDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectMarketDealsFragment; new instance per call.
     */
    private MarketDealsPresenter marketDealsPresenter() {
      return new MarketDealsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectMarketOfficialFragment.
     */
    private MarketOfficialPresenter marketOfficialPresenter() {
      return new MarketOfficialPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by MarketFragment and MarketActivity. An activity hosting that fragment ends up with
     * two separate MarketPresenter objects, one per injection.
     */
    private MarketPresenter marketPresenter() {
      return new MarketPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectMessageFragment.
     */
    private MessagePresenter messagePresenter() {
      return new MessagePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNewPostEditActivity; the composite disposable comes from the module at call
     * time.
     */
    private NewPostEditPresenter newPostEditPresenter() {
      return new NewPostEditPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNewPostPermissionActivity.
     */
    private NewPostPermissionPresenter newPostPermissionPresenter() {
      return new NewPostPermissionPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeAboutMeActivity; one of several notice screens, each with its own
     * presenter type.
     */
    private NoticeAboutMePresenter noticeAboutMePresenter() {
      return new NoticeAboutMePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeChatFragment.
     */
    private NoticeChatPresenter noticeChatPresenter() {
      return new NoticeChatPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeFollowMeActivity.
     */
    private NoticeFollowMePresenter noticeFollowMePresenter() {
      return new NoticeFollowMePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeItemListFragment; built with the standard three arguments.
     */
    private NoticeItemListPresenter noticeItemListPresenter() {
      return new NoticeItemListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeLuckyPackActivity.
     */
    private NoticeLuckyPackPresenter noticeLuckyPackPresenter() {
      return new NoticeLuckyPackPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeNewFriendActivity.
     */
    private NoticeNewFriendPresenter noticeNewFriendPresenter() {
      return new NoticeNewFriendPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticePraiseMeActivity.
     */
    private NoticePraiseMePresenter noticePraiseMePresenter() {
      return new NoticePraiseMePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeFragment; the fragment's presenter is separate from those of the notice
     * activities it may open.
     */
    private NoticePresenter noticePresenter() {
      return new NoticePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeRemindFragment.
     */
    private NoticeRemindPresenter noticeRemindPresenter() {
      return new NoticeRemindPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeScoreActivity, while NoticeScoreRecordsFragment receives a
     * NoticeScoreRecordsPresenter of its own.
     */
    private NoticeScorePresenter noticeScorePresenter() {
      return new NoticeScorePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeScoreRecordsFragment.
     */
    private NoticeScoreRecordsPresenter noticeScoreRecordsPresenter() {
      return new NoticeScoreRecordsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectNoticeStrangerChatBoxActivity.
     */
    private NoticeStrangerChatBoxPresenter noticeStrangerChatBoxPresenter() {
      return new NoticeStrangerChatBoxPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectOAuthBindActivity.
     */
    private OAuthBindPresenter oAuthBindPresenter() {
      return new OAuthBindPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectOldQqOAuthActivity; the name is used here exactly as the type declares it.
     */
    private OldQqOAuthPresenter oldQqOAuthPresenter() {
      return new OldQqOAuthPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectPostCreateActivity.
     */
    private PostCreatePresenter postCreatePresenter() {
      return new PostCreatePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectPostReplyCreateActivity.
     */
    private PostReplyCreatePresenter postReplyCreatePresenter() {
      return new PostReplyCreatePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectPostReplyDetailActivity.
     */
    private PostReplyDetailPresenter postReplyDetailPresenter() {
      return new PostReplyDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectPostShowEasyActivity.
     */
    private PostShowEasyPresenter postShowEasyPresenter() {
      return new PostShowEasyPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileAboutSeldelioActivity; a different type from ProfileAboutPresenter
     * below.
     */
    private ProfileAboutSeldelioPresenter profileAboutSeldelioPresenter() {
      return new ProfileAboutSeldelioPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileAboutActivity.
     */
    private ProfileAboutPresenter profileAboutPresenter() {
      return new ProfileAboutPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileAccountSafetyActivity.
     */
    private ProfileAccountSafetyPresenter profileAccountSafetyPresenter() {
      return new ProfileAccountSafetyPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by the country, province and city select activities. Each of the three injections
     * builds its own ProfileAreaSelectPresenter, so moving from one screen to the next does not
     * carry presenter state across.
     */
    private ProfileAreaSelectPresenter profileAreaSelectPresenter() {
      return new ProfileAreaSelectPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileBasicActivity.
     */
    private ProfileBasicPresenter profileBasicPresenter() {
      return new ProfileBasicPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by ProfileBindEmailActivity and ProfileBindEmailFragment. An activity that hosts the
     * fragment holds one instance and the fragment another, since each injection calls this method
     * anew.
     */
    private ProfileBindEmailPresenter profileBindEmailPresenter() {
      return new ProfileBindEmailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Same arrangement as the email variant: ProfileBindMobileActivity and
     * ProfileBindMobileFragment each get their own ProfileBindMobilePresenter.
     */
    private ProfileBindMobilePresenter profileBindMobilePresenter() {
      return new ProfileBindMobilePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileBirthdayActivity.
     */
    private ProfileBirthdayPresenter profileBirthdayPresenter() {
      return new ProfileBirthdayPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileBlackListFragment.
     */
    private ProfileBlackListPresenter profileBlackListPresenter() {
      return new ProfileBlackListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileBlockListFragment.
     */
    private ProfileBlockListPresenter profileBlockListPresenter() {
      return new ProfileBlockListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Builds the pager adapter for ProfileBlockSettingActivity from the module's activity, fetched
     * through ActivityModule_ProvideActivityFactory, rather than from the activity being injected.
     * The adapter is therefore tied to whichever activity the module was created with; a new
     * adapter is made per call.
     */
    private ProfileBlockPagerAdapter profileBlockPagerAdapter() {
      return ActivityModule_ProvideBlockPagerAdapterFactory.provideBlockPagerAdapter(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Used by injectProfileBlockSettingActivity, which also receives the adapter from
     * profileBlockPagerAdapter().
     */
    private ProfileBlockSettingPresenter profileBlockSettingPresenter() {
      return new ProfileBlockSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileChangeBindEmailFragment.
     */
    private ProfileChangeBindEmailPresenter profileChangeBindEmailPresenter() {
      return new ProfileChangeBindEmailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileChangeBindMobileFragment.
     */
    private ProfileChangeBindMobilePresenter profileChangeBindMobilePresenter() {
      return new ProfileChangeBindMobilePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileChatSettingActivity.
     */
    private ProfileChatSettingPresenter profileChatSettingPresenter() {
      return new ProfileChatSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileCheckEmailVerifyCodeActivity.
     */
    private ProfileCheckEmailVerifyCodePresenter profileCheckEmailVerifyCodePresenter() {
      return new ProfileCheckEmailVerifyCodePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileCheckMobileVerifyCodeActivity; the presenter type name omits the word
     * mobile that the activity name carries.
     */
    private ProfileCheckVerifyCodePresenter profileCheckVerifyCodePresenter() {
      return new ProfileCheckVerifyCodePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileContactActivity.
     */
    private ProfileContactPresenter profileContactPresenter() {
      return new ProfileContactPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileContactsEditActivity.
     */
    private ProfileContactsEditPresenter profileContactsEditPresenter() {
      return new ProfileContactsEditPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileDeleteAccountActivity.
     */
    private ProfileDeleteAccountPresenter profileDeleteAccountPresenter() {
      return new ProfileDeleteAccountPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileEducationActivity.
     */
    private ProfileEducationPresenter profileEducationPresenter() {
      return new ProfileEducationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFavoriteDealFragment.
     */
    private ProfileFavoriteDealPresenter profileFavoriteDealPresenter() {
      return new ProfileFavoriteDealPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Same pattern as the block adapter: takes the module and the module's activity, and returns a
     * new ProfileFavoritePagerAdapter for ProfileFavoriteActivity on each call.
     */
    private ProfileFavoritePagerAdapter profileFavoritePagerAdapter() {
      return ActivityModule_ProvideFavoritePagerAdapterFactory.provideFavoritePagerAdapter(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Used by injectProfileFavoriteActivity, together with the favorite pager adapter.
     */
    private ProfileFavoritePresenter profileFavoritePresenter() {
      return new ProfileFavoritePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFavoriteRepliesFragment.
     */
    private ProfileFavoriteRepliesPresenter profileFavoriteRepliesPresenter() {
      return new ProfileFavoriteRepliesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFollowDealFragment.
     */
    private ProfileFollowDealPresenter profileFollowDealPresenter() {
      return new ProfileFollowDealPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Returns a new ProfileFollowPagerAdapter built from the module's activity; used by
     * injectProfileFollowActivity after its presenter is set.
     */
    private ProfileFollowPagerAdapter profileFollowPagerAdapter() {
      return ActivityModule_ProvideFollowPagerAdapterFactory.provideFollowPagerAdapter(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    /**
     * Used by injectProfileFollowPostFragment and by injectProfileFavoritePostFragment; each call
     * yields a separate instance.
     */
    private ProfileFollowPostPresenter profileFollowPostPresenter() {
      return new ProfileFollowPostPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFollowActivity.
     */
    private ProfileFollowPresenter profileFollowPresenter() {
      return new ProfileFollowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFollowerActivity.
     */
    private ProfileFollowerPresenter profileFollowerPresenter() {
      return new ProfileFollowerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFollowingActivity.
     */
    private ProfileFollowingPresenter profileFollowingPresenter() {
      return new ProfileFollowingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileGenderActivity.
     */
    private ProfileGenderPresenter profileGenderPresenter() {
      return new ProfileGenderPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileGiftGoldActivity.
     */
    private ProfileGiftGoldPresenter profileGiftGoldPresenter() {
      return new ProfileGiftGoldPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileIntroductionActivity.
     */
    private ProfileIntroductionPresenter profileIntroductionPresenter() {
      return new ProfileIntroductionPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileJobInfomationActivity; the spelling matches the type as declared.
     */
    private ProfileJobInfomationPresenter profileJobInfomationPresenter() {
      return new ProfileJobInfomationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileLoginRecordActivity.
     */
    private ProfileLoginRecordPresenter profileLoginRecordPresenter() {
      return new ProfileLoginRecordPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileMessageNotifySettingActivity, separate from the general notify setting
     * screen below.
     */
    private ProfileMessageNotifySettingPresenter profileMessageNotifySettingPresenter() {
      return new ProfileMessageNotifySettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileModifyPasswordActivity.
     */
    private ProfileModifyPasswordPresenter profileModifyPasswordPresenter() {
      return new ProfileModifyPasswordPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileNotifySettingActivity.
     */
    private ProfileNotifySettingPresenter profileNotifySettingPresenter() {
      return new ProfileNotifySettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfilePoliceGroupActivity.
     */
    private ProfilePoliceGroupPresenter profilePoliceGroupPresenter() {
      return new ProfilePoliceGroupPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfilePostsActivity.
     */
    private ProfilePostsPresenter profilePostsPresenter() {
      return new ProfilePostsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileFragment, the profile tab itself.
     */
    private ProfilePresenter profilePresenter() {
      return new ProfilePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by both ProfilePrivacyListActivity and ProfilePrivacySettingActivity; each receives its
     * own instance.
     */
    private ProfilePrivacySettingPresenter profilePrivacySettingPresenter() {
      return new ProfilePrivacySettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileScoreActivity.
     */
    private ProfileScorePresenter profileScorePresenter() {
      return new ProfileScorePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileSettingActivity.
     */
    private ProfileSettingPresenter profileSettingPresenter() {
      return new ProfileSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileShopEditActivity.
     */
    private ProfileShopEditPresenter profileShopEditPresenter() {
      return new ProfileShopEditPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectProfileTitleActivity.
     */
    private ProfileTitlePresenter profileTitlePresenter() {
      return new ProfileTitlePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Built through RealTimeGoldPresenter_Factory.newInstance with the usual three arguments, like
     * discoverPresenter(). Used by injectRealTimeGoldActivity.
     */
    private RealTimeGoldPresenter realTimeGoldPresenter() {
      return RealTimeGoldPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectRecommendNavigationFragment, while RecommendNavigationActivity receives a
     * ForumTopicPresenter instead.
     */
    private RecommendNavigationPresenter recommendNavigationPresenter() {
      return new RecommendNavigationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectRegisterActivity.
     */
    private RegisterPresenter registerPresenter() {
      return new RegisterPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectResetActivity, paired in the password flow with VerifyActivity's presenter.
     */
    private ResetPresenter resetPresenter() {
      return new ResetPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectSearchFriendActivity.
     */
    private SearchFriendPresenter searchFriendPresenter() {
      return new SearchFriendPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectSettingInfoActivity.
     */
    private SettingInfoPresenter settingInfoPresenter() {
      return new SettingInfoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectSplashActivity. Its construction needs the data manager, so a null from the
     * application component stops the splash screen's injection with a NullPointerException.
     */
    private SplashPresenter splashPresenter() {
      return new SplashPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectStallsFragment.
     */
    private StallsPresenter stallsPresenter() {
      return new StallsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectTopicDetailActivity.
     */
    private TopicDetailPresenter topicDetailPresenter() {
      return new TopicDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectTopicListDetailFragment.
     */
    private TopicListDetailPresenter topicListDetailPresenter() {
      return new TopicListDetailPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectTopicSelectActivity.
     */
    private TopicSelectPresenter topicSelectPresenter() {
      return new TopicSelectPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectTradeFragment.
     */
    private TradePresenter tradePresenter() {
      return new TradePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectVerifyActivity.
     */
    private VerifyPresenter verifyPresenter() {
      return new VerifyPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectWebBrowserActivity.
     */
    private WebBrowserPresenter webBrowserPresenter() {
      return new WebBrowserPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Called by the screen on itself before it uses its presenter. Delegates to
     * injectLoginHomeActivity and discards the returned instance, which is the same object that
     * was passed in.
     */
    @Override
    public void inject(LoginHomeActivity loginHomeActivity) {
      injectLoginHomeActivity(loginHomeActivity);
    }

    /**
     * Calling this twice on one LoginActivity builds a second LoginPresenter and hands it over
     * again; the component keeps no reference to the first.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(OAuthBindActivity oAuthBindActivity) {
      injectOAuthBindActivity(oAuthBindActivity);
    }

    @Override
    public void inject(VerifyActivity verifyActivity) {
      injectVerifyActivity(verifyActivity);
    }

    @Override
    public void inject(ResetActivity resetActivity) {
      injectResetActivity(resetActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * MainActivity and MainNewActivity have separate overloads but both end up with a
     * MainPresenter built the same way.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The parameter name mainActivity is reused from the other overload; the argument is a
     * MainNewActivity.
     */
    @Override
    public void inject(MainNewActivity mainActivity) {
      injectMainNewActivity(mainActivity);
    }

    /**
     * Fragment overloads such as this one route through BaseFragment_MembersInjector rather than
     * the activity injector.
     */
    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(ProfileDeleteAccountActivity profileDeleteAccountActivity) {
      injectProfileDeleteAccountActivity(profileDeleteAccountActivity);
    }

    @Override
    public void inject(ProfileBasicActivity profileBasicActivity) {
      injectProfileBasicActivity(profileBasicActivity);
    }

    @Override
    public void inject(ProfileScoreActivity profileScoreActivity) {
      injectProfileScoreActivity(profileScoreActivity);
    }

    /**
     * Triggers two injections on the activity: the presenter, then the follow pager adapter.
     */
    @Override
    public void inject(ProfileFollowActivity profileFollowActivity) {
      injectProfileFollowActivity(profileFollowActivity);
    }

    /**
     * Like ProfileFollowActivity, this screen receives both a presenter and a pager adapter.
     */
    @Override
    public void inject(ProfileFavoriteActivity profileFavoriteActivity) {
      injectProfileFavoriteActivity(profileFavoriteActivity);
    }

    @Override
    public void inject(ProfileSettingActivity profileSettingActivity) {
      injectProfileSettingActivity(profileSettingActivity);
    }

    @Override
    public void inject(ProfileEducationActivity profileEducationActivity) {
      injectProfileEducationActivity(profileEducationActivity);
    }

    @Override
    public void inject(ProfileJobInfomationActivity profileJobInfomationActivity) {
      injectProfileJobInfomationActivity(profileJobInfomationActivity);
    }

    @Override
    public void inject(ProfileContactActivity profileContactActivity) {
      injectProfileContactActivity(profileContactActivity);
    }

    @Override
    public void inject(ProfileGenderActivity profileGenderActivity) {
      injectProfileGenderActivity(profileGenderActivity);
    }

    @Override
    public void inject(ProfileBirthdayActivity profileBirthdayActivity) {
      injectProfileBirthdayActivity(profileBirthdayActivity);
    }

    @Override
    public void inject(ProfileTitleActivity profileTitleActivity) {
      injectProfileTitleActivity(profileTitleActivity);
    }

    @Override
    public void inject(ProfileIntroductionActivity profileIntroductionActivity) {
      injectProfileIntroductionActivity(profileIntroductionActivity);
    }

    @Override
    public void inject(ProfilePoliceGroupActivity profilePoliceGroupActivity) {
      injectProfilePoliceGroupActivity(profilePoliceGroupActivity);
    }

    @Override
    public void inject(ProfileAccountSafetyActivity profileAccountSafetyActivity) {
      injectProfileAccountSafetyActivity(profileAccountSafetyActivity);
    }

    @Override
    public void inject(ProfileBindMobileActivity profileBindMobileActivity) {
      injectProfileBindMobileActivity(profileBindMobileActivity);
    }

    /**
     * The fragment and its host activity are injected by separate overloads, and each gets its own
     * presenter instance.
     */
    @Override
    public void inject(ProfileBindMobileFragment profileBindMobileFragment) {
      injectProfileBindMobileFragment(profileBindMobileFragment);
    }

    @Override
    public void inject(ProfileChangeBindMobileFragment profileChangeBindMobileFragment) {
      injectProfileChangeBindMobileFragment(profileChangeBindMobileFragment);
    }

    /**
     * Resolves to a ProfileCheckVerifyCodePresenter, not a type named after this activity.
     */
    @Override
    public void inject(ProfileCheckMobileVerifyCodeActivity profileCheckMobileVerifyCodeActivity) {
      injectProfileCheckMobileVerifyCodeActivity(profileCheckMobileVerifyCodeActivity);
    }

    @Override
    public void inject(ProfileBindEmailActivity profileBindEmailActivity) {
      injectProfileBindEmailActivity(profileBindEmailActivity);
    }

    @Override
    public void inject(ProfileBindEmailFragment profileBindEmailFragment) {
      injectProfileBindEmailFragment(profileBindEmailFragment);
    }

    @Override
    public void inject(ProfileChangeBindEmailFragment profileChangeBindEmailFragment) {
      injectProfileChangeBindEmailFragment(profileChangeBindEmailFragment);
    }

    @Override
    public void inject(ProfileCheckEmailVerifyCodeActivity profileCheckEmailVerifyCodeActivity) {
      injectProfileCheckEmailVerifyCodeActivity(profileCheckEmailVerifyCodeActivity);
    }

    @Override
    public void inject(ProfileModifyPasswordActivity profileModifyPasswordActivity) {
      injectProfileModifyPasswordActivity(profileModifyPasswordActivity);
    }

    @Override
    public void inject(ProfileMessageNotifySettingActivity profileMessageNotifySettingActivity) {
      injectProfileMessageNotifySettingActivity(profileMessageNotifySettingActivity);
    }

    @Override
    public void inject(ProfileChatSettingActivity profileChatSettingActivity) {
      injectProfileChatSettingActivity(profileChatSettingActivity);
    }

    @Override
    public void inject(ProfileNotifySettingActivity profileNotifySettingActivity) {
      injectProfileNotifySettingActivity(profileNotifySettingActivity);
    }

    /**
     * Third and last screen that also gets a pager adapter besides its presenter.
     */
    @Override
    public void inject(ProfileBlockSettingActivity profileBlockSettingActivity) {
      injectProfileBlockSettingActivity(profileBlockSettingActivity);
    }

    @Override
    public void inject(ProfileContactsEditActivity profileContactsEditActivity) {
      injectProfileContactsEditActivity(profileContactsEditActivity);
    }

    @Override
    public void inject(ProfileShopEditActivity profileShopEditActivity) {
      injectProfileShopEditActivity(profileShopEditActivity);
    }

    @Override
    public void inject(ForumTopicRecordsFragment forumTopicRecordsFragment) {
      injectForumTopicRecordsFragment(forumTopicRecordsFragment);
    }

    @Override
    public void inject(ProfileFollowPostFragment profileFollowPostFragment) {
      injectProfileFollowPostFragment(profileFollowPostFragment);
    }

    @Override
    public void inject(ProfileFavoritePostFragment profileFavoritePostFragment) {
      injectProfileFavoritePostFragment(profileFavoritePostFragment);
    }

    @Override
    public void inject(ProfileFavoriteRepliesFragment profileFavoriteRepliesFragment) {
      injectProfileFavoriteRepliesFragment(profileFavoriteRepliesFragment);
    }

    @Override
    public void inject(ProfileBlockListFragment profileBlockListFragment) {
      injectProfileBlockListFragment(profileBlockListFragment);
    }

    @Override
    public void inject(ProfileBlackListFragment profileBlackListFragment) {
      injectProfileBlackListFragment(profileBlackListFragment);
    }

    @Override
    public void inject(ProfileLoginRecordActivity profileLoginRecordActivity) {
      injectProfileLoginRecordActivity(profileLoginRecordActivity);
    }

    @Override
    public void inject(ProfilePostsActivity profilePostsActivity) {
      injectProfilePostsActivity(profilePostsActivity);
    }

    @Override
    public void inject(ProfileFollowingActivity profileFollowingActivity) {
      injectProfileFollowingActivity(profileFollowingActivity);
    }

    @Override
    public void inject(ProfileFollowerActivity profileFollowerActivity) {
      injectProfileFollowerActivity(profileFollowerActivity);
    }

    /**
     * Receives the privacy setting presenter, the same type as ProfilePrivacySettingActivity.
     */
    @Override
    public void inject(ProfilePrivacyListActivity profilePrivacyListActivity) {
      injectProfilePrivacyListActivity(profilePrivacyListActivity);
    }

    @Override
    public void inject(ProfilePrivacySettingActivity profilePrivacySettingActivity) {
      injectProfilePrivacySettingActivity(profilePrivacySettingActivity);
    }

    @Override
    public void inject(ProfileAboutActivity profileAboutActivity) {
      injectProfileAboutActivity(profileAboutActivity);
    }

    /**
     * The country, province and city overloads all end in the same profileAreaSelectPresenter()
     * factory.
     */
    @Override
    public void inject(ProfileCountrySelectActivity profileCountrySelectActivity) {
      injectProfileCountrySelectActivity(profileCountrySelectActivity);
    }

    @Override
    public void inject(ProfileProvinceSelectActivity profileProvinceSelectActivity) {
      injectProfileProvinceSelectActivity(profileProvinceSelectActivity);
    }

    @Override
    public void inject(ProfileCitySelectActivity profileCitySelectActivity) {
      injectProfileCitySelectActivity(profileCitySelectActivity);
    }

    /**
     * The splash screen's presenter is built here at injection time, not earlier when the
     * component itself is built.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(CheckInActivity checkInActivity) {
      injectCheckInActivity(checkInActivity);
    }

    /**
     * Delegates to injectDiscoverFragment, whose presenter comes from the
     * DiscoverPresenter_Factory path.
     */
    @Override
    public void inject(DiscoverFragment discoverFragment) {
      injectDiscoverFragment(discoverFragment);
    }

    @Override
    public void inject(ForumFragment forumFragment) {
      injectForumFragment(forumFragment);
    }

    @Override
    public void inject(NoticeFragment noticeFragment) {
      injectNoticeFragment(noticeFragment);
    }

    @Override
    public void inject(ForumExploreFragment forumExploreFragment) {
      injectForumExploreFragment(forumExploreFragment);
    }

    @Override
    public void inject(ForumPostsFragment forumPostsFragment) {
      injectForumPostsFragment(forumPostsFragment);
    }

    @Override
    public void inject(ForumFollowFragment forumFollowFragment) {
      injectForumFollowFragment(forumFollowFragment);
    }

    @Override
    public void inject(ForumTopicsFragment forumTopicsFragment) {
      injectForumTopicsFragment(forumTopicsFragment);
    }

    @Override
    public void inject(TopicDetailActivity topicDetailActivity) {
      injectTopicDetailActivity(topicDetailActivity);
    }

    @Override
    public void inject(ForumSearchActivity forumSearchActivity) {
      injectForumSearchActivity(forumSearchActivity);
    }

    @Override
    public void inject(PostReplyDetailActivity postReplyDetailActivity) {
      injectPostReplyDetailActivity(postReplyDetailActivity);
    }

    @Override
    public void inject(ForumComplaintActivity forumComplaintActivity) {
      injectForumComplaintActivity(forumComplaintActivity);
    }

    @Override
    public void inject(PostCreateActivity postCreateActivity) {
      injectPostCreateActivity(postCreateActivity);
    }

    @Override
    public void inject(NewPostPermissionActivity newPostPermissionActivity) {
      injectNewPostPermissionActivity(newPostPermissionActivity);
    }

    @Override
    public void inject(TopicSelectActivity topicSelectActivity) {
      injectTopicSelectActivity(topicSelectActivity);
    }

    @Override
    public void inject(DeleteTopicActivity deleteTopicActivity) {
      injectDeleteTopicActivity(deleteTopicActivity);
    }

    @Override
    public void inject(NoticeChatFragment noticeChatFragment) {
      injectNoticeChatFragment(noticeChatFragment);
    }

    @Override
    public void inject(NoticeRemindFragment noticeRemindFragment) {
      injectNoticeRemindFragment(noticeRemindFragment);
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    @Override
    public void inject(NoticeAboutMeActivity noticeAboutMeActivity) {
      injectNoticeAboutMeActivity(noticeAboutMeActivity);
    }

    @Override
    public void inject(NoticeItemListFragment noticeItemListFragment) {
      injectNoticeItemListFragment(noticeItemListFragment);
    }

    @Override
    public void inject(NoticePraiseMeActivity noticePraiseMeActivity) {
      injectNoticePraiseMeActivity(noticePraiseMeActivity);
    }

    @Override
    public void inject(NoticeFollowMeActivity noticeFollowMeActivity) {
      injectNoticeFollowMeActivity(noticeFollowMeActivity);
    }

    @Override
    public void inject(NoticeLuckyPackActivity noticeLuckyPackActivity) {
      injectNoticeLuckyPackActivity(noticeLuckyPackActivity);
    }

    @Override
    public void inject(NoticeScoreActivity noticeScoreActivity) {
      injectNoticeScoreActivity(noticeScoreActivity);
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    @Override
    public void inject(NoticeNewFriendActivity noticeNewFriendActivity) {
      injectNoticeNewFriendActivity(noticeNewFriendActivity);
    }

    @Override
    public void inject(AddNewFriendActivity addNewFriendActivity) {
      injectAddNewFriendActivity(addNewFriendActivity);
    }

    @Override
    public void inject(SearchFriendActivity searchFriendActivity) {
      injectSearchFriendActivity(searchFriendActivity);
    }

    @Override
    public void inject(AccountShowActivity accountShowActivity) {
      injectAccountShowActivity(accountShowActivity);
    }

    @Override
    public void inject(AccountShowSettingActivity accountShowSettingActivity) {
      injectAccountShowSettingActivity(accountShowSettingActivity);
    }

    @Override
    public void inject(FriendRequestActivity friendRequestActivity) {
      injectFriendRequestActivity(friendRequestActivity);
    }

    @Override
    public void inject(AccountDetailActivity accountDetailActivity) {
      injectAccountDetailActivity(accountDetailActivity);
    }

    /**
     * Resolves to an EmptyPresenter, still built with the full set of three inputs.
     */
    @Override
    public void inject(TopicsActivity topicsActivity) {
      injectTopicsActivity(topicsActivity);
    }

    @Override
    public void inject(AccountPostsActivity accountPostsActivity) {
      injectAccountPostsActivity(accountPostsActivity);
    }

    @Override
    public void inject(NoticeScoreRecordsFragment noticeScoreRecordsFragment) {
      injectNoticeScoreRecordsFragment(noticeScoreRecordsFragment);
    }

    @Override
    public void inject(NoticeStrangerChatBoxActivity noticeStrangerChatBoxActivity) {
      injectNoticeStrangerChatBoxActivity(noticeStrangerChatBoxActivity);
    }

    @Override
    public void inject(ForumPostSearchFragment forumPostSearchFragment) {
      injectForumPostSearchFragment(forumPostSearchFragment);
    }

    @Override
    public void inject(ForumTopicSearchFragment forumTopicSearchFragment) {
      injectForumTopicSearchFragment(forumTopicSearchFragment);
    }

    @Override
    public void inject(ForumAccountSearchFragment forumAccountSearchFragment) {
      injectForumAccountSearchFragment(forumAccountSearchFragment);
    }

    @Override
    public void inject(TopicListDetailFragment topicListDetailFragment) {
      injectTopicListDetailFragment(topicListDetailFragment);
    }

    @Override
    public void inject(SettingInfoActivity settingInfoActivity) {
      injectSettingInfoActivity(settingInfoActivity);
    }

    @Override
    public void inject(PostShowEasyActivity postShowEasyActivity) {
      injectPostShowEasyActivity(postShowEasyActivity);
    }

    @Override
    public void inject(PostReplyCreateActivity postReplyCreateActivity) {
      injectPostReplyCreateActivity(postReplyCreateActivity);
    }

    @Override
    public void inject(NewPostEditActivity newPostEditActivity) {
      injectNewPostEditActivity(newPostEditActivity);
    }

    @Override
    public void inject(OldQqOAuthActivity oldQqOAuthActivity) {
      injectOldQqOAuthActivity(oldQqOAuthActivity);
    }

    @Override
    public void inject(TradeFragment tradeFragment) {
      injectTradeFragment(tradeFragment);
    }

    @Override
    public void inject(StallsFragment stallsFragment) {
      injectStallsFragment(stallsFragment);
    }

    @Override
    public void inject(MarketFragment marketFragment) {
      injectMarketFragment(marketFragment);
    }

    @Override
    public void inject(MarketOfficialFragment marketOfficialFragment) {
      injectMarketOfficialFragment(marketOfficialFragment);
    }

    @Override
    public void inject(MarketDealsFragment marketDealsFragment) {
      injectMarketDealsFragment(marketDealsFragment);
    }

    @Override
    public void inject(DealsFragment dealsFragment) {
      injectDealsFragment(dealsFragment);
    }

    /**
     * DealsSearchFragment gets a DealsPresenter, the same type as DealsFragment, not a
     * search-specific presenter.
     */
    @Override
    public void inject(DealsSearchFragment dealsSearchFragment) {
      injectDealsSearchFragment(dealsSearchFragment);
    }

    @Override
    public void inject(AccountPublishedActivity accountPublishedActivity) {
      injectAccountPublishedActivity(accountPublishedActivity);
    }

    @Override
    public void inject(DealCreateActivity dealCreateActivity) {
      injectDealCreateActivity(dealCreateActivity);
    }

    @Override
    public void inject(AreaSelectActivity areaSelectActivity) {
      injectAreaSelectActivity(areaSelectActivity);
    }

    @Override
    public void inject(DealCategorySelectActivity dealCategorySelectActivity) {
      injectDealCategorySelectActivity(dealCategorySelectActivity);
    }

    @Override
    public void inject(DealShowActivity dealShowActivity) {
      injectDealShowActivity(dealShowActivity);
    }

    @Override
    public void inject(WebBrowserActivity webBrowserActivity) {
      injectWebBrowserActivity(webBrowserActivity);
    }

    @Override
    public void inject(MarketCategoryDetailActivity marketCategoryDetailActivity) {
      injectMarketCategoryDetailActivity(marketCategoryDetailActivity);
    }

    @Override
    public void inject(DiamondFragment diamondFragment) {
      injectDiamondFragment(diamondFragment);
    }

    @Override
    public void inject(DealsSmallPicFragment dealsSmallPicFragment) {
      injectDealsSmallPicFragment(dealsSmallPicFragment);
    }

    @Override
    public void inject(ProfileFollowDealFragment profileFollowDealFragment) {
      injectProfileFollowDealFragment(profileFollowDealFragment);
    }

    @Override
    public void inject(ProfileFavoriteDealFragment profileFavoriteDealFragment) {
      injectProfileFavoriteDealFragment(profileFavoriteDealFragment);
    }

    @Override
    public void inject(GiftGoldHistoryActivity giftGoldHistoryActivity) {
      injectGiftGoldHistoryActivity(giftGoldHistoryActivity);
    }

    @Override
    public void inject(ProfileGiftGoldActivity profileGiftGoldActivity) {
      injectProfileGiftGoldActivity(profileGiftGoldActivity);
    }

    @Override
    public void inject(ForumOpinionFragment forumOpinionFragment) {
      injectForumOpinionFragment(forumOpinionFragment);
    }

    /**
     * Resolves to a ForumTopicPresenter rather than the RecommendNavigationPresenter that
     * RecommendNavigationFragment receives.
     */
    @Override
    public void inject(RecommendNavigationActivity recommendNavigationActivity) {
      injectRecommendNavigationActivity(recommendNavigationActivity);
    }

    @Override
    public void inject(RecommendNavigationFragment recommendNavigationFragment) {
      injectRecommendNavigationFragment(recommendNavigationFragment);
    }

    @Override
    public void inject(ForumVideosFragment forumVideosFragment) {
      injectForumVideosFragment(forumVideosFragment);
    }

    @Override
    public void inject(SeldelioPlayerActivity seldelioPlayerActivity) {
      injectSeldelioPlayerActivity(seldelioPlayerActivity);
    }

    @Override
    public void inject(ForumNewStyleFragment forumNewStyleFragment) {
      injectForumNewStyleFragment(forumNewStyleFragment);
    }

    /**
     * Shares the MarketPresenter type with MarketFragment; each still gets its own instance.
     */
    @Override
    public void inject(MarketActivity marketActivity) {
      injectMarketActivity(marketActivity);
    }

    @Override
    public void inject(MessageFragment messageFragment) {
      injectMessageFragment(messageFragment);
    }

    /**
     * Shares the ContactsPresenter type with ContactsFragment.
     */
    @Override
    public void inject(ContactsActivity contactsActivity) {
      injectContactsActivity(contactsActivity);
    }

    @Override
    public void inject(ProfileAboutSeldelioActivity profileAboutSeldelioActivity) {
      injectProfileAboutSeldelioActivity(profileAboutSeldelioActivity);
    }

    /**
     * Resolves to a presenter made by RealTimeGoldPresenter_Factory.
     */
    @Override
    public void inject(RealTimeGoldActivity realTimeGoldActivity) {
      injectRealTimeGoldActivity(realTimeGoldActivity);
    }

    /**
     * Builds a LoginHomePresenter and passes it to BaseActivity_MembersInjector.injectMPresenter
     * for the activity's presenter field. Returns the same instance so the call can be used in an
     * expression, though the public inject method ignores it.
     */
    private LoginHomeActivity injectLoginHomeActivity(LoginHomeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, loginHomePresenter());
      return instance;
    }

    /**
     * Same two steps as the login home screen with a LoginPresenter; no other member of the
     * activity is injected here.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }

    /**
     * A presenter failure, such as a null data manager, surfaces as an exception from inject(...)
     * before anything is handed to the activity.
     */
    private OAuthBindActivity injectOAuthBindActivity(OAuthBindActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, oAuthBindPresenter());
      return instance;
    }

    private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, verifyPresenter());
      return instance;
    }

    private ResetActivity injectResetActivity(ResetActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, resetPresenter());
      return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenter());
      return instance;
    }

    /**
     * Fresh MainPresenter per injection; a recreated MainActivity that injects again gets a new
     * presenter, not the old one.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }

    /**
     * Identical to injectMainActivity apart from the parameter type, since both screens take a
     * MainPresenter.
     */
    private MainNewActivity injectMainNewActivity(MainNewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }

    /**
     * Fragments go through BaseFragment_MembersInjector; the presenter comes from
     * profilePresenter().
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profilePresenter());
      return instance;
    }

    private ProfileDeleteAccountActivity injectProfileDeleteAccountActivity(
        ProfileDeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileDeleteAccountPresenter());
      return instance;
    }

    private ProfileBasicActivity injectProfileBasicActivity(ProfileBasicActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileBasicPresenter());
      return instance;
    }

    private ProfileScoreActivity injectProfileScoreActivity(ProfileScoreActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileScorePresenter());
      return instance;
    }

    /**
     * Order matters only in that both members are set before this returns: the presenter first,
     * then a new follow pager adapter. The adapter is built from the module's activity, so if the
     * module held a different activity than this instance, the adapter would be tied to that one.
     */
    private ProfileFollowActivity injectProfileFollowActivity(ProfileFollowActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileFollowPresenter());
      // Uses the activity-specific members injector because mPagerAdapter is declared on
      // ProfileFollowActivity, not on the shared base.
      ProfileFollowActivity_MembersInjector.injectMPagerAdapter(instance, profileFollowPagerAdapter());
      return instance;
    }

    /**
     * Same two-member pattern as the follow screen: presenter through the base injector, then the
     * favorite pager adapter through the activity's own injector.
     */
    private ProfileFavoriteActivity injectProfileFavoriteActivity(
        ProfileFavoriteActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileFavoritePresenter());
      // The adapter is made per injection by the module helper, with the module's activity as its
      // argument.
      ProfileFavoriteActivity_MembersInjector.injectMPagerAdapter(instance, profileFavoritePagerAdapter());
      return instance;
    }

    private ProfileSettingActivity injectProfileSettingActivity(ProfileSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileSettingPresenter());
      return instance;
    }

    private ProfileEducationActivity injectProfileEducationActivity(
        ProfileEducationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileEducationPresenter());
      return instance;
    }

    private ProfileJobInfomationActivity injectProfileJobInfomationActivity(
        ProfileJobInfomationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileJobInfomationPresenter());
      return instance;
    }

    private ProfileContactActivity injectProfileContactActivity(ProfileContactActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileContactPresenter());
      return instance;
    }

    private ProfileGenderActivity injectProfileGenderActivity(ProfileGenderActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileGenderPresenter());
      return instance;
    }

    private ProfileBirthdayActivity injectProfileBirthdayActivity(
        ProfileBirthdayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileBirthdayPresenter());
      return instance;
    }

    private ProfileTitleActivity injectProfileTitleActivity(ProfileTitleActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileTitlePresenter());
      return instance;
    }

    private ProfileIntroductionActivity injectProfileIntroductionActivity(
        ProfileIntroductionActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileIntroductionPresenter());
      return instance;
    }

    private ProfilePoliceGroupActivity injectProfilePoliceGroupActivity(
        ProfilePoliceGroupActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profilePoliceGroupPresenter());
      return instance;
    }

    private ProfileAccountSafetyActivity injectProfileAccountSafetyActivity(
        ProfileAccountSafetyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileAccountSafetyPresenter());
      return instance;
    }

    private ProfileBindMobileActivity injectProfileBindMobileActivity(
        ProfileBindMobileActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileBindMobilePresenter());
      return instance;
    }

    /**
     * Receives its own ProfileBindMobilePresenter, separate from the one the host
     * ProfileBindMobileActivity holds.
     */
    private ProfileBindMobileFragment injectProfileBindMobileFragment(
        ProfileBindMobileFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileBindMobilePresenter());
      return instance;
    }

    private ProfileChangeBindMobileFragment injectProfileChangeBindMobileFragment(
        ProfileChangeBindMobileFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileChangeBindMobilePresenter());
      return instance;
    }

    /**
     * Passes a ProfileCheckVerifyCodePresenter; the presenter factory method name differs from
     * this activity's name.
     */
    private ProfileCheckMobileVerifyCodeActivity injectProfileCheckMobileVerifyCodeActivity(
        ProfileCheckMobileVerifyCodeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileCheckVerifyCodePresenter());
      return instance;
    }

    private ProfileBindEmailActivity injectProfileBindEmailActivity(
        ProfileBindEmailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileBindEmailPresenter());
      return instance;
    }

    /**
     * As with the mobile flow, the email bind fragment and activity each hold their own presenter.
     */
    private ProfileBindEmailFragment injectProfileBindEmailFragment(
        ProfileBindEmailFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileBindEmailPresenter());
      return instance;
    }

    private ProfileChangeBindEmailFragment injectProfileChangeBindEmailFragment(
        ProfileChangeBindEmailFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileChangeBindEmailPresenter());
      return instance;
    }

    private ProfileCheckEmailVerifyCodeActivity injectProfileCheckEmailVerifyCodeActivity(
        ProfileCheckEmailVerifyCodeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileCheckEmailVerifyCodePresenter());
      return instance;
    }

    private ProfileModifyPasswordActivity injectProfileModifyPasswordActivity(
        ProfileModifyPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileModifyPasswordPresenter());
      return instance;
    }

    private ProfileMessageNotifySettingActivity injectProfileMessageNotifySettingActivity(
        ProfileMessageNotifySettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileMessageNotifySettingPresenter());
      return instance;
    }

    private ProfileChatSettingActivity injectProfileChatSettingActivity(
        ProfileChatSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileChatSettingPresenter());
      return instance;
    }

    private ProfileNotifySettingActivity injectProfileNotifySettingActivity(
        ProfileNotifySettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileNotifySettingPresenter());
      return instance;
    }

    /**
     * Presenter first, then the block pager adapter through
     * ProfileBlockSettingActivity_MembersInjector; the adapter is built from the module's
     * activity, not from instance.
     */
    private ProfileBlockSettingActivity injectProfileBlockSettingActivity(
        ProfileBlockSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileBlockSettingPresenter());
      ProfileBlockSettingActivity_MembersInjector.injectMPagerAdapter(instance, profileBlockPagerAdapter());
      return instance;
    }

    private ProfileContactsEditActivity injectProfileContactsEditActivity(
        ProfileContactsEditActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileContactsEditPresenter());
      return instance;
    }

    private ProfileShopEditActivity injectProfileShopEditActivity(ProfileShopEditActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileShopEditPresenter());
      return instance;
    }

    private ForumTopicRecordsFragment injectForumTopicRecordsFragment(
        ForumTopicRecordsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumTopicRecordsPresenter());
      return instance;
    }

    private ProfileFollowPostFragment injectProfileFollowPostFragment(
        ProfileFollowPostFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileFollowPostPresenter());
      return instance;
    }

    /**
     * Receives the presenter from profileFollowPostPresenter(), the same factory
     * ProfileFollowPostFragment uses.
     */
    private ProfileFavoritePostFragment injectProfileFavoritePostFragment(
        ProfileFavoritePostFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileFollowPostPresenter());
      return instance;
    }

    private ProfileFavoriteRepliesFragment injectProfileFavoriteRepliesFragment(
        ProfileFavoriteRepliesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileFavoriteRepliesPresenter());
      return instance;
    }

    private ProfileBlockListFragment injectProfileBlockListFragment(
        ProfileBlockListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileBlockListPresenter());
      return instance;
    }

    private ProfileBlackListFragment injectProfileBlackListFragment(
        ProfileBlackListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileBlackListPresenter());
      return instance;
    }

    private ProfileLoginRecordActivity injectProfileLoginRecordActivity(
        ProfileLoginRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileLoginRecordPresenter());
      return instance;
    }

    private ProfilePostsActivity injectProfilePostsActivity(ProfilePostsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profilePostsPresenter());
      return instance;
    }

    private ProfileFollowingActivity injectProfileFollowingActivity(
        ProfileFollowingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileFollowingPresenter());
      return instance;
    }

    private ProfileFollowerActivity injectProfileFollowerActivity(
        ProfileFollowerActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileFollowerPresenter());
      return instance;
    }

    /**
     * Handed a ProfilePrivacySettingPresenter, built separately from the one
     * ProfilePrivacySettingActivity receives.
     */
    private ProfilePrivacyListActivity injectProfilePrivacyListActivity(
        ProfilePrivacyListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profilePrivacySettingPresenter());
      return instance;
    }

    private ProfilePrivacySettingActivity injectProfilePrivacySettingActivity(
        ProfilePrivacySettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profilePrivacySettingPresenter());
      return instance;
    }

    private ProfileAboutActivity injectProfileAboutActivity(ProfileAboutActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileAboutPresenter());
      return instance;
    }

    /**
     * The three area select screens (country, province, city) each call
     * profileAreaSelectPresenter() and so each get their own instance.
     */
    private ProfileCountrySelectActivity injectProfileCountrySelectActivity(
        ProfileCountrySelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileAreaSelectPresenter());
      return instance;
    }

    private ProfileProvinceSelectActivity injectProfileProvinceSelectActivity(
        ProfileProvinceSelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileAreaSelectPresenter());
      return instance;
    }

    private ProfileCitySelectActivity injectProfileCitySelectActivity(
        ProfileCitySelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileAreaSelectPresenter());
      return instance;
    }

    /**
     * Only the presenter is injected; anything else the splash screen needs is outside this
     * component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
      return instance;
    }

    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, checkInPresenter());
      return instance;
    }

    /**
     * The presenter is produced by DiscoverPresenter_Factory.newInstance, but it is stored through
     * the same fragment injector as the other fragments.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, discoverPresenter());
      return instance;
    }

    private ForumFragment injectForumFragment(ForumFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumPresenter());
      return instance;
    }

    private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, noticePresenter());
      return instance;
    }

    private ForumExploreFragment injectForumExploreFragment(ForumExploreFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumExplorePresenter());
      return instance;
    }

    private ForumPostsFragment injectForumPostsFragment(ForumPostsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumPostsPresenter());
      return instance;
    }

    private ForumFollowFragment injectForumFollowFragment(ForumFollowFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumFollowPresenter());
      return instance;
    }

    private ForumTopicsFragment injectForumTopicsFragment(ForumTopicsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumTopicPresenter());
      return instance;
    }

    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, topicDetailPresenter());
      return instance;
    }

    private ForumSearchActivity injectForumSearchActivity(ForumSearchActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, forumSearchPresenter());
      return instance;
    }

    private PostReplyDetailActivity injectPostReplyDetailActivity(
        PostReplyDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, postReplyDetailPresenter());
      return instance;
    }

    private ForumComplaintActivity injectForumComplaintActivity(
        ForumComplaintActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, forumComplaintPresenter());
      return instance;
    }

    private PostCreateActivity injectPostCreateActivity(PostCreateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, postCreatePresenter());
      return instance;
    }

    private NewPostPermissionActivity injectNewPostPermissionActivity(
        NewPostPermissionActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, newPostPermissionPresenter());
      return instance;
    }

    private TopicSelectActivity injectTopicSelectActivity(TopicSelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, topicSelectPresenter());
      return instance;
    }

    private DeleteTopicActivity injectDeleteTopicActivity(DeleteTopicActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, deleteTopicPresenter());
      return instance;
    }

    private NoticeChatFragment injectNoticeChatFragment(NoticeChatFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, noticeChatPresenter());
      return instance;
    }

    private NoticeRemindFragment injectNoticeRemindFragment(NoticeRemindFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, noticeRemindPresenter());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chatPresenter());
      return instance;
    }

    private NoticeAboutMeActivity injectNoticeAboutMeActivity(NoticeAboutMeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticeAboutMePresenter());
      return instance;
    }

    private NoticeItemListFragment injectNoticeItemListFragment(NoticeItemListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, noticeItemListPresenter());
      return instance;
    }

    private NoticePraiseMeActivity injectNoticePraiseMeActivity(
        NoticePraiseMeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticePraiseMePresenter());
      return instance;
    }

    private NoticeFollowMeActivity injectNoticeFollowMeActivity(NoticeFollowMeActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticeFollowMePresenter());
      return instance;
    }

    private NoticeLuckyPackActivity injectNoticeLuckyPackActivity(
        NoticeLuckyPackActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticeLuckyPackPresenter());
      return instance;
    }

    private NoticeScoreActivity injectNoticeScoreActivity(NoticeScoreActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticeScorePresenter());
      return instance;
    }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, contactsPresenter());
      return instance;
    }

    private NoticeNewFriendActivity injectNoticeNewFriendActivity(
        NoticeNewFriendActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticeNewFriendPresenter());
      return instance;
    }

    private AddNewFriendActivity injectAddNewFriendActivity(AddNewFriendActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addNewFriendPresenter());
      return instance;
    }

    private SearchFriendActivity injectSearchFriendActivity(SearchFriendActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, searchFriendPresenter());
      return instance;
    }

    private AccountShowActivity injectAccountShowActivity(AccountShowActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountShowPresenter());
      return instance;
    }

    private AccountShowSettingActivity injectAccountShowSettingActivity(
        AccountShowSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountShowSettingPresenter());
      return instance;
    }

    private FriendRequestActivity injectFriendRequestActivity(FriendRequestActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, friendRequestPresenter());
      return instance;
    }

    private AccountDetailActivity injectAccountDetailActivity(AccountDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountDetailPresenter());
      return instance;
    }

    /**
     * TopicsActivity receives an EmptyPresenter; construction still needs a non-null data manager.
     */
    private TopicsActivity injectTopicsActivity(TopicsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, emptyPresenter());
      return instance;
    }

    private AccountPostsActivity injectAccountPostsActivity(AccountPostsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountPostsPresenter());
      return instance;
    }

    private NoticeScoreRecordsFragment injectNoticeScoreRecordsFragment(
        NoticeScoreRecordsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, noticeScoreRecordsPresenter());
      return instance;
    }

    private NoticeStrangerChatBoxActivity injectNoticeStrangerChatBoxActivity(
        NoticeStrangerChatBoxActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticeStrangerChatBoxPresenter());
      return instance;
    }

    private ForumPostSearchFragment injectForumPostSearchFragment(
        ForumPostSearchFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumPostSearchPresenter());
      return instance;
    }

    private ForumTopicSearchFragment injectForumTopicSearchFragment(
        ForumTopicSearchFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumTopicSearchPresenter());
      return instance;
    }

    private ForumAccountSearchFragment injectForumAccountSearchFragment(
        ForumAccountSearchFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumAccountSearchPresenter());
      return instance;
    }

    private TopicListDetailFragment injectTopicListDetailFragment(
        TopicListDetailFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, topicListDetailPresenter());
      return instance;
    }

    private SettingInfoActivity injectSettingInfoActivity(SettingInfoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, settingInfoPresenter());
      return instance;
    }

    private PostShowEasyActivity injectPostShowEasyActivity(PostShowEasyActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, postShowEasyPresenter());
      return instance;
    }

    private PostReplyCreateActivity injectPostReplyCreateActivity(
        PostReplyCreateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, postReplyCreatePresenter());
      return instance;
    }

    private NewPostEditActivity injectNewPostEditActivity(NewPostEditActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, newPostEditPresenter());
      return instance;
    }

    private OldQqOAuthActivity injectOldQqOAuthActivity(OldQqOAuthActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, oldQqOAuthPresenter());
      return instance;
    }

    private TradeFragment injectTradeFragment(TradeFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, tradePresenter());
      return instance;
    }

    private StallsFragment injectStallsFragment(StallsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, stallsPresenter());
      return instance;
    }

    private MarketFragment injectMarketFragment(MarketFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, marketPresenter());
      return instance;
    }

    private MarketOfficialFragment injectMarketOfficialFragment(
        MarketOfficialFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, marketOfficialPresenter());
      return instance;
    }

    private MarketDealsFragment injectMarketDealsFragment(MarketDealsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, marketDealsPresenter());
      return instance;
    }

    /**
     * DealsFragment and DealsSearchFragment both call dealsPresenter(), each receiving its own
     * instance.
     */
    private DealsFragment injectDealsFragment(DealsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, dealsPresenter());
      return instance;
    }

    /**
     * Same presenter type as DealsFragment, injected through the fragment base injector.
     */
    private DealsSearchFragment injectDealsSearchFragment(DealsSearchFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, dealsPresenter());
      return instance;
    }

    private AccountPublishedActivity injectAccountPublishedActivity(
        AccountPublishedActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, accountPublishedPresenter());
      return instance;
    }

    private DealCreateActivity injectDealCreateActivity(DealCreateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, dealCreatePresenter());
      return instance;
    }

    private AreaSelectActivity injectAreaSelectActivity(AreaSelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, areaSelectPresenter());
      return instance;
    }

    private DealCategorySelectActivity injectDealCategorySelectActivity(
        DealCategorySelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, dealCategorySelectPresenter());
      return instance;
    }

    private DealShowActivity injectDealShowActivity(DealShowActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, dealShowPresenter());
      return instance;
    }

    private WebBrowserActivity injectWebBrowserActivity(WebBrowserActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, webBrowserPresenter());
      return instance;
    }

    private MarketCategoryDetailActivity injectMarketCategoryDetailActivity(
        MarketCategoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, marketCategoryDetailPresenter());
      return instance;
    }

    private DiamondFragment injectDiamondFragment(DiamondFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, diamondPresenter());
      return instance;
    }

    private DealsSmallPicFragment injectDealsSmallPicFragment(DealsSmallPicFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, dealsSmallPicPresenter());
      return instance;
    }

    private ProfileFollowDealFragment injectProfileFollowDealFragment(
        ProfileFollowDealFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileFollowDealPresenter());
      return instance;
    }

    private ProfileFavoriteDealFragment injectProfileFavoriteDealFragment(
        ProfileFavoriteDealFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileFavoriteDealPresenter());
      return instance;
    }

    private GiftGoldHistoryActivity injectGiftGoldHistoryActivity(
        GiftGoldHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, giftGoldHistoryPresenter());
      return instance;
    }

    private ProfileGiftGoldActivity injectProfileGiftGoldActivity(
        ProfileGiftGoldActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileGiftGoldPresenter());
      return instance;
    }

    private ForumOpinionFragment injectForumOpinionFragment(ForumOpinionFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumOpinionPresenter());
      return instance;
    }

    /**
     * Receives a ForumTopicPresenter through the activity base injector.
     */
    private RecommendNavigationActivity injectRecommendNavigationActivity(
        RecommendNavigationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, forumTopicPresenter());
      return instance;
    }

    private RecommendNavigationFragment injectRecommendNavigationFragment(
        RecommendNavigationFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, recommendNavigationPresenter());
      return instance;
    }

    private ForumVideosFragment injectForumVideosFragment(ForumVideosFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumVideosPresenter());
      return instance;
    }

    private SeldelioPlayerActivity injectSeldelioPlayerActivity(SeldelioPlayerActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, seldelioPlayerPresenter());
      return instance;
    }

    private ForumNewStyleFragment injectForumNewStyleFragment(ForumNewStyleFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, forumNewStylePresenter());
      return instance;
    }

    /**
     * Uses marketPresenter(), the same factory as MarketFragment.
     */
    private MarketActivity injectMarketActivity(MarketActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, marketPresenter());
      return instance;
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenter());
      return instance;
    }

    /**
     * Uses contactsPresenter(), the same factory as ContactsFragment, with a separate instance.
     */
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, contactsPresenter());
      return instance;
    }

    private ProfileAboutSeldelioActivity injectProfileAboutSeldelioActivity(
        ProfileAboutSeldelioActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, profileAboutSeldelioPresenter());
      return instance;
    }

    /**
     * Stores a presenter produced by RealTimeGoldPresenter_Factory in the activity's presenter
     * field.
     */
    private RealTimeGoldActivity injectRealTimeGoldActivity(RealTimeGoldActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, realTimeGoldPresenter());
      return instance;
    }

    /**
     * Constructed like the others, but its consumer, injectAccountLoginActivity, wraps the result
     * in an InstanceFactory instead of passing it directly.
     */
    private AccountLoginPresenter accountLoginPresenter() {
      return new AccountLoginPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectAddGoldActivity; the presenter and the activity are named differently (GoldAdd
     * versus AddGold).
     */
    private GoldAddPresenter goldAddPresenter() {
      return new GoldAddPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Created through BatchProcessGoldPresenter_Factory.newInstance with the standard three
     * arguments; used by injectBatchProcessGoldActivity.
     */
    private BatchProcessGoldPresenter batchProcessGoldPresenter() {
      return BatchProcessGoldPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectExchangeGoldActivity.
     */
    private ExchangeGoldPresenter exchangeGoldPresenter() {
      return new ExchangeGoldPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldAddSellActivity.
     */
    private GoldAddSellPresenter goldAddSellPresenter() {
      return new GoldAddSellPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldBatchSellActivity.
     */
    private GoldBatchSellPresenter goldBatchSellPresenter() {
      return new GoldBatchSellPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldGiftActivity.
     */
    private GoldGiftPresenter goldGiftPresenter() {
      return new GoldGiftPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldMarriedActivity.
     */
    private GoldMarriedPresenter goldMarriedPresenter() {
      return new GoldMarriedPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by three activities: GoldPasswordActivity, GoldPasswordSelectActivity and
     * GoldVerificationPasswordActivity. Each injection calls this method, so the three screens
     * never share a GoldPasswordPresenter instance.
     */
    private GoldPasswordPresenter goldPasswordPresenter() {
      return new GoldPasswordPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Created via GoldRecordDetailPresenter_Factory.newInstance; used by
     * injectGoldRecordDetailActivity.
     */
    private GoldRecordDetailPresenter goldRecordDetailPresenter() {
      return GoldRecordDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldRecyclingActivity.
     */
    private GoldRecyclingPresenter goldRecyclingPresenter() {
      return new GoldRecyclingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldReplacePreviewActivity.
     */
    private GoldReplacePreviewPresenter goldReplacePreviewPresenter() {
      return new GoldReplacePreviewPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Shared by GoldSearchActivity and GoldFragment; each injection builds its own GoldPresenter.
     */
    private GoldPresenter goldPresenter() {
      return new GoldPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldSelectRecordActivity.
     */
    private GoldSelectRecordPresenter goldSelectRecordPresenter() {
      return new GoldSelectRecordPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldSettingActivity; GoldSettingPianHaoActivity has a separate presenter type.
     */
    private GoldSettingPresenter goldSettingPresenter() {
      return new GoldSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldSettingPianHaoActivity.
     */
    private GoldSettingPianHaoPresenter goldSettingPianHaoPresenter() {
      return new GoldSettingPianHaoPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldStatisticsActivity.
     */
    private GoldStatisticsPresenter goldStatisticsPresenter() {
      return new GoldStatisticsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectGoldZhiJieMaiChuActivity; the presenter and activity names differ and are used
     * as declared.
     */
    private GoldZhiJieSellPresenter goldZhiJieSellPresenter() {
      return new GoldZhiJieSellPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectMergeDataActivity.
     */
    private MergeDataPresenter mergeDataPresenter() {
      return new MergeDataPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps each of the three ready-made dependencies in an InstanceFactory so
     * HomePresenter_Factory.create can take them as providers, and passes a no-op members injector
     * so no field injection runs on the presenter after construction. get() is called once and the
     * factory is discarded within this call, so nothing is kept and a later call builds a new
     * HomePresenter. The data manager null check still runs first.
     */
    private HomePresenter homePresenter() {
      return HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), InstanceFactory.create(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager())), InstanceFactory.create(ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule)), InstanceFactory.create(ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule))).get();
    }

    /**
     * Constructed directly, but injectAccountTopicActivity wraps it in an InstanceFactory before
     * handing it over.
     */
    private AccountTopicPresenter accountTopicPresenter() {
      return new AccountTopicPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectFontSizeSettingActivity.
     */
    private FontSizeSettingPresenter fontSizeSettingPresenter() {
      return new FontSizeSettingPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Created via PreciousMetalsQuotesPresenter_Factory.newInstance; used by
     * injectPreciousMetalsQuotesActivity.
     */
    private PreciousMetalsQuotesPresenter preciousMetalsQuotesPresenter() {
      return PreciousMetalsQuotesPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectBasisQuotesFragment; each quotes fragment has its own presenter type.
     */
    private BasisQuotesPresenter basisQuotesPresenter() {
      return new BasisQuotesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectCommonQuotesFragment.
     */
    private CommonQuotesPresenter commonQuotesPresenter() {
      return new CommonQuotesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Used by injectRecommendQuotesFragment.
     */
    private RecommendQuotesPresenter recommendQuotesPresenter() {
      return new RecommendQuotesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Delegates to injectAccountLoginActivity, which uses the injector from the
     * com.seldelio.app.base package instead of base.mvp.
     */
    @Override
    public void inject(AccountLoginActivity accountLoginActivity) {
      injectAccountLoginActivity(accountLoginActivity);
    }

    /**
     * Resolves to the same ForumFollowPresenter factory that ForumFollowFragment uses.
     */
    @Override
    public void inject(ForumFollowActivity forumFollowActivity) {
      injectForumFollowActivity(forumFollowActivity);
    }

    @Override
    public void inject(AddGoldActivity addGoldActivity) {
      injectAddGoldActivity(addGoldActivity);
    }

    @Override
    public void inject(BatchProcessGoldActivity batchProcessGoldActivity) {
      injectBatchProcessGoldActivity(batchProcessGoldActivity);
    }

    @Override
    public void inject(ExchangeGoldActivity exchangeGoldActivity) {
      injectExchangeGoldActivity(exchangeGoldActivity);
    }

    @Override
    public void inject(GoldAddSellActivity goldAddSellActivity) {
      injectGoldAddSellActivity(goldAddSellActivity);
    }

    @Override
    public void inject(GoldBatchSellActivity goldBatchSellActivity) {
      injectGoldBatchSellActivity(goldBatchSellActivity);
    }

    @Override
    public void inject(GoldGiftActivity goldGiftActivity) {
      injectGoldGiftActivity(goldGiftActivity);
    }

    @Override
    public void inject(GoldMarriedActivity goldMarriedActivity) {
      injectGoldMarriedActivity(goldMarriedActivity);
    }

    /**
     * GoldPasswordActivity is one of three gold password screens fed by goldPasswordPresenter().
     */
    @Override
    public void inject(GoldPasswordActivity goldPasswordActivity) {
      injectGoldPasswordActivity(goldPasswordActivity);
    }

    /**
     * Resolves to a GoldPasswordPresenter, like GoldPasswordActivity.
     */
    @Override
    public void inject(GoldPasswordSelectActivity goldPasswordSelectActivity) {
      injectGoldPasswordSelectActivity(goldPasswordSelectActivity);
    }

    @Override
    public void inject(GoldRecordDetailActivity goldRecordDetailActivity) {
      injectGoldRecordDetailActivity(goldRecordDetailActivity);
    }

    @Override
    public void inject(GoldRecyclingActivity goldRecyclingActivity) {
      injectGoldRecyclingActivity(goldRecyclingActivity);
    }

    @Override
    public void inject(GoldReplacePreviewActivity goldReplacePreviewActivity) {
      injectGoldReplacePreviewActivity(goldReplacePreviewActivity);
    }

    /**
     * Resolves to a GoldPresenter, the same type GoldFragment receives.
     */
    @Override
    public void inject(GoldSearchActivity goldSearchActivity) {
      injectGoldSearchActivity(goldSearchActivity);
    }

    @Override
    public void inject(GoldSelectRecordActivity goldSelectRecordActivity) {
      injectGoldSelectRecordActivity(goldSelectRecordActivity);
    }

    @Override
    public void inject(GoldSettingActivity goldSettingActivity) {
      injectGoldSettingActivity(goldSettingActivity);
    }

    @Override
    public void inject(GoldSettingPianHaoActivity goldSettingPianHaoActivity) {
      injectGoldSettingPianHaoActivity(goldSettingPianHaoActivity);
    }

    @Override
    public void inject(GoldStatisticsActivity goldStatisticsActivity) {
      injectGoldStatisticsActivity(goldStatisticsActivity);
    }

    /**
     * Also resolves to a GoldPasswordPresenter.
     */
    @Override
    public void inject(GoldVerificationPasswordActivity goldVerificationPasswordActivity) {
      injectGoldVerificationPasswordActivity(goldVerificationPasswordActivity);
    }

    @Override
    public void inject(GoldZhiJieMaiChuActivity goldZhiJieMaiChuActivity) {
      injectGoldZhiJieMaiChuActivity(goldZhiJieMaiChuActivity);
    }

    @Override
    public void inject(MergeDataActivity mergeDataActivity) {
      injectMergeDataActivity(mergeDataActivity);
    }

    @Override
    public void inject(GoldFragment goldFragment) {
      injectGoldFragment(goldFragment);
    }

    /**
     * Delegates to injectHomeFragment, the one injection whose presenter comes from
     * HomePresenter_Factory.create(...).get().
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(AccountTopicActivity accountTopicActivity) {
      injectAccountTopicActivity(accountTopicActivity);
    }

    @Override
    public void inject(FontSizeSettingActivity fontSizeSettingActivity) {
      injectFontSizeSettingActivity(fontSizeSettingActivity);
    }

    @Override
    public void inject(PreciousMetalsQuotesActivity preciousMetalsQuotesActivity) {
      injectPreciousMetalsQuotesActivity(preciousMetalsQuotesActivity);
    }

    @Override
    public void inject(BasisQuotesFragment basisQuotesFragment) {
      injectBasisQuotesFragment(basisQuotesFragment);
    }

    @Override
    public void inject(CommonQuotesFragment commonQuotesFragment) {
      injectCommonQuotesFragment(commonQuotesFragment);
    }

    @Override
    public void inject(RecommendQuotesFragment recommendQuotesFragment) {
      injectRecommendQuotesFragment(recommendQuotesFragment);
    }

    /**
     * Uses com.seldelio.app.base.BaseActivity_MembersInjector, written with its full name because
     * the simple name is already imported from base.mvp. That injector is given an InstanceFactory
     * wrapping the finished presenter; InstanceFactory.create rejects null and returns a factory
     * whose get() yields that same presenter.
     */
    private AccountLoginActivity injectAccountLoginActivity(AccountLoginActivity instance) {
      com.seldelio.app.base.BaseActivity_MembersInjector.injectMPresenter(instance, InstanceFactory.create(accountLoginPresenter()));
      return instance;
    }

    /**
     * Follows the base.mvp pattern, passing the presenter itself rather than a wrapper.
     */
    private ForumFollowActivity injectForumFollowActivity(ForumFollowActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, forumFollowPresenter());
      return instance;
    }

    /**
     * AddGoldActivity receives a GoldAddPresenter.
     */
    private AddGoldActivity injectAddGoldActivity(AddGoldActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldAddPresenter());
      return instance;
    }

    /**
     * The presenter comes from BatchProcessGoldPresenter_Factory, but it is stored like any other.
     */
    private BatchProcessGoldActivity injectBatchProcessGoldActivity(BatchProcessGoldActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, batchProcessGoldPresenter());
      return instance;
    }

    private ExchangeGoldActivity injectExchangeGoldActivity(ExchangeGoldActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, exchangeGoldPresenter());
      return instance;
    }

    private GoldAddSellActivity injectGoldAddSellActivity(GoldAddSellActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldAddSellPresenter());
      return instance;
    }

    private GoldBatchSellActivity injectGoldBatchSellActivity(GoldBatchSellActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldBatchSellPresenter());
      return instance;
    }

    private GoldGiftActivity injectGoldGiftActivity(GoldGiftActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldGiftPresenter());
      return instance;
    }

    private GoldMarriedActivity injectGoldMarriedActivity(GoldMarriedActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldMarriedPresenter());
      return instance;
    }

    private GoldPasswordActivity injectGoldPasswordActivity(GoldPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldPasswordPresenter());
      return instance;
    }

    /**
     * Same presenter type as GoldPasswordActivity, built in a separate call.
     */
    private GoldPasswordSelectActivity injectGoldPasswordSelectActivity(GoldPasswordSelectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldPasswordPresenter());
      return instance;
    }

    private GoldRecordDetailActivity injectGoldRecordDetailActivity(GoldRecordDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldRecordDetailPresenter());
      return instance;
    }

    private GoldRecyclingActivity injectGoldRecyclingActivity(GoldRecyclingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldRecyclingPresenter());
      return instance;
    }

    private GoldReplacePreviewActivity injectGoldReplacePreviewActivity(GoldReplacePreviewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldReplacePreviewPresenter());
      return instance;
    }

    /**
     * Receives a GoldPresenter; GoldFragment gets another instance of the same type.
     */
    private GoldSearchActivity injectGoldSearchActivity(GoldSearchActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldPresenter());
      return instance;
    }

    private GoldSelectRecordActivity injectGoldSelectRecordActivity(GoldSelectRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldSelectRecordPresenter());
      return instance;
    }

    private GoldSettingActivity injectGoldSettingActivity(GoldSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldSettingPresenter());
      return instance;
    }

    private GoldSettingPianHaoActivity injectGoldSettingPianHaoActivity(GoldSettingPianHaoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldSettingPianHaoPresenter());
      return instance;
    }

    private GoldStatisticsActivity injectGoldStatisticsActivity(GoldStatisticsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldStatisticsPresenter());
      return instance;
    }

    /**
     * Third gold password screen fed by goldPasswordPresenter().
     */
    private GoldVerificationPasswordActivity injectGoldVerificationPasswordActivity(GoldVerificationPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldPasswordPresenter());
      return instance;
    }

    /**
     * Passes the presenter from goldZhiJieSellPresenter().
     */
    private GoldZhiJieMaiChuActivity injectGoldZhiJieMaiChuActivity(GoldZhiJieMaiChuActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, goldZhiJieSellPresenter());
      return instance;
    }

    private MergeDataActivity injectMergeDataActivity(MergeDataActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mergeDataPresenter());
      return instance;
    }

    /**
     * Fragment counterpart that shares the GoldPresenter type with GoldSearchActivity.
     */
    private GoldFragment injectGoldFragment(GoldFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, goldPresenter());
      return instance;
    }

    /**
     * Like injectAccountLoginActivity, this uses the com.seldelio.app.base fragment injector and
     * passes an InstanceFactory around the finished HomePresenter, so any get() on it returns the
     * presenter built just above.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      com.seldelio.app.base.BaseFragment_MembersInjector.injectMPresenter(instance, InstanceFactory.create(homePresenter()));
      return instance;
    }

    /**
     * Uses the base-package activity injector with an InstanceFactory wrapper, matching
     * injectAccountLoginActivity.
     */
    private AccountTopicActivity injectAccountTopicActivity(AccountTopicActivity instance) {
      com.seldelio.app.base.BaseActivity_MembersInjector.injectMPresenter(instance, InstanceFactory.create(accountTopicPresenter()));
      return instance;
    }

    /**
     * Back to the base.mvp injector with the presenter passed directly.
     */
    private FontSizeSettingActivity injectFontSizeSettingActivity(FontSizeSettingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, fontSizeSettingPresenter());
      return instance;
    }

    /**
     * The presenter comes from PreciousMetalsQuotesPresenter_Factory.
     */
    private PreciousMetalsQuotesActivity injectPreciousMetalsQuotesActivity(PreciousMetalsQuotesActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, preciousMetalsQuotesPresenter());
      return instance;
    }

    /**
     * Each of the three quotes fragments gets a presenter type of its own, passed through the
     * base.mvp fragment injector.
     */
    private BasisQuotesFragment injectBasisQuotesFragment(BasisQuotesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, basisQuotesPresenter());
      return instance;
    }

    private CommonQuotesFragment injectCommonQuotesFragment(CommonQuotesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, commonQuotesPresenter());
      return instance;
    }

    /**
     * Last injection method; like the others it returns the same instance it was given.
     */
    private RecommendQuotesFragment injectRecommendQuotesFragment(RecommendQuotesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, recommendQuotesPresenter());
      return instance;
    }
  }
}
