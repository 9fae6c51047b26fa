/*
 * Routes every ApiHelper call to one of seventeen Retrofit service proxies, so the rest of the app
 * reaches the backend through a single injected object. The constructor builds all proxies once
 * from the injected Retrofit. They are the class's only state and are never reassigned. Nearly
 * every method passes its arguments straight to one service method and hands back that service's
 * result unchanged. Three methods first assemble multipart bodies from files: chat messages with
 * an optional image, plain image uploads and avatar updates. Their copying, ImageUtils.compressBmp
 * and MD5 work runs on the caller's thread at call time, before anything subscribes.
 */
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

    /**
     * Service proxies, one per backend interface. Each is final and assigned only in the
     * constructor. Every proxy carries the configuration of the one Retrofit passed in: base URL,
     * HTTP client, converters and call adapters.
     */
    private final AccountService mAccountService;
    private final AdsService mAdsService;
    /**
     * The Auth, Debug and Safe fields carry an Impl suffix, but they are the same kind of Retrofit
     * proxy as the other fields.
     */
    private final AuthService mAuthServiceImpl;
    private final ChatService mChatService;
    private final ComplaintService mComplaintService;
    private final ContactService mContactService;
    private final DebugService mDebugServiceImpl;
    private final ForumService mForumService;
    /**
     * Backs the account-book, record, transfer, recycle-bin and setting methods near the end of
     * the class. Most of those methods take a JsonObject body or an id string.
     */
    private final GoldService mGoldService;
    private final MarketService mMarketService;
    private final NoticeService mNoticeService;
    /**
     * Backs three quote methods: getLatestGoldPrice, getRealTimeGoldPrice and
     * getPreciousMetalsQuotesData. The last sits among the GoldService methods but still goes
     * through this proxy.
     */
    private final PriceService mPriceService;
    private final ProfileService mProfileService;
    private final SafeService mSafeServiceImpl;
    private final ScoreService mScoreService;
    private final SystemService mSystemService;
    private final UploadService mUploadService;

    /**
     * Package-private, so outside this package only the injector can build it. Each
     * retrofit.create call is independent of the others, so their order has no effect. Retrofit
     * parses a service method's annotations when that method is first used unless eager validation
     * is enabled, so a bad declaration may surface only on the first call.
     */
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

    /**
     * Passes the friend request's UUID to the contact service. The Observable is returned as the
     * call adapter built it, so its threading and error delivery are not changed here.
     */
    @Override
    public Observable<ResponseBody> acceptFriendRequest(String friendRequestUuid) {
        return mContactService.acceptFriendRequest(friendRequestUuid);
    }

    @Override
    public void accountDefectFields() {
        mSafeServiceImpl.accountDefectFields();
    }

    /**
     * Nickname and password go to the safe service exactly as given. Nothing here hashes, trims or
     * validates them.
     */
    @Override
    public Observable<ResponseBody> accountFieldComplete(String nickName, String password) {
        return mSafeServiceImpl.accountFieldComplete(nickName, password);
    }

    /**
     * Fills the service's third argument with the constant true, so callers of accountLogin cannot
     * choose it. Account and password pass through unchanged, and Retrofit's converter parses the
     * reply into AccountResponse.
     */
    @Override
    public Observable<AccountResponse> accountLogin(String account, String password) {
        return mAuthServiceImpl.accountLogin(account, password, true);
    }

    @Override
    public Observable<ResponseBody> accountSignOut() {
        return mAuthServiceImpl.accountSignOut();
    }

    /**
     * Black and block lists use separate calls. This one pairs with destroyBlackAccount and
     * getBlackAccounts; createBlockAccount pairs with destroyBlockAccount and getBlockAccounts.
     */
    @Override
    public Observable<ResponseBody> createBlackAccount(String accountId) {
        return mAccountService.createBlackAccount(accountId);
    }

    @Override
    public Observable<ResponseBody> createBlockAccount(String blockAccountId) {
        return mAccountService.createBlockAccount(blockAccountId);
    }

    /**
     * Builds a multipart chat message. With a null uri, only text parts go out: the image part and
     * the MD5 part are both null, and Retrofit leaves null parts out of the body. With a uri, the
     * source is copied to a temp file and put through compressBmp. The resulting file is hashed
     * and attached as image_file, and content is cleared. Only an IOException from creating or
     * copying the temp file becomes Observable.error. Any other exception thrown during this
     * synchronous work escapes to the caller directly.
     */
    @Override
    public Observable<ResponseBody> createChatMessage(String uniqueId, String accountUuid, Uri uri, String content, String format) {
        RequestBody md5Body;
        MultipartBody.Part part;
        if (uri != null) {
            // FileUtils turns the URI into a filesystem path. The copy below reads from that path
            // rather than from the URI itself.
            File sourceFile = new File(FileUtils.getRealPathFromURI(uri));
            // Temp copies go in a tmp_images folder under the application's cache directory. The
            // leading slash in the child name is harmless: File resolves an absolute child against
            // the parent, giving cacheDir/tmp_images.
            File tmpDir = new File(SeldelioApplication.getInstance().getCacheDir(), "/tmp_images");
            // Created on demand. mkdir makes only this single level beneath the cache directory.
            if (!tmpDir.exists()) {
                tmpDir.mkdir();
            }
            File tempFile = null;
            try {
                // createTempFile picks a unique name that starts with seldelio_ and ends in .png.
                // Two messages built at the same moment therefore get separate copies.
                tempFile = File.createTempFile("seldelio_", ".png", tmpDir);
                FileUtils.copyFile(sourceFile, tempFile);
            } catch (IOException e) {
                return Observable.error(e);
            }
            // 1680 is passed for both dimension arguments. The file this returns, not tempFile, is
            // hashed, named and uploaded, so its name becomes the part's filename.
            File compressedFile = ImageUtils.compressBmp(tempFile, 1680, 1680);
            // The hash comes from the same file attached below. Hash and upload match only if that
            // file is unchanged when OkHttp later reads it to write the request.
            String md5 = EncryptUtils.encryptMD5File2String(compressedFile);
            // OkHttp's file-backed body reads the file when the request is written, not here, so
            // the file must still exist when the Observable is subscribed.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), compressedFile);
            part = MultipartBody.Part.createFormData("image_file", compressedFile.getName(), imageBody);
            // A null or zero-length hash string produces a null md5 part, which Retrofit omits,
            // instead of an empty text part.
            md5Body = !StringUtils.isEmpty(md5) ? RequestBody.create(MediaType.parse("text/plain"), md5) : null;
            // An image message is sent without text
            content = "";
        } else {
            // Text-only path. Both optional parts stay null, so the multipart body carries only
            // the text fields.
            part = null;
            md5Body = null;
        }
        // Wraps each text value as a text/plain part, in the service's parameter order. The order
        // is uniqueId, accountUuid, content, format, the optional md5, the constant details, then
        // the optional image. For an image message, content is now empty, so its part is still
        // sent with zero bytes.
        return mChatService.createChatMessage(RequestBody.create(MediaType.parse("text/plain"), uniqueId), RequestBody.create(MediaType.parse("text/plain"), accountUuid), RequestBody.create(MediaType.parse("text/plain"), content), RequestBody.create(MediaType.parse("text/plain"), format), md5Body, RequestBody.create(MediaType.parse("text/plain"), "details"), part);
    }

    /**
     * usageKey, targetType and targetUuid go in this order. destroyEvaluationRecord takes the same
     * three values in the same order.
     */
    @Override
    public Observable<ResponseBody> createEvaluationRecord(String usageKey, String targetType, String targetUuid) {
        return mForumService.createEvaluationRecord(usageKey, targetType, targetUuid);
    }

    /**
     * Pairs with destroyFavoriteItem, which takes the same itemType and itemId pair.
     */
    @Override
    public Observable<ResponseBody> createFavoriteItem(String itemType, String itemId) {
        return mForumService.createFavoriteItem(itemType, itemId);
    }

    /**
     * Pairs with destroyFollowItem. The two use different parameter names, but the type-then-id
     * values sit in the same positions.
     */
    @Override
    public Observable<ResponseBody> createFollowItem(String targetType, String targetUuid) {
        return mForumService.createFollowItem(targetType, targetUuid);
    }

    /**
     * Following an account goes through the account service, while friendship goes through the
     * contact service via createFriendRequest. The two are separate calls.
     */
    @Override
    public Observable<ResponseBody> createFollowingAccount(String accountId) {
        return mAccountService.createFollowingAccount(accountId);
    }

    /**
     * The message is forwarded as given. acceptFriendRequest and deleteFriendRequest later take
     * the request's own UUID, not the account id passed here.
     */
    @Override
    public Observable<ResponseBody> createFriendRequest(String friendRequestAccountId, String message) {
        return mContactService.createFriendRequest(friendRequestAccountId, message);
    }

    /**
     * Forwards all twenty-four deal fields in the order received. Most share the type String, so
     * the compiler cannot catch two swapped values; a signature change must be mirrored in
     * MarketService in the same order. categoryUuids, imageUuids and videoUuids are each one
     * string. price is a boxed Float, so null is passed on as null.
     */
    @Override
    public Observable<ResponseBody> createNewDeal(String uniqueId, String formatKey, String areaCode, String appreciationPeriod, String quality, String contactExternalUrl, String contactMobile, String contactQq, String contactShopAddress, String contactTaobaoShopHref, String contactWangwang, String contactWechat, String contentValue, boolean followed, String categoryUuids, boolean intoCloset, boolean intoHeadline, Float price, String priceCurrencyKey, String priceMethodKey, String title, String imageUuids, String videoUuids, String watermarkType) {
        return mMarketService.createNewDeal(uniqueId, formatKey, areaCode, appreciationPeriod, quality, contactExternalUrl, contactMobile, contactQq, contactShopAddress, contactTaobaoShopHref, contactWangwang, contactWechat, contentValue, followed, categoryUuids, intoCloset, intoHeadline, price, priceCurrencyKey, priceMethodKey, title, imageUuids, videoUuids, watermarkType);
    }

    /**
     * Attaches a comment to a reply through replyUuid. uniqueId is supplied by the caller rather
     * than generated here, and referUuid and anonymityKey pass through unchanged.
     */
    @Override
    public Observable<ResponseBody> createPostComment(String uniqueId, String replyUuid, String content, String referUuid, String anonymityKey) {
        return mForumService.createPostComment(uniqueId, replyUuid, content, referUuid, anonymityKey);
    }

    /**
     * Nine post fields are forwarded in order. imageUuids and topicUuids are single strings, and
     * followed is a primitive boolean, so it always carries a value.
     */
    @Override
    public Observable<ResponseBody> createPostRecord(String uniqueId, String title, String replyVisibleStatusKey, boolean followed, String format, String content, String imageUuids, String topicUuids, String permissionKey) {
        return mForumService.createPostRecord(uniqueId, title, replyVisibleStatusKey, followed, format, content, imageUuids, topicUuids, permissionKey);
    }

    /**
     * postUuid names the post being replied to. Like createPostRecord, image UUIDs travel as one
     * string, together with anonymity and watermark keys.
     */
    @Override
    public Observable<ResponseBody> createPostReply(String uniqueId, String content, String postUuid, String referUuid, String imageUuids, String anonymityKey, String watermarkType) {
        return mForumService.createPostReply(uniqueId, content, postUuid, referUuid, imageUuids, anonymityKey, watermarkType);
    }

    /**
     * Unlike createChatMessage, the given file is sent as it is, under the form field file, with
     * no copy and no compressBmp step. The MD5 is computed here, synchronously. The file's bytes
     * are read later, when OkHttp writes the request.
     */
    @Override
    public Observable<ResponseBody> createUploadImage(File file) {
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        // The hash is sent as its own text/plain part next to the file part. Unlike the chat path,
        // this part is built without a check for an empty hash.
        String md5 = EncryptUtils.encryptMD5File2String(file);
        return mUploadService.createUploadImage(filePart, RequestBody.create(MediaType.parse("text/plain"), md5));
    }

    /**
     * minOptions and maxOptions are boxed Integers and options is a single string. The reply is
     * parsed into VoteCreateResponse, and casting a vote later goes through createVoteRecord with
     * optionIds and voteId.
     */
    @Override
    public Observable<VoteCreateResponse> createVote(String title, Integer minOptions, Integer maxOptions, String options) {
        return mForumService.createVote(title, minOptions, maxOptions, options);
    }

    @Override
    public Observable<ResponseBody> createVoteRecord(String optionIds, String voteId) {
        return mForumService.createVoteRecord(optionIds, voteId);
    }

    /**
     * Registers by mobile. It takes the same mobile and mobileCountryKey values used with
     * sendMobileVerifyCodeForRegister, plus the verify code and a random key.
     */
    @Override
    public Observable<RegisterResponse> createWithMobile(String mobile, String mobileCountryKey, String verifyCode, String mobileRandomKey) {
        return mAuthServiceImpl.createWithMobile(mobile, mobileCountryKey, verifyCode, mobileRandomKey);
    }

    /**
     * Calls the same destroyFriendAccount service method as destroyFriendAccount below, so the two
     * ApiHelper methods send identical requests.
     */
    @Override
    public Observable<ResponseBody> deleteFriendAccount(String accountId) {
        return mContactService.destroyFriendAccount(accountId);
    }

    /**
     * Takes the friend request's uuid, the same identifier acceptFriendRequest uses.
     */
    @Override
    public Observable<ResponseBody> deleteFriendRequest(String uuid) {
        return mContactService.deleteFriendRequest(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyBlackAccount(String accountId) {
        return mAccountService.destroyBlackAccount(accountId);
    }

    @Override
    public Observable<ResponseBody> destroyBlockAccount(String blockAccountId) {
        return mAccountService.destroyBlockAccount(blockAccountId);
    }

    /**
     * Removes a whole dialog by uuid. destroyChatMessage below removes a single message by its own
     * uuid.
     */
    @Override
    public Observable<ResponseBody> destroyChatDialog(String uuid) {
        return mChatService.destroyChatDialog(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyChatMessage(String uuid) {
        return mChatService.destroyChatMessage(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyEvaluationRecord(String usageKey, String targetType, String targetUuid) {
        return mForumService.destroyEvaluationRecord(usageKey, targetType, targetUuid);
    }

    @Override
    public Observable<ResponseBody> destroyFavoriteItem(String itemType, String itemId) {
        return mForumService.destroyFavoriteItem(itemType, itemId);
    }

    @Override
    public Observable<ResponseBody> destroyFollowItem(String itemType, String itemId) {
        return mForumService.destroyFollowItem(itemType, itemId);
    }

    @Override
    public Observable<ResponseBody> destroyFollowingAccount(String accountId) {
        return mAccountService.destroyFollowingAccount(accountId);
    }

    @Override
    public Observable<ResponseBody> destroyFriendAccount(String accountId) {
        return mContactService.destroyFriendAccount(accountId);
    }

    /**
     * Deletes one notice by uuid. Listing and unread counts come from getNoticeItems,
     * getLatestNoticeItems and getUnreadNoticeAmount.
     */
    @Override
    public Observable<ResponseBody> destroyNoticeItem(String uuid) {
        return mNoticeService.destroyNoticeItem(uuid);
    }

    /**
     * Post content has three levels, each with its own delete: comments by commentId, replies by
     * uuid and whole post records by uuid.
     */
    @Override
    public Observable<ResponseBody> destroyPostComment(String commentId) {
        return mForumService.destroyPostComment(commentId);
    }

    @Override
    public Observable<ResponseBody> destroyPostRecord(String uuid) {
        return mForumService.destroyPostRecord(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyPostReply(String uuid) {
        return mForumService.destroyPostReply(uuid);
    }

    /**
     * fieldKeys is forwarded as one string. Several getters below take the same kind of fieldKeys
     * argument.
     */
    @Override
    public Observable<ResponseBody> getAboutInfo(String fieldKeys) {
        return mSystemService.getAboutInfo(fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getAccountInfos(String accountUuid, String fieldKeys) {
        return mAccountService.getAccountInfos(accountUuid, fieldKeys);
    }

    /**
     * maxLevel is a boxed Integer, so null is forwarded as null.
     */
    @Override
    public Observable<ResponseBody> getAreasList(String parentCode, Integer maxLevel) {
        return mSystemService.getAreasList(parentCode, maxLevel);
    }

    /**
     * Cursor paging. nextCursor, preCursor and pageCursor, together with pageStyle and perPage,
     * are forwarded untouched. This class keeps no paging state, so the caller must carry the
     * cursor from each response into the next call. Most list methods below follow this shape.
     */
    @Override
    public Observable<ResponseBody> getBlackAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mAccountService.getBlackAccounts(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    @Override
    public Observable<ResponseBody> getBlockAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mAccountService.getBlockAccounts(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * year, month and day are boxed Integers, so each can be passed as null independently.
     */
    @Override
    public Observable<ResponseBody> getCalendarSelectOptions(String targetType, String originType, Integer year, Integer month, Integer day) {
        return mSystemService.getCalendarSelectOptions(targetType, originType, year, month, day);
    }

    @Override
    public Observable<ResponseBody> getChatDialogList(String sceneKey, String removeStars, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mChatService.getChatDialogList(sceneKey, removeStars, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * Here the paging arguments come before imagesFormat, which is last. The order differs from
     * getChatDialogList, so watch positions when editing.
     */
    @Override
    public Observable<ResponseBody> getChatMessageList(String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String imagesFormat) {
        return mChatService.getChatMessageList(accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage, imagesFormat);
    }

    /**
     * The interface spells the name getCheckinStatu, while the service spells it getCheckInStatu.
     * withRules is a primitive boolean, so it always has a value.
     */
    @Override
    public Observable<ResponseBody> getCheckinStatu(boolean withRules) {
        return mProfileService.getCheckInStatu(withRules);
    }

    /**
     * Reads complaint status for a targetType and targetUuid pair, the same pair
     * submitComplaintItem takes.
     */
    @Override
    public Observable<ResponseBody> getComplaintItemStatu(String targetType, String targetUuid) {
        return mComplaintService.getComplaintItemStatu(targetType, targetUuid);
    }

    /**
     * The reply is parsed into DealShowResponse by Retrofit's converter. imagesStyle is forwarded
     * as given.
     */
    @Override
    public Observable<DealShowResponse> getDealShow(String dealId, String imagesStyle) {
        return mMarketService.getDealShow(dealId, imagesStyle);
    }

    /**
     * Takes only pageCursor, with no next or previous cursor, followed by eleven filters. All
     * fourteen arguments keep their order.
     */
    @Override
    public Observable<MarketDealsResponse> getDeals(String pageCursor, String pageStyle, Integer perPage, String keyword, String categoryUuid, String accountUuid, Integer imagesLimit, String createdDays, String defaultGroupMin, String sortFieldKey, String aspectProperty, String insecurity, String userOfficial, String userVerified) {
        return mMarketService.getDeals(pageCursor, pageStyle, perPage, keyword, categoryUuid, accountUuid, imagesLimit, createdDays, defaultGroupMin, sortFieldKey, aspectProperty, insecurity, userOfficial, userVerified);
    }

    @Override
    public Observable<ResponseBody> getFavoriteItemsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String targetTypes) {
        return mForumService.getFavoriteItemsList(nextCursor, preCursor, pageCursor, pageStyle, perPage, targetTypes);
    }

    @Override
    public Observable<ResponseBody> getFollowItemsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String targetTypes) {
        return mForumService.getFollowItemsList(nextCursor, preCursor, pageCursor, pageStyle, perPage, targetTypes);
    }

    @Override
    public Observable<ResponseBody> getFollowersAccount(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mAccountService.getFollowersAccount(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    @Override
    public Observable<ResponseBody> getFollowingAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mAccountService.getFollowingAccounts(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * pageStyle comes first here, ahead of topicUuid and the cursors, unlike most list methods.
     */
    @Override
    public Observable<ForumOpinionsData> getForumOpinions(String pageStyle, String topicUuid, String nextCursor, String preCursor, String pageCursor, Integer perPage, String sortFieldKey, String sortTypeKey) {
        return mForumService.getForumOpinions(pageStyle, topicUuid, nextCursor, preCursor, pageCursor, perPage, sortFieldKey, sortTypeKey);
    }

    /**
     * The etag is forwarded like any other argument. How it is sent is set by ContactService.
     */
    @Override
    public Observable<ResponseBody> getFriendAccountList(String etag, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mContactService.getFriendAccountList(etag, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * perPage is a primitive int here, so it cannot be null, unlike the Integer page sizes
     * elsewhere.
     */
    @Override
    public Observable<ResponseBody> getFriendRequests(String pageCursor, String pageStyle, int perPage) {
        return mContactService.getFriendRequests(pageCursor, pageStyle, perPage);
    }

    /**
     * Pages with a single lastCursor instead of next and previous cursors. withTotalCount is a
     * boxed Boolean, so null is forwarded.
     */
    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldRecords(Integer perPage, String lastCursor, Boolean withTotalCount, String targetType, String targetUuid) {
        return mScoreService.getGiftGoldRecords(perPage, lastCursor, withTotalCount, targetType, targetUuid);
    }

    /**
     * Same lastCursor paging and GiftGoldRecordsData result as getGiftGoldRecords, without target
     * filters.
     */
    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(Integer perPage, String lastCursor) {
        return mScoreService.getGiftGoldSelfRecords(perPage, lastCursor);
    }

    @Override
    public Observable<ResponseBody> getGiftGoldStatus(String accountUuid) {
        return mScoreService.getGiftGoldStatus(accountUuid);
    }

    /**
     * Parsed into PriceQuoteData. scopeKeys is one string.
     */
    @Override
    public Observable<PriceQuoteData> getLatestGoldPrice(String scopeKeys) {
        return mPriceService.getLatestGoldPrice(scopeKeys);
    }

    /**
     * withUnreadAmount is a primitive boolean and always sent. etag, removeStars and catalogKeys
     * pass through as strings.
     */
    @Override
    public Observable<ResponseBody> getLatestNoticeItems(String etag, boolean withUnreadAmount, String removeStars, String catalogKeys) {
        return mNoticeService.getLatestNoticeItems(etag, withUnreadAmount, removeStars, catalogKeys);
    }

    @Override
    public Observable<ResponseBody> getLoginRecords(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mSafeServiceImpl.getLoginRecords(nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    @Override
    public Observable<MarketCategoriesResponse> getMarketCategories() {
        return mMarketService.getMarketCategories();
    }

    @Override
    public Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(String etag) {
        return mMarketService.getMarketCategoriesNavTabs(etag);
    }

    /**
     * Fetches a mobile verify code through DebugService, unlike the register and reset-password
     * code requests, which use AuthService.
     */
    @Override
    public Observable<MobileVerifyCodeResponse> getMobileVerifyCode(String phoneNumber, String countryKey) {
        return mDebugServiceImpl.getMobileVerifyCode(phoneNumber, countryKey);
    }

    @Override
    public Observable<ResponseBody> getNewDealRequirement() {
        return mMarketService.getNewDealRequirement();
    }

    @Override
    public Observable<ResponseBody> getNiceBoardsList(String etag, String locationKeys) {
        return mAdsService.getNiceBoardsList(etag, locationKeys);
    }

    /**
     * autoRead is a primitive boolean, so every call sends an explicit value.
     */
    @Override
    public Observable<ResponseBody> getNoticeItems(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String scopeKey, boolean autoRead, String catalogKeys) {
        return mNoticeService.getNoticeItems(nextCursor, preCursor, pageCursor, pageStyle, perPage, scopeKey, autoRead, catalogKeys);
    }

    @Override
    public Observable<OauthStrategies> getOauthStrategies() {
        return mAuthServiceImpl.getOauthStrategies();
    }

    /**
     * pageCursor comes before nextCursor and preCursor here, unlike in getFavoriteItemsList and
     * similar methods, so argument order needs care.
     */
    @Override
    public Observable<ResponseBody> getPostCommentList(String replyUuid, String pageStyle, String pageCursor, String nextCursor, String preCursor, Integer perPage) {
        return mForumService.getPostCommentList(replyUuid, pageStyle, pageCursor, nextCursor, preCursor, perPage);
    }

    /**
     * Same leading arguments as getPostCommentList, plus two boxed Booleans, withPostRecord and
     * withPostReply, which can be null.
     */
    @Override
    public Observable<ResponseBody> getPostCommentsDetailList(String replyUuid, String pageStyle, String pageCursor, String nextCursor, String preCursor, Integer perPage, Boolean withPostRecord, Boolean withPostReply) {
        return mForumService.getPostCommentsDetailList(replyUuid, pageStyle, pageCursor, nextCursor, preCursor, perPage, withPostRecord, withPostReply);
    }

    /**
     * Takes a single uuidsWithEtag string; the caller builds the combined value.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsDetails(String uuidsWithEtag) {
        return mForumService.getPostRecordsDetails(uuidsWithEtag);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsImages(String scope, String topicScope, String topicUuid, String accountUuid, Integer limit, String visibleKey) {
        return mForumService.getPostRecordsImages(scope, topicScope, topicUuid, accountUuid, limit, visibleKey);
    }

    /**
     * Sixteen arguments. An eight-argument overload further down forwards to a ForumService
     * overload of the same name, and Java picks between them by argument count and types.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsList(String scope, String topicScope, boolean withSpreads, String topicUuid, boolean withTopic, String accountUuid, String nextCursor, String preCursor, String pageCursor, Integer minVideosCount, String pageStyle, Integer perPage, String keyword, String sortFieldKey, String visibleKey, String fieldKeys) {
        return mForumService.getPostRecordsList(scope, topicScope, withSpreads, topicUuid, withTopic, accountUuid, nextCursor, preCursor, pageCursor, minVideosCount, pageStyle, perPage, keyword, sortFieldKey, visibleKey, fieldKeys);
    }

    /**
     * Similar to getPostRecordsList, but minVideosCount comes after keywords here rather than
     * after pageCursor. The search argument is also named keywords, not keyword.
     */
    @Override
    public Observable<PostUuidData> getPostRecordsUuids(String etag, String scope, String topicScope, boolean withSpreads, String topicUuid, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String keywords, Integer minVideosCount, String sortFieldKey, String visibleKey) {
        return mForumService.getPostRecordsUuids(etag, scope, topicScope, withSpreads, topicUuid, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage, keywords, minVideosCount, sortFieldKey, visibleKey);
    }

    /**
     * Fifteen arguments. commentsPerReply, htmlSanitized, withPostRecord and advOffset are boxed,
     * so each may be null.
     */
    @Override
    public Observable<ResponseBody> getPostReplyList(String postUuid, String accountUuid, String pageStyle, String nextCursor, String preCursor, String pageCursor, Integer perPage, Integer commentsPerReply, Boolean htmlSanitized, Boolean withPostRecord, String sortFieldKey, String sortTypeKey, String advCategoryTopicUuids, String advPropertyTopicUuids, Integer advOffset) {
        return mForumService.getPostReplyList(postUuid, accountUuid, pageStyle, nextCursor, preCursor, pageCursor, perPage, commentsPerReply, htmlSanitized, withPostRecord, sortFieldKey, sortTypeKey, advCategoryTopicUuids, advPropertyTopicUuids, advOffset);
    }

    @Override
    public Observable<ResponseBody> getProfileBaseInfosList(String fieldKeys) {
        return mProfileService.getProfileBaseInfosList(fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getProfileSettingList(String fieldKeys) {
        return mProfileService.getProfileSettingList(fieldKeys);
    }

    /**
     * Takes no arguments; the reply is parsed into RealTimeGoldData.
     */
    @Override
    public Observable<RealTimeGoldData> getRealTimeGoldPrice() {
        return mPriceService.getRealTimeGoldPrice();
    }

    @Override
    public Observable<ResponseBody> getRecommendTopicRecords(String etag, String fieldKeys) {
        return mForumService.getRecommendTopicRecords(etag, fieldKeys);
    }

    /**
     * scope, accountUuid and fieldKeys go to the score service in that order.
     */
    @Override
    public Observable<ResponseBody> getScoreInfosShow(String scope, String accountUuid, String fieldKeys) {
        return mScoreService.getScoreInfosShow(scope, accountUuid, fieldKeys);
    }

    /**
     * autoRead and withTabs are primitive booleans; statusKey and scopeKeys are strings.
     */
    @Override
    public Observable<ResponseBody> getScoreRecordList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String statusKey, boolean autoRead, boolean withTabs, String scopeKeys) {
        return mScoreService.getScoreRecordList(nextCursor, preCursor, pageCursor, pageStyle, perPage, statusKey, autoRead, withTabs, scopeKeys);
    }

    /**
     * Pages with pageCursor only, like getDeals.
     */
    @Override
    public Observable<StallsListResponse> getStallsList(String pageCursor, String pageStyle, Integer perPage) {
        return mMarketService.getStallsList(pageCursor, pageStyle, perPage);
    }

    /**
     * getTopicRecordNavTabs and getTopicRecordsNavigation take the same etag, scopeKeys and
     * fieldKeys shape but call different ForumService methods.
     */
    @Override
    public Observable<ResponseBody> getTopicRecordNavTabs(String etag, String scopeKeys, String topicFieldKeys) {
        return mForumService.getTopicRecordNavTabs(etag, scopeKeys, topicFieldKeys);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordShow(String uuid, String fieldKeys) {
        return mForumService.getTopicRecordShow(uuid, fieldKeys);
    }

    /**
     * fieldKeys comes before uuids, and uuids is one string. The reply is parsed into
     * TopicRecordsStatusResponse.
     */
    @Override
    public Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(String fieldKeys, String uuids) {
        return mForumService.getTopicRecordsFollowStatus(fieldKeys, uuids);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String keywords, String scopeKeys, String fieldKeys) {
        return mForumService.getTopicRecordsList(nextCursor, preCursor, pageCursor, pageStyle, perPage, keywords, scopeKeys, fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsNavigation(String etag, String scopeKeys, String fieldKeys) {
        return mForumService.getTopicRecordsNavigation(etag, scopeKeys, fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getUnreadNoticeAmount(String scopeKeys) {
        return mNoticeService.getUnreadNoticeAmount(scopeKeys);
    }

    /**
     * loginAuthorize and oauthBindAuthorize take identical arguments but call different
     * AuthService methods. expiresIn is a boxed Integer.
     */
    @Override
    public Observable<ResponseBody> loginAuthorize(String strategyTypeKey, String strategyId, String accessToken, Integer expiresIn) {
        return mAuthServiceImpl.loginAuthorize(strategyTypeKey, strategyId, accessToken, expiresIn);
    }

    @Override
    public Observable<ResponseBody> oauthBindAuthorize(String strategyTypeKey, String strategyId, String accessToken, Integer expiresIn) {
        return mAuthServiceImpl.oauthBindAuthorize(strategyTypeKey, strategyId, accessToken, expiresIn);
    }

    /**
     * remembered is a primitive boolean. inputValue and password are forwarded unchanged.
     */
    @Override
    public Observable<ResponseBody> oauthLoginBind(String strategyTypeKey, String strategyId, String accessToken, String inputValue, String password, boolean remembered) {
        return mAuthServiceImpl.oauthLoginBind(strategyTypeKey, strategyId, accessToken, inputValue, password, remembered);
    }

    /**
     * Returns AccountResponse, the same type as accountLogin.
     */
    @Override
    public Observable<AccountResponse> oauthRegisterBind(String strategyTypeKey, String strategyId, String accessToken, String nickName, String loginEmailValue, String password) {
        return mAuthServiceImpl.oauthRegisterBind(strategyTypeKey, strategyId, accessToken, nickName, loginEmailValue, password);
    }

    @Override
    public Observable<ResponseBody> oauthUnbind(String strategyTypeKey, String strategyId) {
        return mAuthServiceImpl.oauthUnbind(strategyTypeKey, strategyId);
    }

    /**
     * Takes vote ids as a single string; the reply is parsed into VoteRecordQueryResponse.
     */
    @Override
    public Observable<VoteRecordQueryResponse> queryVoteRecords(String ids) {
        return mForumService.queryVoteRecords(ids);
    }

    /**
     * Sends the token and the new password as given.
     */
    @Override
    public Observable<ResetPasswordResponse> resetPassword(String token, String password) {
        return mAuthServiceImpl.resetPassword(token, password);
    }

    /**
     * onlyFriends is a primitive boolean; the paging arguments follow the usual cursor order.
     */
    @Override
    public Observable<ResponseBody> searchAccountList(String keyword, boolean onlyFriends, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mAccountService.searchAccountList(keyword, onlyFriends, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * previousToken is forwarded as given alongside the email.
     */
    @Override
    public Observable<ResponseBody> sendLoginEmailVerifyCode(String email, String previousToken) {
        return mSafeServiceImpl.sendLoginEmailVerifyCode(email, previousToken);
    }

    @Override
    public Observable<ResponseBody> sendLoginMobileVerifyCode(String mobile, String countryKey, String previousToken) {
        return mSafeServiceImpl.sendLoginMobileVerifyCode(mobile, countryKey, previousToken);
    }

    /**
     * The register and reset-password code requests take the same mobile and countryKey and both
     * return VerifyCodeResponse. Only the service method differs.
     */
    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(String mobile, String countryKey) {
        return mAuthServiceImpl.sendMobileVerifyCodeForRegister(mobile, countryKey);
    }

    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(String mobile, String countryKey) {
        return mAuthServiceImpl.sendMobileVerifyCodeForResetPassword(mobile, countryKey);
    }

    /**
     * Callers supply nothing: the literal empty string is passed as the service's only argument.
     * sendPreviousMobileVerifyCode below does the same.
     */
    @Override
    public Observable<ResponseBody> sendPreviousEmailVerifyCode() {
        return mSafeServiceImpl.sendPreviousEmailVerifyCode("");
    }

    @Override
    public Observable<ResponseBody> sendPreviousMobileVerifyCode() {
        return mSafeServiceImpl.sendPreviousMobileVerifyCode("");
    }

    /**
     * uniqueId, the post uuid and topicUuids go in that order; topicUuids is one string.
     */
    @Override
    public Observable<ResponseBody> setTopics(String uniqueId, String uuid, String topicUuids) {
        return mForumService.setTopics(uniqueId, uuid, topicUuids);
    }

    /**
     * Takes both an id and a uuidWithEtag string and forwards them as a pair.
     */
    @Override
    public Observable<ResponseBody> showPostRecord(String id, String uuidWithEtag) {
        return mForumService.showPostRecord(id, uuidWithEtag);
    }

    @Override
    public Observable<ResponseBody> submitCheckin() {
        return mProfileService.submitCheckin();
    }

    /**
     * Four strings in order: remark, targetType, targetUuid, topicUuid.
     */
    @Override
    public Observable<ResponseBody> submitComplaintItem(String remark, String targetType, String targetUuid, String topicUuid) {
        return mComplaintService.submitComplaintItem(remark, targetType, targetUuid, topicUuid);
    }

    /**
     * gold is a boxed Integer and is not range-checked here.
     */
    @Override
    public Observable<ResponseBody> submitGiftGold(Integer gold, String remarkMessage, String targetType, String targetUuid) {
        return mScoreService.submitGiftGold(gold, remarkMessage, targetType, targetUuid);
    }

    @Override
    public Observable<ResponseBody> submitLoginEmail(String email, String verifyCode, String randomKey, String previousToken) {
        return mSafeServiceImpl.submitLoginEmail(email, verifyCode, randomKey, previousToken);
    }

    /**
     * countryKey follows verifyCode here, whereas sendLoginMobileVerifyCode puts it right after
     * mobile.
     */
    @Override
    public Observable<ResponseBody> submitLoginMobile(String mobile, String verifyCode, String countryKey, String randomKey, String previousToken) {
        return mSafeServiceImpl.submitLoginMobile(mobile, verifyCode, countryKey, randomKey, previousToken);
    }

    @Override
    public Observable<ResponseBody> updateAccountInfo(String accountId, String remarkName, String fieldKeys) {
        return mAccountService.updateAccountInfo(accountId, remarkName, fieldKeys);
    }

    /**
     * Sends the image under form field file, together with a text part holding the constant large.
     * No MD5 part is built, and the file is neither copied nor passed through compressBmp.
     */
    @Override
    public Observable<ResponseBody> updateAvatar(File file) {
        RequestBody sizeBody = RequestBody.create(MediaType.parse("text/plain"), "large");
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        return mProfileService.updateAvatar(sizeBody, MultipartBody.Part.createFormData("file", file.getName(), imageBody));
    }

    /**
     * The interface name updateBaseInfos maps to the service's updateBasicInfos. The JsonObject
     * goes over untouched, and the Retrofit converter serialises it.
     */
    @Override
    public Observable<ResponseBody> updateBaseInfos(JsonObject jsonObject) {
        return mProfileService.updateBasicInfos(jsonObject);
    }

    @Override
    public Observable<ResponseBody> updateDealState(String dealId, String actionKey) {
        return mMarketService.updateDealState(dealId, actionKey);
    }

    /**
     * The old password comes first and the new one second, both forwarded unchanged.
     */
    @Override
    public Observable<ResponseBody> updatePassword(String oldPass, String newPassword) {
        return mSafeServiceImpl.updatePassword(oldPass, newPassword);
    }

    /**
     * Eleven arguments, including modifyFieldKeys. It takes the same uniqueId and uuid first two
     * arguments as setTopics.
     */
    @Override
    public Observable<ResponseBody> updatePostRecord(String uniqueId, String uuid, String title, String content, String imageUuids, String topicUuids, String format, String replyVisibleStatusKey, String replyAnonymityKey, String modifyFieldKeys, String permissionKey) {
        return mForumService.updatePostRecord(uniqueId, uuid, title, content, imageUuids, topicUuids, format, replyVisibleStatusKey, replyAnonymityKey, modifyFieldKeys, permissionKey);
    }

    @Override
    public Observable<ResponseBody> updateProfileSettings(JsonObject jsonObject) {
        return mProfileService.updateProfileSettings(jsonObject);
    }

    @Override
    public Observable<VerifyPhoneNumberResponse> verifyMobile(String mobile, String verifyCode, String countryKey, String randomKey) {
        return mAuthServiceImpl.verifyMobile(mobile, verifyCode, countryKey, randomKey);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousEmail(String verifyCode, String randomKey) {
        return mSafeServiceImpl.verifyPreviousEmail(verifyCode, randomKey);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousMobile(String verifyCode, String countryKey, String randomKey) {
        return mSafeServiceImpl.verifyPreviousMobile(verifyCode, countryKey, randomKey);
    }

    /**
     * Overload of the sixteen-argument getPostRecordsList. This form takes uuidsWithEtag plus
     * advertisement-related keys, and isLastPage is a boxed Boolean.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsList(String uuidsWithEtag, String fieldKeys, String advRoutes, String advCategoryTopicUuids, String advPropertyTopicUuids, String advTypeKey, Integer advOffset, Boolean isLastPage) {
        return mForumService.getPostRecordsList(uuidsWithEtag, fieldKeys, advRoutes, advCategoryTopicUuids, advPropertyTopicUuids, advTypeKey, advOffset, isLastPage);
    }

    /**
     * Returns the raw ResponseBody. getMyAccountInfo below returns a typed BaseResponse of
     * MyInfoModel.DataDTO instead.
     */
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

    /**
     * Takes a prebuilt RequestBody, so the caller chooses its media type and content. savePassword
     * below does the same.
     */
    @Override
    public Observable<ResponseBody> savePrefer(RequestBody preferData) {
        return mGoldService.savePrefer(preferData);
    }

    @Override
    public Observable<ResponseBody> savePassword(RequestBody password) {
        return mGoldService.savePassword(password);
    }

    /**
     * Unlike savePassword, this takes a JsonObject, which the converter serialises.
     */
    @Override
    public Observable<ResponseBody> checkPassword(JsonObject body) {
        return mGoldService.checkPassword(body);
    }

    /**
     * Forwards an already built multipart part to GoldService. Unlike createUploadImage, no part
     * or MD5 is created here.
     */
    @Override
    public Observable<ResponseBody> uploadImage(MultipartBody.Part file) {
        return mGoldService.uploadImage(file);
    }

    /**
     * The reply is parsed into a BaseResponse wrapping a list of AccountBookInfo.
     */
    @Override
    public Observable<BaseResponse<List<AccountBookInfo>>> getAccountBookList() {
        return mGoldService.getAccountBookList();
    }

    @Override
    public Observable<ResponseBody> createAccount(JsonObject body) {
        return mGoldService.createAccount(body);
    }

    /**
     * Eight filters, ending with category. The reply is parsed into GoldResponse.
     */
    @Override
    public Observable<GoldResponse> getAccountBookSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword, String category) {
        return mGoldService.getAccountBookSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword, category);
    }

    /**
     * Same first seven filters as getAccountBookSummary, but without category, and it returns the
     * raw ResponseBody.
     */
    @Override
    public Observable<ResponseBody> getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword) {
        return mGoldService.getSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword);
    }

    @Override
    public Observable<ResponseBody> purity(JsonObject body) {
        return mGoldService.purity(body);
    }

    /**
     * The reply is parsed into BaseResponse of GoldInfoResponse, the same type
     * getTransferOriginalRecordInfo returns.
     */
    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getGoldRecordInfo(String id) {
        return mGoldService.getGoldRecordInfo(id);
    }

    @Override
    public Observable<ResponseBody> addGoldRecord(JsonObject body) {
        return mGoldService.addGoldRecord(body);
    }

    /**
     * Record operations go by id. Create, update and batch operations take JsonObject bodies, and
     * restoreGoldRecord brings a record back by id.
     */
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

    /**
     * Deletes using a JsonObject body. deleteAccountById below deletes using an id in the call.
     */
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

    /**
     * The batch operations each take one JsonObject. batchReplacePreview and batchReplace share
     * that shape, but nothing here links a preview to the replace that follows it.
     */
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

    /**
     * The ids parameter is one string, so several ids must already be combined by the caller.
     */
    @Override
    public Observable<ResponseBody> deleteTransfersById(String ids) {
        return mGoldService.deleteTransfersById(ids);
    }

    @Override
    public Observable<ResponseBody> deleteTransfersHideById(String ids) {
        return mGoldService.deleteTransfersHideById(ids);
    }

    /**
     * Recycle-bin calls: getRecycles lists entries, deleteRecycles takes a JsonObject body and
     * restoreRecyclesById restores a single entry by id.
     */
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

    /**
     * The date is a caller-formatted string and is forwarded without parsing.
     */
    @Override
    public Observable<ResponseBody> calendarSummary(String date, String accountId) {
        return mGoldService.calendarSummary(date, accountId);
    }

    /**
     * Goes through PriceService, not GoldService, even though it sits among the gold methods. The
     * reply is parsed into PreciousMetalsQuotesData.
     */
    @Override
    public Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData() {
        return mPriceService.getPreciousMetalsQuotesData();
    }

    /**
     * Returns the same BaseResponse of GoldInfoResponse type as getGoldRecordInfo, keyed by a
     * single id.
     */
    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(String id) {
        return mGoldService.getTransferOriginalRecordInfo(id);
    }
}
