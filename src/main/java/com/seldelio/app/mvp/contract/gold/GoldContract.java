/*
 * Contract for the main gold records screen. The Presenter pages account lists and creates,
 * updates and deletes accounts. It fetches a filtered summary and deletes or moves single gold
 * records. The View shows the GoldResponse, ZhangBenResponse details and pickers for
 * ZhangBenResponse lists, and is told the chosen sort.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;

import java.util.List;

public interface GoldContract {
    interface View extends BaseView {
        void showGoldList(GoldResponse goldResponse);
        /**
         * Takes no data, unlike getZhangbenInfo below, which receives a ZhangBenResponse.
         */
        void getZhangbenInfoZZB();
        void getZhangbenInfo(ZhangBenResponse zhangBen);
        void openZhangBenListPopup(List<ZhangBenResponse> zhangBens);
        void getSortSuccess(String sortOrder,String sortItem);
        void openQianYiZhangBenPopup(List<ZhangBenResponse> zhangBens);
    }

    interface Presenter extends BasePresenter<View> {
        void getAccountList( int type);
        void deleteAccountById(String id);
        void createAccount(String name, String remark);
        void updateAccount(String id, String name, String remark);

        void getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword);

        void deleteGoldRecordById(String id);

        void qianyiGoldRecordById(GoldInfo goldinfo);
    }
}
