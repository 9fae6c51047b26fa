/*
 * Manages a paged list of followed deals. Each item reaches View as an untyped map from string
 * keys to objects, not as a typed entity.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface ProfileFollowDealContract {
    interface Presenter extends BasePresenter<ProfileFollowDealContract.View> {
        void getLatestFollowDeals();

        void getMoreFollowDeals();
    }

    interface View extends BaseView {
        void showLatestFollowDeals(List<Map<String, Object>> data);

        void showMoreFollowDeals(List<Map<String, Object>> data);
    }
}
