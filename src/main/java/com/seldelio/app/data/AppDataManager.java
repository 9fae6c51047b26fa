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

    private Context mContext;
    private ApiHelper mApiHelper;
    private PreferencesHelper mPreferencesHelper;
    private DbHelper mDbHelper;

    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          ApiHelper apiHelper,
                          PreferencesHelper preferencesHelper) {
        mContext = context;
        mApiHelper = apiHelper;
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Observable<ResponseBody> acceptFriendRequest(String id) {
        return mApiHelper.acceptFriendRequest(id);
    }

    @Override
    public void accountDefectFields() {
        mApiHelper.accountDefectFields();
    }

    @Override
    public Observable<ResponseBody> accountFieldComplete(String field, String content) {
        return mApiHelper.accountFieldComplete(field, content);
    }

    @Override
    public Observable<AccountResponse> accountLogin(String account_id, String password) {
        return mApiHelper.accountLogin(account_id, password);
    }

    @Override
    public Observable<ResponseBody> accountSignOut() {
        return mApiHelper.accountSignOut();
    }

    @Override
    public void cleanLoginRecord() {
        mPreferencesHelper.cleanLoginRecord();
    }

    @Override
    public Observable<ResponseBody> createBlackAccount(String id) {
        return mApiHelper.createBlackAccount(id);
    }

    @Override
    public Observable<ResponseBody> createBlockAccount(String id) {
        return mApiHelper.createBlockAccount(id);
    }

    @Override
    public Observable<ResponseBody> createChatMessage(String dialog_id, String content, Uri resourcePath, String resourcesLocalPath, String resourcesType) {
        return mApiHelper.createChatMessage(dialog_id, content, resourcePath, resourcesLocalPath, resourcesType);
    }

    @Override
    public Observable<ResponseBody> createEvaluationRecord(String account_id, String comment, String rate) {
        return mApiHelper.createEvaluationRecord(account_id, comment, rate);
    }

    @Override
    public Observable<ResponseBody> createFavoriteItem(String id, String type) {
        return mApiHelper.createFavoriteItem(id, type);
    }

    @Override
    public Observable<ResponseBody> createFollowItem(String id, String type) {
        return mApiHelper.createFollowItem(id, type);
    }

    @Override
    public Observable<ResponseBody> createFollowingAccount(String id) {
        return mApiHelper.createFollowingAccount(id);
    }

    @Override
    public Observable<ResponseBody> createFriendRequest(String id, String message) {
        return mApiHelper.createFriendRequest(id, message);
    }

    @Override
    public Observable<ResponseBody> createNewDeal(String categoryId, String areaId, String areaPath, String areaParams,
                                                  String description, String location, String gold_type,
                                                  String market_price, String price_type, String frequency,
                                                  String reqText, String secondHand, String stallsPage,
                                                  boolean monthlySales, String soldCounter, boolean bid,
                                                  boolean custody, Float custodyRate, String locallyImageUUIDS,
                                                  String localUUiD, String stallsParams, String extra_price,
                                                  String receive_address, String map_address) {
        return mApiHelper.createNewDeal(categoryId, areaId, areaPath, areaParams, description, location, gold_type, market_price, price_type, frequency, reqText, secondHand, stallsPage, monthlySales, soldCounter, bid, custody, custodyRate, locallyImageUUIDS, localUUiD, stallsParams, extra_price, receive_address, map_address);
    }

    @Override
    public Observable<ResponseBody> createPostComment(String record_id, String content, String resources, String resourcesType, String resourcesLocalPaths) {
        return mApiHelper.createPostComment(record_id, content, resources, resourcesType, resourcesLocalPaths);
    }

    @Override
    public Observable<ResponseBody> createPostRecord(String content, String filesUuid, String vote_id, boolean hiddenVote, String voteUuid, String migrationFrom, String topic_userID, String topic_detail_ID, String topic_userName) {
        return mApiHelper.createPostRecord(content, filesUuid, vote_id, hiddenVote, voteUuid, migrationFrom, topic_userID, topic_detail_ID, topic_userName);
    }

    @Override
    public Observable<ResponseBody> createPostReply(String comment_id, String post_id, String for_where, String replyingToID, String replyingToName, String content, String reply_uuid) {
        return mApiHelper.createPostReply(comment_id, post_id, for_where, replyingToID, replyingToName, content, reply_uuid);
    }

    @Override
    public Observable<ResponseBody> createUploadImage(File file) {
        return mApiHelper.createUploadImage(file);
    }

    @Override
    public Observable<VoteCreateResponse> createVote(String title, Integer category, Integer deadline, String options) {
        return mApiHelper.createVote(title, category, deadline, options);
    }

    @Override
    public Observable<ResponseBody> createVoteRecord(String id, String value) {
        return mApiHelper.createVoteRecord(id, value);
    }

    @Override
    public Observable<RegisterResponse> createWithMobile(String mobile, String password, String password_confirmation, String invite_code) {
        return mApiHelper.createWithMobile(mobile, password, password_confirmation, invite_code);
    }

    @Override
    public Observable<ResponseBody> deleteFriendAccount(String id) {
        return mApiHelper.destroyFriendAccount(id);
    }

    @Override
    public Observable<ResponseBody> deleteFriendRequest(String id) {
        return mApiHelper.deleteFriendRequest(id);
    }

    @Override
    public Observable<ResponseBody> destroyBlackAccount(String id) {
        return mApiHelper.destroyBlackAccount(id);
    }

    @Override
    public Observable<ResponseBody> destroyBlockAccount(String id) {
        return mApiHelper.destroyBlockAccount(id);
    }

    @Override
    public Observable<ResponseBody> destroyChatDialog(String id) {
        return mApiHelper.destroyChatDialog(id);
    }

    @Override
    public Observable<ResponseBody> destroyChatMessage(String id) {
        return mApiHelper.destroyChatMessage(id);
    }

    @Override
    public Observable<ResponseBody> destroyEvaluationRecord(String account_id, String id, String type) {
        return mApiHelper.destroyEvaluationRecord(account_id, id, type);
    }

    @Override
    public Observable<ResponseBody> destroyFavoriteItem(String id, String type) {
        return mApiHelper.destroyFavoriteItem(id, type);
    }

    @Override
    public Observable<ResponseBody> destroyFollowItem(String id, String type) {
        return mApiHelper.destroyFollowItem(id, type);
    }

    @Override
    public Observable<ResponseBody> destroyFollowingAccount(String id) {
        return mApiHelper.destroyFollowingAccount(id);
    }

    @Override
    public Observable<ResponseBody> destroyFriendAccount(String account_id) {
        return mApiHelper.destroyFriendAccount(account_id);
    }

    @Override
    public Observable<ResponseBody> destroyNoticeItem(String id) {
        return mApiHelper.destroyNoticeItem(id);
    }

    @Override
    public Observable<ResponseBody> destroyPostComment(String id) {
        return mApiHelper.destroyPostComment(id);
    }

    @Override
    public Observable<ResponseBody> destroyPostRecord(String record_id) {
        return mApiHelper.destroyPostRecord(record_id);
    }

    @Override
    public Observable<ResponseBody> destroyPostReply(String id) {
        return mApiHelper.destroyPostReply(id);
    }

    @Override
    public Observable<ResponseBody> getAboutInfo(String type) {
        return mApiHelper.getAboutInfo(type);
    }

    @Override
    public Observable<ResponseBody> getAccountInfos(String id, String withRequest) {
        return mApiHelper.getAccountInfos(id, withRequest);
    }

    @Override
    public Observable<ResponseBody> getAreasList(String id, Integer level) {
        return mApiHelper.getAreasList(id, level);
    }

    @Override
    public Observable<ResponseBody> getBlackAccounts(String account_id, String search_type, String search_text, String search_text2, String show_type, String order, Integer per_page) {
        return mApiHelper.getBlackAccounts(account_id, search_type, search_text, search_text2, show_type, order, per_page);
    }

    @Override
    public Observable<ResponseBody> getBlockAccounts(String account_id, String search_type, String search_text, String search_text2, String show_type, String order, Integer per_page) {
        return mApiHelper.getBlockAccounts(account_id, search_type, search_text, search_text2, show_type, order, per_page);
    }

    @Override
    public Observable<ResponseBody> getCalendarSelectOptions(String locale, String order, Integer status, Integer year, Integer month) {
        return mApiHelper.getCalendarSelectOptions(locale, order, status, year, month);
    }

    @Override
    public Observable<ResponseBody> getChatDialogList(String account_id, String dialog_type, String overrides, String deals, String scopes, String joins, Integer per_page) {
        return mApiHelper.getChatDialogList(account_id, dialog_type, overrides, deals, scopes, joins, per_page);
    }

    @Override
    public Observable<ResponseBody> getChatMessageList(String dialog_id, String order, String status, String scopes, String includes, Integer per_page, String primaryId) {
        return mApiHelper.getChatMessageList(dialog_id, order, status, scopes, includes, per_page, primaryId);
    }

    @Override
    public Observable<ResponseBody> getCheckinStatu(boolean year) {
        return mApiHelper.getCheckinStatu(year);
    }

    @Override
    public Observable<ResponseBody> getComplaintItemStatu(String id, String type) {
        return mApiHelper.getComplaintItemStatu(id, type);
    }

    @Override
    public CurrentAccount getCurrentAccount() {
        return mPreferencesHelper.getCurrentAccount();
    }

    @Override
    public Observable<DealShowResponse> getDealShow(String id, String account_id) {
        return mApiHelper.getDealShow(id, account_id);
    }

    @Override
    public Observable<MarketDealsResponse> getDeals(String order, String area_id, Integer levels, String deal_parent_param, String deal_param, String gold_type, Integer price_type, String audit_status, String product_type, String searched_children, String text_searched, String account_area, String purpose_types, String purposes_deal_params) {
        return mApiHelper.getDeals(order, area_id, levels, deal_parent_param, deal_param, gold_type, price_type, audit_status, product_type, searched_children, text_searched, account_area, purpose_types, purposes_deal_params);
    }

    @Override
    public Observable<ResponseBody> getFavoriteItemsList(String type, String id, String account_id, String withRequest, Integer limit, String page) {
        return mApiHelper.getFavoriteItemsList(type, id, account_id, withRequest, limit, page);
    }

    @Override
    public Observable<ResponseBody> getFollowItemsList(String type, String id, String from, String withRequest, Integer limit, String page) {
        return mApiHelper.getFollowItemsList(type, id, from, withRequest, limit, page);
    }

    @Override
    public Observable<ResponseBody> getFollowersAccount(String id, String search_type, String search_text, String show_type, String order, String from, Integer per_page) {
        return mApiHelper.getFollowersAccount(id, search_type, search_text, show_type, order, from, per_page);
    }

    @Override
    public Observable<ResponseBody> getFollowingAccounts(String id, String search_type, String search_text, String show_type, String order, String from, Integer per_page) {
        return mApiHelper.getFollowingAccounts(id, search_type, search_text, show_type, order, from, per_page);
    }

    @Override
    public Observable<ForumOpinionsData> getForumOpinions(String forum_id, String record_id, String order, String locale, String from, Integer offset, String primary_id, String with_request) {
        return mApiHelper.getForumOpinions(forum_id, record_id, order, locale, from, offset, primary_id, with_request);
    }

    @Override
    public Observable<ResponseBody> getFriendAccountList(String account_id, String search_type, String searchText, String filter_key, String order, Integer page_byte) {
        return mApiHelper.getFriendAccountList(account_id, search_type, searchText, filter_key, order, page_byte);
    }

    @Override
    public Observable<ResponseBody> getFriendRequests(String account_id, String type, int page) {
        return mApiHelper.getFriendRequests(account_id, type, page);
    }

    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldRecords(Integer page, String appType, Boolean privat, String order, String from) {
        return mApiHelper.getGiftGoldRecords(page, appType, privat, order, from);
    }

    @Override
    public Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(Integer page, String account_id) {
        return mApiHelper.getGiftGoldSelfRecords(page, account_id);
    }

    @Override
    public Observable<ResponseBody> getGiftGoldStatus(String icon) {
        return mApiHelper.getGiftGoldStatus(icon);
    }

    @Override
    public String getGoldPriceUrl() {
        return mPreferencesHelper.getGoldPriceUrl();
    }

    @Override
    public boolean getIsFirstTimeRun() {
        return mPreferencesHelper.getIsFirstTimeRun();
    }

    @Override
    public Observable<PriceQuoteData> getLatestGoldPrice(String to_type) {
        return mApiHelper.getLatestGoldPrice(to_type);
    }

    @Override
    public Observable<ResponseBody> getLatestNoticeItems(String from, boolean privat, String order, String page) {
        return mApiHelper.getLatestNoticeItems(from, privat, order, page);
    }

    @Override
    public Observable<ResponseBody> getLoginRecords(String account_id, String created_at, String rid, String order, Integer per_page) {
        return mApiHelper.getLoginRecords(account_id, created_at, rid, order, per_page);
    }

    @Override
    public Observable<MarketCategoriesResponse> getMarketCategories() {
        return mApiHelper.getMarketCategories();
    }

    @Override
    public Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(String type) {
        return mApiHelper.getMarketCategoriesNavTabs(type);
    }

    @Override
    public Observable<MobileVerifyCodeResponse> getMobileVerifyCode(String mobile, String locale) {
        return mApiHelper.getMobileVerifyCode(mobile, locale);
    }

    @Override
    public Observable<ResponseBody> getNewDealRequirement() {
        return mApiHelper.getNewDealRequirement();
    }

    @Override
    public Observable<ResponseBody> getNiceBoardsList(String from, String primaryID) {
        return mApiHelper.getNiceBoardsList(from, primaryID);
    }

    @Override
    public Observable<ResponseBody> getNoticeItems(String from, String primaryID, String order, String page, Integer limit, String extra_option, boolean privat, String withRequest) {
        return mApiHelper.getNoticeItems(from, primaryID, order, page, limit, extra_option, privat, withRequest);
    }

    @Override
    public Observable<OauthStrategies> getOauthStrategies() {
        return mApiHelper.getOauthStrategies();
    }

    @Override
    public String getOldQqAuthUrl() {
        return mPreferencesHelper.getOldQqAuthUrl();
    }

    @Override
    public Observable<ResponseBody> getPostCommentList(String record_id, String category, String for_where, String per_page, String at_left, Integer tag) {
        return mApiHelper.getPostCommentList(record_id, category, for_where, per_page, at_left, tag);
    }

    @Override
    public Observable<ResponseBody> getPostCommentsDetailList(String from, String primaryID, String order, String page, String extra_option, Integer limit, Boolean privat, Boolean withRequest) {
        return mApiHelper.getPostCommentsDetailList(from, primaryID, order, page, extra_option, limit, privat, withRequest);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsDetails(String id) {
        return mApiHelper.getPostRecordsDetails(id);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsImages(String from, String primaryID, String order, String page, Integer limit, String extra_option) {
        return mApiHelper.getPostRecordsImages(from, primaryID, order, page, limit, extra_option);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsList(String from, String primaryID, boolean privat, String order, boolean WithRequest, String per_page, String page, String forum_type, String topic_id, Integer topic_detail_id, String topic_userID, Integer topic_detail_ID, String topic_detail_name, String topic_userName, String originator_id, String reply_id) {
        return mApiHelper.getPostRecordsList(from, primaryID, privat, order, WithRequest, per_page, page, forum_type, topic_id, topic_detail_id, topic_userID, topic_detail_ID, topic_detail_name, topic_userName, originator_id, reply_id);
    }

    @Override
    public Observable<PostUuidData> getPostRecordsUuids(String forumType, String from, String order, boolean av_option, String perPage, String page, String post_uuid, String at_left, String option, String only_under_deal, Integer only_stalls_record, String commented_record_ids, Integer tag, String only_has_strategies, String replyed_records_uuids) {
        return mApiHelper.getPostRecordsUuids(forumType, from, order, av_option, perPage, page, post_uuid, at_left, option, only_under_deal, only_stalls_record, commented_record_ids, tag, only_has_strategies, replyed_records_uuids);
    }

    @Override
    public Observable<ResponseBody> getPostReplyList(String forum_type, String comment_id, String for_where, String per_page, String at_left, String page, Integer less_condition, Integer add_more, Boolean withRequest, Boolean regular, String profilerID, String by, String topic_userID, String topic_userName, Integer last_strategy_type) {
        return mApiHelper.getPostReplyList(forum_type, comment_id, for_where, per_page, at_left, page, less_condition, add_more, withRequest, regular, profilerID, by, topic_userID, topic_userName, last_strategy_type);
    }

    @Override
    public Observable<ResponseBody> getProfileBaseInfosList(String account_id) {
        return mApiHelper.getProfileBaseInfosList(account_id);
    }

    @Override
    public Observable<ResponseBody> getProfileSettingList(String account_id) {
        return mApiHelper.getProfileSettingList(account_id);
    }

    @Override
    public String getQqAppId() {
        return mPreferencesHelper.getQqAppId();
    }

    @Override
    public String getQqSecret() {
        return mPreferencesHelper.getQqSecret();
    }

    @Override
    public Observable<RealTimeGoldData> getRealTimeGoldPrice() {
        return mApiHelper.getRealTimeGoldPrice();
    }

    @Override
    public Observable<ResponseBody> getRecommendTopicRecords(String locale, String account_id) {
        return mApiHelper.getRecommendTopicRecords(locale, account_id);
    }

    @Override
    public String getRecommendTopics() {
        return mPreferencesHelper.getRecommendTopics();
    }

    @Override
    public Observable<ResponseBody> getScoreInfosShow(String score_id, String account_id, String with_request) {
        return mApiHelper.getScoreInfosShow(score_id, account_id, with_request);
    }

    @Override
    public Observable<ResponseBody> getScoreRecordList(String from, String primaryID, String order, String per_page, Integer scoreType, String with_request, boolean privat, boolean with_comment, String page) {
        return mApiHelper.getScoreRecordList(from, primaryID, order, per_page, scoreType, with_request, privat, with_comment, page);
    }

    @Override
    public Observable<StallsListResponse> getStallsList(String order, String primaryId, Integer status) {
        return mApiHelper.getStallsList(order, primaryId, status);
    }

    @Override
    public Boolean getTodayCheckInState(String day) {
        return mPreferencesHelper.getTodayCheckInState(day);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordNavTabs(String forum_id, String locale, String with_request) {
        return mApiHelper.getTopicRecordNavTabs(forum_id, locale, with_request);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordShow(String topic_record_id, String primaryID) {
        return mApiHelper.getTopicRecordShow(topic_record_id, primaryID);
    }

    @Override
    public Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(String topic_id, String account_id) {
        return mApiHelper.getTopicRecordsFollowStatus(topic_id, account_id);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsList(String forum_id, String order, String search_type, String primaryID, Integer page, String locale, String account_id, String show_reply) {
        return mApiHelper.getTopicRecordsList(forum_id, order, search_type, primaryID, page, locale, account_id, show_reply);
    }

    @Override
    public Observable<ResponseBody> getTopicRecordsNavigation(String order, String locale, String topic_uuid) {
        return mApiHelper.getTopicRecordsNavigation(order, locale, topic_uuid);
    }

    @Override
    public Observable<ResponseBody> getUnreadNoticeAmount(String from) {
        return mApiHelper.getUnreadNoticeAmount(from);
    }

    @Override
    public String getWxAppId() {
        return mPreferencesHelper.getWxAppId();
    }

    @Override
    public String getWxSecret() {
        return mPreferencesHelper.getWxSecret();
    }

    @Override
    public Observable<ResponseBody> loginAuthorize(String mobile, String locale, String sign, Integer time) {
        return mApiHelper.loginAuthorize(mobile, locale, sign, time);
    }

    @Override
    public Observable<ResponseBody> oauthBindAuthorize(String mobile, String locale, String sign, Integer time) {
        return mApiHelper.oauthBindAuthorize(mobile, locale, sign, time);
    }

    @Override
    public Observable<ResponseBody> oauthLoginBind(String mobile, String password, String verify_code, String locale, String sign, boolean time) {
        return mApiHelper.oauthLoginBind(mobile, password, verify_code, locale, sign, time);
    }

    @Override
    public Observable<AccountResponse> oauthRegisterBind(String email, String password, String password_confirmation, String verify_code, String locale, String time) {
        return mApiHelper.oauthRegisterBind(email, password, password_confirmation, verify_code, locale, time);
    }

    @Override
    public Observable<ResponseBody> oauthUnbind(String locale, String time) {
        return mApiHelper.oauthUnbind(locale, time);
    }

    @Override
    public Observable<VoteRecordQueryResponse> queryVoteRecords(String id) {
        return mApiHelper.queryVoteRecords(id);
    }

    @Override
    public Observable<ResetPasswordResponse> resetPassword(String token, String password) {
        return mApiHelper.resetPassword(token, password);
    }

    @Override
    public void saveGoldPriceUrl(String url) {
        mPreferencesHelper.saveGoldPriceUrl(url);
    }

    @Override
    public void saveTodayCheckInState(String day) {
        mPreferencesHelper.saveTodayCheckInState(day);
    }

    @Override
    public Observable<ResponseBody> searchAccountList(String account_id, boolean search_text2, String search_type, String search_text, String filter_key, String order, Integer page_byte) {
        return mApiHelper.searchAccountList(account_id, search_text2, search_type, search_text, filter_key, order, page_byte);
    }

    @Override
    public Observable<ResponseBody> sendLoginEmailVerifyCode(String account_id, String locale) {
        return mApiHelper.sendLoginEmailVerifyCode(account_id, locale);
    }

    @Override
    public Observable<ResponseBody> sendLoginMobileVerifyCode(String mobile, String locale, String time) {
        return mApiHelper.sendLoginMobileVerifyCode(mobile, locale, time);
    }

    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(String mobile, String locale) {
        return mApiHelper.sendMobileVerifyCodeForRegister(mobile, locale);
    }

    @Override
    public Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(String mobile, String locale) {
        return mApiHelper.sendMobileVerifyCodeForResetPassword(mobile, locale);
    }

    @Override
    public Observable<ResponseBody> sendPreviousEmailVerifyCode() {
        return mApiHelper.sendPreviousEmailVerifyCode();
    }

    @Override
    public Observable<ResponseBody> sendPreviousMobileVerifyCode() {
        return mApiHelper.sendPreviousMobileVerifyCode();
    }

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

    @Override
    public Observable<ResponseBody> setTopics(String id, String type, String set_list) {
        return mApiHelper.setTopics(id, type, set_list);
    }

    @Override
    public void setWxAppId(String appId) {
        mPreferencesHelper.setWxAppId(appId);
    }

    @Override
    public void setWxSecret(String secret) {
        mPreferencesHelper.setWxSecret(secret);
    }

    @Override
    public Observable<ResponseBody> showPostRecord(String id, String account_id) {
        return mApiHelper.showPostRecord(id, account_id);
    }

    @Override
    public Observable<ResponseBody> submitCheckin() {
        return mApiHelper.submitCheckin();
    }

    @Override
    public Observable<ResponseBody> submitComplaintItem(String id, String type, String reason, String detail) {
        return mApiHelper.submitComplaintItem(id, type, reason, detail);
    }

    @Override
    public Observable<ResponseBody> submitGiftGold(Integer account_id, String giftType, String giftId, String gold_balance) {
        return mApiHelper.submitGiftGold(account_id, giftType, giftId, gold_balance);
    }

    @Override
    public Observable<ResponseBody> submitLoginEmail(String account_id, String password, String verify_code, String locale) {
        return mApiHelper.submitLoginEmail(account_id, password, verify_code, locale);
    }

    @Override
    public Observable<ResponseBody> submitLoginMobile(String mobile, String account_id, String password, String verify_code, String locale) {
        return mApiHelper.submitLoginMobile(mobile, account_id, password, verify_code, locale);
    }

    @Override
    public Observable<ResponseBody> updateAccountInfo(String information, String id, String locale) {
        return mApiHelper.updateAccountInfo(information, id, locale);
    }

    @Override
    public Observable<ResponseBody> updateAvatar(File file) {
        return mApiHelper.updateAvatar(file);
    }

    @Override
    public Observable<ResponseBody> updateBaseInfos(JsonObject jsonObject) {
        return mApiHelper.updateBaseInfos(jsonObject);
    }

    @Override
    public Observable<ResponseBody> updateDealState(String locale, String id) {
        return mApiHelper.updateDealState(locale, id);
    }

    @Override
    public Observable<ResponseBody> updatePassword(String account_id, String password) {
        return mApiHelper.updatePassword(account_id, password);
    }

    @Override
    public Observable<ResponseBody> updatePostRecord(String id, String content, String updated, String vote_id, String is_off, String uuid, String localImages, String purpose, String reply, String change_picture, String change_vote) {
        return mApiHelper.updatePostRecord(id, content, updated, vote_id, is_off, uuid, localImages, purpose, reply, change_picture, change_vote);
    }

    @Override
    public Observable<ResponseBody> updateProfileSettings(JsonObject jsonObject) {
        return mApiHelper.updateProfileSettings(jsonObject);
    }

    @Override
    public Observable<VerifyPhoneNumberResponse> verifyMobile(String mobile, String verify_code, String invite_code, String value) {
        return mApiHelper.verifyMobile(mobile, verify_code, invite_code, value);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousEmail(String account_id, String verify_code) {
        return mApiHelper.verifyPreviousEmail(account_id, verify_code);
    }

    @Override
    public Observable<ResponseBody> verifyPreviousMobile(String mobile, String verify_code, String value) {
        return mApiHelper.verifyPreviousMobile(mobile, verify_code, value);
    }

    @Override
    public Observable<ResponseBody> getPostRecordsList(String order, String per_page, String date, String page, String from, String primaryID, Integer forum_type, Boolean in_friends) {
        return mApiHelper.getPostRecordsList(order, per_page, date, page, from, primaryID, forum_type, in_friends);
    }

    /** The local database ("Seldelio.db", as ApplicationModule names it), opened on first use. */
    private synchronized DbHelper dbHelper() {
        if (mDbHelper == null) {
            mDbHelper = new AppDbHelper(new CustomDbOpenHelper(mContext, "Seldelio.db"));
        }
        return mDbHelper;
    }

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

    @Override
    public ProfileInfoDao getProfileInfoDao() {
        return dbHelper().getProfileInfoDao();
    }

    @Override
    public QueueTaskDao getQueueTaskDao() {
        return dbHelper().getQueueTaskDao();
    }

    @Override
    public List<QueueTask> getAllQueueTask(String accountId) {
        return dbHelper().getAllQueueTask(accountId);
    }

    @Override
    public List<QueueTask> getGroupQueueTask(String accountId, String uniqueId) {
        return dbHelper().getGroupQueueTask(accountId, uniqueId);
    }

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

    @Override
    public Observable<ResponseBody> savePrefer(RequestBody preferData) {
        return mApiHelper.savePrefer(preferData);
    }

    @Override
    public Observable<ResponseBody> savePassword(RequestBody password) {
        return mApiHelper.savePassword(password);
    }

    @Override
    public Observable<ResponseBody> checkPassword(JsonObject body) {
        return mApiHelper.checkPassword(body);
    }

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

    @Override
    public Observable<ResponseBody> getAccountList() {
        return mApiHelper.getAccountList();
    }

    @Override
    public Observable<ResponseBody> migrateAccount(JsonObject body) {
        return mApiHelper.migrateAccount(body);
    }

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

    @Override
    public Observable<ResponseBody> calendarSummary(String date, String accountId) {
        return mApiHelper.calendarSummary(date, accountId);
    }

    @Override
    public Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData() {
        return mApiHelper.getPreciousMetalsQuotesData();
    }

    @Override
    public Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(String id) {
        return mApiHelper.getTransferOriginalRecordInfo(id);
    }
}
