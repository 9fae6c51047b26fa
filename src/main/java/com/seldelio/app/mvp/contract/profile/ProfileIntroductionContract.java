/*
 * Edits a profile introduction. Presenter getters for the text, placeholder and maximum length
 * return void and deliver their results through View setters. The length arrives as an int.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileIntroductionContract {
    interface Presenter extends BasePresenter<ProfileIntroductionContract.View> {
        void getIntroduction();

        void saveIntroduction(String introduction);

        void getIntroductionPlaceHolder();

        void getIntroductionMaxLength();
    }

    interface View extends BaseView {
        void setIntroduction(String introduction);

        void setIntroductionPlaceHolder(String content);

        void setIntroductionMaxLength(int length);
    }
}
