/*
 * Models the user profile response: a status string plus an Infos object holding the profile
 * parts. Gson fills the fields, using @SerializedName to map snake_case keys such as nick_name
 * onto camelCase fields; fields without it must match their key exactly. Nested Rights and
 * Amounters carry permissions and counters as primitives. Everything is plain state with accessors
 * and no logic.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.score.ProfilePolicyGroup;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ================================================
 * 用户紧凑型和详细型的页面数据模型
 * ================================================
 */
public class UserInfo implements Serializable {

    private String status;
    /**
     * Null until set or until the response contains infos, so every getInfos() caller must handle
     * null before reaching nested parts.
     */
    private Infos infos;

    /**
     * status is raw text, null until set or parsed.
     */
    public String getStatus() {
        return status;
    }

    public Infos getInfos() {
        return infos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInfos(Infos infos) {
        this.infos = infos;
    }

    /**
     * Implements Serializable, but Java serialization of an Infos only works if every referenced
     * type, including each list element type, is Serializable as well; otherwise writing it throws
     * NotSerializableException.
     */
    public static class Infos implements Serializable {
        private Amounters amounters;
        private Avatar avatar;
        private Birthday birthday;
        /**
         * The annotation value, not the field name, is the JSON key; renaming the field is
         * harmless, but changing the string leaves the field null when the response still uses the
         * old key.
         */
        @SerializedName("education_info")
        private EducationInfo educationInfo;
        private Gender gender;
        private Introduction introduction;
        @SerializedName("job_info")
        private JobInfo jobInfo;
        @SerializedName("nick_name")
        private NickName nickName;
        /**
         * Its type comes from the score package, while Avatar, Birthday and the other unimported
         * part types resolve to this profile package.
         */
        @SerializedName("profile_policy_group")
        private ProfilePolicyGroup profilePolicyGroup;
        private Title title;
        private String uuid;
        private Rights rights;
        private Shop shop;
        /**
         * The list is returned by reference from getContactInfos, so edits by a caller change this
         * object; it is null, not empty, when the key is absent.
         */
        @SerializedName("contact_infos")
        private List<ContactInfo> contactInfos;//联系方式
        private List<Area> areas;
        /**
         * A list of IconGroup from the account package; like the other lists it is null, not
         * empty, when absent.
         */
        @SerializedName("icon_groups")
        private List<IconGroup> iconGroups;

        /**
         * Gson leaves a missing key at its Java default, so an absent right reads as false and an
         * absent duration as 0.
         */
        public static class Rights implements Serializable {
            /**
             * forum_anonymity_reply : true
             * forum_anonymity_comment : true
             * admin_posts : true
             * forum_anonymity_post : true
             * forum_upload_video_duration : 300
             * market_upload_video_duration : 300
             */
            @SerializedName("forum_anonymity_reply")
            private boolean forumAnonymityReply;//是否可回复时匿名
            @SerializedName("forum_anonymity_comment")
            private boolean forumAnonymityComment;//是否可评论时匿名
            @SerializedName("admin_posts")
            private boolean adminPosts;//是否可后台推荐
            @SerializedName("forum_anonymity_post")
            private boolean forumAnonymityPost;//是否可发布文章时匿名
            /**
             * Duration limit as an int, 300 in the sample; the unit is not stated here. A
             * fractional number in the JSON makes Gson fail on this int field.
             */
            @SerializedName("forum_upload_video_duration")
            private int forumUploadVideoDuration;//发布文章时的视频最长时长
            /**
             * A separate limit from the forum one; both stay 0 when their keys are missing.
             */
            @SerializedName("market_upload_video_duration")
            private int marketUploadVideoDuration;//报价时的视频最长时长

            public int getForumUploadVideoDuration() {
                return forumUploadVideoDuration;
            }

            public int getMarketUploadVideoDuration() {
                return marketUploadVideoDuration;
            }

            public boolean isAdminPosts() {
                return adminPosts;
            }

            public boolean isForumAnonymityComment() {
                return forumAnonymityComment;
            }

            public boolean isForumAnonymityPost() {
                return forumAnonymityPost;
            }

            public boolean isForumAnonymityReply() {
                return forumAnonymityReply;
            }

            public void setAdminPosts(boolean adminPosts) {
                this.adminPosts = adminPosts;
            }

            public void setForumAnonymityComment(boolean forumAnonymityComment) {
                this.forumAnonymityComment = forumAnonymityComment;
            }

            public void setForumAnonymityPost(boolean forumAnonymityPost) {
                this.forumAnonymityPost = forumAnonymityPost;
            }

            public void setForumAnonymityReply(boolean forumAnonymityReply) {
                this.forumAnonymityReply = forumAnonymityReply;
            }

            public void setForumUploadVideoDuration(int forumUploadVideoDuration) {
                this.forumUploadVideoDuration = forumUploadVideoDuration;
            }

            public void setMarketUploadVideoDuration(int marketUploadVideoDuration) {
                this.marketUploadVideoDuration = marketUploadVideoDuration;
            }
        }

        /**
         * Counters shown on the profile, all int; the sample follower count 75415 fits easily, but
         * a value above 2147483647 would not fit and Gson would fail to parse it.
         */
        public static class Amounters implements Serializable {
            /**
             * followers : 75415
             * forum_posts : 653
             * market_deals_amount : 2
             * max_vote_topics : 18
             * followings : 1
             */

            private int followers;
            @SerializedName("forum_posts")
            private int forumPosts;
            @SerializedName("market_deals_amount")
            private int marketDealsAmount;
            @SerializedName("max_vote_topics")
            private int maxVoteTopics;
            private int followings;

            public int getFollowers() {
                return followers;
            }

            public int getFollowings() {
                return followings;
            }

            public int getForumPosts() {
                return forumPosts;
            }

            public int getMarketDealsAmount() {
                return marketDealsAmount;
            }

            public int getMaxVoteTopics() {
                return maxVoteTopics;
            }

            public void setFollowers(int followers) {
                this.followers = followers;
            }

            public void setFollowings(int followings) {
                this.followings = followings;
            }

            public void setForumPosts(int forumPosts) {
                this.forumPosts = forumPosts;
            }

            public void setMarketDealsAmount(int marketDealsAmount) {
                this.marketDealsAmount = marketDealsAmount;
            }

            public void setMaxVoteTopics(int maxVoteTopics) {
                this.maxVoteTopics = maxVoteTopics;
            }
        }

        /**
         * Returns the stored list itself, not a copy, so callers share it with this object.
         */
        public List<IconGroup> getIconGroups() {
            return iconGroups;
        }

        public void setIconGroups(List<IconGroup> iconGroups) {
            this.iconGroups = iconGroups;
        }

        public Rights getRights() {
            return rights;
        }

        public void setRights(Rights rights) {
            this.rights = rights;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Each getter below returns the stored reference, which is null whenever the response
         * lacked that key.
         */
        public Amounters getAmounters() {
            return amounters;
        }

        public List<Area> getAreas() {
            return areas;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public Birthday getBirthday() {
            return birthday;
        }

        public List<ContactInfo> getContactInfos() {
            return contactInfos;
        }

        public EducationInfo getEducationInfo() {
            return educationInfo;
        }

        public Gender getGender() {
            return gender;
        }

        public Introduction getIntroduction() {
            return introduction;
        }

        public JobInfo getJobInfo() {
            return jobInfo;
        }

        public NickName getNickName() {
            return nickName;
        }

        public ProfilePolicyGroup getProfilePolicyGroup() {
            return profilePolicyGroup;
        }

        public Shop getShop() {
            return shop;
        }

        public Title getTitle() {
            return title;
        }

        /**
         * Setters replace the reference without copying or checks, so passing null clears the
         * part.
         */
        public void setAmounters(Amounters amounters) {
            this.amounters = amounters;
        }

        public void setAreas(List<Area> areas) {
            this.areas = areas;
        }

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(Birthday birthday) {
            this.birthday = birthday;
        }

        public void setContactInfos(List<ContactInfo> contactInfos) {
            this.contactInfos = contactInfos;
        }

        public void setEducationInfo(EducationInfo educationInfo) {
            this.educationInfo = educationInfo;
        }

        public void setGender(Gender gender) {
            this.gender = gender;
        }

        public void setIntroduction(Introduction introduction) {
            this.introduction = introduction;
        }

        public void setJobInfo(JobInfo jobInfo) {
            this.jobInfo = jobInfo;
        }

        public void setNickName(NickName nickName) {
            this.nickName = nickName;
        }

        public void setProfilePolicyGroup(ProfilePolicyGroup profilePolicyGroup) {
            this.profilePolicyGroup = profilePolicyGroup;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }

        public void setTitle(Title title) {
            this.title = title;
        }
    }

}
