/*
 * Contract for searching gold records by keyword within one account. The View gets a
 * GoldResponse on success or an error message.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;

public interface GoldSearchContract {
    interface View extends BaseView {
        void showSearchResult(GoldResponse response);
        void searchError(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void getSummary(String keyword,String accountId);
    }
}
