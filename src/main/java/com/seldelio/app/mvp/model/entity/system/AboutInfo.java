/*
 * Android release information: a checksum, a numeric version value, a version label, a
 * description, a download url and a force-update flag.
 */
package com.seldelio.app.mvp.model.entity.system;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AboutInfo implements Serializable {

    private Android android;

    public Android getAndroid() {
        return android;
    }

    public static class Android implements Serializable {

        private String md5;
        /**
         * Gson reads this from "version_value"; being an int it allows numeric comparison, while
         * version stays a display string.
         */
        @SerializedName("version_value")
        private int versionValue;
        private String version;
        private String desc;
        private String url;
        /**
         * Gson reads this from "force_update"; it is false when the key is absent.
         */
        @SerializedName("force_update")
        private boolean forceUpdate;

        public String getMd5() {
            return md5;
        }

        public int getVersionValue() {
            return versionValue;
        }

        public String getVersion() {
            return version;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
