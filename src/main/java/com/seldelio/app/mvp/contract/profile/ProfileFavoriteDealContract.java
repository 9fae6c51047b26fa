/*
 * Manages a paged list of favorite deals. Unlike the typed lists elsewhere, each item reaches View
 * as an untyped map from string keys to objects.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface ProfileFavoriteDealContract {
    interface Presenter extends BasePresenter<ProfileFavoriteDealContract.View> {
        void getLatestFavoriteDeals();

        void getMoreFavoriteDeals();
    }

    interface View extends BaseView {
        void showLatestFavoriteDeals(List<Map<String, Object>> data);

        void showMoreFavoriteDeals(List<Map<String, Object>> data);
    }
}
