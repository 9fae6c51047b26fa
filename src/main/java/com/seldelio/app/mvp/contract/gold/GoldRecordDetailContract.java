/*
 * Contract for one gold record's detail screen. The Presenter loads the record by id and type,
 * and copies, deletes or migrates it. It pages account books and creates one so a migration target
 * can be chosen. Each action has its own View callback, and copying also reports a failure
 * message.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.google.gson.JsonObject;

import java.util.List;

public interface GoldRecordDetailContract {
    interface View extends BaseView {
        void showGoldRecordDetail(GoldInfoResponse goldInfoResponse);
        void showMigrateGoldRecord(List<AccountBookInfo> accountBooks);

        void onCopyGoldRecordSuccess();
        void deleteGoldRecordSuccess();

        void migrateGoldRecordSuccess();
        void onCopyGoldRecordFailure(String message);

        void deleteTransfersByIdSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void requestGoldRecordDetail(String id,String type);
        void copyGoldRecord(GoldInfo goldInfo);
        void deleteGoldRecordById(String id,String type);

        void deleteTransfersById(String id);


        void requestAccountBookList( int loadType );

        void createAccountBook( String bookName,String bookRemark);

        /**
         * Migration sends the record data as a Gson JsonObject together with the record id.
         */
        void migrateGoldRecord(String goldId,JsonObject jsonObject);
    }
}
