/*
 * Both Presenter calls take an account uuid and return void. Their results reach the View as the
 * nested Infos types of AccountInfo and ScoreInfosData rather than as whole response objects.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;

public interface AccountDetailContract {

    interface Presenter extends BasePresenter<View> {

        // 获取用户详细信息
        void getAccountDetailInfo(String accountUuid);

        // 获取账号的积分
        void getScoreDetailInfo(String accountUuid);
    }

    interface View extends BaseView {

        // 显示用户基本信息
        void showAccountDetailInfo(AccountInfo.Infos accountInfo);

        // 显示积分信息
        void showScoreDetailInfo(ScoreInfosData.Infos scoreInfos);
    }
}
