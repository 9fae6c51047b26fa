/*
 * Pairs a view and presenter for notification settings: loadNotifySettings returns void, so its
 * data reaches the screen through three View callbacks, one taking a Chat and two taking typed
 * Notify lists.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.Chat;
import com.seldelio.app.mvp.model.entity.profile.Notify;

import java.util.List;

/**
 * 用户中心|消息通知 | 通知 contract
 */

public interface ProfileMessageNotifySettingContract {

    interface View extends BaseView {

        void showChatNotifySettings(Chat chat);

        void showScoreNotifySettings(List<Notify.Score> scoreNotify);

        void showActivityNotifySettings(List<Notify.Activity> activityNotify);

    }

    interface Presenter extends BasePresenter<View> {

        void loadNotifySettings();

        /**
         * Takes the target type, target code and accept type as strings, and this contract
         * declares no View callback for the outcome.
         */
        void updateNotifyScore(String targetType, String targetCode, String acceptType);

    }

}
