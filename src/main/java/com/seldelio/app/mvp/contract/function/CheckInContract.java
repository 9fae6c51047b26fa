/*
 * Declares the check-in screen contract. The Presenter loads score information and check-in status
 * and submits a check-in. The View shows that status, updates gold and silver counts, resets the
 * check-in button and shows score information.
 */
package com.seldelio.app.mvp.contract.function;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;

public interface CheckInContract {
    interface View extends BaseView{
        void showCheckinStatu(CheckinStatus checkinStatus);

        void updateCheckinStatu(int goldCount,int silverCount);

        void resetCheckInButtonState();

        void showScoreInfos(ScoreInfosData scoreInfos);
    }
    interface Presenter extends BasePresenter<View>{
        void getScoreInfos();
        void getCheckInStatu();
        void submitCheckin();
    }
}
