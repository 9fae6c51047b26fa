/*
 * Contract for a screen that works on gold records in bulk within an account book. The Presenter
 * loads paged account books and fetches a filtered, sorted summary of one book. It deletes or
 * migrates a BatchSellModel selection and creates new books. The View is told of each outcome
 * through its own success callback.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;

import java.util.List;

public interface BatchProcessGoldContract{

    interface View extends BaseView {
        void showAccountBookListPopup(List<AccountBookInfo> accountBooks);
        void showGoldRecords( List<GoldInfoResponse> goldRecords );

        void refreshCurrentSelectedAccountBook(AccountBookInfo accountBookInfo);
        void deleteCountsSuccess();
        void requestMigrateSuccess();
        void createAccountSuccess();
    }


    interface Presenter extends BasePresenter<View> {

        void requestAccountBookList( int requestWhat );

        List<AccountBookInfo> getAccountBookList();
        /**
         * Takes sort order and item as one pair, alongside separate getters and setters for each
         * value.
         */
        void saveSortPreference(String sortOrder,String sortItem);
        String getCachedSortItem();

        void setCachedSortItem(String cachedSortItem);

        String getCachedSortOrder();

        void setCachedSortOrder(String cachedSortOrder);

        /**
         * All eight filters, dates and sort keys included, are passed as plain strings.
         */
        void getAccountBookSummary( String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom,String purchaseTimeTo, String keyword, String category);

        /**
         * Deletion and migration take the same BatchSellModel type and report back through
         * deleteCountsSuccess and requestMigrateSuccess respectively.
         */
        void deleteCounts(BatchSellModel goldInfoSellRecord);

        void  requestMigrate(BatchSellModel goldInfoSellRecord);

        void  createAccount(String bookName,String bookRemark);

        void getMyAccountInfo();
    }
}
