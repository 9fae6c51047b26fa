/*
 * Holds one forum post decoded from JSON by Gson, with nested counters in Amounter and per-action
 * permission flags in Authorities. Gson sets the fields by reflection, matching each key through
 * @SerializedName or, under its default naming, the field name itself, which is why some fields
 * stay snake_case. Getters return stored values unchanged except the visibility key, which falls
 * back for null, and several accessor pairs read or write one shared field under two spellings.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.vote.Vote;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a record and its nested objects can pass through Java serialization; every
 * non-null field value, including ForumAccount, AdvInfo, Topic, CurrentAccount and list elements,
 * must also be serializable or writing throws NotSerializableException. No serialVersionUID is
 * declared, so adding or removing members changes the one the runtime derives.
 */
public class PostRecord implements Serializable {
    private ForumAccount account;
    /**
     * Gson matches the annotation string, not the Java name, so annotated fields like this one can
     * be renamed as long as the string stays equal to the server key.
     */
    @SerializedName("adv_info")
    private AdvInfo advInfo;
    private Amounter amounter;
    private Authorities authorities;
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    private String cursor;
    private String etag;
    private String format;
    private List<Image> images;
    private String outline;
    private String title;
    /**
     * Holds a single Topic despite the plural name; getTopic, getTopics, setTopic and setTopics
     * all read or write this one field, so the last setter call wins.
     */
    private Topic topics;
    private String type;
    private String uuid;
    /**
     * Unannotated snake_case fields such as this one, status_key and account_signed_in match their
     * keys verbatim, so renaming one to camelCase without an annotation leaves it unset after
     * parsing.
     */
    private String wap_url;
    /**
     * Primitive flags and counts default to false or 0 when a key is absent, so a missing value
     * reads the same as an explicit false or 0.
     */
    private boolean visible;
    private List<Video> videos;
    @SerializedName("permission_key")
    private String permissionKey;
    @SerializedName("reply_anonymity_key")
    private String replyAnonymityKey;
    @SerializedName("last_reply_at")
    private String lastReplyAt;
    @SerializedName("comment_anonymity_key")
    private String commentAnonymityKey;
    @SerializedName("invisible_reason")
    private String invisibleReason;
    /**
     * Left null when visible_key is absent; only getVisibleKey substitutes a fallback, so Gson
     * serialization, which reads the field directly, omits the key by default in that case.
     */
    @SerializedName("visible_key")
    private String visibleKey;
    @SerializedName("is_adv")
    private boolean isAdv;
    @SerializedName("gift_golds_count")
    private int giftGoldsCount;
    private String status_key;
    private boolean account_signed_in;
    private CurrentAccount current_account;
    private boolean praised;
    private boolean followed;
    private String title_color;
    private boolean modify;
    private boolean favorited;
    private String spread_type;
    private List<Vote> votes;


    /**
     * Gson calls this no-argument constructor and then overwrites only the fields whose keys are
     * present.
     */
    public PostRecord(){
        super();
    }

    public ForumAccount getAccount() {
        return account;
    }

    public AdvInfo getAdvInfo() {
        return advInfo;
    }

    public Amounter getAmounter() {
        return amounter;
    }

    public Authorities getAuthorities() {
        return authorities;
    }

    public String getCommentAnonymityKey() {
        return commentAnonymityKey;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Reads the same createdAt field as getCreatedAt; writes go through setCreatedAt, as there is
     * no setCreated_at.
     */
    public String getCreated_at() {
        return createdAt;
    }

    public CurrentAccount getCurrent_account() {
        return current_account;
    }

    public String getCursor() {
        return cursor;
    }

    public String getEtag() {
        return etag;
    }

    public String getFormat() {
        return format;
    }

    public Integer getGiftGoldsCount() {
        return giftGoldsCount;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getInvisibleReason() {
        return invisibleReason;
    }

    /**
     * Alias over the same invisibleReason field as getInvisibleReason.
     */
    public String getInvisible_reason() {
        return invisibleReason;
    }

    public String getLastReplyAt() {
        return lastReplyAt;
    }

    public String getOutline() {
        return outline;
    }

    public String getPermissionKey() {
        return permissionKey;
    }

    public String getReplyAnonymityKey() {
        return replyAnonymityKey;
    }

    public String getSpread_type() {
        return spread_type;
    }

    public String getStatus_key() {
        return status_key;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public Topic getTopic() {
        return topics;
    }

    public Topic getTopics() {
        return topics;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Replaces only null with "default"; any non-null value is returned as stored. For example, a
     * post parsed without visible_key, or one after setVisibleKey(null), yields "default".
     */
    public String getVisibleKey() {
        if (visibleKey == null){
            return "default";
        }else {
            return  visibleKey;
        }

    }

    /**
     * Delegates instead of reading the field, so this spelling gets the same null fallback.
     */
    public String getVisible_key() {
        return getVisibleKey();
    }

    public List<Vote> getVotes() {
        return votes;
    }

    public String getWap_url() {
        return wap_url;
    }

    public boolean isAccount_signed_in() {
        return account_signed_in;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * Named isIsAdv because the field itself is called isAdv.
     */
    public boolean isIsAdv() {
        return isAdv;
    }

    public boolean isModify() {
        return modify;
    }

    public boolean isPraised() {
        return praised;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public void setAccount_signed_in(boolean account_signed_in) {
        this.account_signed_in = account_signed_in;
    }

    public void setAdvInfo(AdvInfo advInfo) {
        this.advInfo = advInfo;
    }

    public void setAmounter(Amounter amounter) {
        this.amounter = amounter;
    }

    public void setAuthorities(Authorities authorities) {
        this.authorities = authorities;
    }

    public void setCommentAnonymityKey(String commentAnonymityKey) {
        this.commentAnonymityKey = commentAnonymityKey;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrent_account(CurrentAccount current_account) {
        this.current_account = current_account;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Unboxes the Integer into the int field, so passing null throws NullPointerException;
     * getGiftGoldsCount likewise never returns null.
     */
    public void setGiftGoldsCount(Integer integer) {
        this.giftGoldsCount = integer;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setInvisibleReason(String invisibleReason) {
        this.invisibleReason = invisibleReason;
    }

    public void setIsAdv(boolean adv) {
        isAdv = adv;
    }

    public void setLastReplyAt(String lastReplyAt) {
        this.lastReplyAt = lastReplyAt;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public void setPermissionKey(String permissionKey) {
        this.permissionKey = permissionKey;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public void setReplyAnonymityKey(String replyAnonymityKey) {
        this.replyAnonymityKey = replyAnonymityKey;
    }

    public void setSpread_type(String spread_type) {
        this.spread_type = spread_type;
    }

    public void setStatus_key(String status_key) {
        this.status_key = status_key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public void setTopic(Topic topics) {
        this.topics = topics;
    }

    public void setTopics(Topic topics) {
        this.topics = topics;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setVisibleKey(String visibleKey) {
        this.visibleKey = visibleKey;
    }

    public void setVotes(List<Vote> votes) {
        this.votes = votes;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }


    /**
     * Counts read from the nested amounter object; each missing count stays 0, and a value too
     * large for int or with a fractional part makes Gson's parse throw rather than truncate.
     */
    public static class Amounter implements Serializable{
        private int comments;
        private int followed;
        private int images;
        private int praised;
        private int replies;

        public Amounter() {
            super();
        }

        public int getComments() {
            return comments;
        }

        public int getFollowed() {
            return followed;
        }

        public int getImages() {
            return images;
        }

        public int getPraised() {
            return praised;
        }

        public int getReplies() {
            return replies;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setImages(int images) {
            this.images = images;
        }

        public void setPraised(int praised) {
            this.praised = praised;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }
    }


    /**
     * Permission flags from the nested authorities object; each is a primitive boolean, so any
     * flag the server omits reads as false. Keys like set_topics keep their snake_case, which
     * produces accessor names such as setSet_topics.
     */
    public static class Authorities implements Serializable {
        private boolean accept_topics;
        private boolean delete;
        private boolean edit;
        private boolean reply;
        private boolean set_topics;
        private boolean set_visible;

        public Authorities() {
            super();
        }

        public boolean isAccept_topics() {
            return accept_topics;
        }

        public boolean isDelete() {
            return delete;
        }

        public boolean isEdit() {
            return edit;
        }

        public boolean isReply() {
            return reply;
        }

        public boolean isSet_topics() {
            return set_topics;
        }

        public boolean isSet_visible() {
            return set_visible;
        }

        public void setAccept_topics(boolean accept_topics) {
            this.accept_topics = accept_topics;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public void setReply(boolean reply) {
            this.reply = reply;
        }

        public void setSet_topics(boolean set_topics) {
            this.set_topics = set_topics;
        }

        public void setSet_visible(boolean set_visible) {
            this.set_visible = set_visible;
        }
    }

}
