/*
 * Serves as the single data entry point the rest of the app calls through the DataManager
 * interface, and sends each request to one of three back ends. Remote calls go to ApiHelper and
 * come back as RxJava Observables. Settings and session values go to PreferencesHelper
 * synchronously. Profile and queued-task records go to a local database helper, which is the only
 * collaborator created here, lazily and under the object's lock; the other two are injected
 * through the constructor. No method transforms arguments, subscribes, caches or switches threads,
 * so each result is exactly what the chosen helper returns, and nothing here requires a call
 * order.
 */
package com.seldelio.app.data;

import android.content.Context;
import android.net.Uri;

import com.seldelio.app.data.db.AppDbHelper;
import com.seldelio.app.data.db.CustomDbOpenHelper;
import com.seldelio.app.data.db.DbHelper;
import com.seldelio.app.data.network.ApiHelper;
import com.seldelio.app.data.preferences.PreferencesHelper;
import com.seldelio.app.di.scope.ApplicationContext;
import com.seldelio.app.mvp.model.dao.ProfileInfo;
import com.seldelio.app.mvp.model.dao.ProfileInfoDao;
import com.seldelio.app.mvp.model.dao.QueueTask;
import com.seldelio.app.mvp.model.dao.QueueTaskDao;
import com.seldelio.app.mvp.model.entity.auth.AccountResponse;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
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
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;
import com.seldelio.app.mvp.model.entity.account.MyInfoModel;
import com.seldelio.app.mvp.model.entity.auth.MiniProgramModel;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class AppDataManager implements DataManager {

    /**
     * Kept after construction only so dbHelper() can open the database on first use; nothing else
     * here reads it.
     */
    private Context mContext;
    /**
     * Back end for every Observable-returning method. Each call is forwarded with its arguments in
     * the same order, and its Observable is handed back unsubscribed, so threading and error
     * handling stay with the subscriber.
     */
    private ApiHelper mApiHelper;
    /**
     * Back end for the synchronous accessors: current account, first-run flag, app ids and
     * secrets, check-in state, saved URLs and topics. These return on the calling thread.
     */
    private PreferencesHelper mPreferencesHelper;
    /**
     * Not injected. It stays null until dbHelper() first runs and is then reused for the life of
     * this object. It is read or written only inside the synchronized dbHelper(), so database
     * methods must go through that accessor rather than this field.
     */
    private DbHelper mDbHelper;

    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          ApiHelper apiHelper,
                          PreferencesHelper preferencesHelper) {
        // Stored rather than used now, because the database is opened only when a local-data
        // method is first called.
        mContext = context;
        mApiHelper = apiHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Returns the raw okhttp ResponseBody, so decoding is left to the subscriber. A ResponseBody
     * can be read only once and should be closed after reading; this holds for every
     * ResponseBody-returning method here.
     */
    @Override
    public Observable<ResponseBody> acceptFriendRequest(String friendRequestUuid) {
        return mApiHelper.acceptFriendRequest(friendRequestUuid);
    }

    /**
     * Returns void, so whatever ApiHelper's call produces is not passed back. No failure can reach
     * the caller through this method except a thrown exception.
     */
    @Override
    public void accountDefectFields() {
        mApiHelper.accountDefectFields();
    }

    /**
     * Sends the nickname and password exactly as given. No trimming or validation happens at this
     * layer, so any checks have to happen in the caller.
     */
    @Override
    public Observable<ResponseBody> accountFieldComplete(String nickName, String password) {
        return mApiHelper.accountFieldComplete(nickName, password);
    }

    /**
     * Unlike the ResponseBody calls, this one is typed as AccountResponse, so the subscriber
     * receives an already parsed object. The result is not stored here; persisting the signed-in
     * account is a separate setCurrentAccount call.
     */
    @Override
    public Observable<AccountResponse> accountLogin(String account, String password) {
        return mApiHelper.accountLogin(account, password);
    }

    /**
     * This method itself changes no preferences or database state. Clearing the local login record
     * is the separate cleanLoginRecord call.
     */
    @Override
    public Observable<ResponseBody> accountSignOut() {
        return mApiHelper.accountSignOut();
    }

    /**
     * Synchronous preference change that completes before returning, on whatever thread calls it.
     * It pairs with accountSignOut, which only talks to the network.
     */
    @Override
    public void cleanLoginRecord() {
        mPreferencesHelper.cleanLoginRecord();
    }

    /**
     * The black list and the block list go through distinct ApiHelper calls, each undone by its
     * matching destroy method. Mixing them up would add to one list and remove from the other.
     */
    @Override
    public Observable<ResponseBody> createBlackAccount(String accountId) {
        return mApiHelper.createBlackAccount(accountId);
    }

    @Override
    public Observable<ResponseBody> createBlockAccount(String blockAccountId) {
        return mApiHelper.createBlockAccount(blockAccountId);
    }

    /**
     * Passes an Android Uri for the attachment together with text content and a format. This layer
     * neither opens the Uri nor checks whether uri or content is set.
     */
    @Override
    public Observable<ResponseBody> createChatMessage(String uniqueId, String accountUuid, Uri uri, String content, String format) {
        return mApiHelper.createChatMessage(uniqueId, accountUuid, uri, content, format);
    }

    /**
     * Keyed by usageKey, targetType and targetUuid. destroyEvaluationRecord takes the same triple,
     * so the same values must be passed to undo an evaluation.
     */
    @Override
    public Observable<ResponseBody> createEvaluationRecord(String usageKey, String targetType, String targetUuid) {
        return mApiHelper.createEvaluationRecord(usageKey, targetType, targetUuid);
    }

    /**
     * itemType and itemId identify the target; destroyFavoriteItem takes the same pair to remove
     * it again.
     */
    @Override
    public Observable<ResponseBody> createFavoriteItem(String itemType, String itemId) {
        return mApiHelper.createFavoriteItem(itemType, itemId);
    }

    /**
     * The parameters are named targetType and targetUuid here but itemType and itemId in
     * destroyFollowItem. Both are plain Strings passed through by position, so the same two values
     * go to each.
     */
    @Override
    public Observable<ResponseBody> createFollowItem(String targetType, String targetUuid) {
        return mApiHelper.createFollowItem(targetType, targetUuid);
    }

    @Override
    public Observable<ResponseBody> createFollowingAccount(String accountId) {
        return mApiHelper.createFollowingAccount(accountId);
    }

    /**
     * The message travels with the request. acceptFriendRequest and deleteFriendRequest take the
     * request uuid rather than the account id used here.
     */
    @Override
    public Observable<ResponseBody> createFriendRequest(String friendRequestAccountId, String message) {
        return mApiHelper.createFriendRequest(friendRequestAccountId, message);
    }

    /**
     * All 24 arguments are forwarded by position in declaration order. Many neighbouring
     * parameters are Strings, for example the seven contact fields, so reordering them here or in
     * ApiHelper would compile but send values under the wrong names. price is a boxed Float and
     * reaches ApiHelper unchanged, null included. categoryUuids, imageUuids and videoUuids are
     * single Strings, so any combining of several ids happens in the caller.
     */
    @Override
    public Observable<ResponseBody> createNewDeal(String uniqueId, String formatKey, String areaCode, String appreciationPeriod,
                                                  String quality, String contactExternalUrl, String contactMobile,
                                                  String contactQq, String contactShopAddress, String contactTaobaoShopHref,
                                                  String contactWangwang, String contactWechat, String contentValue,
                                                  boolean followed, String categoryUuids, boolean intoCloset,
                                                  boolean intoHeadline, Float price, String priceCurrencyKey,
                                                  String priceMethodKey, String title, String imageUuids,
                                                  String videoUuids, String watermarkType) {
        return mApiHelper.createNewDeal(uniqueId, formatKey, areaCode, appreciationPeriod, quality, contactExternalUrl, contactMobile, contactQq, contactShopAddress, contactTaobaoShopHref, contactWangwang, contactWechat, contentValue, followed, categoryUuids, intoCloset, intoHeadline, price, priceCurrencyKey, priceMethodKey, title, imageUuids, videoUuids, watermarkType);
    }

    /**
     * uniqueId is passed through untouched; this class never generates or checks it.
     */
    @Override
    public Observable<ResponseBody> createPostComment(String uniqueId, String replyUuid, String content, String referUuid, String anonymityKey) {
        return mApiHelper.createPostComment(uniqueId, replyUuid, content, referUuid, anonymityKey);
    }

    /**
     * imageUuids and topicUuids are each one String, so multiple ids arrive already combined by
     * the caller. followed is a primitive boolean and so always has a value, unlike the boxed
     * flags in other calls.
     */
    @Override
    public Observable<ResponseBody> createPostRecord(String uniqueId, String title, String replyVisibleStatusKey, boolean followed, String format, String content, String imageUuids, String topicUuids, String permissionKey) {
        return mApiHelper.createPostRecord(uniqueId, title, replyVisibleStatusKey, followed, format, content, imageUuids, topicUuids, permissionKey);
    }

    /**
     * postUuid and referUuid are adjacent Strings, so swapping them would still compile. The seven
     * arguments keep ApiHelper's order.
     */
    @Override
    public Observable<ResponseBody> createPostReply(String uniqueId, String content, String postUuid, String referUuid, String imageUuids, String anonymityKey, String watermarkType) {
        return mApiHelper.createPostReply(uniqueId, content, postUuid, referUuid, imageUuids, anonymityKey, watermarkType);
    }

    /**
     * Takes a plain java.io.File, so the caller never builds request parts on this path;
     * updateAvatar works the same way.
     */
    @Override
    public Observable<ResponseBody> createUploadImage(File file) {
        return mApiHelper.createUploadImage(file);
    }

    /**
     * minOptions and maxOptions are boxed Integers and options is one String, and this layer
     * forwards them without comparing them. The typed VoteCreateResponse lets the caller read the
     * new vote without parsing.
     */
    @Override
    public Observable<VoteCreateResponse> createVote(String title, Integer minOptions, Integer maxOptions, String options) {
        return mApiHelper.createVote(title, minOptions, maxOptions, options);
    }

    /**
     * Several selected options travel as the one optionIds String, in the order optionIds then
     * voteId.
     */
    @Override
    public Observable<ResponseBody> createVoteRecord(String optionIds, String voteId) {
        return mApiHelper.createVoteRecord(optionIds, voteId);
    }

    /**
     * Expects the verify code and random key from an earlier code request. This class keeps
     * neither between calls, so the caller must carry them from that step to this one.
     */
    @Override
    public Observable<RegisterResponse> createWithMobile(String mobile, String mobileCountryKey, String verifyCode, String mobileRandomKey) {
        return mApiHelper.createWithMobile(mobile, mobileCountryKey, verifyCode, mobileRandomKey);
    }

    /**
     * Forwards to ApiHelper.destroyFriendAccount, the same call that destroyFriendAccount below
     * makes. The two DataManager methods therefore behave identically, and a change to one should
     * be mirrored in the other.
     */
    @Override
    public Observable<ResponseBody> deleteFriendAccount(String accountId) {
        return mApiHelper.destroyFriendAccount(accountId);
    }

    /**
     * Takes the friend request uuid, not an account id; acceptFriendRequest uses the same
     * identifier.
     */
    @Override
    public Observable<ResponseBody> deleteFriendRequest(String uuid) {
        return mApiHelper.deleteFriendRequest(uuid);
    }

    /**
     * Undoes createBlackAccount, keyed by the same account id.
     */
    @Override
    public Observable<ResponseBody> destroyBlackAccount(String accountId) {
        return mApiHelper.destroyBlackAccount(accountId);
    }

    /**
     * Undoes createBlockAccount; the block list and the black list are separate calls.
     */
    @Override
    public Observable<ResponseBody> destroyBlockAccount(String blockAccountId) {
        return mApiHelper.destroyBlockAccount(blockAccountId);
    }

    /**
     * Removes a dialog by its uuid. destroyChatMessage takes a message uuid instead, so the two
     * ids are not interchangeable.
     */
    @Override
    public Observable<ResponseBody> destroyChatDialog(String uuid) {
        return mApiHelper.destroyChatDialog(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyChatMessage(String uuid) {
        return mApiHelper.destroyChatMessage(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyEvaluationRecord(String usageKey, String targetType, String targetUuid) {
        return mApiHelper.destroyEvaluationRecord(usageKey, targetType, targetUuid);
    }

    @Override
    public Observable<ResponseBody> destroyFavoriteItem(String itemType, String itemId) {
        return mApiHelper.destroyFavoriteItem(itemType, itemId);
    }

    @Override
    public Observable<ResponseBody> destroyFollowItem(String itemType, String itemId) {
        return mApiHelper.destroyFollowItem(itemType, itemId);
    }

    @Override
    public Observable<ResponseBody> destroyFollowingAccount(String accountId) {
        return mApiHelper.destroyFollowingAccount(accountId);
    }

    /**
     * Reaches the same ApiHelper method as deleteFriendAccount above.
     */
    @Override
    public Observable<ResponseBody> destroyFriendAccount(String accountId) {
        return mApiHelper.destroyFriendAccount(accountId);
    }

    @Override
    public Observable<ResponseBody> destroyNoticeItem(String uuid) {
        return mApiHelper.destroyNoticeItem(uuid);
    }

    /**
     * Takes the comment id directly, while the destroy methods for post records and replies take a
     * uuid. Values are passed through without conversion.
     */
    @Override
    public Observable<ResponseBody> destroyPostComment(String commentId) {
        return mApiHelper.destroyPostComment(commentId);
    }

    @Override
    public Observable<ResponseBody> destroyPostRecord(String uuid) {
        return mApiHelper.destroyPostRecord(uuid);
    }

    @Override
    public Observable<ResponseBody> destroyPostReply(String uuid) {
        return mApiHelper.destroyPostReply(uuid);
    }

    /**
     * fieldKeys is a single String forwarded verbatim. The same pattern repeats across the
     * account, profile and topic getters, and no default is supplied here when it is null.
     */
    @Override
    public Observable<ResponseBody> getAboutInfo(String fieldKeys) {
        return mApiHelper.getAboutInfo(fieldKeys);
    }

    /**
     * Two Strings in the order accountUuid, fieldKeys; getScoreInfosShow adds a scope before them.
     */
    @Override
    public Observable<ResponseBody> getAccountInfos(String accountUuid, String fieldKeys) {
        return mApiHelper.getAccountInfos(accountUuid, fieldKeys);
    }

    /**
     * maxLevel is a boxed Integer and reaches ApiHelper as given, null included.
     */
    @Override
    public Observable<ResponseBody> getAreasList(String parentCode, Integer maxLevel) {
        return mApiHelper.getAreasList(parentCode, maxLevel);
    }

    /**
     * First of the cursor-paged lists. After scope and accountUuid come nextCursor, preCursor,
     * pageCursor, pageStyle and perPage, in that order. The same five paging values appear in most
     * list methods below, though not always in this order, and all but perPage are Strings.
     */
    @Override
    public Observable<ResponseBody> getBlackAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getBlackAccounts(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    @Override
    public Observable<ResponseBody> getBlockAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getBlockAccounts(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * year, month and day are boxed Integers forwarded as given, so any of them may be null; this
     * layer does not validate the date.
     */
    @Override
    public Observable<ResponseBody> getCalendarSelectOptions(String targetType, String originType, Integer year, Integer month, Integer day) {
        return mApiHelper.getCalendarSelectOptions(targetType, originType, year, month, day);
    }

    @Override
    public Observable<ResponseBody> getChatDialogList(String sceneKey, String removeStars, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getChatDialogList(sceneKey, removeStars, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * Unlike the other paged getters, perPage is followed by imagesFormat as a trailing String;
     * keep that position if the signature changes.
     */
    @Override
    public Observable<ResponseBody> getChatMessageList(String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String imagesFormat) {
        return mApiHelper.getChatMessageList(accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage, imagesFormat);
    }

    /**
     * withRules is a primitive boolean. submitCheckin performs the check-in itself, and the local
     * record for a day is kept separately through saveTodayCheckInState.
     */
    @Override
    public Observable<ResponseBody> getCheckinStatu(boolean withRules) {
        return mApiHelper.getCheckinStatu(withRules);
    }

    @Override
    public Observable<ResponseBody> getComplaintItemStatu(String targetType, String targetUuid) {
        return mApiHelper.getComplaintItemStatu(targetType, targetUuid);
    }

    /**
     * Read synchronously from whatever the preferences helper holds. This class changes that value
     * only through setCurrentAccount, never as a side effect of a login call.
     */
    @Override
    public CurrentAccount getCurrentAccount() {
        return mPreferencesHelper.getCurrentAccount();
    }

    /**
     * imagesStyle is forwarded as given. The typed DealShowResponse means the subscriber receives
     * a parsed object rather than a body to decode.
     */
    @Override
    public Observable<DealShowResponse> getDealShow(String dealId, String imagesStyle) {
        return mApiHelper.getDealShow(dealId, imagesStyle);
    }

    /**
     * Fourteen arguments are passed by position. The list starts with pageCursor, pageStyle and
     * perPage instead of the next and previous cursor pair that other lists use. Several filters,
     * such as createdDays, defaultGroupMin, insecurity, userOfficial and userVerified, are Strings
     * rather than booleans or numbers, so callers pass them already formatted.
     */
    @Override
    public Observable<MarketDealsResponse> getDeals(String pageCursor, String pageStyle, Integer perPage, String keyword, String categoryUuid, String accountUuid, Integer imagesLimit, String createdDays, String defaultGroupMin, String sortFieldKey, String aspectProperty, String insecurity, String userOfficial, String userVerified) {
        return mApiHelper.getDeals(pageCursor, pageStyle, perPage, keyword, categoryUuid, accountUuid, imagesLimit, createdDays, defaultGroupMin, sortFieldKey, aspectProperty, insecurity, userOfficial, userVerified);
    }

    @Override
    public Observable<ResponseBody> getFavoriteItemsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String targetTypes) {
        return mApiHelper.getFavoriteItemsList(nextCursor, preCursor, pageCursor, pageStyle, perPage, targetTypes);
    }

    /**
     * Same six-argument shape as getFavoriteItemsList, ending in targetTypes.
     */
    @Override
    public Observable<ResponseBody> getFollowItemsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String targetTypes) {
        return mApiHelper.getFollowItemsList(nextCursor, preCursor, pageCursor, pageStyle, perPage, targetTypes);
    }

    @Override
    public Observable<ResponseBody> getFollowersAccount(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getFollowersAccount(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    @Override
    public Observable<ResponseBody> getFollowingAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getFollowingAccounts(scope, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * pageStyle comes first here, then topicUuid and the cursors; sortFieldKey and sortTypeKey
     * come after perPage.
     */
    @Override
    public Observable<ForumOpinionsData> getForumOpinions(String pageStyle, String topicUuid, String nextCursor, String preCursor, String pageCursor, Integer perPage, String sortFieldKey, String sortTypeKey) {
        return mApiHelper.getForumOpinions(pageStyle, topicUuid, nextCursor, preCursor, pageCursor, perPage, sortFieldKey, sortTypeKey);
    }

    /**
     * etag leads the arguments. It is forwarded without any caching in this class, so any reuse of
     * an earlier response is up to ApiHelper or the caller.
     */
    @Override
    public Observable<ResponseBody> getFriendAccountList(String etag, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getFriendAccountList(etag, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * perPage is a primitive int here, unlike the Integer used by the other list methods. Null
     * cannot be passed, and a boxed null at the call site would throw on unboxing.
     */
    @Override
    public Observable<ResponseBody> getFriendRequests(String pageCursor, String pageStyle, int perPage) {
        return mApiHelper.getFriendRequests(pageCursor, pageStyle, perPage);
    }

    /**
     * Uses a single lastCursor rather than next and previous cursors, plus a boxed withTotalCount
     * flag. getGiftGoldSelfRecords is the two-argument variant without a target.
     */
    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldRecords(Integer perPage, String lastCursor, Boolean withTotalCount, String targetType, String targetUuid) {
        return mApiHelper.getGiftGoldRecords(perPage, lastCursor, withTotalCount, targetType, targetUuid);
    }

    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(Integer perPage, String lastCursor) {
        return mApiHelper.getGiftGoldSelfRecords(perPage, lastCursor);
    }

    @Override
    public Observable<ResponseBody> getGiftGoldStatus(String accountUuid) {
        return mApiHelper.getGiftGoldStatus(accountUuid);
    }

    /**
     * Counterpart of saveGoldPriceUrl, read synchronously on the caller's thread.
     */
    @Override
    public String getGoldPriceUrl() {
        return mPreferencesHelper.getGoldPriceUrl();
    }

    /**
     * Paired with setIsFirstTimeRun; as a primitive it cannot be null at this layer.
     */
    @Override
    public boolean getIsFirstTimeRun() {
        return mPreferencesHelper.getIsFirstTimeRun();
    }

    /**
     * scopeKeys is forwarded as one String, and the result arrives already parsed as
     * PriceQuoteData.
     */
    @Override
    public Observable<PriceQuoteData> getLatestGoldPrice(String scopeKeys) {
        return mApiHelper.getLatestGoldPrice(scopeKeys);
    }

    /**
     * withUnreadAmount is a primitive boolean, while catalogKeys and removeStars are Strings; etag
     * is passed through untouched.
     */
    @Override
    public Observable<ResponseBody> getLatestNoticeItems(String etag, boolean withUnreadAmount, String removeStars, String catalogKeys) {
        return mApiHelper.getLatestNoticeItems(etag, withUnreadAmount, removeStars, catalogKeys);
    }

    @Override
    public Observable<ResponseBody> getLoginRecords(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getLoginRecords(nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * Takes no arguments; getMarketCategoriesNavTabs is the etag-taking variant with a different
     * response type.
     */
    @Override
    public Observable<MarketCategoriesResponse> getMarketCategories() {
        return mApiHelper.getMarketCategories();
    }

    @Override
    public Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(String etag) {
        return mApiHelper.getMarketCategoriesNavTabs(etag);
    }

    /**
     * Typed as MobileVerifyCodeResponse. phoneNumber and countryKey come in that order, while
     * sendLoginMobileVerifyCode adds previousToken as a third argument.
     */
    @Override
    public Observable<MobileVerifyCodeResponse> getMobileVerifyCode(String phoneNumber, String countryKey) {
        return mApiHelper.getMobileVerifyCode(phoneNumber, countryKey);
    }

    @Override
    public Observable<ResponseBody> getNewDealRequirement() {
        return mApiHelper.getNewDealRequirement();
    }

    @Override
    public Observable<ResponseBody> getNiceBoardsList(String etag, String locationKeys) {
        return mApiHelper.getNiceBoardsList(etag, locationKeys);
    }

    /**
     * autoRead is a primitive boolean. scopeKey is singular here, while getUnreadNoticeAmount
     * takes scopeKeys.
     */
    @Override
    public Observable<ResponseBody> getNoticeItems(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String scopeKey, boolean autoRead, String catalogKeys) {
        return mApiHelper.getNoticeItems(nextCursor, preCursor, pageCursor, pageStyle, perPage, scopeKey, autoRead, catalogKeys);
    }

    @Override
    public Observable<OauthStrategies> getOauthStrategies() {
        return mApiHelper.getOauthStrategies();
    }

    /**
     * Counterpart of setOldQqOAuthUrl. The setter writes OAuth with a capital A and this getter
     * does not, so searches should cover both spellings.
     */
    @Override
    public String getOldQqAuthUrl() {
        return mPreferencesHelper.getOldQqAuthUrl();
    }

    /**
     * The paging arguments here run pageStyle, pageCursor, nextCursor, preCursor, unlike the
     * cursor-first order most list methods use. Because all are Strings, a mismatch would compile
     * without error.
     */
    @Override
    public Observable<ResponseBody> getPostCommentList(String replyUuid, String pageStyle, String pageCursor, String nextCursor, String preCursor, Integer perPage) {
        return mApiHelper.getPostCommentList(replyUuid, pageStyle, pageCursor, nextCursor, preCursor, perPage);
    }

    /**
     * Same leading order as getPostCommentList, plus two boxed flags, withPostRecord and
     * withPostReply, that can be null.
     */
    @Override
    public Observable<ResponseBody> getPostCommentsDetailList(String replyUuid, String pageStyle, String pageCursor, String nextCursor, String preCursor, Integer perPage, Boolean withPostRecord, Boolean withPostReply) {
        return mApiHelper.getPostCommentsDetailList(replyUuid, pageStyle, pageCursor, nextCursor, preCursor, perPage, withPostRecord, withPostReply);
    }

    /**
     * uuidsWithEtag is one String in whatever form the caller builds; nothing is split or checked
     * here.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsDetails(String uuidsWithEtag) {
        return mApiHelper.getPostRecordsDetails(uuidsWithEtag);
    }

    /**
     * limit is a boxed Integer and reaches ApiHelper as given.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsImages(String scope, String topicScope, String topicUuid, String accountUuid, Integer limit, String visibleKey) {
        return mApiHelper.getPostRecordsImages(scope, topicScope, topicUuid, accountUuid, limit, visibleKey);
    }

    /**
     * Sixteen-argument overload. The eight-argument getPostRecordsList near the end of the class
     * forwards to a different ApiHelper overload, and Java overload resolution picks between them
     * from the argument count and types. withSpreads and withTopic are primitive booleans, while
     * minVideosCount and perPage are boxed.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsList(String scope, String topicScope, boolean withSpreads, String topicUuid, boolean withTopic, String accountUuid, String nextCursor, String preCursor, String pageCursor, Integer minVideosCount, String pageStyle, Integer perPage, String keyword, String sortFieldKey, String visibleKey, String fieldKeys) {
        return mApiHelper.getPostRecordsList(scope, topicScope, withSpreads, topicUuid, withTopic, accountUuid, nextCursor, preCursor, pageCursor, minVideosCount, pageStyle, perPage, keyword, sortFieldKey, visibleKey, fieldKeys);
    }

    /**
     * Emits PostUuidData. Its 15 arguments resemble the sixteen-argument getPostRecordsList but
     * add etag, drop withTopic and fieldKeys, use keywords rather than keyword, and place
     * minVideosCount after it.
     */
    @Override
    public Observable<PostUuidData> getPostRecordsUuids(String etag, String scope, String topicScope, boolean withSpreads, String topicUuid, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String keywords, Integer minVideosCount, String sortFieldKey, String visibleKey) {
        return mApiHelper.getPostRecordsUuids(etag, scope, topicScope, withSpreads, topicUuid, accountUuid, nextCursor, preCursor, pageCursor, pageStyle, perPage, keywords, minVideosCount, sortFieldKey, visibleKey);
    }

    /**
     * Fifteen arguments. commentsPerReply, htmlSanitized and withPostRecord are boxed, so null
     * passes straight through. The trailing adv-prefixed values and advOffset share names with the
     * eight-argument getPostRecordsList.
     */
    @Override
    public Observable<ResponseBody> getPostReplyList(String postUuid, String accountUuid, String pageStyle, String nextCursor, String preCursor, String pageCursor, Integer perPage, Integer commentsPerReply, Boolean htmlSanitized, Boolean withPostRecord, String sortFieldKey, String sortTypeKey, String advCategoryTopicUuids, String advPropertyTopicUuids, Integer advOffset) {
        return mApiHelper.getPostReplyList(postUuid, accountUuid, pageStyle, nextCursor, preCursor, pageCursor, perPage, commentsPerReply, htmlSanitized, withPostRecord, sortFieldKey, sortTypeKey, advCategoryTopicUuids, advPropertyTopicUuids, advOffset);
    }

    @Override
    public Observable<ResponseBody> getProfileBaseInfosList(String fieldKeys) {
        return mApiHelper.getProfileBaseInfosList(fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getProfileSettingList(String fieldKeys) {
        return mApiHelper.getProfileSettingList(fieldKeys);
    }

    /**
     * The app id and the secret below are stored and read through PreferencesHelper; this class
     * never holds them in fields.
     */
    @Override
    public String getQqAppId() {
        return mPreferencesHelper.getQqAppId();
    }

    @Override
    public String getQqSecret() {
        return mPreferencesHelper.getQqSecret();
    }

    /**
     * Takes no arguments; the parsed RealTimeGoldData is emitted as ApiHelper produces it.
     */
    @Override
    public Observable<RealTimeGoldData> getRealTimeGoldPrice() {
        return mApiHelper.getRealTimeGoldPrice();
    }

    @Override
    public Observable<ResponseBody> getRecommendTopicRecords(String etag, String fieldKeys) {
        return mApiHelper.getRecommendTopicRecords(etag, fieldKeys);
    }

    /**
     * Topics come back as one String, the same form setRecommendTopics accepts, so any parsing
     * into a list is left to the caller.
     */
    @Override
    public String getRecommendTopics() {
        return mPreferencesHelper.getRecommendTopics();
    }

    @Override
    public Observable<ResponseBody> getScoreInfosShow(String scope, String accountUuid, String fieldKeys) {
        return mApiHelper.getScoreInfosShow(scope, accountUuid, fieldKeys);
    }

    /**
     * Two primitive booleans, autoRead and withTabs, sit between statusKey and scopeKeys; the
     * order by position must match ApiHelper exactly.
     */
    @Override
    public Observable<ResponseBody> getScoreRecordList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String statusKey, boolean autoRead, boolean withTabs, String scopeKeys) {
        return mApiHelper.getScoreRecordList(nextCursor, preCursor, pageCursor, pageStyle, perPage, statusKey, autoRead, withTabs, scopeKeys);
    }

    /**
     * Uses only pageCursor, pageStyle and perPage, without next or previous cursors.
     */
    @Override
    public Observable<StallsListResponse> getStallsList(String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.getStallsList(pageCursor, pageStyle, perPage);
    }

    /**
     * Returns a boxed Boolean from preferences. Unboxing it into a boolean at the call site throws
     * a NullPointerException if it is ever null.
     */
    @Override
    public Boolean getTodayCheckInState(String day) {
        return mPreferencesHelper.getTodayCheckInState(day);
    }

    /**
     * Takes topicFieldKeys where getTopicRecordsNavigation takes fieldKeys; both lead with etag
     * and scopeKeys.
     */
    @Override
    public Observable<ResponseBody> getTopicRecordNavTabs(String etag, String scopeKeys, String topicFieldKeys) {
        return mApiHelper.getTopicRecordNavTabs(etag, scopeKeys, topicFieldKeys);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordShow(String uuid, String fieldKeys) {
        return mApiHelper.getTopicRecordShow(uuid, fieldKeys);
    }

    /**
     * The argument order is fieldKeys then uuids, the reverse of getTopicRecordShow, which takes
     * the uuid first and fieldKeys second.
     */
    @Override
    public Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(String fieldKeys, String uuids) {
        return mApiHelper.getTopicRecordsFollowStatus(fieldKeys, uuids);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String keywords, String scopeKeys, String fieldKeys) {
        return mApiHelper.getTopicRecordsList(nextCursor, preCursor, pageCursor, pageStyle, perPage, keywords, scopeKeys, fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsNavigation(String etag, String scopeKeys, String fieldKeys) {
        return mApiHelper.getTopicRecordsNavigation(etag, scopeKeys, fieldKeys);
    }

    @Override
    public Observable<ResponseBody> getUnreadNoticeAmount(String scopeKeys) {
        return mApiHelper.getUnreadNoticeAmount(scopeKeys);
    }

    /**
     * Read synchronously; setWxAppId is the writer.
     */
    @Override
    public String getWxAppId() {
        return mPreferencesHelper.getWxAppId();
    }

    @Override
    public String getWxSecret() {
        return mPreferencesHelper.getWxSecret();
    }

    /**
     * expiresIn is a boxed Integer passed as given, so a missing expiry reaches ApiHelper as null.
     * The access token is not stored by this class.
     */
    @Override
    public Observable<ResponseBody> loginAuthorize(String strategyTypeKey, String strategyId, String accessToken, Integer expiresIn) {
        return mApiHelper.loginAuthorize(strategyTypeKey, strategyId, accessToken, expiresIn);
    }

    @Override
    public Observable<ResponseBody> oauthBindAuthorize(String strategyTypeKey, String strategyId, String accessToken, Integer expiresIn) {
        return mApiHelper.oauthBindAuthorize(strategyTypeKey, strategyId, accessToken, expiresIn);
    }

    /**
     * remembered is a primitive boolean; inputValue and password are forwarded as plain Strings
     * and neither is stored here.
     */
    @Override
    public Observable<ResponseBody> oauthLoginBind(String strategyTypeKey, String strategyId, String accessToken, String inputValue, String password, boolean remembered) {
        return mApiHelper.oauthLoginBind(strategyTypeKey, strategyId, accessToken, inputValue, password, remembered);
    }

    /**
     * Returns a typed AccountResponse like accountLogin; as there, storing the resulting account
     * locally is a separate call.
     */
    @Override
    public Observable<AccountResponse> oauthRegisterBind(String strategyTypeKey, String strategyId, String accessToken, String nickName, String loginEmailValue, String password) {
        return mApiHelper.oauthRegisterBind(strategyTypeKey, strategyId, accessToken, nickName, loginEmailValue, password);
    }

    @Override
    public Observable<ResponseBody> oauthUnbind(String strategyTypeKey, String strategyId) {
        return mApiHelper.oauthUnbind(strategyTypeKey, strategyId);
    }

    /**
     * ids is one String covering every vote queried together.
     */
    @Override
    public Observable<VoteRecordQueryResponse> queryVoteRecords(String ids) {
        return mApiHelper.queryVoteRecords(ids);
    }

    /**
     * This class keeps no token between calls, so the caller supplies it alongside the new
     * password.
     */
    @Override
    public Observable<ResetPasswordResponse> resetPassword(String token, String password) {
        return mApiHelper.resetPassword(token, password);
    }

    /**
     * Synchronous write through PreferencesHelper, paired with getGoldPriceUrl.
     */
    @Override
    public void saveGoldPriceUrl(String url) {
        mPreferencesHelper.saveGoldPriceUrl(url);
    }

    /**
     * Pairs with getTodayCheckInState, which takes the same day String. Both sides need to format
     * the day the same way for the pair to line up.
     */
    @Override
    public void saveTodayCheckInState(String day) {
        mPreferencesHelper.saveTodayCheckInState(day);
    }

    /**
     * onlyFriends is a primitive boolean; the cursor arguments follow it in the usual next,
     * previous, page order.
     */
    @Override
    public Observable<ResponseBody> searchAccountList(String keyword, boolean onlyFriends, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage) {
        return mApiHelper.searchAccountList(keyword, onlyFriends, nextCursor, preCursor, pageCursor, pageStyle, perPage);
    }

    /**
     * previousToken is the same argument that submitLoginEmail takes, so the caller keeps it
     * across both calls.
     */
    @Override
    public Observable<ResponseBody> sendLoginEmailVerifyCode(String email, String previousToken) {
        return mApiHelper.sendLoginEmailVerifyCode(email, previousToken);
    }

    @Override
    public Observable<ResponseBody> sendLoginMobileVerifyCode(String mobile, String countryKey, String previousToken) {
        return mApiHelper.sendLoginMobileVerifyCode(mobile, countryKey, previousToken);
    }

    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(String mobile, String countryKey) {
        return mApiHelper.sendMobileVerifyCodeForRegister(mobile, countryKey);
    }

    /**
     * Mirrors sendMobileVerifyCodeForRegister, with the same arguments and VerifyCodeResponse
     * type, but calls a separate ApiHelper method.
     */
    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(String mobile, String countryKey) {
        return mApiHelper.sendMobileVerifyCodeForResetPassword(mobile, countryKey);
    }

    /**
     * Takes no arguments. The follow-up verifyPreviousEmail needs the verifyCode and randomKey
     * that the caller collects.
     */
    @Override
    public Observable<ResponseBody> sendPreviousEmailVerifyCode() {
        return mApiHelper.sendPreviousEmailVerifyCode();
    }

    @Override
    public Observable<ResponseBody> sendPreviousMobileVerifyCode() {
        return mApiHelper.sendPreviousMobileVerifyCode();
    }

    /**
     * Synchronous write to preferences; a null argument is forwarded as is, and any handling is
     * left to PreferencesHelper.
     */
    @Override
    public void setCurrentAccount(CurrentAccount data) {
        mPreferencesHelper.setCurrentAccount(data);
    }

    @Override
    public void setIsFirstTimeRun(boolean isFirstTimeRun) {
        mPreferencesHelper.setIsFirstTimeRun(isFirstTimeRun);
    }

    @Override
    public void setOldQqOAuthUrl(String url) {
        mPreferencesHelper.setOldQqOAuthUrl(url);
    }

    /**
     * App ids and secrets are written through PreferencesHelper one value per call; nothing here
     * checks for null or empty values.
     */
    @Override
    public void setQqAppId(String appId) {
        mPreferencesHelper.setQqAppId(appId);
    }

    @Override
    public void setQqSecret(String secret) {
        mPreferencesHelper.setQqSecret(secret);
    }

    @Override
    public void setRecommendTopics(String topics) {
        mPreferencesHelper.setRecommendTopics(topics);
    }

    /**
     * uniqueId, uuid and topicUuids are all Strings, passed in that order.
     */
    @Override
    public Observable<ResponseBody> setTopics(String uniqueId, String uuid, String topicUuids) {
        return mApiHelper.setTopics(uniqueId, uuid, topicUuids);
    }

    @Override
    public void setWxAppId(String appId) {
        mPreferencesHelper.setWxAppId(appId);
    }

    @Override
    public void setWxSecret(String secret) {
        mPreferencesHelper.setWxSecret(secret);
    }

    /**
     * Both id and uuidWithEtag are forwarded; ApiHelper decides which of them the request uses.
     */
    @Override
    public Observable<ResponseBody> showPostRecord(String id, String uuidWithEtag) {
        return mApiHelper.showPostRecord(id, uuidWithEtag);
    }

    /**
     * Takes no arguments and returns a raw body. Recording the day through saveTodayCheckInState
     * after success is up to the caller.
     */
    @Override
    public Observable<ResponseBody> submitCheckin() {
        return mApiHelper.submitCheckin();
    }

    @Override
    public Observable<ResponseBody> submitComplaintItem(String remark, String targetType, String targetUuid, String topicUuid) {
        return mApiHelper.submitComplaintItem(remark, targetType, targetUuid, topicUuid);
    }

    /**
     * gold is a boxed Integer passed unchanged; no sign or range check is done at this layer.
     */
    @Override
    public Observable<ResponseBody> submitGiftGold(Integer gold, String remarkMessage, String targetType, String targetUuid) {
        return mApiHelper.submitGiftGold(gold, remarkMessage, targetType, targetUuid);
    }

    @Override
    public Observable<ResponseBody> submitLoginEmail(String email, String verifyCode, String randomKey, String previousToken) {
        return mApiHelper.submitLoginEmail(email, verifyCode, randomKey, previousToken);
    }

    /**
     * The argument order is mobile, verifyCode, countryKey, randomKey, previousToken. This differs
     * from sendLoginMobileVerifyCode, where countryKey follows mobile directly.
     */
    @Override
    public Observable<ResponseBody> submitLoginMobile(String mobile, String verifyCode, String countryKey, String randomKey, String previousToken) {
        return mApiHelper.submitLoginMobile(mobile, verifyCode, countryKey, randomKey, previousToken);
    }

    @Override
    public Observable<ResponseBody> updateAccountInfo(String accountId, String remarkName, String fieldKeys) {
        return mApiHelper.updateAccountInfo(accountId, remarkName, fieldKeys);
    }

    /**
     * Like createUploadImage, takes a File and leaves building the request to ApiHelper.
     */
    @Override
    public Observable<ResponseBody> updateAvatar(File file) {
        return mApiHelper.updateAvatar(file);
    }

    /**
     * The Gson JsonObject is built by the caller and forwarded as is; this layer adds and removes
     * no fields.
     */
    @Override
    public Observable<ResponseBody> updateBaseInfos(JsonObject jsonObject) {
        return mApiHelper.updateBaseInfos(jsonObject);
    }

    @Override
    public Observable<ResponseBody> updateDealState(String dealId, String actionKey) {
        return mApiHelper.updateDealState(dealId, actionKey);
    }

    /**
     * Passwords go through as plain Strings; nothing is hashed or kept in this class.
     */
    @Override
    public Observable<ResponseBody> updatePassword(String oldPass, String newPassword) {
        return mApiHelper.updatePassword(oldPass, newPassword);
    }

    /**
     * Eleven String arguments in a fixed order, with modifyFieldKeys sent alongside the changed
     * values. Because every parameter is a String, a reorder compiles without warning.
     */
    @Override
    public Observable<ResponseBody> updatePostRecord(String uniqueId, String uuid, String title, String content, String imageUuids, String topicUuids, String format, String replyVisibleStatusKey, String replyAnonymityKey, String modifyFieldKeys, String permissionKey) {
        return mApiHelper.updatePostRecord(uniqueId, uuid, title, content, imageUuids, topicUuids, format, replyVisibleStatusKey, replyAnonymityKey, modifyFieldKeys, permissionKey);
    }

    @Override
    public Observable<ResponseBody> updateProfileSettings(JsonObject jsonObject) {
        return mApiHelper.updateProfileSettings(jsonObject);
    }

    /**
     * Typed as VerifyPhoneNumberResponse; takes the same four arguments in the same order as
     * submitLoginMobile, minus previousToken.
     */
    @Override
    public Observable<VerifyPhoneNumberResponse> verifyMobile(String mobile, String verifyCode, String countryKey, String randomKey) {
        return mApiHelper.verifyMobile(mobile, verifyCode, countryKey, randomKey);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousEmail(String verifyCode, String randomKey) {
        return mApiHelper.verifyPreviousEmail(verifyCode, randomKey);
    }

    /**
     * verifyCode comes first here, then countryKey, unlike verifyMobile where mobile leads.
     */
    @Override
    public Observable<ResponseBody> verifyPreviousMobile(String verifyCode, String countryKey, String randomKey) {
        return mApiHelper.verifyPreviousMobile(verifyCode, countryKey, randomKey);
    }

    /**
     * Eight-argument overload of getPostRecordsList. It takes the ids with etags, the adv-prefixed
     * values and a boxed isLastPage, and Java overload resolution tells it apart from the
     * sixteen-argument version.
     */
    @Override
    public Observable<ResponseBody> getPostRecordsList(String uuidsWithEtag, String fieldKeys, String advRoutes, String advCategoryTopicUuids, String advPropertyTopicUuids, String advTypeKey, Integer advOffset, Boolean isLastPage) {
        return mApiHelper.getPostRecordsList(uuidsWithEtag, fieldKeys, advRoutes, advCategoryTopicUuids, advPropertyTopicUuids, advTypeKey, advOffset, isLastPage);
    }

    /** The local database ("Seldelio.db", as ApplicationModule names it), opened on first use. */
    private synchronized DbHelper dbHelper() {
        // Checked inside the synchronized accessor, so two threads racing on first use cannot both
        // create a helper; the lock is this AppDataManager instance.
        if (mDbHelper == null) {
            // The database is opened on whichever thread makes the first database call; later
            // calls reuse this instance.
            mDbHelper = new AppDbHelper(new CustomDbOpenHelper(mContext, "Seldelio.db"));
        }
        // Every later call returns this same helper object, so it is shared by all callers of this
        // singleton.
        return mDbHelper;
    }

    /**
     * Each database method gets the helper through dbHelper(), which triggers the lazy open and
     * holds the object's lock only for that lookup. The database call itself runs after the lock
     * is released.
     */
    @Override
    public void saveProfileInfo(ProfileInfo profileInfo) {
        dbHelper().saveProfileInfo(profileInfo);
    }

    @Override
    public void updateProfileInfo(ProfileInfo profileInfo) {
        dbHelper().updateProfileInfo(profileInfo);
    }

    @Override
    public ProfileInfo getProfileInfo(String accountUuid) {
        return dbHelper().getProfileInfo(accountUuid);
    }

    /**
     * Hands out the DAO itself, letting callers query beyond the helper methods; the DAO comes
     * from the lazily opened database.
     */
    @Override
    public ProfileInfoDao getProfileInfoDao() {
        return dbHelper().getProfileInfoDao();
    }

    @Override
    public QueueTaskDao getQueueTaskDao() {
        return dbHelper().getQueueTaskDao();
    }

    /**
     * Read synchronously from the local database on the calling thread, unlike the network
     * methods; getGroupQueueTask takes uniqueId as well.
     */
    @Override
    public List<QueueTask> getAllQueueTask(String accountId) {
        return dbHelper().getAllQueueTask(accountId);
    }

    @Override
    public List<QueueTask> getGroupQueueTask(String accountId, String uniqueId) {
        return dbHelper().getGroupQueueTask(accountId, uniqueId);
    }

    /**
     * Saving, updating and deleting queue tasks all run synchronously on the caller's thread
     * through the same lazily opened helper.
     */
    @Override
    public void saveQueueTask(QueueTask queueTask) {
        dbHelper().saveQueueTask(queueTask);
    }

    @Override
    public void updateQueueTask(QueueTask queueTask) {
        dbHelper().updateQueueTask(queueTask);
    }

    @Override
    public void deleteQueueTask(QueueTask queueTask) {
        dbHelper().deleteQueueTask(queueTask);
    }

    /**
     * getMyInfo emits a raw body, while getMyAccountInfo below emits a BaseResponse wrapping
     * MyInfoModel.DataDTO; neither takes arguments.
     */
    @Override
    public Observable<ResponseBody> getMyInfo() {
        return mApiHelper.getMyInfo();
    }

    @Override
    public Observable<BaseResponse<MyInfoModel.DataDTO>> getMyAccountInfo() {
        return mApiHelper.getMyAccountInfo();
    }

    @Override
    public Observable<ResponseBody> getPrefer() {
        return mApiHelper.getPrefer();
    }

    /**
     * preferData is an okhttp RequestBody built by the caller, so its content type and encoding
     * are fixed before it reaches this class.
     */
    @Override
    public Observable<ResponseBody> savePrefer(RequestBody preferData) {
        return mApiHelper.savePrefer(preferData);
    }

    /**
     * password arrives as a prebuilt RequestBody, unlike the two Strings that updatePassword
     * takes.
     */
    @Override
    public Observable<ResponseBody> savePassword(RequestBody password) {
        return mApiHelper.savePassword(password);
    }

    /**
     * body is a Gson JsonObject forwarded unchanged, the same pattern the account-book and
     * transfer calls below follow.
     */
    @Override
    public Observable<ResponseBody> checkPassword(JsonObject body) {
        return mApiHelper.checkPassword(body);
    }

    /**
     * Takes an already built MultipartBody.Part, so the part name and content type are the
     * caller's choice, unlike the File-taking upload methods.
     */
    @Override
    public Observable<ResponseBody> uploadImage(MultipartBody.Part file) {
        return mApiHelper.uploadImage(file);
    }

    @Override
    public Observable<BaseResponse<List<AccountBookInfo>>> getAccountBookList() {
        return mApiHelper.getAccountBookList();
    }

    @Override
    public Observable<ResponseBody> createAccount(JsonObject body) {
        return mApiHelper.createAccount(body);
    }

    /**
     * Eight Strings in a fixed order ending with category. getSummary takes the same first seven
     * without category and returns a raw body instead of GoldResponse.
     */
    @Override
    public Observable<GoldResponse> getAccountBookSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword, String category) {
        return mApiHelper.getAccountBookSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword, category);
    }

    @Override
    public Observable<ResponseBody> getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword) {
        return mApiHelper.getSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword);
    }

    @Override
    public Observable<ResponseBody> purity(JsonObject body) {
        return mApiHelper.purity(body);
    }

    /**
     * Typed as BaseResponse<GoldInfoResponse>, the same wrapper that getTransferOriginalRecordInfo
     * returns at the end of the class.
     */
    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getGoldRecordInfo(String id) {
        return mApiHelper.getGoldRecordInfo(id);
    }

    @Override
    public Observable<ResponseBody> addGoldRecord(JsonObject body) {
        return mApiHelper.addGoldRecord(body);
    }

    @Override
    public Observable<ResponseBody> deleteGoldRecordById(String id) {
        return mApiHelper.deleteGoldRecordById(id);
    }

    /**
     * id travels separately from the JsonObject body; updateAccountById and updateTransfersById
     * follow the same shape.
     */
    @Override
    public Observable<ResponseBody> updateGoldRecord(String id, JsonObject body) {
        return mApiHelper.updateGoldRecord(id, body);
    }

    @Override
    public Observable<ResponseBody> transactionWithTransfers(JsonObject body) {
        return mApiHelper.transactionWithTransfers(body);
    }

    @Override
    public Observable<ResponseBody> deleteAccount(JsonObject body) {
        return mApiHelper.deleteAccount(body);
    }

    /**
     * Takes no arguments and returns a raw body, whereas getAccountBookList returns
     * BaseResponse<List<AccountBookInfo>>.
     */
    @Override
    public Observable<ResponseBody> getAccountList() {
        return mApiHelper.getAccountList();
    }

    @Override
    public Observable<ResponseBody> migrateAccount(JsonObject body) {
        return mApiHelper.migrateAccount(body);
    }

    /**
     * Each batch call takes one JsonObject. batchReplacePreview and batchReplace accept the same
     * type, so a caller can send one body to preview and then to apply.
     */
    @Override
    public Observable<ResponseBody> batchTransfer(JsonObject body) {
        return mApiHelper.batchTransfer(body);
    }

    @Override
    public Observable<ResponseBody> batchMerge(JsonObject body) {
        return mApiHelper.batchMerge(body);
    }

    @Override
    public Observable<ResponseBody> batchReplacePreview(JsonObject body) {
        return mApiHelper.batchReplacePreview(body);
    }

    @Override
    public Observable<ResponseBody> batchReplace(JsonObject body) {
        return mApiHelper.batchReplace(body);
    }

    @Override
    public Observable<ResponseBody> deleteAccountById(String id) {
        return mApiHelper.deleteAccountById(id);
    }

    @Override
    public Observable<ResponseBody> updateAccountById(String id, JsonObject body) {
        return mApiHelper.updateAccountById(id, body);
    }

    @Override
    public Observable<ResponseBody> getTransfersList() {
        return mApiHelper.getTransfersList();
    }

    /**
     * The plural ids is one String; deleteTransfersHideById takes the same form.
     */
    @Override
    public Observable<ResponseBody> deleteTransfersById(String ids) {
        return mApiHelper.deleteTransfersById(ids);
    }

    @Override
    public Observable<ResponseBody> deleteTransfersHideById(String ids) {
        return mApiHelper.deleteTransfersHideById(ids);
    }

    @Override
    public Observable<ResponseBody> deleteRecycles(JsonObject body) {
        return mApiHelper.deleteRecycles(body);
    }

    @Override
    public Observable<ResponseBody> getRecycles() {
        return mApiHelper.getRecycles();
    }

    /**
     * restoreGoldRecord and restoreRecyclesById each take a single id String and call different
     * ApiHelper methods.
     */
    @Override
    public Observable<ResponseBody> restoreGoldRecord(String id) {
        return mApiHelper.restoreGoldRecord(id);
    }

    @Override
    public Observable<ResponseBody> restoreRecyclesById(String id) {
        return mApiHelper.restoreRecyclesById(id);
    }

    @Override
    public Observable<ResponseBody> updateTransfersById(String id, JsonObject body) {
        return mApiHelper.updateTransfersById(id, body);
    }

    @Override
    public Observable<ResponseBody> setting(JsonObject body) {
        return mApiHelper.setting(body);
    }

    @Override
    public Observable<ResponseBody> createTransfers(JsonObject body) {
        return mApiHelper.createTransfers(body);
    }

    /**
     * date is a String, so its format is set by the caller; accountId follows it.
     */
    @Override
    public Observable<ResponseBody> calendarSummary(String date, String accountId) {
        return mApiHelper.calendarSummary(date, accountId);
    }

    /**
     * Takes no arguments and emits PreciousMetalsQuotesData already parsed.
     */
    @Override
    public Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData() {
        return mApiHelper.getPreciousMetalsQuotesData();
    }

    /**
     * Same BaseResponse<GoldInfoResponse> type as getGoldRecordInfo, fetched by id through a
     * separate ApiHelper call.
     */
    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(String id) {
        return mApiHelper.getTransferOriginalRecordInfo(id);
    }
}
