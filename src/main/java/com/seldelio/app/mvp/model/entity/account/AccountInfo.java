/*
 * Shapes an account profile for Gson, whose SerializedName annotations appear here. The root wraps
 * everything in one infos object. Infos carries the uuid, display parts, lists of icon groups,
 * areas, contacts, policy groups and forum topics, the blacked, blocked and following flags, and
 * per-feature abilities. The classes expose only getters, so values arrive by Gson setting fields
 * through reflection. Every class declared here is Serializable, and Java serialization of the
 * whole object also requires the imported profile, score and area types to be serializable.
 */
package com.seldelio.app.mvp.model.entity.account;

import com.google.gson.annotations.SerializedName;
import com.seldelio.app.mvp.model.entity.profile.Avatar;
import com.seldelio.app.mvp.model.entity.profile.Gender;
import com.seldelio.app.mvp.model.entity.profile.NickName;
import com.seldelio.app.mvp.model.entity.profile.Title;
import com.seldelio.app.mvp.model.entity.score.PolicyGroup;
import com.seldelio.app.mvp.model.entity.score.ScoreDetails;
import com.seldelio.app.mvp.model.entity.system.Area;

import java.io.Serializable;
import java.util.List;

public class AccountInfo implements Serializable {

    /**
     * Null if the JSON has no infos key, so callers must check it before reading nested fields.
     */
    private Infos infos;

    public Infos getInfos() {
        return infos;
    }

    public static class Infos implements Serializable {

        /**
         * Under Gson's default naming, fields without SerializedName map to JSON keys spelled
         * exactly like the field, such as nick_name. iconGroups and remarkName are renamed to
         * icon_groups and remark_name.
         */
        private String uuid;
        private Avatar avatar;
        private NickName nick_name;
        private Title title;
        private Gender gender;
        @SerializedName("icon_groups")
        private List<IconGroup> iconGroups;
        private List<Area> areas;
        private FieldGroup job_info;
        private FieldGroup education_info;
        private String created_at;
        private List<ContactInfo> contact_infos;
        /**
         * Two separate PolicyGroup lists, read from paid_verify_policy_groups and from
         * policy_groups.
         */
        private List<PolicyGroup> paid_verify_policy_groups;
        private List<PolicyGroup> policy_groups;
        private List<ForumRelatedTopics> forum_related_topics;
        /**
         * Absent keys leave these booleans false and praised_amount 0, so a missing value cannot
         * be told apart from an explicit false or zero.
         */
        private boolean blacked;
        private boolean blocked;
        private boolean following;
        @SerializedName("remark_name")
        private String remarkName;
        private int praised_amount;
        private ScoreDetails details;
        private Abilities abilities;

        public String getUuid() {
            return uuid;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public NickName getNick_name() {
            return nick_name;
        }

        public Title getTitle() {
            return title;
        }

        public Gender getGender() {
            return gender;
        }

        public List<IconGroup> getIconGroups() {
            return iconGroups;
        }

        public List<Area> getAreas() {
            return areas;
        }

        public FieldGroup getJob_info() {
            return job_info;
        }

        public FieldGroup getEducation_info() {
            return education_info;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<ContactInfo> getContact_infos() {
            return contact_infos;
        }

        public List<PolicyGroup> getPaid_verify_policy_groups() {
            return paid_verify_policy_groups;
        }

        public List<PolicyGroup> getPolicy_groups() {
            return policy_groups;
        }

        public List<ForumRelatedTopics> getForum_related_topics() {
            return forum_related_topics;
        }

        public boolean isBlacked() {
            return blacked;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public boolean isFollowing() {
            return following;
        }

        public String getRemarkName() {
            return remarkName;
        }

        public int getPraised_amount() {
            return praised_amount;
        }

        public ScoreDetails getDetails() {
            return details;
        }

        public Abilities getAbilities() {
            return abilities;
        }

        /**
         * Wraps a list of key and value pairs; both job_info and education_info use it.
         */
        public static class FieldGroup implements Serializable {

            private List<Field> fields;

            public List<Field> getFields() {
                return fields;
            }
        }

        public static class Field implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Same shape as Field but kept as its own type for the contact_infos list.
         */
        public static class ContactInfo implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * Pairs a topic, given by uuid and name, with an amount for the forum_related_topics list.
         */
        public static class ForumRelatedTopics implements Serializable {

            private Topic topic;
            private int amount;

            public Topic getTopic() {
                return topic;
            }

            public int getAmount() {
                return amount;
            }

            public static class Topic implements Serializable {

                private String uuid;
                private String name;

                public String getUuid() {
                    return uuid;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Per-feature flags: chat sending carries enable, a status and an unable_reason, while
         * post visibility carries only an enable flag.
         */
        public static class Abilities implements Serializable {

            private SendChatMsg send_chat_msg;
            private Ability forum_posts_visible;

            /**
             * If send_chat_msg is absent from the JSON this returns null, not an object with
             * enable false.
             */
            public SendChatMsg getSend_chat_msg() {
                return send_chat_msg;
            }

            public Ability getForum_posts_visible() {
                return forum_posts_visible;
            }

            public static class SendChatMsg implements Serializable {

                private boolean enable;
                private String status;
                private String unable_reason;

                public boolean isEnable() {
                    return enable;
                }

                public String getStatus() {
                    return status;
                }

                public String getUnable_reason() {
                    return unable_reason;
                }
            }

            public static class Ability implements Serializable {

                private boolean enable;

                public boolean isEnable() {
                    return enable;
                }
            }
        }
    }
}
