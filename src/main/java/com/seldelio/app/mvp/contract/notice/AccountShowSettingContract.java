/*
 * Settings for one account, keyed by account uuid: follow, blacklist, block, complaint status and
 * a remark name. Each action is a void Presenter call. The View can set all three relationship
 * states at once or flip the blacklist and block switches one at a time.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;

public interface AccountShowSettingContract {

    interface Presenter extends BasePresenter<View> {
        // 添加关注
        void addFollowFriend(String accountUuid);

        // 取消关注
        void cancelFollowFriend(String accountUuid);

        // 拉黑
        void createBlackAccount(String accountUuid);

        // 取消拉黑
        void destroyBlackAccount(String accountUuid);

        // 禁言
        void createBlockAccount(String accountUuid);

        // 取消禁言
        void destroyBlockAccount(String accountUuid);

        // 获取投诉用户的状态
        void getAccountComplaintStatu(String accountUuid);

        // 更新好友的备注
        void updateAccountRemarkName(String accountUuid, String remarkName);
    }

    interface View extends BaseView {

        // 设置取消关注的按钮的状态
        void setCancelFollowButtonEnable(boolean enabled);

        // 更新关注的状态
        void updateFollowState(boolean isFollowing);

        // 更新账号的关注、拉黑和禁言的状态
        void updateAccountState(boolean isFollowing, boolean isBlocked, boolean isBlacked);

        // 更新黑名单的开关状态
        void updateBlackSwitchState(boolean checked);

        // 更新禁言的开关状态
        void updateBlockSwitchState(boolean checked);

        // 打开投诉的界面
        void openComplaintView(ComplaintItemData complaintItemData);
    }
}
