/*
 * Pairs a view and presenter for shop details: loadShopInfo returns void and can only fill the
 * view through updateShopNameAndAddress, while saveEditShopInfo takes the edited name and address.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * 用户中心|我的钻铺 | 编辑钻铺信息 contract
 */

public interface ProfileShopEditContract {

    interface View extends BaseView {

        void updateShopNameAndAddress(String shopName, String shopAddress);

    }

    interface Presenter extends BasePresenter<View> {

        void loadShopInfo();

        void saveEditShopInfo(String name, String address);

    }

}
