/*
 * Models one notification as a Serializable bean whose fields mirror the keys of the JSON sample
 * below, with the object the notice points to kept in the nested Target. Every field starts null
 * and is only stored and returned, with no parsing or checks.
 */
package com.seldelio.app.mvp.model.entity.notice;

import com.seldelio.app.mvp.model.entity.forum.ForumAccount;

import java.io.Serializable;

/**
 * ================================================
 * 每一条通知
 * ================================================
 */
public class NoticeItem implements Serializable {

    /**
     * catelog : forum_user_subscribe
     * cursor : 721
     * desc : 对您的创建的小组「剽窃小组」关注了
     * messageType : notification
     * status : comment
     * target : {"type":"Forum::Group","url":"/forum/groups/65T3H9XN7P8CBT7MCJYEKVMW1P59OEM6","uuid":"65T3H9XN7P8CBT7MCJYEKVMW1P59OEM6"}
     * uuid : TNUN4X9FC9MEXXMKG8GJB4JUYW4FHPS9
     */


    private String cursor;
    private String catelog;

    private String desc;
    private String messageType;
    private String outline;
    private String status;
    private Target target;
    private String uuid;
    /**
     * created_at keeps the underscore form of its key, unlike messageType, and is plain text with
     * no date parsing.
     */
    private String created_at;
    /**
     * ForumAccount must itself be Serializable, or Java serialization of a NoticeItem whose
     * account is set fails with NotSerializableException.
     */
    private ForumAccount account;


    /**
     * Implements Serializable because NoticeItem holds one in a field; without it, serializing a
     * NoticeItem whose target is set would fail.
     */
    public static class Target implements Serializable {
        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUuid() {
            return uuid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * type : Forum::Group
         * url : /forum/groups/65T3H9XN7P8CBT7MCJYEKVMW1P59OEM6
         * uuid : 65T3H9XN7P8CBT7MCJYEKVMW1P59OEM6
         */

        private String type;
        /**
         * In the sample, url is a path starting with a slash, and uuid repeats its last segment.
         */
        private String url;
        private String uuid;
    }

    public ForumAccount getAccount() {
        return account;
    }

    public String getCatelog() {
        return catelog;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returned as text, exactly as stored; the sample value 721 is not a number here, so sorting
     * cursors as strings puts "1000" before "721".
     */
    public String getCursor() {
        return cursor;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getOutline() {
        return outline;
    }

    public String getStatus() {
        return status;
    }

    public Target getTarget() {
        return target;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccount(ForumAccount account) {
        this.account = account;
    }

    public void setCatelog(String catelog) {
        this.catelog = catelog;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
