/*
 * Carries unread-notice payloads as nested string lists: notify directly, chat messages inside
 * Chat and contact requests inside Contact, with a status beside them. No structure is enforced on
 * the inner lists, so their lengths and order come entirely from whatever filled them.
 */
package com.seldelio.app.mvp.model.entity.notice;

import java.util.List;

public class UnreadNoticeData {

    private String status;
    private Chat chat;
    private Contact contact;
    private List<List<String>> notify;

    public Chat getChat() {
        return chat;
    }

    public Contact getContact() {
        return contact;
    }

    public List<List<String>> getNotify() {
        return notify;
    }

    public String getStatus() {
        return status;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setNotify(List<List<String>> notify) {
        this.notify = notify;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Chat and Contact each wrap a single list, so reading messages needs two null checks, first
     * on getChat() and then on getMessages().
     */
    public static class Chat {
        private List<List<String>> messages;

        public List<List<String>> getMessages() {
            return messages;
        }

        public void setMessages(List<List<String>> messages) {
            this.messages = messages;
        }
    }

    public static class Contact {
        private List<List<String>> requests;

        public List<List<String>> getRequests() {
            return requests;
        }

        public void setRequests(List<List<String>> requests) {
            this.requests = requests;
        }
    }
}
