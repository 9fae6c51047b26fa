package com.seldelio.app.mvp.model.entity.notice;

import java.io.Serializable;
import java.util.List;

public class LatestNoticeItemsData implements Serializable {

    private String etag;
    private LatestNotices latest_notices;
    private Stars stars;
    private String status;
    private UnreadAmounts unread_amounts;
    private boolean refresh = false;

    public String getEtag() {
        return etag;
    }
    public LatestNotices getLatest_notices() {
        return latest_notices;
    }
    public Stars getStars() {
        return stars;
    }
    public String getStatus() {
        return status;
    }
    public UnreadAmounts getUnread_amounts() {
        return unread_amounts;
    }
    public boolean isRefresh() {
        return refresh;
    }
    public void setEtag(String etag) {
        this.etag = etag;
    }
    public void setLatest_notices(LatestNotices latest_notices) {
        this.latest_notices = latest_notices;
    }
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
    public void setStars(Stars stars) {
        this.stars = stars;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setUnread_amounts(UnreadAmounts unread_amounts) {
        this.unread_amounts = unread_amounts;
    }
    public static class LatestNotices implements Serializable {
        private List<NoticeItem> score;
        private List<NoticeItem> praise_me;
        private List<NoticeItem> lucky_pack;
        private List<NoticeItem> follow_me;
        private List<NoticeItem> about_me;

        public List<NoticeItem> getScore() {
            return score;
        }

        public void setScore(List<NoticeItem> score) {
            this.score = score;
        }

        public List<NoticeItem> getPraise_me() {
            return praise_me;
        }

        public void setPraise_me(List<NoticeItem> praise_me) {
            this.praise_me = praise_me;
        }

        public List<NoticeItem> getLucky_pack() {
            return lucky_pack;
        }

        public void setLucky_pack(List<NoticeItem> lucky_pack) {
            this.lucky_pack = lucky_pack;
        }

        public List<NoticeItem> getFollow_me() {
            return follow_me;
        }

        public void setFollow_me(List<NoticeItem> follow_me) {
            this.follow_me = follow_me;
        }

        public List<NoticeItem> getAbout_me() {
            return about_me;
        }

        public void setAbout_me(List<NoticeItem> about_me) {
            this.about_me = about_me;
        }

        public static class Target {

            private String type;
            private String uuid;
            public String getType() {
                return type;
            }
            public String getUuid() {
                return uuid;
            }
            public void setType(String type) {
                this.type = type;
            }
            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }

        public static class Account {

            private String uuid;
            private String nick_name;
            private boolean visible;
            public String getNick_name() {
                return nick_name;
            }
            public String getUuid() {
                return uuid;
            }
            public boolean isVisible() {
                return visible;
            }
            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
            public void setVisible(boolean visible) {
                this.visible = visible;
            }
        }
    }

    public static class Stars implements Serializable {

        private boolean notice_starred;
        private boolean chat_starred;
        private boolean notify_starred;

        public boolean isChat_starred() {
            return chat_starred;
        }

        public boolean isNotice_starred() {
            return notice_starred;
        }

        public boolean isNotify_starred() {
            return notify_starred;
        }

        public void setChat_starred(boolean chat_starred) {
            this.chat_starred = chat_starred;
        }

        public void setNotice_starred(boolean notice_starred) {
            this.notice_starred = notice_starred;
        }

        public void setNotify_starred(boolean notify_starred) {
            this.notify_starred = notify_starred;
        }
    }

    public static class UnreadAmounts implements Serializable {

        private ChatMessages chat_messages;
        private FriendRequests friend_requests;

        public ChatMessages getChat_messages() {
            return chat_messages;
        }

        public FriendRequests getFriend_requests() {
            return friend_requests;
        }

        public void setChat_messages(ChatMessages chat_messages) {
            this.chat_messages = chat_messages;
        }

        public void setFriend_requests(FriendRequests friend_requests) {
            this.friend_requests = friend_requests;
        }

        public static class ChatMessages implements Serializable {

            private int default_amount;
            private int stranger_amount;

            public int getDefault_amount() {
                return default_amount;
            }

            public int getStranger_amount() {
                return stranger_amount;
            }

            public void setDefault_amount(int default_amount) {
                this.default_amount = default_amount;
            }

            public void setStranger_amount(int stranger_amount) {
                this.stranger_amount = stranger_amount;
            }
        }

        public static class FriendRequests implements Serializable {

            private int amount;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }
        }
    }
}
