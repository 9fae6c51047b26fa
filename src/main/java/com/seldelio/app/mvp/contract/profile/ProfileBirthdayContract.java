/*
 * Edits a birthday in either solar or lunar calendar form. Unlike most contracts here, the
 * presenter also has getters that return values directly, such as getYear, isLunarBirthday and
 * getCurrentCalendarOptions. Lunar month and day lists still come back through View callbacks.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.system.CalendarSelectOptions;

public interface ProfileBirthdayContract {
    interface Presenter extends BasePresenter<ProfileBirthdayContract.View> {
        void getBirthday();

        void updateBirthdaySetting(int year, int month, int day, String visibilityKey, String typeKey, String showTypeKey);

        boolean isLunarBirthday();

        String getVisibilityKey();

        void initCurrentCalendarOptions(String type, String subType, int year, int month, int day);

        CalendarSelectOptions getCurrentCalendarOptions();

        void getLunarMonths(int year);

        /**
         * Needs both the year and the month, while getLunarMonths needs only the year.
         */
        void getLunarDays(int fullYear, int month);

        int getDay();

        int getYear();

        int getMonth();
    }

    interface View extends BaseView {
        void showBirthday(String birthday);

        void initYearMonthDay(int initYear, int initMonth, int initDay);

        void initSolorDatePicker();

        void initLunarDatePicker();

        void updateLunarMonths(CalendarSelectOptions options);

        void upadteLunarDays(CalendarSelectOptions options);
    }
}
