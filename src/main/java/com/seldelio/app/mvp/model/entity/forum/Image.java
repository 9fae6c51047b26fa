/*
 * Describes one image or video attachment. It holds the received data (uuid, url, size, type) and
 * the local upload state (uriString, cache file, progress, and success or failure flags). Equality
 * and hashing use uriString when it is set and uuid otherwise, so an item with a local uri and a
 * server item compare by different identities.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.File;
import java.io.Serializable;

public class Image implements Serializable {

    private String uuid;
    private String url;
    private int width;
    private int height;
    private String type;
    private String uriString;
    private boolean gif;
    private boolean video;
    private String videoPath;
    private String videoUsageKey;
    private File cacheFile;
    private double uploadedPercent;
    private boolean uploadSuccess;
    private boolean uploadFailed;

    /**
     * When uriString is set, only uriString decides. Otherwise both objects must lack uriString
     * and share a non-null uuid. For example, two images with null uriString and uuid "a" are
     * equal, but two with null uriString and null uuid are equal only if they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Image)) return false;
        Image other = (Image) o;
        if (uriString != null) return uriString.equals(other.uriString);
        return other.uriString == null && uuid != null && uuid.equals(other.uuid);
    }

    /**
     * Matches equals: it returns the hash of uriString, else the hash of uuid, else 0. Changing
     * uriString or uuid while the image is in a HashSet or is a HashMap key changes its hash, so
     * set both before inserting.
     */
    @Override
    public int hashCode() {
        return uriString != null ? uriString.hashCode() : (uuid != null ? uuid.hashCode() : 0);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoUsageKey() {
        return videoUsageKey;
    }

    public void setVideoUsageKey(String videoUsageKey) {
        this.videoUsageKey = videoUsageKey;
    }

    public File getCacheFile() {
        return cacheFile;
    }

    public void setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    public double getUploadedPercent() {
        return uploadedPercent;
    }

    public void setUploadedPercent(double uploadedPercent) {
        this.uploadedPercent = uploadedPercent;
    }

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public boolean isUploadFailed() {
        return uploadFailed;
    }

    public void setUploadFailed(boolean uploadFailed) {
        this.uploadFailed = uploadFailed;
    }
}
