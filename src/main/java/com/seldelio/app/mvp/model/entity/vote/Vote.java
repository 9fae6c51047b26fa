/*
 * Models a poll as Gson reads it from camelCase JSON keys: timing strings, option bounds, status,
 * title, anonymity type, count and ids, plus two nested parts. Options groups the VoteEntry
 * choices with a limit and a raw errors value. UserRecord holds a status and a list of
 * VoteUserRecordOption entries. Every class in the file implements Serializable, so a whole Vote
 * can go through Java serialization as one object graph, nested lists included.
 */
package com.seldelio.app.mvp.model.entity.vote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"NullableProblems", "unused"})
public class Vote implements Serializable{

    // beginAt, finishAt and publishAt stay raw strings; nothing here parses or orders them.
    @SerializedName("beginAt")
    private String beginAt;
    @SerializedName("description")
    private String description;
    @SerializedName("finishAt")
    private String finishAt;
    // minOptions and maxOptions are stored as received. Nothing here checks that the minimum is at
    // most the maximum, or that there are enough entries to meet them.
    @SerializedName("maxOptions")
    private int maxOptions;
    @SerializedName("minOptions")
    private int minOptions;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("publishAt")
    private String publishAt;
    @SerializedName("anonymousType")
    private String anonymousType;
    // An int, so an absent count reads as 0.
    @SerializedName("count")
    private int count;
    @SerializedName("authorId")
    private int authorId;
    @SerializedName("id")
    private int id;
    // Null when the JSON carries no userRecord object.
    @SerializedName("userRecord")
    private UserRecord userRecord;
    // This is the nested Options class holding the entries and their limit, not a plain list.
    @SerializedName("options")
    private Options options;
    // File ids are kept as strings, and the list is null when the key is absent.
    @SerializedName("fileIds")
    private List<String> fileIds;

    public String getAnonymousType() {
        return anonymousType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public Object getBeginAt() {
        return beginAt;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public Object getFinishAt() {
        return finishAt;
    }

    public int getId() {
        return id;
    }

    public int getMaxOptions() {
        return maxOptions;
    }

    public int getMinOptions() {
        return minOptions;
    }

    public Options getOptions() {
        return options;
    }

    public Object getPublishAt() {
        return publishAt;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Vote.UserRecord getUserRecord() {
        return userRecord;
    }

    public void setAnonymousType(String anonymousType) {
        this.anonymousType = anonymousType;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setBeginAt(String beginAt) {
        this.beginAt = beginAt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public void setFinishAt(String finishAt) {
        this.finishAt = finishAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxOptions(int maxOptions) {
        this.maxOptions = maxOptions;
    }

    public void setMinOptions(int minOptions) {
        this.minOptions = minOptions;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserRecord(UserRecord userRecord) {
        this.userRecord = userRecord;
    }

    // Static and Serializable, so both Gson and Java serialization can create it without an outer
    // Vote.
    public static class UserRecord implements Serializable{

        /**
         * Although the Java field is named statusX, Gson matches it to the JSON key "status".
         * Renaming the field therefore leaves the mapping unchanged.
         */
        @SerializedName("status")
        private String statusX;
        @SerializedName("options")
        private List<VoteUserRecordOption> options;

        public List<VoteUserRecordOption> getOptions() {
            return options;
        }

        public String getStatusX() {
            return statusX;
        }

        public void setOptions(List<VoteUserRecordOption> options) {
            this.options = options;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        /**
         * One option listed in the record, with its position, id and text; both ints default to 0
         * when absent.
         */
        public static class VoteUserRecordOption implements Serializable{

            @SerializedName("position")
            private int position;
            @SerializedName("id")
            private int id;
            @SerializedName("text")
            private String text;

            public int getId() {
                return id;
            }

            public int getPosition() {
                return position;
            }

            public String getText() {
                return text;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
    // Groups the VoteEntry choices with a numeric limit and an errors value, and is serialized
    // along with its Vote.
    public static class Options implements Serializable{

        /**
         * Declared as Object, so Gson fills it with a generic structure. That is a map for a JSON
         * object, a list for an array, or a string, number or boolean, and null when absent.
         */
        @SerializedName("errors")
        private Object errors;
        @SerializedName("limit")
        private int limit;
        @SerializedName("entries")
        private List<VoteEntry> entries;

        public List<VoteEntry> getEntries() {
            return entries;
        }

        public Object getErrors() {
            return errors;
        }

        public int getLimit() {
            return limit;
        }

        public void setEntries(List<VoteEntry> entries) {
            this.entries = entries;
        }

        public void setErrors(Object errors) {
            this.errors = errors;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }
}
