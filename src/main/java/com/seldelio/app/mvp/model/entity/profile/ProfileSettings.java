/*
 * Models a profile's settings reply as a status string and a Settings block. That block covers
 * login by mobile and by email, notify and chat options, three OAuth link states and a list of
 * privacy entries. Each OAuth type records the bindable, binded and unbindable flags plus a
 * Strategy and an Info object, and the QQ and qzone1 types add an already flag that the WeChat
 * type lacks. All members are stored values with getters and setters, and no method checks or
 * relates one field to another.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.util.List;

public class ProfileSettings {

    /**
     * Stored as given; this class does not check it against any expected value.
     */
    private String status;
    private Settings settings;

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
     * References start null and are set only through setters, so a caller reading
     * getOauth_qq().isBinded() must first check that oauth_qq was filled in.
     */
    public static class Settings {

        private LoginMobile login_mobile;
        private LoginEmail login_email;
        private Notify notify;
        private Chat chat;
        private OauthQq oauth_qq;
        private OauthWechat oauth_wechat;
        private OauthQzone1 oauth_qzone1;
        /**
         * Holds the very list passed to setPrivacy, with no copy, so edits through either
         * reference show in both; it stays null until set, which differs from an empty list.
         */
        private List<Privacy> privacy;

        public OauthWechat getOauth_wechat() {
            return oauth_wechat;
        }

        public void setOauth_wechat(OauthWechat oauth_wechat) {
            this.oauth_wechat = oauth_wechat;
        }

        public OauthQzone1 getOauth_qzone1() {
            return oauth_qzone1;
        }

        public void setOauth_qzone1(OauthQzone1 oauth_qzone1) {
            this.oauth_qzone1 = oauth_qzone1;
        }

        public LoginMobile getLogin_mobile() {
            return login_mobile;
        }

        public void setLogin_mobile(LoginMobile login_mobile) {
            this.login_mobile = login_mobile;
        }

        public LoginEmail getLogin_email() {
            return login_email;
        }

        public void setLogin_email(LoginEmail login_email) {
            this.login_email = login_email;
        }

        public Notify getNotify() {
            return notify;
        }

        public void setNotify(Notify notify) {
            this.notify = notify;
        }

        public Chat getChat() {
            return chat;
        }

        public void setChat(Chat chat) {
            this.chat = chat;
        }

        public OauthQq getOauth_qq() {
            return oauth_qq;
        }

        public void setOauth_qq(OauthQq oauth_qq) {
            this.oauth_qq = oauth_qq;
        }

        public List<Privacy> getPrivacy() {
            return privacy;
        }

        public void setPrivacy(List<Privacy> privacy) {
            this.privacy = privacy;
        }

        /**
         * Nothing here ties the three link flags together, so binded being true says nothing about
         * bindable or unbindable; all of them read false when unset.
         */
        public static class OauthWechat {

            private boolean bindable;
            private boolean binded;
            private boolean unbindable;
            /**
             * Strategy and Info are referenced by simple name, and each OAuth type holds its own
             * instances of them.
             */
            private Strategy strategy;
            private Info info;

            public boolean isUnbindable() {
                return unbindable;
            }

            public void setUnbindable(boolean unbindable) {
                this.unbindable = unbindable;
            }

            public Strategy getStrategy() {
                return strategy;
            }

            public void setStrategy(Strategy strategy) {
                this.strategy = strategy;
            }

            public Info getInfo() {
                return info;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public boolean isBinded() {
                return binded;
            }

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public boolean isBindable() {
                return bindable;
            }

            public void setBindable(boolean bindable) {
                this.bindable = bindable;
            }
        }

        /**
         * Matches OauthQq field for field yet is a separate class, so a change to one must be
         * repeated in the other by hand.
         */
        public static class OauthQzone1 {

            private boolean bindable;
            private boolean binded;
            /**
             * This flag exists on the qzone1 and QQ types but not on OauthWechat; it is false
             * unless setAlready is called.
             */
            private boolean already;
            private boolean unbindable;
            private Strategy strategy;
            private Info info;

            public boolean isUnbindable() {
                return unbindable;
            }

            public void setUnbindable(boolean unbindable) {
                this.unbindable = unbindable;
            }

            public Strategy getStrategy() {
                return strategy;
            }

            public void setStrategy(Strategy strategy) {
                this.strategy = strategy;
            }

            public Info getInfo() {
                return info;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public boolean isBinded() {
                return binded;
            }

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public boolean isBindable() {
                return bindable;
            }

            public void setBindable(boolean bindable) {
                this.bindable = bindable;
            }

            public boolean isAlready() {
                return already;
            }

            public void setAlready(boolean already) {
                this.already = already;
            }
        }

        /**
         * Has the same six fields as OauthQzone1, but the two share no supertype here, so code
         * that handles both must name each type.
         */
        public static class OauthQq {

            private boolean bindable;
            private boolean binded;
            private boolean already;
            private boolean unbindable;
            private Strategy strategy;
            private Info info;

            public boolean isUnbindable() {
                return unbindable;
            }

            public void setUnbindable(boolean unbindable) {
                this.unbindable = unbindable;
            }

            public Strategy getStrategy() {
                return strategy;
            }

            public void setStrategy(Strategy strategy) {
                this.strategy = strategy;
            }

            public Info getInfo() {
                return info;
            }

            public void setInfo(Info info) {
                this.info = info;
            }

            public boolean isBinded() {
                return binded;
            }

            public void setBinded(boolean binded) {
                this.binded = binded;
            }

            public boolean isBindable() {
                return bindable;
            }

            public void setBindable(boolean bindable) {
                this.bindable = bindable;
            }

            public boolean isAlready() {
                return already;
            }

            public void setAlready(boolean already) {
                this.already = already;
            }
        }
    }
}
