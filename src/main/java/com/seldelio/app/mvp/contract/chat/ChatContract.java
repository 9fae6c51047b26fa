/*
 * Declares the chat screen's contract with one other account, whose uuid the Presenter receives
 * through setAccountUuid. The Presenter sends, resends, pages and clears chat messages, loads
 * cached ones, and creates or destroys block, follow and black relations. The View receives
 * message lists, per-message send results and the relation states as boolean flags.
 */
package com.seldelio.app.mvp.contract.chat;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.chat.NewChatMessageData;
import com.seldelio.app.mvp.model.realm.chatmessage.ChatMessage;

import java.util.List;

/**
 * Description 聊天功能约束
 */
public interface ChatContract {
    interface View extends BaseView{
        void disableLoadMore();

        void updateChatMessages();

        /**
         * Send results come in three forms: the message itself, the message that failed, and a
         * NewChatMessageData rather than a ChatMessage for a state change.
         */
        void updateNewChatMessage(ChatMessage message);

        void updateNewChatMessageFailed(ChatMessage message);

        void updateNewChatMessageState(NewChatMessageData messageData);

        void removeChatMessage(ChatMessage message);

        void showChatMessagesUpdate();

        void showMoreChatMessages(List<ChatMessage> messages);

        void showRecentChatMessageData(List<ChatMessage> messages);

        /**
         * Each relation state arrives as its own boolean, so block, follow and black are updated
         * independently.
         */
        void updateBlockState(boolean block);

        void updateFollowState(boolean follow);

        void updateBlackState(boolean black);

        void showAccountAvatar(String avatar);

        void showAccountLevelLogo(String logo);

        void showAccountNickName(String nickName);
    }

    interface Presenter extends BasePresenter<View>{
        void setAccountUuid(String accountUuid);

        void cancelUploadImages();

        boolean checkIsSelf();

        /**
         * Returns whether paging is possible, while the View's disableLoadMore takes no argument
         * and only switches it off.
         */
        boolean enableLoadMore();

        String getSelfAccountUuid();

        void sendNewChatMessage(String content, String imagePath);

        void reSendChatMessage(ChatMessage message);

        void getMoreChatMessages();

        void cleanChatHistory(List<ChatMessage> messages);

        void loadCachedChatMessage();

        void getRecentChatMessages();

        void createBlockAccount();

        void destroyBlockAccount();

        void createFollowAccount();

        void createBlackAccount();

        void destroyFollowAccount();

        void destroyBlackAccount();
    }

}
