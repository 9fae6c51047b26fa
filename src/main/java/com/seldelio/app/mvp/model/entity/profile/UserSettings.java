/*
 * Models the user settings response: a status string and a Settings object grouping chat, login
 * email and mobile, notify, three OAuth bindings and a privacy list. Gson maps the snake_case keys
 * through @SerializedName. status and settings start non-null, so a response missing them still
 * yields "" and an empty Settings, but every field inside Settings starts null. The three OAuth
 * classes share binded, bindable, unbindable, info and strategy; only OauthQq and OauthQzone1 add
 * already.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ================================================
 * 用户的一些设置项
 * ================================================
 */
public class UserSettings implements Serializable {

    /**
     * Empty text by default instead of null; setStatus(null) undoes that.
     */
    private String status = "";

    /**
     * Created eagerly so getSettings() returns an object even when the key is absent, unless the
     * JSON holds null or setSettings(null) is called.
     */
    private Settings settings = new Settings();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * Serializable, but Java serialization of Settings needs Chat, LoginEmail, LoginMobile,
     * Notify, Info, Strategy and Privacy to be Serializable too, or it throws
     * NotSerializableException.
     */
    public static class Settings implements Serializable {

        private Chat chat;
        @SerializedName("login_email")
        private LoginEmail loginEmail;
        @SerializedName("login_mobile")
        private LoginMobile loginMobile;
        private Notify notify;
        @SerializedName("oauth_qq")
        private OauthQq oauthQq;
        /**
         * The key includes the trailing 1, and so do the field and class names.
         */
        @SerializedName("oauth_qzone1")
        private OauthQzone1 oauthQzone1;
        @SerializedName("oauth_wechat")
        private OauthWechat oauthWechat;
        /**
         * privacy has no annotation, so its key must be exactly privacy; it is null, not empty,
         * when absent.
         */
        private List<Privacy> privacy;

        public Chat getChat() {
            return chat;
        }

        public LoginEmail getLoginEmail() {
            return loginEmail;
        }

        public LoginMobile getLoginMobile() {
            return loginMobile;
        }

        public Notify getNotify() {
            return notify;
        }

        public OauthQq getOauthQq() {
            return oauthQq;
        }

        public OauthQzone1 getOauthQzone1() {
            return oauthQzone1;
        }

        public OauthWechat getOauthWechat() {
            return oauthWechat;
        }

        /**
         * Returns the stored list directly, so changes made through it change these settings.
         */
        public List<Privacy> getPrivacy() {
            return privacy;
        }

        public void setChat(Chat chat) {
            this.chat = chat;
        }

        public void setLoginEmail(LoginEmail loginEmail) {
            this.loginEmail = loginEmail;
        }

        public void setLoginMobile(LoginMobile loginMobile) {
            this.loginMobile = loginMobile;
        }

        public void setNotify(Notify notify) {
            this.notify = notify;
        }

        public void setOauthQq(OauthQq oauthQq) {
            this.oauthQq = oauthQq;
        }

        public void setOauthQzone1(OauthQzone1 oauthQzone1) {
            this.oauthQzone1 = oauthQzone1;
        }

        public void setOauthWechat(OauthWechat oauthWechat) {
            this.oauthWechat = oauthWechat;
        }

        public void setPrivacy(List<Privacy> privacy) {
            this.privacy = privacy;
        }

        /**
         * Holds the binding state for the oauth_wechat key as three separate booleans; nothing
         * here keeps them consistent, so binded and bindable both true can be stored and callers
         * must decide which to trust.
         */
        public static class OauthWechat implements Serializable{

            /**
             * All three booleans read false when their keys are missing, which cannot be told
             * apart from an explicit false.
             */
            private boolean binded;
            private Info info;
            private boolean bindable;
            private boolean unbindable;
            private Strategy strategy;

            public Info getInfo() {
                return info;
            }

            /**
             * Null when the key is absent, like info; check before use.
             */
            public Strategy getStrategy() {
                return strategy;
            }

            public boolean isBindable() {
                return bindable;
            }

            public boolean isBinded() {
                return binded;
            }

            public boolean isUnbindable() {
                return unbindable;
            }

            public void setBindable(boolean bindable) {
                this.bindable = bindable;
            }

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public void setStrategy(Strategy strategy) {
                this.strategy = strategy;
            }

            public void setUnbindable(boolean unbindable) {
                this.unbindable = unbindable;
            }

        }

        /**
         * Same fields as OauthQq in another order; already is kept apart from binded, so code
         * checking ownership must read already, not binded.
         */
        public static class OauthQzone1 implements Serializable{
            /**
             * binded : false
             */

            private boolean binded;
            private boolean bindable;
            private Strategy strategy;
            private boolean unbindable;
            private Info info;
            private boolean already;//是否已经绑定到本帐号

            public Info getInfo() {
                return info;
            }

            public Strategy getStrategy() {
                return strategy;
            }

            public boolean isAlready() {
                return already;
            }

            public boolean isBindable() {
                return bindable;
            }

            public boolean isBinded() {
                return binded;
            }

            public boolean isUnbindable() {
                return unbindable;
            }

            /**
             * Setters change only this object; nothing here sends the change anywhere.
             */
            public void setAlready(boolean already) {
                this.already = already;
            }

            public void setBindable(boolean bindable) {
                this.bindable = bindable;
            }

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public void setStrategy(Strategy strategy) {
                this.strategy = strategy;
            }

            public void setUnbindable(boolean unbindable) {
                this.unbindable = unbindable;
            }

        }

        /**
         * Unlike OauthWechat, this class has already, so code handling all three bindings through
         * one path cannot call isAlready on OauthWechat.
         */
        public static class OauthQq implements Serializable{
            /**
             * binded : false
             */

            private boolean binded;

            private boolean bindable;
            private Strategy strategy;
            private boolean unbindable;
            private Info info;
            private boolean already;//是否已经绑定到本帐号

            public Info getInfo() {
                return info;
            }

            public Strategy getStrategy() {
                return strategy;
            }

            public boolean isAlready() {
                return already;
            }

            public boolean isBindable() {
                return bindable;
            }

            public boolean isBinded() {
                return binded;
            }

            public boolean isUnbindable() {
                return unbindable;
            }

            public void setAlready(boolean already) {
                this.already = already;
            }

            public void setBindable(boolean bindable) {
                this.bindable = bindable;
            }

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public void setStrategy(Strategy strategy) {
                this.strategy = strategy;
            }

            public void setUnbindable(boolean unbindable) {
                this.unbindable = unbindable;
            }
        }



    }

}
