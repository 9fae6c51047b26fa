/*
 * Contract for picking gold records. The Presenter fetches a summary filtered by book, dates,
 * type, keyword and sort, and the View shows the GoldResponse or a ZhangBenResponse list to choose
 * from.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;

import java.util.List;

public interface GoldSelectRecordContract {
    interface View extends BaseView {
        void showGoldList(GoldResponse goldResponse);
        void openZhangBenListPopup(List<ZhangBenResponse> zhangBens);
    }

    interface Presenter extends BasePresenter<View> {
        void getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword);
    }
}
