/*
 * Declares the app's remote calls. All but one return an RxJava Observable, so callers compose
 * them with operators and schedulers; accountDefectFields alone returns void. Most calls yield a
 * raw okhttp ResponseBody that the caller must parse. A few map to typed entities or to a
 * BaseResponse wrapper. List calls share cursor paging values (nextCursor, preCursor, pageCursor,
 * pageStyle, perPage), but their order varies between methods, and since most arguments are
 * String, a misordered call still compiles. DataManager extends this interface, which is how
 * presenters reach these calls.
 */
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

    /**
     * The only method here without an Observable result, so a caller gets no value, no completion
     * signal and no error through this interface.
     */
    void accountDefectFields();

    /**
     * Takes no account or token argument, so the caller cannot say which session it applies to;
     * that must come from the implementation's own state.
     */
    Observable<ResponseBody> accountSignOut();

    /**
     * Both values are plain Strings. The interface enforces no length, format or non-null rule on
     * the nickname or the password.
     */
    Observable<ResponseBody> accountFieldComplete(String nickName, String password);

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
    Observable<VerifyPhoneNumberResponse> verifyMobile(String mobile, String verifyCode, String countryKey, String randomKey);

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
     * @param withRules
     * @return ResponseBody
     */
    Observable<ResponseBody> getCheckinStatu(boolean withRules);

    /**
     * 提交打卡
     *
     * @return ResponseBody
     */
    Observable<ResponseBody> submitCheckin();

    /**
     * 获取关于信息
     *
     * @param fieldKeys fieldKeys
     * @return ResponseBody
     */
    Observable<ResponseBody> getAboutInfo(String fieldKeys);

    /**
     * @param etag             hash缓存字段
     * @param withUnreadAmount 是否查询未读信息数量
     * @param removeStars      精确过滤掉的，不要消息提醒了
     * @param catalogKeys      观察项目标识串
     * @return 所有的通知
     */
    Observable<ResponseBody> getLatestNoticeItems(String etag, boolean withUnreadAmount, String removeStars, String catalogKeys);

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
     * @param scopeKeys scopeKeys
     * @return ResponseBody
     */
    Observable<ResponseBody> getUnreadNoticeAmount(String scopeKeys);

    /**
     * 获取好友请求的列表
     */
    Observable<ResponseBody> getFriendRequests(String pageCursor, String pageStyle, int perPage);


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
     * @param dealId    dealId
     * @param actionKey actionKey
     * @return ResponseBody
     */
    Observable<ResponseBody> updateDealState(String dealId, String actionKey);

    /**
     * 获取 交易列表
     *
     * @param pageCursor     pageCursor
     * @param pageStyle      pageStyle
     * @param keyword        keyword
     * @param categoryUuid   categoryUuid
     * @param imagesLimit    imagesLimit
     * @param accountUuid    accountUuid
     * @param sortFieldKey   sortFieldKey
     * @param aspectProperty aspectProperty
     * @param perPage        每页返回商品数
     * @return ResponseBody
     */
    Observable<MarketDealsResponse> getDeals(String pageCursor, String pageStyle, Integer perPage, String keyword, String categoryUuid, String accountUuid, Integer imagesLimit, String createdDays, String defaultGroupMin, String sortFieldKey, String aspectProperty, String insecurity, String userOfficial, String userVerified);

    /**
     * 获取交易列表导航
     *
     * @return
     */
    Observable<MarketCategoriesResponse> getMarketCategories();

    /**
     * @param etag etag
     * @return
     */
    Observable<MarketCategoryNavTabResponse> getMarketCategoriesNavTabs(String etag);

    /**
     * @param dealId      dealId
     * @param imagesStyle imagesStyle
     * @return DealShowResponse
     */
    Observable<DealShowResponse> getDealShow(String dealId, String imagesStyle);

    /**
     * 获得积分记录列表
     */
    Observable<ResponseBody> getScoreRecordList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String statusKey, boolean autoRead, boolean withTabs, String scopeKeys);

    /**
     * 获得新建商铺是的基本信息
     */
    Observable<ResponseBody> getNewDealRequirement();

    /**
     * maxLevel is a boxed Integer, so null is a legal argument here, unlike a primitive int.
     */
    Observable<ResponseBody> getAreasList(String parentCode, Integer maxLevel);

    /**
     * 店铺创建
     *
     * @param uniqueId              uniqueId
     * @param formatKey             formatKey
     * @param areaCode              区域
     * @param appreciationPeriod    appreciationPeriod
     * @param quality               quality
     * @param contactExternalUrl    contactExternalUrl
     * @param contactMobile         电话
     * @param contactQq             contactQq
     * @param contactShopAddress    地址
     * @param contactTaobaoShopHref contactTaobaoShopHref
     * @param contactWangwang       contactWangwang
     * @param contactWechat         contactWechat
     * @param contentValue          详细描述
     * @param followed              followed
     * @param categoryUuids         分类标签
     * @param intoCloset            intoCloset
     * @param intoHeadline          intoHeadline
     * @param price                 价格
     * @param priceCurrencyKey      价格单位
     * @param priceMethodKey        priceMethodKey
     * @param title                 标题
     * @param imageUuids            imageUuids
     * @param videoUuids            videoUuids
     * @param watermarkType         watermarkType
     * @return ResponseBody
     */
    Observable<ResponseBody> createNewDeal(String uniqueId, String formatKey, String areaCode, String appreciationPeriod, String quality, String contactExternalUrl, String contactMobile, String contactQq, String contactShopAddress, String contactTaobaoShopHref, String contactWangwang, String contactWechat, String contentValue, boolean followed, String categoryUuids, boolean intoCloset, boolean intoHeadline, Float price, String priceCurrencyKey, String priceMethodKey, String title, String imageUuids, String videoUuids, String watermarkType);

    /**
     * 搜索好友列表
     */
    Observable<ResponseBody> searchAccountList(String keyword, boolean onlyFriends, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

    /**
     * 获得好友列表
     */
    Observable<ResponseBody> getFriendAccountList(String etag, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

    /**
     * 获得关注人列表
     */
    Observable<ResponseBody> getFollowingAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

    /**
     * 删除好友
     */
    Observable<ResponseBody> destroyFriendAccount(String accountId);

    /**
     * Has the same signature as destroyFriendAccount. The interface alone gives no way to tell the
     * two apart, so swapping one for the other compiles without complaint.
     */
    Observable<ResponseBody> deleteFriendAccount(String accountId);

    /**
     * 获得粉丝列表
     */
    Observable<ResponseBody> getFollowersAccount(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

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
    Observable<ResponseBody> getBlackAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

    /**
     * 获得屏蔽列表
     */
    Observable<ResponseBody> getBlockAccounts(String scope, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

    /**
     * 获得通知列表
     */
    Observable<ResponseBody> getNoticeItems(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String scopeKey, boolean autoRead, String catalogKeys);

    /**
     * 获得店铺首页的商品
     */
    Observable<StallsListResponse> getStallsList(String pageCursor, String pageStyle, Integer perPage);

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
     * @param usageKey   usageKey
     * @param targetType targetType
     * @param targetUuid 评价UUID
     * @return
     */
    Observable<ResponseBody> createEvaluationRecord(String usageKey, String targetType, String targetUuid);

    /**
     * @param usageKey
     * @param targetType
     * @param targetUuid
     * @return
     */
    Observable<ResponseBody> destroyEvaluationRecord(String usageKey, String targetType, String targetUuid);

    /**
     * 获得喜欢列表
     */
    Observable<ResponseBody> getFavoriteItemsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String targetTypes);

    /**
     * 获得关注列表
     */
    Observable<ResponseBody> getFollowItemsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String targetTypes);

    /**
     * 创建关注
     */
    Observable<ResponseBody> createFollowItem(String targetType, String targetUuid);

    /**
     * 取消关注
     */
    Observable<ResponseBody> destroyFollowItem(String itemType, String itemId);


    /**
     * 获取投诉状态
     *
     * @return ResponseBody
     */
    Observable<ResponseBody> getComplaintItemStatu(String targetType, String targetUuid);

    /**
     * 投诉后台按钮
     *
     * @param remark     发送的详情文字
     * @param targetType targetType
     * @param targetUuid 投诉的商品uuid
     * @param topicUuid  选择的理由分类
     * @return ResponseBody
     */
    Observable<ResponseBody> submitComplaintItem(String remark, String targetType, String targetUuid, String topicUuid);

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
    Observable<ResponseBody> getNiceBoardsList(String etag, String locationKeys);

    /**
     * 获取话题导航标签
     */
    Observable<ResponseBody> getTopicRecordNavTabs(String etag, String scopeKeys, String topicFieldKeys);


    /**
     * 获取推荐话题
     */
    Observable<ResponseBody> getRecommendTopicRecords(String etag, String fieldKeys);

    /**
     * 创建新的帖子
     */
    Observable<ResponseBody> createPostRecord(String uniqueId, String title, String replyVisibleStatusKey, boolean followed, String format, String content, String imageUuids, String topicUuids, String permissionKey);

    /**
     * @param uuid UUID
     * @return ResponseBody
     */
    Observable<ResponseBody> destroyPostRecord(String uuid);


    /**
     * 获得贴子详情
     */
    Observable<ResponseBody> getPostRecordsDetails(String uuidsWithEtag);

    /**
     * 更新帖子
     */
    Observable<ResponseBody> updatePostRecord(String uniqueId, String uuid, String title, String content, String imageUuids, String topicUuids, String format, String replyVisibleStatusKey, String replyAnonymityKey, String modifyFieldKeys, String permissionKey);

    /**
     * 获得话题列表
     */
    Observable<ResponseBody> getTopicRecordsList(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String keywords, String scopeKeys, String fieldKeys);

    /**
     * 获得话题详情
     */
    Observable<ResponseBody> getTopicRecordShow(String uuid, String fieldKeys);

    /**
     * 话题导航
     */
    Observable<ResponseBody> getTopicRecordsNavigation(String etag, String scopeKeys, String fieldKeys);

    /**
     * 评论列表
     */
    Observable<ResponseBody> getPostCommentList(String replyUuid, String pageStyle, String pageCursor, String nextCursor, String preCursor, Integer perPage);


    /**
     * 获取评论详情列表
     */
    Observable<ResponseBody> getPostCommentsDetailList(String replyUuid, String pageStyle, String pageCursor, String nextCursor, String preCursor, Integer perPage, Boolean withPostRecord, Boolean withPostReply);

    /**
     * 创建评论
     */
    Observable<ResponseBody> createPostComment(String uniqueId, String replyUuid, String content, String referUuid, String anonymityKey);

    /**
     * 删除评论(回复)
     */
    Observable<ResponseBody> destroyPostComment(String commentId);

    /**
     * 获取回复列表
     *
     * @return
     */
    Observable<ResponseBody> getPostReplyList(String postUuid, String accountUuid, String pageStyle, String nextCursor, String preCursor, String pageCursor, Integer perPage, Integer commentsPerReply, Boolean htmlSanitized, Boolean withPostRecord, String sortFieldKey, String sortTypeKey, String advCategoryTopicUuids, String advPropertyTopicUuids, Integer advOffset);



    /**
     * 创建评论(回复)
     *
     * @return
     */
    Observable<ResponseBody> createPostReply(String uniqueId, String content, String postUuid, String referUuid, String imageUuids, String anonymityKey, String watermarkType);

    /**
     * Removes a reply by uuid alone; unlike createPostReply, it takes no uniqueId.
     */
    Observable<ResponseBody> destroyPostReply(String uuid);

    /**
     * Takes uniqueId next to uuid, like updatePostRecord, and is narrowed to the topic field only.
     */
    Observable<ResponseBody> setTopics(String uniqueId, String uuid, String topicUuids);


    /**
     * 上传图片
     */
    Observable<ResponseBody> createUploadImage(File file);


    /**
     * 获得帖子列表
     *
     * @param scope      scope
     * @param topicScope topicScope
     * @return
     */
    Observable<ResponseBody> getPostRecordsList(
            String scope,
            String topicScope,
            boolean withSpreads,
            String topicUuid,
            boolean withTopic,
            String accountUuid,
            String nextCursor,
            String preCursor,
            final String pageCursor,
            final Integer minVideosCount,
            final String pageStyle,
            final Integer perPage,
            final String keyword,
            final String sortFieldKey,
            final String visibleKey,
            final String fieldKeys);

    /**
     * 获得登录记录
     */
    Observable<ResponseBody> getLoginRecords(String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage);

    /**
     * Bounded by a single limit instead of the cursor and perPage values used by
     * getPostRecordsList, so this method offers no way to fetch a further page.
     */
    Observable<ResponseBody> getPostRecordsImages(String scope, String topicScope, String topicUuid, String accountUuid, Integer limit, String visibleKey);

    /**
     * 显示发送的礼金
     */
    Observable<ResponseBody> getGiftGoldStatus(String accountUuid);

    /**
     * 送出礼金
     */
    Observable<ResponseBody> submitGiftGold(Integer gold, String remarkMessage, String targetType, String targetUuid);

    /**
     * 查看积分信息
     *
     * @param scope       scope
     * @param accountUuid accountUuid
     * @return 用户的values
     */
    Observable<ResponseBody> getScoreInfosShow(String scope, String accountUuid, String fieldKeys);

    /**
     * 获得账号信息
     */
    Observable<ResponseBody> getAccountInfos(String accountUuid, String fieldKeys);

    /**
     * year, month and day are boxed Integers, so any of them may be null. The signature does not
     * fix whether month counts from 0 or 1.
     */
    Observable<ResponseBody> getCalendarSelectOptions(String targetType, String originType, Integer year, Integer month, Integer day);

    /**
     * 向对应的手机发送验证码
     *
     * @param mobile        mobile
     * @param countryKey    countryKey
     * @param previousToken previousToken
     * @return ResponseBody
     */
    Observable<ResponseBody> sendLoginMobileVerifyCode(String mobile, String countryKey, String previousToken);

    /**
     * Email counterpart of sendLoginMobileVerifyCode: it keeps previousToken but drops countryKey.
     */
    Observable<ResponseBody> sendLoginEmailVerifyCode(String email, String previousToken);

    /**
     * Same shape as submitLoginMobile minus countryKey. All four arguments are Strings, so
     * positional mistakes between verifyCode and randomKey still compile.
     */
    Observable<ResponseBody> submitLoginEmail(String email, String verifyCode, String randomKey, String previousToken);

    /**
     * Order is mobile, verifyCode, countryKey, randomKey, previousToken. verifyMobile takes the
     * same first four in the same order, but without previousToken.
     */
    Observable<ResponseBody> submitLoginMobile(String mobile, String verifyCode, String countryKey, String randomKey, String previousToken);

    /**
     * Overloads the getPostRecordsList above, and Java picks between them by count: 8 arguments
     * here against 16 there. This one takes an ids-with-etag string plus adv* placement values.
     * advOffset and isLastPage are boxed, so they may be null.
     */
    Observable<ResponseBody> getPostRecordsList(String uuidsWithEtag,
                                                String fieldKeys,
                                                String advRoutes,
                                                String advCategoryTopicUuids,
                                                String advPropertyTopicUuids,
                                                String advTypeKey,
                                                Integer advOffset,
                                                Boolean isLastPage);

    /**
     * Takes both an id and a single uuidWithEtag. Compare the plural uuidsWithEtag on
     * getPostRecordsDetails and on the 8-argument getPostRecordsList.
     */
    Observable<ResponseBody> showPostRecord(String id, String uuidWithEtag);

    /**
     * 创建 修改账号信息
     *
     * @param accountId  accountId
     * @param remarkName remarkName
     * @param fieldKeys  fieldKeys
     * @return ResponseBody
     */
    Observable<ResponseBody> updateAccountInfo(String accountId, String remarkName, String fieldKeys);

    /**
     * 发送验证码
     *
     * @param mobile     mobile
     * @param countryKey countryKey
     * @return 返回短信的验证码的token
     */
    Observable<VerifyCodeResponse> sendMobileVerifyCodeForRegister(String mobile, String countryKey);

    /**
     * Same inputs as sendMobileVerifyCodeForRegister, but it returns MobileVerifyCodeResponse
     * rather than VerifyCodeResponse, so results from the two calls cannot be handled as one type.
     */
    Observable<MobileVerifyCodeResponse> getMobileVerifyCode(String phoneNumber,String countryKey);

    /**
     * 验证验证码
     *
     * @param mobile           mobile
     * @param mobileCountryKey mobileCountryKey
     * @param verifyCode       verifyCode
     * @return RegisterResponse
     */
    Observable<RegisterResponse> createWithMobile(String mobile, String mobileCountryKey, String verifyCode, String mobileRandomKey);

    /**
     * 重设密码发送的验证码
     *
     * @param mobile
     * @param countryKey
     * @return
     */
    Observable<VerifyCodeResponse> sendMobileVerifyCodeForResetPassword(String mobile, String countryKey);

    /**
     * 重置密码
     *
     * @param token
     * @param password
     * @return
     */
    Observable<ResetPasswordResponse> resetPassword(String token, String password);

    /**
     * 创建 站内对话
     *
     * @return
     */
    Observable<ResponseBody> createChatMessage(String uniqueId, String accountUuid, Uri uri,
                                               String content,String format);

    /**
     * 获取 站内对话列表
     *
     * @return
     */
    Observable<ResponseBody> getChatDialogList(String sceneKey, String removeStars, String nextCursor,
                                               String preCursor, String pageCursor, String pageStyle,
                                               Integer perPage);

    /**
     * Removes a whole dialog, as listed by getChatDialogList, by uuid; destroyChatMessage below
     * removes a single message.
     */
    Observable<ResponseBody> destroyChatDialog(String uuid);

    /**
     * The paging values follow accountUuid in the order nextCursor, preCursor, pageCursor,
     * pageStyle, perPage, and imagesFormat comes last. getChatDialogList instead places sceneKey
     * and removeStars first.
     */
    Observable<ResponseBody> getChatMessageList(String accountUuid, String nextCursor,String preCursor,String pageCursor,
                                                                          String pageStyle, Integer perPage, String imagesFormat);

    /**
     * Removes one message by uuid, as listed by getChatMessageList.
     */
    Observable<ResponseBody> destroyChatMessage(String uuid);

    /**
     * Takes a Gson JsonObject, so the caller assembles the field names and values and the compiler
     * checks none of them.
     */
    Observable<ResponseBody> updateProfileSettings(JsonObject object);

    /**
     * Also takes a hand-built JsonObject, like updateProfileSettings. Nothing in the types stops a
     * body meant for one from being sent to the other.
     */
    Observable<ResponseBody> updateBaseInfos(JsonObject body);

    /**
     * 获取个人设置列表
     *
     * @return
     */
    Observable<ResponseBody> getProfileSettingList(String fieldKeys);

    /**
     * Reads with a single fieldKeys string, the same shape as getProfileSettingList.
     */
    Observable<ResponseBody> getProfileBaseInfosList(String fieldKeys);

    /**
     * 第三方登录回调--注册
     */
    Observable<AccountResponse> oauthRegisterBind(String strategyTypeKey, String strategyId, String accessToken, String nickName, String loginEmailValue, String password);

    /**
     * 第三方登录回调--登录
     */
    Observable<ResponseBody> oauthLoginBind(String strategyTypeKey, String strategyId, String accessToken, String inputValue, String password, boolean remembered);

    /**
     * The only OAuth call here that takes no arguments and returns a typed result instead of a raw
     * body.
     */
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
    /**
     * Unlike sendPreviousMobileVerifyCode, this needs the code plus countryKey and randomKey, all
     * as Strings in that order.
     */
    Observable<ResponseBody> verifyPreviousMobile(String verifyCode,String countryKey,String randomKey);
    /**
     * Takes no arguments, like its mobile counterpart; which address receives the code is not
     * chosen by the caller.
     */
    Observable<ResponseBody> sendPreviousEmailVerifyCode();
    /**
     * The email variant has no countryKey, leaving verifyCode then randomKey.
     */
    Observable<ResponseBody> verifyPreviousEmail(String verifyCode,String randomKey);

    /**
     * expiresIn is a boxed Integer, so null may be passed. The signature matches
     * oauthBindAuthorize exactly, so calling the wrong one still compiles.
     */
    Observable<ResponseBody> loginAuthorize(String strategyTypeKey,String strategyId,String accessToken,Integer expiresIn);
    /**
     * Same four arguments as loginAuthorize, in the same order, with a different method name and
     * endpoint role.
     */
    Observable<ResponseBody> oauthBindAuthorize(String strategyTypeKey,String strategyId,String accessToken,Integer expiresIn);
    /**
     * Identifies the binding by strategyTypeKey and strategyId only; unlike the two authorize
     * calls, no accessToken is sent.
     */
    Observable<ResponseBody> oauthUnbind(String strategyTypeKey,String strategyId);
    /**
     * No arguments, and the result is mapped straight to RealTimeGoldData.
     */
    Observable<RealTimeGoldData> getRealTimeGoldPrice();
    /**
     * Filtered by a single scopeKeys string and typed as PriceQuoteData, which differs from the
     * realtime call above.
     */
    Observable<PriceQuoteData> getLatestGoldPrice(String scopeKeys);
    /**
     * Pages with one lastCursor plus perPage rather than the next, pre and page cursor set. Both
     * are boxed, so null is allowed.
     */
    Observable<GiftGoldRecordsData> getGiftGoldSelfRecords(Integer perPage, String lastCursor);
    /**
     * Adds a boxed withTotalCount and a target pair to the self-records call; both calls return
     * GiftGoldRecordsData.
     */
    Observable<GiftGoldRecordsData> getGiftGoldRecords(Integer perPage, String lastCursor, Boolean withTotalCount,String targetType,String targetUuid);
    /**
     * minOptions and maxOptions are boxed Integers, and options is one String. The types do not
     * tie min to max or to the number of options, so, for example, min 3 and max 1 still compiles.
     */
    Observable<VoteCreateResponse> createVote(String title, Integer minOptions, Integer maxOptions, String options);
    /**
     * optionIds comes before voteId. Both are Strings, so reversing them compiles.
     */
    Observable<ResponseBody> createVoteRecord(String optionIds, String voteId);
    /**
     * One ids string in, typed VoteRecordQueryResponse out.
     */
    Observable<VoteRecordQueryResponse> queryVoteRecords(String ids);
    /**
     * Starts with pageStyle and topicUuid, then the three cursors, then perPage. This differs from
     * most list calls here, where pageStyle follows the cursors.
     */
    Observable<ForumOpinionsData> getForumOpinions(String pageStyle,String topicUuid,String nextCursor,String preCursor,String pageCursor,Integer perPage,String sortFieldKey,String sortTypeKey);
    /**
     * Uses the filters of the 16-argument getPostRecordsList, minus withTopic and fieldKeys, plus
     * a leading etag, with keyword renamed keywords. minVideosCount sits after keywords here but
     * after pageCursor there, so arguments cannot be copied across by position.
     */
    Observable<PostUuidData> getPostRecordsUuids(String etag,String scope, String topicScope, boolean withSpreads, String topicUuid, String accountUuid, String nextCursor, String preCursor, String pageCursor, String pageStyle, Integer perPage, String keywords, Integer minVideosCount, String sortFieldKey, String visibleKey);
    /**
     * fieldKeys comes first and uuids second, the reverse of getTopicRecordShow, which takes uuid
     * then fieldKeys.
     */
    Observable<TopicRecordsStatusResponse> getTopicRecordsFollowStatus(String fieldKeys, String uuids);

    // the gold ledger (GoldService, the /node paths)
    Observable<ResponseBody> getMyInfo();
    /**
     * Typed twin of getMyInfo: the body arrives wrapped in BaseResponse with a MyInfoModel.DataDTO
     * payload instead of as raw bytes.
     */
    Observable<BaseResponse<MyInfoModel.DataDTO>> getMyAccountInfo();
    /**
     * Returns a raw body; the caller parses the preferences itself.
     */
    Observable<ResponseBody> getPrefer();
    /**
     * Takes a prebuilt okhttp RequestBody, so the caller sets the media type and encoding. This
     * differs from the JsonObject calls below.
     */
    Observable<ResponseBody> savePrefer(RequestBody preferData);
    /**
     * Also takes a RequestBody, while checkPassword just below takes a JsonObject, so the two
     * password calls need differently built arguments.
     */
    Observable<ResponseBody> savePassword(RequestBody password);
    /**
     * Body is a Gson JsonObject assembled by the caller.
     */
    Observable<ResponseBody> checkPassword(JsonObject body);
    /**
     * Takes a ready MultipartBody.Part, whereas createUploadImage accepts a File and leaves the
     * part building to the implementation.
     */
    Observable<ResponseBody> uploadImage(MultipartBody.Part file);
    /**
     * Typed result: BaseResponse wrapping a List of AccountBookInfo. getAccountList below returns
     * the raw body instead.
     */
    Observable<BaseResponse<List<AccountBookInfo>>> getAccountBookList();
    /**
     * Caller-built JsonObject; no field is checked by the compiler.
     */
    Observable<ResponseBody> createAccount(JsonObject body);
    /**
     * Eight String filters, including the two purchaseTime bounds, so no date format is enforced
     * by the types. The result is typed as GoldResponse.
     */
    Observable<GoldResponse> getAccountBookSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword, String category);
    /**
     * Same first seven filters as getAccountBookSummary, in the same order, without category, and
     * it returns a raw body.
     */
    Observable<ResponseBody> getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword);
    /**
     * Takes a caller-built JsonObject and returns a raw body.
     */
    Observable<ResponseBody> purity(JsonObject body);
    /**
     * Typed as BaseResponse of GoldInfoResponse, the same type getTransferOriginalRecordInfo
     * returns, so one parsing path serves both.
     */
    Observable<BaseResponse<GoldInfoResponse>> getGoldRecordInfo(String id);
    /**
     * New record fields are sent as a caller-built JsonObject.
     */
    Observable<ResponseBody> addGoldRecord(JsonObject body);
    /**
     * Deletes by a single String id.
     */
    Observable<ResponseBody> deleteGoldRecordById(String id);
    /**
     * id and body are separate, so the body does not have to repeat the id.
     */
    Observable<ResponseBody> updateGoldRecord(String id, JsonObject body);
    /**
     * Takes a single JsonObject that the caller assembles.
     */
    Observable<ResponseBody> transactionWithTransfers(JsonObject body);
    /**
     * Takes a JsonObject, while deleteAccountById below takes an id string; the two delete paths
     * need different inputs.
     */
    Observable<ResponseBody> deleteAccount(JsonObject body);
    /**
     * Raw counterpart to the typed getAccountBookList.
     */
    Observable<ResponseBody> getAccountList();
    /**
     * Caller-built JsonObject body with a raw result.
     */
    Observable<ResponseBody> migrateAccount(JsonObject body);
    /**
     * Batch call; its input goes in one JsonObject.
     */
    Observable<ResponseBody> batchTransfer(JsonObject body);
    /**
     * Same shape as batchTransfer: one JsonObject in, raw body out.
     */
    Observable<ResponseBody> batchMerge(JsonObject body);
    /**
     * Same argument type as batchReplace, so a body built for the preview can be passed unchanged
     * to the real call.
     */
    Observable<ResponseBody> batchReplacePreview(JsonObject body);
    /**
     * Pairs with batchReplacePreview through an identical JsonObject parameter.
     */
    Observable<ResponseBody> batchReplace(JsonObject body);
    /**
     * Deletes by id string alone, with no body.
     */
    Observable<ResponseBody> deleteAccountById(String id);
    /**
     * Takes the id and the JsonObject changes separately.
     */
    Observable<ResponseBody> updateAccountById(String id, JsonObject body);
    /**
     * No arguments and no paging values; the raw body is the whole list.
     */
    Observable<ResponseBody> getTransfersList();
    /**
     * Takes one ids String despite the plural name; how several ids are joined is up to the
     * caller.
     */
    Observable<ResponseBody> deleteTransfersById(String ids);
    /**
     * Same single ids String as deleteTransfersById.
     */
    Observable<ResponseBody> deleteTransfersHideById(String ids);
    /**
     * Recycled entries to remove are described in a JsonObject, unlike the id-string restores
     * below.
     */
    Observable<ResponseBody> deleteRecycles(JsonObject body);
    /**
     * No arguments; returns the raw recycled list.
     */
    Observable<ResponseBody> getRecycles();
    /**
     * Restores by one id string.
     */
    Observable<ResponseBody> restoreGoldRecord(String id);
    /**
     * Same id-only shape as restoreGoldRecord.
     */
    Observable<ResponseBody> restoreRecyclesById(String id);
    /**
     * id and JsonObject are passed separately, as in updateAccountById.
     */
    Observable<ResponseBody> updateTransfersById(String id, JsonObject body);
    /**
     * Sends caller-built settings as a JsonObject.
     */
    Observable<ResponseBody> setting(JsonObject body);
    /**
     * New transfer fields are supplied as a JsonObject.
     */
    Observable<ResponseBody> createTransfers(JsonObject body);
    /**
     * date is a plain String, so its format is not checked by the types; accountId narrows the
     * summary.
     */
    Observable<ResponseBody> calendarSummary(String date, String accountId);
    /**
     * No arguments; the result is typed as PreciousMetalsQuotesData rather than returned raw.
     */
    Observable<PreciousMetalsQuotesData> getPreciousMetalsQuotesData();
    /**
     * Returns the same BaseResponse of GoldInfoResponse as getGoldRecordInfo, keyed by a
     * transfer's id.
     */
    Observable<BaseResponse<GoldInfoResponse>> getTransferOriginalRecordInfo(String id);
}
