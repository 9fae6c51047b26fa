/*
 * Edits company and profession, built like the education contract. For each field, void presenter
 * getters for value, placeholder and maximum length are answered by View setters, and lengths
 * arrive as ints.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface ProfileJobInfomationContract {
    interface Presenter extends BasePresenter<ProfileJobInfomationContract.View> {
        void getCompany();

        /**
         * Saves both fields in one call, with the company name first.
         */
        void saveJobInfomation(String companyName, String professionName);

        void getCompanyEditPlaceHolder();

        void getProfessionPlaceHolder();

        void getProfession();

        void getProfessionMaxLength();

        void getCompanyMaxLength();
    }

    interface View extends BaseView {
        void setCompany(String company);

        void setProfession(String profession);

        void setCompanyEditPlaceHolder(String content);

        void setProfessionPlaceHolder(String content);

        void setProfessionMaxLength(int length);

        void setCompanyMaxLength(int length);
    }
}
