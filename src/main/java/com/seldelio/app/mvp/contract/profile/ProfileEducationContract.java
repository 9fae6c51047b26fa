/*
 * Edits school and subject. Each field has void presenter getters for its value, placeholder and
 * maximum length, and matching View setters receive the results. saveEducationInfo takes both
 * fields together.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileEducationContract {
    interface Presenter extends BasePresenter<ProfileEducationContract.View> {
        void getSchool();

        void saveEducationInfo(String school, String subject);

        void getSchoolEditPlaceHolder();

        void getSubjectPlaceHolder();

        /**
         * The length reaches View as an int through setSchoolMaxLength.
         */
        void getSchoolMaxLength();

        void getSubject();

        void getSubjectMaxLength();
    }

    interface View extends BaseView {
        void setSchool(String school);

        void setSubject(String subject);

        void setSubjectPlaceHolder(String content);

        void setSchoolEditPlaceHolder(String content);

        void setSubjectMaxLength(int length);

        void setSchoolMaxLength(int length);
    }
}
