/*
 * Describes a video attached to a post, with its cover, size, status and a list of PlayInfo
 * entries carrying per-entry dimensions, format and play URL. Gson matches every field through an
 * explicit @SerializedName, here with camelCase keys rather than the snake_case used by
 * PostRecord, so a Java field can be renamed as long as the annotation string is kept. Both
 * classes are Serializable so a PostRecord holding videos can be serialized whole.
 */
package com.seldelio.app.mvp.model.entity.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Video implements Serializable {

    @SerializedName("coverUrl")
    private String coverUrl;
    /**
     * Kept as text; nothing here parses it into a date.
     */
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * A double so fractional values survive parsing; PlayInfo has its own duration, which is read
     * separately and not derived from this one.
     */
    @SerializedName("duration")
    private double duration;
    @SerializedName("height")
    private int height;
    @SerializedName("playInfos")
    private List<PlayInfo> playInfos;
    /**
     * An int: a JSON number beyond 2147483647 or with a fractional part makes Gson's parse throw
     * instead of being truncated, and a missing key gives 0.
     */
    @SerializedName("size")
    private int size;
    @SerializedName("statusHuman")
    private String statusHuman;
    @SerializedName("statusKey")
    private String statusKey;
    /**
     * The JSON key uuid is bound to the Java name uuidX, so getUuidX and setUuidX are the
     * accessors for that key; the annotation string, not the field name, must match the server.
     */
    @SerializedName("uuid")
    private String uuidX;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("width")
    private int width;

    public Video(){
        super();
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public double getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public List<PlayInfo> getPlayInfos() {
        return playInfos;
    }

    public int getSize() {
        return size;
    }

    public String getStatusHuman() {
        return statusHuman;
    }

    public String getStatusKey() {
        return statusKey;
    }

    public String getUuidX() {
        return uuidX;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getWidth() {
        return width;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPlayInfos(List<PlayInfo> playInfos) {
        this.playInfos = playInfos;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatusHuman(String statusHuman) {
        this.statusHuman = statusHuman;
    }

    public void setStatusKey(String statusKey) {
        this.statusKey = statusKey;
    }

    public void setUuidX(String uuidX) {
        this.uuidX = uuidX;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    /**
     * Each entry is an element of playInfos; the primitive numbers (bitrate, duration, encrypt,
     * fps, height, width) default to 0 and the strings to null when their keys are absent.
     */
    public static class PlayInfo implements Serializable{
        @SerializedName("bitrate")
        private double bitrate;
        @SerializedName("definition")
        private String definition;
        @SerializedName("duration")
        private double duration;
        /**
         * An int rather than a boolean, so any integer from the JSON is stored as is, while a true
         * or false literal makes the parse fail.
         */
        @SerializedName("encrypt")
        private int encrypt;
        /**
         * Kept as the raw string; nothing here compares it with the current time.
         */
        @SerializedName("expiresAt")
        private String expiresAt;
        /**
         * The JSON key format is bound to formatX and read through getFormatX.
         */
        @SerializedName("format")
        private String formatX;
        @SerializedName("fps")
        private int fps;
        @SerializedName("height")
        private int height;
        @SerializedName("playUrl")
        private String playUrl;
        @SerializedName("statusKey")
        private String statusKey;
        @SerializedName("streamType")
        private String streamType;
        @SerializedName("width")
        private int width;

        public PlayInfo(){
            super();
        }

        public double getBitrate() {
            return bitrate;
        }

        public String getDefinition() {
            return definition;
        }

        public double getDuration() {
            return duration;
        }

        public int getEncrypt() {
            return encrypt;
        }

        public String getExpiresAt() {
            return expiresAt;
        }

        public String getFormatX() {
            return formatX;
        }

        public int getFps() {
            return fps;
        }

        public int getHeight() {
            return height;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getStatusKey() {
            return statusKey;
        }

        public String getStreamType() {
            return streamType;
        }

        public int getWidth() {
            return width;
        }

        public void setBitrate(double bitrate) {
            this.bitrate = bitrate;
        }

        public void setDefinition(String definition) {
            this.definition = definition;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public void setEncrypt(int encrypt) {
            this.encrypt = encrypt;
        }

        public void setExpiresAt(String expiresAt) {
            this.expiresAt = expiresAt;
        }

        public void setFormatX(String formatX) {
            this.formatX = formatX;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setStatusKey(String statusKey) {
            this.statusKey = statusKey;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
