/*
 * Pairs a view and presenter for choosing an area: getAreaList takes a parent code and returns
 * void, so Area lists reach the screen only through showAreaList.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.system.Area;

import java.util.List;

/**
 * 选择发布地址
 */

public interface AreaSelectContract {
    interface View extends BaseView {
        void showAreaList(List<Area> areaList);
    }

    interface Presenter extends BasePresenter<AreaSelectContract.View> {
        void getAreaList(String parentCode);
    }
}
