/*
 * Lets a user choose a country, province and city, with each level's list delivered through its
 * own View callback.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.system.Area;

import java.util.List;

public interface ProfileAreaSelectContract {
    interface Presenter extends BasePresenter<ProfileAreaSelectContract.View> {
        void getCountryList();

        /**
         * Unlike getCountryList, this method and getCityList take a selected Area as input.
         */
        void getProvinceList(Area area);

        void getCityList(Area area);

        /**
         * Receives all three chosen levels together in one call.
         */
        void updateAreaInfo(Area country, Area province, Area city);
    }

    interface View extends BaseView {
        void showCountryList(List<Area> countries);

        void showProvinceList(List<Area> provinces);

        void showCityList(List<Area> cities);

        void returnBasicInfoView();
    }
}
