/*
 * Plain data object for one account's profile, registered in DaoSession as the entity handled by
 * ProfileInfoDao. It holds the account id, display fields such as nickname, avatar and title,
 * several info sections kept as strings, bound mobile and email, settings, three forum counters,
 * three forum anonymity flags, and followed-topic data. It has only getters and setters, with no
 * validation or derived values.
 */
package com.seldelio.app.mvp.model.dao;

public class ProfileInfo {

    //uniqueness
    private Long id;
    private String accountUuid;
    // profile photo
    private String avatar;
    private String nickName;
    private String title;
    // 基本信息
    private String basicInfo;
    //详细信息
    private String detailInfo;
    private String scoreInfo;
    //联系方式
    private String contactInfo;
    private String shopInfo;
    private String bindMobile;
    private String bindEmail;
    // 设置
    private String settings;
    /**
     * Counters are boxed Integer, so an unset count stays null rather than reading as zero.
     */
    private Integer forumPostsAmount;
    private Integer followingAmount;
    private Integer followerAmount;

    /**
     * Anonymity flags are primitive, so a profile built with the no-argument constructor reports
     * false for each until it is set.
     */
    private boolean forumAnonymityReply;
    private boolean forumAnonymityPost;
    private boolean forumAnonymityComment;

    /**
     * Followed-topic data is kept as a single string, and this class does not parse it.
     */
    private String followTopicData;


    /**
     * Argument order differs from field order: nickName comes before avatar, and followTopicData
     * sits between contactInfo and shopInfo. Positional calls must follow this signature, not the
     * field list. Each value is stored as given, nulls included.
     */
    public ProfileInfo(Long id, String accountUuid, String nickName,
            String avatar, String title, String basicInfo, String detailInfo,
            String scoreInfo, String contactInfo, String followTopicData,
            String shopInfo, String bindMobile, String bindEmail, String settings,
            Integer forumPostsAmount, Integer followingAmount,
            Integer followerAmount, boolean forumAnonymityReply,
            boolean forumAnonymityPost, boolean forumAnonymityComment) {
        this.id = id;
        this.accountUuid = accountUuid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.title = title;
        this.basicInfo = basicInfo;
        this.detailInfo = detailInfo;
        this.scoreInfo = scoreInfo;
        this.contactInfo = contactInfo;
        this.followTopicData = followTopicData;
        this.shopInfo = shopInfo;
        this.bindMobile = bindMobile;
        this.bindEmail = bindEmail;
        this.settings = settings;
        this.forumPostsAmount = forumPostsAmount;
        this.followingAmount = followingAmount;
        this.followerAmount = followerAmount;
        this.forumAnonymityReply = forumAnonymityReply;
        this.forumAnonymityPost = forumAnonymityPost;
        this.forumAnonymityComment = forumAnonymityComment;
    }

    /**
     * Leaves every reference field null and every flag false, for callers that fill the object
     * through setters.
     */
    public ProfileInfo() {
    }


    /**
     * Null until a value is assigned, either through setId or through the full constructor.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountUuid() {
        return this.accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBasicInfo() {
        return this.basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getDetailInfo() {
        return this.detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }


    /**
     * Returns null when the count was never set. Assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getForumPostsAmount() {
        return this.forumPostsAmount;
    }

    public void setForumPostsAmount(Integer forumPostsAmount) {
        this.forumPostsAmount = forumPostsAmount;
    }

    public Integer getFollowingAmount() {
        return this.followingAmount;
    }

    public void setFollowingAmount(Integer followingAmount) {
        this.followingAmount = followingAmount;
    }

    public Integer getFollowerAmount() {
        return this.followerAmount;
    }

    public void setFollowerAmount(Integer followerAmount) {
        this.followerAmount = followerAmount;
    }

    public String getScoreInfo() {
        return this.scoreInfo;
    }

    public void setScoreInfo(String scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public String getContactInfo() {
        return this.contactInfo;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getShopInfo() {
        return this.shopInfo;
    }

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Bound mobile and email are plain strings, with no format check on set.
     */
    public String getBindMobile() {
        return this.bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBindEmail() {
        return this.bindEmail;
    }

    public void setBindEmail(String bindEmail) {
        this.bindEmail = bindEmail;
    }

    public String getSettings() {
        return this.settings;
    }

    /**
     * Settings are held as one string, so a set replaces the whole value rather than merging into
     * it.
     */
    public void setSettings(String settings) {
        this.settings = settings;
    }

    /**
     * Flag getters use the get prefix rather than is, and pair with setters of the same base name.
     */
    public boolean getForumAnonymityReply() {
        return this.forumAnonymityReply;
    }

    public void setForumAnonymityReply(boolean forumAnonymityReply) {
        this.forumAnonymityReply = forumAnonymityReply;
    }

    public boolean getForumAnonymityPost() {
        return this.forumAnonymityPost;
    }

    public void setForumAnonymityPost(boolean forumAnonymityPost) {
        this.forumAnonymityPost = forumAnonymityPost;
    }

    public boolean getForumAnonymityComment() {
        return this.forumAnonymityComment;
    }

    public void setForumAnonymityComment(boolean forumAnonymityComment) {
        this.forumAnonymityComment = forumAnonymityComment;
    }

    /**
     * Returns the string exactly as stored, or null if it was never set.
     */
    public String getFollowTopicData() {
        return this.followTopicData;
    }

    public void setFollowTopicData(String followTopicData) {
        this.followTopicData = followTopicData;
    }
}
