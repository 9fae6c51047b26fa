package com.seldelio.app.data.network;

import android.net.Uri;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.service.AccountService;
import com.seldelio.app.data.network.service.AdsService;
import com.seldelio.app.data.network.service.AuthService;
import com.seldelio.app.data.network.service.ChatService;
import com.seldelio.app.data.network.service.ComplaintService;
import com.seldelio.app.data.network.service.ContactService;
import com.seldelio.app.data.network.service.DebugService;
import com.seldelio.app.data.network.service.ForumService;
import com.seldelio.app.data.network.service.MarketService;
import com.seldelio.app.data.network.service.NoticeService;
import com.seldelio.app.data.network.service.PriceService;
import com.seldelio.app.data.network.service.ProfileService;
import com.seldelio.app.data.network.service.SafeService;
import com.seldelio.app.data.network.service.ScoreService;
import com.seldelio.app.data.network.service.SystemService;
import com.seldelio.app.data.network.service.UploadService;
import com.seldelio.app.mvp.model.entity.auth.AccountResponse;
import com.seldelio.app.mvp.model.entity.auth.MobileVerifyCodeResponse;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.mvp.model.entity.auth.RegisterResponse;
import com.seldelio.app.mvp.model.entity.auth.ResetPasswordResponse;
import com.seldelio.app.mvp.model.entity.auth.VerifyCodeResponse;
import com.seldelio.app.mvp.model.entity.auth.VerifyPhoneNumberResponse;
import com.seldelio.app.mvp.model.entity.forum.ForumOpinionsData;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.mvp.model.entity.forum.TopicRecordsStatusResponse;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketCategoriesResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketCategoryNavTabResponse;
import com.seldelio.app.mvp.model.entity.trade.MarketDealsResponse;
import com.seldelio.app.mvp.model.entity.trade.StallsListResponse;
import com.seldelio.app.mvp.model.entity.vote.VoteCreateResponse;
import com.seldelio.app.mvp.model.entity.vote.VoteRecordQueryResponse;
import com.seldelio.app.utils.FileUtils;
import com.seldelio.app.utils.ImageUtils;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import com.seldelio.app.mvp.model.entity.account.MyInfoModel;
import com.seldelio.app.mvp.model.entity.auth.MiniProgramModel;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;
import java.util.List;
import com.seldelio.app.data.network.service.GoldService;

@Singleton
public class AppApiHelper implements ApiHelper {

    private final AccountService mAccountService;
    private final AdsService mAdsService;
    private final AuthService mAuthServiceImpl;
    private final ChatService mChatService;
    private final ComplaintService mComplaintService;
    private final ContactService mContactService;
    private final DebugService mDebugServiceImpl;
    private final ForumService mForumService;
    private final GoldService mGoldService;
    private final MarketService mMarketService;
    private final NoticeService mNoticeService;
    private final PriceService mPriceService;
    private final ProfileService mProfileService;
    private final SafeService mSafeServiceImpl;
    private final ScoreService mScoreService;
    private final SystemService mSystemService;
    private final UploadService mUploadService;

    @Inject
    AppApiHelper(Retrofit retrofit) {
        mSafeServiceImpl = retrofit.create(SafeService.class);
        mAuthServiceImpl = retrofit.create(AuthService.class);
        mDebugServiceImpl = retrofit.create(DebugService.class);
        mProfileService = retrofit.create(ProfileService.class);
        mForumService = retrofit.create(ForumService.class);
        mScoreService = retrofit.create(ScoreService.class);
        mSystemService = retrofit.create(SystemService.class);
        mAccountService = retrofit.create(AccountService.class);
        mAdsService = retrofit.create(AdsService.class);
        mUploadService = retrofit.create(UploadService.class);
        mContactService = retrofit.create(ContactService.class);
        mNoticeService = retrofit.create(NoticeService.class);
        mChatService = retrofit.create(ChatService.class);
        mComplaintService = retrofit.create(ComplaintService.class);
        mPriceService = retrofit.create(PriceService.class);
        mMarketService = retrofit.create(MarketService.class);
        mGoldService = retrofit.create(GoldService.class);
    }

    @Override
    public Observable<ResponseBody> acceptFriendRequest(String str) {
        return mContactService.acceptFriendRequest(str);
    }

    @Override
    public void accountDefectFields() {
        mSafeServiceImpl.accountDefectFields();
    }

    @Override
    public Observable<ResponseBody> accountFieldComplete(String str, String str2) {
        return mSafeServiceImpl.accountFieldComplete(str, str2);
    }

    @Override
    public Observable<AccountResponse> accountLogin(String str, String str2) {
        return mAuthServiceImpl.accountLogin(str, str2, true);
    }

    @Override
    public Observable<ResponseBody> accountSignOut() {
        return mAuthServiceImpl.accountSignOut();
    }

    @Override
    public Observable<ResponseBody> createBlackAccount(String str) {
        return mAccountService.createBlackAccount(str);
    }

    @Override
    public Observable<ResponseBody> createBlockAccount(String str) {
        return mAccountService.createBlockAccount(str);
    }

    @Override
    public Observable<ResponseBody> createChatMessage(String str, String str2, Uri uri, String str3, String str4) {
        RequestBody md5Body;
        MultipartBody.Part part;
        if (uri != null) {
            File sourceFile = new File(FileUtils.getRealPathFromURI(uri));
            File tmpDir = new File(SeldelioApplication.getInstance().getCacheDir(), "/tmp_images");
            if (!tmpDir.exists()) {
                tmpDir.mkdir();
            }
            File tempFile = null;
            try {
                tempFile = File.createTempFile("seldelio_", ".png", tmpDir);
                FileUtils.copyFile(sourceFile, tempFile);
            } catch (IOException e) {
                return Observable.error(e);
            }
            File compressedFile = ImageUtils.compressBmp(tempFile, 1680, 1680);
            String md5 = EncryptUtils.encryptMD5File2String(compressedFile);
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), compressedFile);
            part = MultipartBody.Part.createFormData("image_file", compressedFile.getName(), imageBody);
            md5Body = !StringUtils.isEmpty(md5) ? RequestBody.create(MediaType.parse("text/plain"), md5) : null;
            // An image message is sent without text
            str3 = "";
        } else {
            part = null;
            md5Body = null;
        }
        return mChatService.createChatMessage(RequestBody.create(MediaType.parse("text/plain"), str), RequestBody.create(MediaType.parse("text/plain"), str2), RequestBody.create(MediaType.parse("text/plain"), str3), RequestBody.create(MediaType.parse("text/plain"), str4), md5Body, RequestBody.create(MediaType.parse("text/plain"), "details"), part);
    }

    @Override
    public Observable<ResponseBody> createEvaluationRecord(String str, String str2, String str3) {
        return mForumService.createEvaluationRecord(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> createFavoriteItem(String str, String str2) {
        return mForumService.createFavoriteItem(str, str2);
    }

    @Override
    public Observable<ResponseBody> createFollowItem(String str, String str2) {
        return mForumService.createFollowItem(str, str2);
    }

    @Override
    public Observable<ResponseBody> createFollowingAccount(String str) {
        return mAccountService.createFollowingAccount(str);
    }

    @Override
    public Observable<ResponseBody> createFriendRequest(String str, String str2) {
        return mContactService.createFriendRequest(str, str2);
    }

    @Override
    public Observable<ResponseBody> createNewDeal(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, boolean z, String str14, boolean z2, boolean z3, Float f, String str15, String str16, String str17, String str18, String str19, String str20) {
        return mMarketService.createNewDeal(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, z, str14, z2, z3, f, str15, str16, str17, str18, str19, str20);
    }

    @Override
    public Observable<ResponseBody> createPostComment(String str, String str2, String str3, String str4, String str5) {
        return mForumService.createPostComment(str, str2, str3, str4, str5);
    }

    @Override
    public Observable<ResponseBody> createPostRecord(String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, String str8) {
        return mForumService.createPostRecord(str, str2, str3, z, str4, str5, str6, str7, str8);
    }

    @Override
    public Observable<ResponseBody> createPostReply(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        return mForumService.createPostReply(str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public Observable<ResponseBody> createUploadImage(File file) {
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        String md5 = EncryptUtils.encryptMD5File2String(file);
        return mUploadService.createUploadImage(filePart, RequestBody.create(MediaType.parse("text/plain"), md5));
    }

    @Override
    public Observable<VoteCreateResponse> createVote(String str, Integer num, Integer num2, String str2) {
        return mForumService.createVote(str, num, num2, str2);
    }

    @Override
    public Observable<ResponseBody> createVoteRecord(String str, String str2) {
        return mForumService.createVoteRecord(str, str2);
    }

    @Override
    public Observable<RegisterResponse> createWithMobile(String str, String str2, String str3, String str4) {
        return mAuthServiceImpl.createWithMobile(str, str2, str3, str4);
    }

    @Override
    public Observable<ResponseBody> deleteFriendAccount(String str) {
        return mContactService.destroyFriendAccount(str);
    }

    @Override
    public Observable<ResponseBody> deleteFriendRequest(String str) {
        return mContactService.deleteFriendRequest(str);
    }

    @Override
    public Observable<ResponseBody> destroyBlackAccount(String str) {
        return mAccountService.destroyBlackAccount(str);
    }

    @Override
    public Observable<ResponseBody> destroyBlockAccount(String str) {
        return mAccountService.destroyBlockAccount(str);
    }

    @Override
    public Observable<ResponseBody> destroyChatDialog(String str) {
        return mChatService.destroyChatDialog(str);
    }

    @Override
    public Observable<ResponseBody> destroyChatMessage(String str) {
        return mChatService.destroyChatMessage(str);
    }

    @Override
    public Observable<ResponseBody> destroyEvaluationRecord(String str, String str2, String str3) {
        return mForumService.destroyEvaluationRecord(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> destroyFavoriteItem(String str, String str2) {
        return mForumService.destroyFavoriteItem(str, str2);
    }

    @Override
    public Observable<ResponseBody> destroyFollowItem(String str, String str2) {
        return mForumService.destroyFollowItem(str, str2);
    }

    @Override
    public Observable<ResponseBody> destroyFollowingAccount(String str) {
        return mAccountService.destroyFollowingAccount(str);
    }

    @Override
    public Observable<ResponseBody> destroyFriendAccount(String str) {
        return mContactService.destroyFriendAccount(str);
    }

    @Override
    public Observable<ResponseBody> destroyNoticeItem(String str) {
        return mNoticeService.destroyNoticeItem(str);
    }

    @Override
    public Observable<ResponseBody> destroyPostComment(String str) {
        return mForumService.destroyPostComment(str);
    }

    @Override
    public Observable<ResponseBody> destroyPostRecord(String str) {
        return mForumService.destroyPostRecord(str);
    }

    @Override
    public Observable<ResponseBody> destroyPostReply(String str) {
        return mForumService.destroyPostReply(str);
    }

    @Override
    public Observable<ResponseBody> getAboutInfo(String str) {
        return mSystemService.getAboutInfo(str);
    }

    @Override
    public Observable<ResponseBody> getAccountInfos(String str, String str2) {
        return mAccountService.getAccountInfos(str, str2);
    }

    @Override
    public Observable<ResponseBody> getAreasList(String str, Integer num) {
        return mSystemService.getAreasList(str, num);
    }

    @Override
    public Observable<ResponseBody> getBlackAccounts(String str, String str2, String str3, String str4, String str5, String str6, Integer num) {
        return mAccountService.getBlakcAccounts(str, str2, str3, str4, str5, str6, num);
    }

    @Override
    public Observable<ResponseBody> getBlockAccounts(String str, String str2, String str3, String str4, String str5, String str6, Integer num) {
        return mAccountService.getBlockAccounts(str, str2, str3, str4, str5, str6, num);
    }

    @Override
    public Observable<ResponseBody> getCalendarSelectOptions(String str, String str2, Integer num, Integer num2, Integer num3) {
        return mSystemService.getCalendarSelectOptions(str, str2, num, num2, num3);
    }

    @Override
    public Observable<ResponseBody> getChatDialogList(String str, String str2, String str3, String str4, String str5, String str6, Integer num) {
        return mChatService.getChatDialogList(str, str2, str3, str4, str5, str6, num);
    }

    @Override
    public Observable<ResponseBody> getChatMessageList(String str, String str2, String str3, String str4, String str5, Integer num, String str6) {
        return mChatService.getChatMessageList(str, str2, str3, str4, str5, num, str6);
    }

    @Override
    public Observable<ResponseBody> getCheckinStatu(boolean z) {
        return mProfileService.getCheckInStatu(z);
    }

    @Override
    public Observable<ResponseBody> getComplaintItemStatu(String str, String str2) {
        return mComplaintService.getComplaintItemStatu(str, str2);
    }

    @Override
    public Observable<DealShowResponse> getDealShow(String str, String str2) {
        return mMarketService.getDealShow(str, str2);
    }

    @Override
    public Observable<MarketDealsResponse> getDeals(String str, String str2, Integer num, String str3, String str4, String str5, Integer num2, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
        return mMarketService.getDeals(str, str2, num, str3, str4, str5, num2, str6, str7, str8, str9, str10, str11, str12);
    }

    @Override
    public Observable<ResponseBody> getFavoriteItemsList(String str, String str2, String str3, String str4, Integer num, String str5) {
        return mForumService.getFavoriteItemsList(str, str2, str3, str4, num, str5);
    }

    @Override
    public Observable<ResponseBody> getFollowItemsList(String str, String str2, String str3, String str4, Integer num, String str5) {
        return mForumService.getFollowItemsList(str, str2, str3, str4, num, str5);
    }

    @Override
    public Observable<ResponseBody> getFollowersAccount(String str, String str2, String str3, String str4, String str5, String str6, Integer num) {
        return mAccountService.getFollowersAccount(str, str2, str3, str4, str5, str6, num);
    }

    @Override
    public Observable<ResponseBody> getFollowingAccounts(String str, String str2, String str3, String str4, String str5, String str6, Integer num) {
        return mAccountService.getFollowingAccounts(str, str2, str3, str4, str5, str6, num);
    }

    @Override
    public Observable<ForumOpinionsData> getForumOpinions(String str, String str2, String str3, String str4, String str5, Integer num, String str6, String str7) {
        return mForumService.getForumOpinions(str, str2, str3, str4, str5, num, str6, str7);
    }

    @Override
    public Observable<ResponseBody> getFriendAccountList(String str, String str2, String str3, String str4, String str5, Integer num) {
        return mContactService.getFriendAccountList(str, str2, str3, str4, str5, num);
    }

    @Override
    public Observable<ResponseBody> getFriendRequests(String str, String str2, int i) {
        return mContactService.getFriendRequests(str, str2, i);
    }

    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldRecords(Integer num, String str, Boolean bool, String str2, String str3) {
        return mScoreService.getGiftGoldRecords(num, str, bool, str2, str3);
    }

    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(Integer num, String str) {
        return mScoreService.getGiftGoldSelfRecords(num, str);
    }

    @Override
    public Observable<ResponseBody> getGiftGoldStatus(String str) {
        return mScoreService.getGiftGoldStatus(str);
    }

    @Override
    public Observable<PriceQuoteData> getLatestGoldPrice(String str) {
        return mPriceService.getLatestGoldPrice(str);
    }

    @Override
    public Observable<ResponseBody> getLatestNoticeItems(String str, boolean z, String str2, String str3) {
        return mNoticeService.getLatestNoticeItems(str, z, str2, str3);
    }

    @Override
    public Observable<ResponseBody> getLoginRecords(String str, String str2, String str3, String str4, Integer num) {
        return mSafeServiceImpl.getLoginRecords(str, str2, str3, str4, num);
    }

    @Override
    public Observable<MarketCategoriesResponse> getMarketCategories() {
        return mMarketService.getMarketCategories();
    }

    @Override
    public Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(String str) {
        return mMarketService.getMarketCategoriesNavTabs(str);
    }

    @Override
    public Observable<MobileVerifyCodeResponse> getMobileVerifyCode(String str, String str2) {
        return mDebugServiceImpl.getMobileVerifyCode(str, str2);
    }

    @Override
    public Observable<ResponseBody> getNewDealRequirement() {
        return mMarketService.getNewDealRequirement();
    }

    @Override
    public Observable<ResponseBody> getNiceBoardsList(String str, String str2) {
        return mAdsService.getNiceBoardsList(str, str2);
    }

    @Override
    public Observable<ResponseBody> getNoticeItems(String str, String str2, String str3, String str4, Integer num, String str5, boolean z, String str6) {
        return mNoticeService.getNoticeItems(str, str2, str3, str4, num, str5, z, str6);
    }

    @Override
    public Observable<OauthStrategies> getOauthStrategies() {
        return mAuthServiceImpl.getOauthStrategies();
    }

    @Override
    public Observable<ResponseBody> getPostCommentList(String str, String str2, String str3, String str4, String str5, Integer num) {
        return mForumService.getPostCommentList(str, str2, str3, str4, str5, num);
    }

    @Override
    public Observable<ResponseBody> getPostCommentsDetailList(String str, String str2, String str3, String str4, String str5, Integer num, Boolean bool, Boolean bool2) {
        return mForumService.getPostCommentsDetailList(str, str2, str3, str4, str5, num, bool, bool2);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsDetails(String str) {
        return mForumService.getPostRecordsDetails(str);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsImages(String str, String str2, String str3, String str4, Integer num, String str5) {
        return mForumService.getPostRecordsImages(str, str2, str3, str4, num, str5);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsList(String str, String str2, boolean z, String str3, boolean z2, String str4, String str5, String str6, String str7, Integer num, String str8, Integer num2, String str9, String str10, String str11, String str12) {
        return mForumService.getPostRecordsList(str, str2, z, str3, z2, str4, str5, str6, str7, num, str8, num2, str9, str10, str11, str12);
    }

    @Override
    public Observable<PostUuidData> getPostRecordsUuids(String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, String str8, String str9, Integer num, String str10, Integer num2, String str11, String str12) {
        return mForumService.getPostRecordsUuids(str, str2, str3, z, str4, str5, str6, str7, str8, str9, num, str10, num2, str11, str12);
    }

    @Override
    public Observable<ResponseBody> getPostReplyList(String str, String str2, String str3, String str4, String str5, String str6, Integer num, Integer num2, Boolean bool, Boolean bool2, String str7, String str8, String str9, String str10, Integer num3) {
        return mForumService.getPostReplyList(str, str2, str3, str4, str5, str6, num, num2, bool, bool2, str7, str8, str9, str10, num3);
    }

    @Override
    public Observable<ResponseBody> getProfileBaseInfosList(String str) {
        return mProfileService.getProfileBaseInfosList(str);
    }

    @Override
    public Observable<ResponseBody> getProfileSettingList(String str) {
        return mProfileService.getProfileSettingList(str);
    }

    @Override
    public Observable<RealTimeGoldData> getRealTimeGoldPrice() {
        return mPriceService.getRealTimeGoldPrice();
    }

    @Override
    public Observable<ResponseBody> getRecommendTopicRecords(String str, String str2) {
        return mForumService.getRecommendTopicRecords(str, str2);
    }

    @Override
    public Observable<ResponseBody> getScoreInfosShow(String str, String str2, String str3) {
        return mScoreService.getScoreInfosShow(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> getScoreRecordList(String str, String str2, String str3, String str4, Integer num, String str5, boolean z, boolean z2, String str6) {
        return mScoreService.getScoreRecordList(str, str2, str3, str4, num, str5, z, z2, str6);
    }

    @Override
    public Observable<StallsListResponse> getStallsList(String str, String str2, Integer num) {
        return mMarketService.getStallsList(str, str2, num);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordNavTabs(String str, String str2, String str3) {
        return mForumService.getTopicRecordNavTabs(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordShow(String str, String str2) {
        return mForumService.getTopicRecordShow(str, str2);
    }

    @Override
    public Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(String str, String str2) {
        return mForumService.getTopicRecordsFollowStatus(str, str2);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsList(String str, String str2, String str3, String str4, Integer num, String str5, String str6, String str7) {
        return mForumService.getTopicRecordsList(str, str2, str3, str4, num, str5, str6, str7);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsNavigation(String str, String str2, String str3) {
        return mForumService.getTopicRecordsNavigation(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> getUnreadNoticeAmount(String str) {
        return mNoticeService.getUnreadNoticeAmount(str);
    }

    @Override
    public Observable<ResponseBody> loginAuthorize(String str, String str2, String str3, Integer num) {
        return mAuthServiceImpl.loginAuthorize(str, str2, str3, num);
    }

    @Override
    public Observable<ResponseBody> oauthBindAuthorize(String str, String str2, String str3, Integer num) {
        return mAuthServiceImpl.oauthBindAuthorize(str, str2, str3, num);
    }

    @Override
    public Observable<ResponseBody> oauthLoginBind(String str, String str2, String str3, String str4, String str5, boolean z) {
        return mAuthServiceImpl.oauthLoginBind(str, str2, str3, str4, str5, z);
    }

    @Override
    public Observable<AccountResponse> oauthRegisterBind(String str, String str2, String str3, String str4, String str5, String str6) {
        return mAuthServiceImpl.oauthRegisterBind(str, str2, str3, str4, str5, str6);
    }

    @Override
    public Observable<ResponseBody> oauthUnbind(String str, String str2) {
        return mAuthServiceImpl.oauthUnbind(str, str2);
    }

    @Override
    public Observable<VoteRecordQueryResponse> queryVoteRecords(String str) {
        return mForumService.queryVoteRecords(str);
    }

    @Override
    public Observable<ResetPasswordResponse> resetPassword(String str, String str2) {
        return mAuthServiceImpl.resetPassword(str, str2);
    }

    @Override
    public Observable<ResponseBody> searchAccountList(String str, boolean z, String str2, String str3, String str4, String str5, Integer num) {
        return mAccountService.searchAccountList(str, z, str2, str3, str4, str5, num);
    }

    @Override
    public Observable<ResponseBody> sendLoginEmailVerifyCode(String str, String str2) {
        return mSafeServiceImpl.sendLoginEmailVerifyCode(str, str2);
    }

    @Override
    public Observable<ResponseBody> sendLoginMobileVerifyCode(String str, String str2, String str3) {
        return mSafeServiceImpl.sendLoginMobileVerifyCode(str, str2, str3);
    }

    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(String str, String str2) {
        return mAuthServiceImpl.sendMobileVerifyCodeForRegister(str, str2);
    }

    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(String str, String str2) {
        return mAuthServiceImpl.sendMobileVerifyCodeForResetPassword(str, str2);
    }

    @Override
    public Observable<ResponseBody> sendPreviousEmailVerifyCode() {
        return mSafeServiceImpl.sendPreviousEmailVerifyCode("");
    }

    @Override
    public Observable<ResponseBody> sendPreviousMobileVerifyCode() {
        return mSafeServiceImpl.sendPreviousMobileVerifyCode("");
    }

    @Override
    public Observable<ResponseBody> setTopics(String str, String str2, String str3) {
        return mForumService.setTopics(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> showPostRecord(String str, String str2) {
        return mForumService.showPostRecord(str, str2);
    }

    @Override
    public Observable<ResponseBody> submitCheckin() {
        return mProfileService.submitCheckin();
    }

    @Override
    public Observable<ResponseBody> submitComplaintItem(String str, String str2, String str3, String str4) {
        return mComplaintService.submitComplaintItem(str, str2, str3, str4);
    }

    @Override
    public Observable<ResponseBody> submitGiftGold(Integer num, String str, String str2, String str3) {
        return mScoreService.submitGiftGold(num, str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> submitLoginEmail(String str, String str2, String str3, String str4) {
        return mSafeServiceImpl.submitLoginEmail(str, str2, str3, str4);
    }

    @Override
    public Observable<ResponseBody> submitLoginMobile(String str, String str2, String str3, String str4, String str5) {
        return mSafeServiceImpl.submitLoginMobile(str, str2, str3, str4, str5);
    }

    @Override
    public Observable<ResponseBody> updateAccountInfo(String str, String str2, String str3) {
        return mAccountService.updateAccountInfo(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> updateAvatar(File file) {
        RequestBody sizeBody = RequestBody.create(MediaType.parse("text/plain"), "large");
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        return mProfileService.updateAvatar(sizeBody, MultipartBody.Part.createFormData("file", file.getName(), imageBody));
    }

    @Override
    public Observable<ResponseBody> updateBaseInfos(JsonObject jsonObject) {
        return mProfileService.updateBasicInfos(jsonObject);
    }

    @Override
    public Observable<ResponseBody> updateDealState(String str, String str2) {
        return mMarketService.updateDealState(str, str2);
    }

    @Override
    public Observable<ResponseBody> updatePassword(String str, String str2) {
        return mSafeServiceImpl.updatePassword(str, str2);
    }

    @Override
    public Observable<ResponseBody> updatePostRecord(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        return mForumService.updatePostRecord(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11);
    }

    @Override
    public Observable<ResponseBody> updateProfileSettings(JsonObject jsonObject) {
        return mProfileService.updateProfileSettings(jsonObject);
    }

    @Override
    public Observable<VerifyPhoneNumberResponse> verifyMobile(String str, String str2, String str3, String str4) {
        return mAuthServiceImpl.verifyMobile(str, str2, str3, str4);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousEmail(String str, String str2) {
        return mSafeServiceImpl.verifyPreviousEmail(str, str2);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousMobile(String str, String str2, String str3) {
        return mSafeServiceImpl.verifyPreviousMobile(str, str2, str3);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsList(String str, String str2, String str3, String str4, String str5, String str6, Integer num, Boolean bool) {
        return mForumService.getPostRecordsList(str, str2, str3, str4, str5, str6, num, bool);
    }

    @Override
    public Observable<ResponseBody> getMyInfo() {
        return mGoldService.getMyInfo();
    }

    @Override
    public Observable<BaseResponse<MyInfoModel.DataDTO>> getMyAccountInfo() {
        return mGoldService.getMyAccountInfo();
    }

    @Override
    public Observable<ResponseBody> getPrefer() {
        return mGoldService.getPrefer();
    }

    @Override
    public Observable<ResponseBody> savePrefer(RequestBody preferData) {
        return mGoldService.savePrefer(preferData);
    }

    @Override
    public Observable<ResponseBody> savePassword(RequestBody password) {
        return mGoldService.savePassword(password);
    }

    @Override
    public Observable<ResponseBody> checkPassword(JsonObject body) {
        return mGoldService.checkPassword(body);
    }

    @Override
    public Observable<ResponseBody> uploadImage(MultipartBody.Part file) {
        return mGoldService.uploadImage(file);
    }

    @Override
    public Observable<BaseResponse<List<AccountBookInfo>>> getAccountBookList() {
        return mGoldService.getAccountBookList();
    }

    @Override
    public Observable<ResponseBody> createAccount(JsonObject body) {
        return mGoldService.createAccount(body);
    }

    @Override
    public Observable<GoldResponse> getAccountBookSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword, String category) {
        return mGoldService.getAccountBookSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword, category);
    }

    @Override
    public Observable<ResponseBody> getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword) {
        return mGoldService.getSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword);
    }

    @Override
    public Observable<ResponseBody> purity(JsonObject body) {
        return mGoldService.purity(body);
    }

    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getGoldRecordInfo(String id) {
        return mGoldService.getGoldRecordInfo(id);
    }

    @Override
    public Observable<ResponseBody> addGoldRecord(JsonObject body) {
        return mGoldService.addGoldRecord(body);
    }

    @Override
    public Observable<ResponseBody> deleteGoldRecordById(String id) {
        return mGoldService.deleteGoldRecordById(id);
    }

    @Override
    public Observable<ResponseBody> updateGoldRecord(String id, JsonObject body) {
        return mGoldService.updateGoldRecord(id, body);
    }

    @Override
    public Observable<ResponseBody> transactionWithTransfers(JsonObject body) {
        return mGoldService.transactionWithTransfers(body);
    }

    @Override
    public Observable<ResponseBody> deleteAccount(JsonObject body) {
        return mGoldService.deleteAccount(body);
    }

    @Override
    public Observable<ResponseBody> getAccountList() {
        return mGoldService.getAccountList();
    }

    @Override
    public Observable<ResponseBody> migrateAccount(JsonObject body) {
        return mGoldService.migrateAccount(body);
    }

    @Override
    public Observable<ResponseBody> batchTransfer(JsonObject body) {
        return mGoldService.batchTransfer(body);
    }

    @Override
    public Observable<ResponseBody> batchMerge(JsonObject body) {
        return mGoldService.batchMerge(body);
    }

    @Override
    public Observable<ResponseBody> batchReplacePreview(JsonObject body) {
        return mGoldService.batchReplacePreview(body);
    }

    @Override
    public Observable<ResponseBody> batchReplace(JsonObject body) {
        return mGoldService.batchReplace(body);
    }

    @Override
    public Observable<ResponseBody> deleteAccountById(String id) {
        return mGoldService.deleteAccountById(id);
    }

    @Override
    public Observable<ResponseBody> updateAccountById(String id, JsonObject body) {
        return mGoldService.updateAccountById(id, body);
    }

    @Override
    public Observable<ResponseBody> getTransfersList() {
        return mGoldService.getTransfersList();
    }

    @Override
    public Observable<ResponseBody> deleteTransfersById(String ids) {
        return mGoldService.deleteTransfersById(ids);
    }

    @Override
    public Observable<ResponseBody> deleteTransfersHideById(String ids) {
        return mGoldService.deleteTransfersHideById(ids);
    }

    @Override
    public Observable<ResponseBody> deleteRecycles(JsonObject body) {
        return mGoldService.deleteRecycles(body);
    }

    @Override
    public Observable<ResponseBody> getRecycles() {
        return mGoldService.getRecycles();
    }

    @Override
    public Observable<ResponseBody> restoreGoldRecord(String id) {
        return mGoldService.restoreGoldRecord(id);
    }

    @Override
    public Observable<ResponseBody> restoreRecyclesById(String id) {
        return mGoldService.restoreRecyclesById(id);
    }

    @Override
    public Observable<ResponseBody> updateTransfersById(String id, JsonObject body) {
        return mGoldService.updateTransfersById(id, body);
    }

    @Override
    public Observable<ResponseBody> setting(JsonObject body) {
        return mGoldService.setting(body);
    }

    @Override
    public Observable<ResponseBody> createTransfers(JsonObject body) {
        return mGoldService.createTransfers(body);
    }

    @Override
    public Observable<ResponseBody> calendarSummary(String date, String accountId) {
        return mGoldService.calendarSummary(date, accountId);
    }

    @Override
    public Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData() {
        return mPriceService.getPreciousMetalsQuotesData();
    }

    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(String id) {
        return mGoldService.getTransferOriginalRecordInfo(id);
    }
}
