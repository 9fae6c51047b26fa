/*
 * Models a profile's basic information as a status string plus an Infos block that groups the
 * title, policy group, nick name, avatar, counters and rights objects. Values come in only through
 * setters and go out through getters, and nothing is validated or computed. Unset references stay
 * null, so callers must null-check a nested object before reading it.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.seldelio.app.mvp.model.entity.score.ProfilePolicyGroup;

public class BasicInfos {

    /**
     * Kept as a raw string; nothing here interprets its value.
     */
    private String status;
    private Infos infos;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Infos getInfos() {
        return infos;
    }

    public void setInfos(Infos infos) {
        this.infos = infos;
    }

    /**
     * Each getter returns the stored reference itself, so a change made to a returned nested
     * object is seen by every later reader of this Infos.
     */
    public static class Infos {

        private Title title;
        /**
         * ProfilePolicyGroup comes from the score package, so this profile model depends on that
         * package's type.
         */
        private ProfilePolicyGroup profile_policy_group;
        private NickName nick_name;
        private Avatar avatar;
        private Amounters amounters;
        private Rights rights;

        public Title getTitle() {
            return title;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public ProfilePolicyGroup getProfile_policy_group() {
            return profile_policy_group;
        }

        public void setProfile_policy_group(ProfilePolicyGroup profile_policy_group) {
            this.profile_policy_group = profile_policy_group;
        }

        public NickName getNick_name() {
            return nick_name;
        }

        public void setNick_name(NickName nick_name) {
            this.nick_name = nick_name;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public Amounters getAmounters() {
            return amounters;
        }

        public void setAmounters(Amounters amounters) {
            this.amounters = amounters;
        }

        public Rights getRights() {
            return rights;
        }

        public void setRights(Rights rights) {
            this.rights = rights;
        }


        /**
         * Holds three counts as plain ints; a count that was never set reads as 0, which cannot be
         * told apart from a real zero.
         */
        public static class Amounters {

            private int forum_posts;
            private int followings;
            private int followers;

            public int getForum_posts() {
                return forum_posts;
            }

            public void setForum_posts(int forum_posts) {
                this.forum_posts = forum_posts;
            }

            public int getFollowings() {
                return followings;
            }

            public void setFollowings(int followings) {
                this.followings = followings;
            }

            public int getFollowers() {
                return followers;
            }

            public void setFollowers(int followers) {
                this.followers = followers;
            }
        }

        /**
         * Three independent flags for anonymity on forum replies, posts and comments; an unset
         * flag reads as false.
         */
        public static class Rights {

            private boolean forum_anonymity_reply;
            private boolean forum_anonymity_post;
            private boolean forum_anonymity_comment;

            public boolean isForum_anonymity_reply() {
                return forum_anonymity_reply;
            }

            public void setForum_anonymity_reply(boolean forum_anonymity_reply) {
                this.forum_anonymity_reply = forum_anonymity_reply;
            }

            public boolean isForum_anonymity_post() {
                return forum_anonymity_post;
            }

            public void setForum_anonymity_post(boolean forum_anonymity_post) {
                this.forum_anonymity_post = forum_anonymity_post;
            }

            public boolean isForum_anonymity_comment() {
                return forum_anonymity_comment;
            }

            public void setForum_anonymity_comment(boolean forum_anonymity_comment) {
                this.forum_anonymity_comment = forum_anonymity_comment;
            }
        }
    }
}
