/*
 * Each presenter getter here returns void, so its value can only reach the View through a setter:
 * setTitle, setTitlePlaceHolder or setTitleMaxLength, the last taking an int limit.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * 通用页面，完成更新title / 获取title placeHolder / title 最大长度三个功能
 */

public interface ProfileTitleContract {

    interface View extends BaseView {

        void setTitle(String title);

        void setTitlePlaceHolder(String titlePlaceHolder);

        void setTitleMaxLength(int maxLength);

    }

    interface Presenter extends BasePresenter<View> {

        void getTitle();

        void saveTitle(String title);

        void getTitlePlaceHolder();

        void getTitleMaxLength();

    }

}
