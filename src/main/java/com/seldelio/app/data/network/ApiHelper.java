package com.seldelio.app.data.network;

import android.net.Uri;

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
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;
import com.seldelio.app.mvp.model.entity.account.MyInfoModel;
import com.seldelio.app.mvp.model.entity.auth.MiniProgramModel;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApiHelper {

    /**
     * @param account  account
     * @param password password
     * @return 返回的用户数据
     */
    Observable<AccountResponse> accountLogin(String account, String password);

    void accountDefectFields();

    Observable<ResponseBody> accountSignOut();

    Observable<ResponseBody> accountFieldComplete(String account, String password);

    /**
     * 接受好友邀请
     *
     * @param friendRequestUuid 邀请uuid
     * @return ResponseBody
     */
    Observable<ResponseBody> acceptFriendRequest(String friendRequestUuid);

    /**
     * 检查用户是否存在
     *
     * @param mobile 手机号码
     * @return
     */
    Observable<VerifyPhoneNumberResponse> verifyMobile(String mobile, String verifyCode, String type, String redirectUri);

    /**
     * 更新头像
     *
     * @param file file
     * @return ResponseBody
     */
    Observable<ResponseBody> updateAvatar(File file);

    /**
     * 首页检查打卡
     *
     * @param exp 是否包含历史日期
     * @return ResponseBody
     */
    Observable<ResponseBody> getCheckinStatu(boolean exp);

    /**
     * 提交打卡
     *
     * @return ResponseBody
     */
    Observable<ResponseBody> submitCheckin();

    /**
     * 获取关于信息
     *
     * @param date date
     * @return ResponseBody
     */
    Observable<ResponseBody> getAboutInfo(String date);

    /**
     * @param catalogKeys      观察项目标识串
     * @param withUnreadAmount 是否查询未读信息数量
     * @param etag             hash缓存字段
     * @param noRemoveStars    精确过滤掉的，不要消息提醒了
     * @return 所有的通知
     */
    Observable<ResponseBody> getLatestNoticeItems(String catalogKeys, boolean withUnreadAmount, String etag, String noRemoveStars);

    /**
     * 删除一条通知
     *
     * @param uuid uuid
     * @return
     */
    Observable<ResponseBody> destroyNoticeItem(String uuid);

    /**
     * 拉取每个分类有多少未读信息
     *
     * @param categoryKey categoryKey
     * @return ResponseBody
     */
    Observable<ResponseBody> getUnreadNoticeAmount(String categoryKey);

    /**
     * 获取好友请求的列表
     */
    Observable<ResponseBody> getFriendRequests(String keyword, String sortBy, int page);


    /**
     * 创建将一个账号加入黑名单中
     */
    Observable<ResponseBody> createBlackAccount(String accountId);


    /**
     * 将账号从黑名单删除
     */
    Observable<ResponseBody> destroyBlackAccount(String accountId);

    /**
     * 创建 新建账号的屏荫关系
     *
     * @param blockAccountId 需要屏荫的账号
     * @return ResponseBody
     */
    Observable<ResponseBody> createBlockAccount(String blockAccountId);

    /**
     * 删除账号间的屏荫关系
     *
     * @param blockAccountId 需要取消屏荫的账号
     * @return ResponseBody
     */
    Observable<ResponseBody> destroyBlockAccount(String blockAccountId);

    /**
     * 更新商品状态
     *
     * @param dealId dealId
     * @param state  state
     * @return ResponseBody
     */
    Observable<ResponseBody> updateDealState(String dealId, String state);

    /**
     * 获取 交易列表
     *
     * @param category    category
     * @param subCategory subCategory
     * @param keyword     keyword
     * @param userId      userId
     * @param limit       每页返回商品数
     * @param minPrice    最低价格
     * @param maxPrice    最高价格
     * @param status      状态
     * @param page        page
     * @return ResponseBody
     */
    Observable<MarketDealsResponse> getDeals(String category, String subCategory, Integer page, String keyword, String userId, String minPrice, Integer limit, String order, String sortBy, String maxPrice, String status, String message, String text, String desc);

    /**
     * 获取交易列表导航
     *
     * @return
     */
    Observable<MarketCategoriesResponse> getMarketCategories();

    /**
     * @param id id
     * @return
     */
    Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(String id);

    /**
     * @param dealId dealId
     * @param type   type
     * @return DealShowResponse
     */
    Observable<DealShowResponse> getDealShow(String dealId, String type);

    /**
     * 获得积分记录列表
     */
    Observable<ResponseBody> getScoreRecordList(String entryPoint, String exact, String before, String includeMedal, Integer page, String from, boolean isShowDetail, boolean isShowGlod, String note);

    /**
     * 获得新建商铺是的基本信息
     */
    Observable<ResponseBody> getNewDealRequirement();

    Observable<ResponseBody> getAreasList(String parentId, Integer value);

    /**
     * 店铺创建
     *
     * @param category    分类标签
     * @param subCategory 子标签
     * @param title       标题
     * @param detail      详细描述
     * @param cost        价格
     * @param quantity    数量
     * @param unit        单位
     * @param tel         电话
     * @param area        区域
     * @param city        城市
     * @param county      区县
     * @param address     地址
     * @param mobile      移动电话
     * @param accept      接受议价
     * @param costUnit    价格单位
     * @param naturalDate 自然日期
     * @param keepMedals  保持奖牌数
     * @param keepPhotos  保持照片数
     * @param accumulate  是否累计
     * @param author      作者
     * @param createdAt   创建时间
     * @param paidAt      支付时间
     * @param expiredAt   到期时间
     * @param refusedAt   拒绝时间
     * @return ResponseBody
     */
    Observable<ResponseBody> createNewDeal(String category, String subCategory, String title, String detail, String cost, String quantity, String unit, String tel, String area, String city, String county, String address, String mobile, boolean accept, String costUnit, boolean naturalDate, boolean keepMedals, Float keepPhotos, String accumulate, String author, String createdAt, String paidAt, String expiredAt, String refusedAt);

    /**
     * 搜索好友列表
     */
    Observable<ResponseBody> searchAccountList(String keyword, boolean friend, String withBlack, String withBlock, String before, String after, Integer page);

    /**
     * 获得好友列表
     */
    Observable<ResponseBody> getFriendAccountList(String friendId, String before, String after, String byType, String byId, Integer page);

    /**
     * 获得关注人列表
     */
    Observable<ResponseBody> getFollowingAccounts(String friendId, String keyword, String before, String after, String byType, String byId, Integer page);

    /**
     * 删除好友
     */
    Observable<ResponseBody> destroyFriendAccount(String accountId);

    Observable<ResponseBody> deleteFriendAccount(String accountId);

    /**
     * 获得粉丝列表
     */
    Observable<ResponseBody> getFollowersAccount(String friendId, String keyword, String before, String after, String byType, String byId, Integer page);

    /**
     * 点击添加关注
     */
    Observable<ResponseBody> createFollowingAccount(String accountId);

    /**
     * 取消关注
     */
    Observable<ResponseBody> destroyFollowingAccount(String accountId);

    /**
     * 获得黑名单列表
     */
    Observable<ResponseBody> getBlackAccounts(String friendId, String keyword, String before, String after, String byType, String byId, Integer page);

    /**
     * 获得屏蔽列表
     */
    Observable<ResponseBody> getBlockAccounts(String friendId, String keyword, String before, String after, String byType, String byId, Integer page);

    /**
     * 获得通知列表
     */
    Observable<ResponseBody> getNoticeItems(String friendId, String before, String after, String byType, Integer page, String withRead, boolean include, String exclude);

    /**
     * 获得店铺首页的商品
     */
    Observable<StallsListResponse> getStallsList(String keyword, String friendId, Integer page);

    /**
     * createDealFavoriteRecord
     */
    Observable<ResponseBody> createFavoriteItem(String itemType, String itemId);

    /**
     * destroyDealFavoriteRecord
     */
    Observable<ResponseBody> destroyFavoriteItem(String itemType, String itemId);

    /**
     * 创建 添加评价
     *
     * @param itemType item_type
     * @param itemId   评价UUID
     * @param score    评分
     * @return
     */
    Observable<ResponseBody> createEvaluationRecord(String itemType, String itemId, String score);

    /**
     * @param itemType
     * @param itemId
     * @param score
     * @return
     */
    Observable<ResponseBody> destroyEvaluationRecord(String itemType, String itemId, String score);

    /**
     * 获得喜欢列表
     */
    Observable<ResponseBody> getFavoriteItemsList(String clientType, String accountId, String before, String after, Integer page, String keyword);

    /**
     * 获得关注列表
     */
    Observable<ResponseBody> getFollowItemsList(String clientType, String accountId, String before, String after, Integer page, String keyword);

    /**
     * 创建关注
     */
    Observable<ResponseBody> createFollowItem(String clientType, String itemType);

    /**
     * 取消关注
     */
    Observable<ResponseBody> destroyFollowItem(String itemType, String itemId);


    /**
     * 获取投诉状态
     *
     * @return ResponseBody
     */
    Observable<ResponseBody> getComplaintItemStatu(String withCase, String withReasons);

    /**
     * 投诉后台按钮
     *
     * @param itemId   投诉的商品uuid
     * @param oauthUrl 选择的理由分类
     * @param buttonId 选择的理由分类
     * @param options  发送的详情文字
     * @return ResponseBody
     */
    Observable<ResponseBody> submitComplaintItem(String itemId, String oauthUrl, String buttonId, String options);

    /**
     * 发送好友申请
     */
    Observable<ResponseBody> createFriendRequest(String friendRequestAccountId, String message);

    /**
     * 清除申请
     */
    Observable<ResponseBody> deleteFriendRequest(String uuid);


    /**
     * 获得版块列表
     */
    Observable<ResponseBody> getNiceBoardsList(String keyword, String sortBy);

    /**
     * 获取话题导航标签
     */
    Observable<ResponseBody> getTopicRecordNavTabs(String uuid, String accounts, String notRespondents);


    /**
     * 获取推荐话题
     */
    Observable<ResponseBody> getRecommendTopicRecords(String keyword, String sortBy);

    /**
     * 创建新的帖子
     */
    Observable<ResponseBody> createPostRecord(String topicId, String accounts, String uuid, boolean isVote, String order, String type, String endTime, String groupId, String status);

    /**
     * @param uuid UUID
     * @return ResponseBody
     */
    Observable<ResponseBody> destroyPostRecord(String uuid);


    /**
     * 获得贴子详情
     */
    Observable<ResponseBody> getPostRecordsDetails(String postId);

    /**
     * 更新帖子
     */
    Observable<ResponseBody> updatePostRecord(String clientId, String clientType, String startTime, String uuid, String title, String content, String page, String order, String limit, String topic, String imageIds);

    /**
     * 获得话题列表
     */
    Observable<ResponseBody> getTopicRecordsList(String tag, String keyword, String sortBy, String limit, Integer page, String type, String beginTime, String endTime);

    /**
     * 获得话题详情
     */
    Observable<ResponseBody> getTopicRecordShow(String uuid, String type);

    /**
     * 话题导航
     */
    Observable<ResponseBody> getTopicRecordsNavigation(String blockId, String type, String imageId);

    /**
     * 评论列表
     */
    Observable<ResponseBody> getPostCommentList(String topicId, String blockId, String type, String category, String option, Integer page);


    /**
     * 获取评论详情列表
     */
    Observable<ResponseBody> getPostCommentsDetailList(String topicId, String blockId, String type, String dataType, String category, Integer page, Boolean isDesc, Boolean onlyAuthor);

    /**
     * 创建评论
     */
    Observable<ResponseBody> createPostComment(String recordsId, String content, String icon, String topic, String blockId);

    /**
     * 删除评论(回复)
     */
    Observable<ResponseBody> destroyPostComment(String commentId);

    /**
     * 获取回复列表
     *
     * @return
     */
    Observable<ResponseBody> getPostReplyList(String recordsId, String searchNotes, String field, String type, String topicId, String blockId, Integer page, Integer optionInt, Boolean attachImage, Boolean isDesc, String category, String status, String options, String afterDate, Integer limit);



    /**
     * 创建评论(回复)
     *
     * @return
     */
    Observable<ResponseBody> createPostReply(String recordsId, String commentId, String type, String record, String content, String images, String tag);

    Observable<ResponseBody> destroyPostReply(String uuid);

    Observable<ResponseBody> setTopics(String recordId, String action, String record);


    /**
     * 上传图片
     */
    Observable<ResponseBody> createUploadImage(File file);


    /**
     * 获得帖子列表
     *
     * @param startTime 开始时间
     * @param type      动态或热点
     * @return
     */
    Observable<ResponseBody> getPostRecordsList(
            String startTime,
            String type,
            boolean withTopic,
            String catalogKey,
            boolean isChosen,
            String status,
            String beginTime,
            String endTime,
            final String groupId,
            final Integer page,
            final String order,
            final Integer limit,
            final String keyword,
            final String beforeDate,
            final String afterDate,
            final String withWorkRequest);

    /**
     * 获得登录记录
     */
    Observable<ResponseBody> getLoginRecords(String beginTime, String endTime, String type, String status, Integer page);

    Observable<ResponseBody> getPostRecordsImages(String record_id, String startTime, String field, String type, Integer page, String sortBy);

    /**
     * 显示发送的礼金
     */
    Observable<ResponseBody> getGiftGoldStatus(String type);

    /**
     * 送出礼金
     */
    Observable<ResponseBody> submitGiftGold(Integer gold, String type, String note, String message);

    /**
     * 查看积分信息
     *
     * @param startTime     beginTime
     * @param finishAddress finishTime
     * @return 用户的values
     */
    Observable<ResponseBody> getScoreInfosShow(String startTime, String finishAddress, String endTime);

    /**
     * 获得账号信息
     */
    Observable<ResponseBody> getAccountInfos(String type, String startTime);

    Observable<ResponseBody> getCalendarSelectOptions(String type, String date, Integer year, Integer month, Integer day);

    /**
     * 向对应的手机发送验证码
     *
     * @param mobile mobile
     * @param type   type
     * @param data   data
     * @return ResponseBody
     */
    Observable<ResponseBody> sendLoginMobileVerifyCode(String mobile, String type, String data);

    Observable<ResponseBody> sendLoginEmailVerifyCode(String email, String type);

    Observable<ResponseBody> submitLoginEmail(String email, String verifyCode, String type, String password);

    Observable<ResponseBody> submitLoginMobile(String mobile, String verifyCode, String type, String password, String tokenApi);

    Observable<ResponseBody> getPostRecordsList(String beginTime,
                                                String endTime,
                                                String status,
                                                String order,
                                                String sortBy,
                                                String after,
                                                Integer page,
                                                Boolean isNew);

    Observable<ResponseBody> showPostRecord(String id, String no_favor);

    /**
     * 创建 修改账号信息
     *
     * @param accountId accountId
     * @param itemType  tables
     * @param title     title
     * @return ResponseBody
     */
    Observable<ResponseBody> updateAccountInfo(String accountId, String itemType, String title);

    /**
     * 发送验证码
     *
     * @param mobile mobile
     * @param type   type
     * @return 返回短信的验证码的token
     */
    Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(String mobile, String type);

    Observable<MobileVerifyCodeResponse> getMobileVerifyCode(String phoneNumber,String type);

    /**
     * 验证验证码
     *
     * @param mobile      mobile
     * @param token_api   tokenApi
     * @param verify_code verifyCode
     * @return RegisterResponse
     */
    Observable<RegisterResponse> createWithMobile(String mobile, String token_api, String verify_code, String type);

    /**
     * 重设密码发送的验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(String mobile, String type);

    /**
     * 重置密码
     *
     * @param password
     * @param token_api
     * @return
     */
    Observable<ResetPasswordResponse> resetPassword(String password, String token_api);

    /**
     * 创建 站内对话
     *
     * @return
     */
    Observable<ResponseBody> createChatMessage(String receiveId, String title, Uri body,
                                               String images,String answerId);

    /**
     * 获取 站内对话列表
     *
     * @return
     */
    Observable<ResponseBody> getChatDialogList(String receive_uuid, String title, String body,
                                               String images, String answer_id, String sendjson,
                                               Integer page);

    Observable<ResponseBody> destroyChatDialog(String uuid);

    Observable<ResponseBody> getChatMessageList(String keyword, String status,String image,String startTime,
                                                                          String endTime, Integer page, String beginTime);

    Observable<ResponseBody> destroyChatMessage(String uuid);

    Observable<ResponseBody> updateProfileSettings(JsonObject object);

    Observable<ResponseBody> updateBaseInfos(JsonObject body);

    /**
     * 获取个人设置列表
     *
     * @return
     */
    Observable<ResponseBody> getProfileSettingList(String uuid);

    Observable<ResponseBody> getProfileBaseInfosList(String accountId);

    /**
     * 第三方登录回调--注册
     */
    Observable<AccountResponse> oauthRegisterBind(String state, String code, String info, String type, String message, String name);

    /**
     * 第三方登录回调--登录
     */
    Observable<ResponseBody> oauthLoginBind(String state, String code, String info, String type, String message, boolean exp);

    Observable<OauthStrategies> getOauthStrategies();

    /**
     * 修改旧密码
     *
     * @return
     */
    Observable<ResponseBody> updatePassword(String oldPass, String newPassword);

    /**
     * 发送之前绑定账号的验证码
     * @return
     */
    Observable<ResponseBody> sendPreviousMobileVerifyCode();
    Observable<ResponseBody> verifyPreviousMobile(String email,String verifyCode,String type);
    Observable<ResponseBody> sendPreviousEmailVerifyCode();
    Observable<ResponseBody> verifyPreviousEmail(String email,String verifyCode);

    Observable<ResponseBody> loginAuthorize(String createType,String createdTime,String specifyType,Integer specifyId);
    Observable<ResponseBody> oauthBindAuthorize(String createType,String createdTime,String specifyType,Integer specifyId);
    Observable<ResponseBody> oauthUnbind(String creatType,String createTime);
    Observable<RealTimeGoldData> getRealTimeGoldPrice();
    Observable<PriceQuoteData> getLatestGoldPrice(String userId);
    Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(Integer receiverUuid, String status);
    Observable<GiftGoldRecordsData> getGiftGoldRecords(Integer receiverUuid, String status, Boolean message,String beginDate,String endDate);
    Observable<VoteCreateResponse> createVote(String content, Integer maxChoose, Integer minChoose, String deadline);
    Observable<ResponseBody> createVoteRecord(String accountId, String postId);
    Observable<VoteRecordQueryResponse> queryVoteRecords(String postId);
    Observable<ForumOpinionsData> getForumOpinions(String keyword,String accountId,String order,String type,String tag,Integer limit,String beginDate,String endDate);
    Observable<PostUuidData> getPostRecordsUuids(String startTime,String accountId, String endTime, boolean withWorkRequest, String type, String nodesId, String topicIds, String keyword, String boardType, String sortBy, Integer page, String order, Integer limit, String beforeDate, String afterDate);
    Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(String receiverUuid, String postId);

    // the gold ledger (GoldService, the /node paths)
    Observable<ResponseBody> getMyInfo();
    Observable<BaseResponse<MyInfoModel.DataDTO>> getMyAccountInfo();
    Observable<ResponseBody> getPrefer();
    Observable<ResponseBody> savePrefer(RequestBody preferData);
    Observable<ResponseBody> savePassword(RequestBody password);
    Observable<ResponseBody> checkPassword(JsonObject body);
    Observable<ResponseBody> uploadImage(MultipartBody.Part file);
    Observable<BaseResponse<List<AccountBookInfo>>> getAccountBookList();
    Observable<ResponseBody> createAccount(JsonObject body);
    Observable<GoldResponse> getAccountBookSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword, String category);
    Observable<ResponseBody> getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword);
    Observable<ResponseBody> purity(JsonObject body);
    Observable<BaseResponse<GoldInfoResponse>> getGoldRecordInfo(String id);
    Observable<ResponseBody> addGoldRecord(JsonObject body);
    Observable<ResponseBody> deleteGoldRecordById(String id);
    Observable<ResponseBody> updateGoldRecord(String id, JsonObject body);
    Observable<ResponseBody> transactionWithTransfers(JsonObject body);
    Observable<ResponseBody> deleteAccount(JsonObject body);
    Observable<ResponseBody> getAccountList();
    Observable<ResponseBody> migrateAccount(JsonObject body);
    Observable<ResponseBody> batchTransfer(JsonObject body);
    Observable<ResponseBody> batchMerge(JsonObject body);
    Observable<ResponseBody> batchReplacePreview(JsonObject body);
    Observable<ResponseBody> batchReplace(JsonObject body);
    Observable<ResponseBody> deleteAccountById(String id);
    Observable<ResponseBody> updateAccountById(String id, JsonObject body);
    Observable<ResponseBody> getTransfersList();
    Observable<ResponseBody> deleteTransfersById(String ids);
    Observable<ResponseBody> deleteTransfersHideById(String ids);
    Observable<ResponseBody> deleteRecycles(JsonObject body);
    Observable<ResponseBody> getRecycles();
    Observable<ResponseBody> restoreGoldRecord(String id);
    Observable<ResponseBody> restoreRecyclesById(String id);
    Observable<ResponseBody> updateTransfersById(String id, JsonObject body);
    Observable<ResponseBody> setting(JsonObject body);
    Observable<ResponseBody> createTransfers(JsonObject body);
    Observable<ResponseBody> calendarSummary(String date, String accountId);
    Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData();
    Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(String id);
}
