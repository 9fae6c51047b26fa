/*
 * Holds a list of chat dialogs. Each dialog combines a type, an unread count, the other account
 * (uuid, nick name, avatar URL) and a last message (creation time and outline). Every value is
 * read-only except the unread count.
 */
package com.seldelio.app.mvp.model.entity.chat;

import java.io.Serializable;
import java.util.List;

public class ChatDialogData implements Serializable {

    private List<ChatDialog> chat_dialogs;

    public List<ChatDialog> getChat_dialogs() {
        return chat_dialogs;
    }

    public static class ChatDialog implements Serializable {

        private String type;
        /**
         * Defaults to 0 when not filled.
         */
        private int unread_amount;
        private Account account;
        private LastMessage last_message;

        public String getType() {
            return type;
        }

        public int getUnread_amount() {
            return unread_amount;
        }

        /**
         * This is the only setter in the file. It lets a caller change the unread count in place,
         * for example to 0, without rebuilding the dialog.
         */
        public void setUnread_amount(int unread_amount) {
            this.unread_amount = unread_amount;
        }

        public Account getAccount() {
            return account;
        }

        public LastMessage getLast_message() {
            return last_message;
        }

        public static class Account implements Serializable {

            private String uuid;
            private String nick_name;
            private String avatar_url;

            public String getUuid() {
                return uuid;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }
        }

        public static class LastMessage implements Serializable {

            /**
             * Kept as a raw string; nothing here parses it, so any date formatting happens in the
             * caller.
             */
            private String created_at;
            private String outline;

            public String getCreated_at() {
                return created_at;
            }

            public String getOutline() {
                return outline;
            }
        }
    }
}
