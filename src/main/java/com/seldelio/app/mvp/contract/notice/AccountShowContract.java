/*
 * Contract for a profile screen reached by account uuid. Presenter calls cover the profile itself,
 * scores, follow and unfollow, a gold gift flow and post images. The gift flow runs in two steps:
 * the status fetch leads to a dialog opened with GiftGoldStatuData, and the submit call carries an
 * int amount and a message, with success reported separately. Follow state comes back as a single
 * boolean.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.forum.PostRecordImagesData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;

import java.util.List;

public interface AccountShowContract {

    interface Presenter extends BasePresenter<View> {
        // 获取用户基础信息
        void getAccountBaseInfo(String accountUuid);

        // 获取用户积分信息
        void getAccountScoreInfo(String accountUuid);

        // 添加关注
        void createFollowingAccount(String accountUuid);

        // 取消关注
        void destroyFollowingAccount(String accountUuid);

        // 判断是否是用户本人
        boolean isSelfAccount(String accountUuid);

        // 获取打赏金币的状态
        void getGiftGoldStatus(String accountUuid);

        // 打赏金币操作
        void submitGiftGold(String accountUuid, int goldAmount, String giftGoldContent);

        // 获取贴子的图片
        void getPostImages(String postUuid);
    }

    interface View extends BaseView {

        // 显示用户基础信息
        void showAccountBaseInfo(AccountInfo.Infos accountInfoInfos);

        // 显示用户的积分信息
        void showAccountScoreInfo(ScoreInfosData.Infos scoreInfosInfos);

        // 更新关注按钮的状态
        void updateFollowingState(boolean isFollowing);

        // 更新评价按钮的状态
        void updateEvaluationView(boolean enabled);

        // 打开打赏金币的界面
        void openGiftGoldDialog(GiftGoldStatuData giftGoldStatuData);

        // 显示成功发送打赏的提示
        void showSendGiftGoldSuccess();

        // 显示贴子里面的图片
        void showPostRecordImages(List<PostRecordImagesData.PostRecordImage> postRecordImages);
    }
}
