/*
 * Drives a screen for gold records in account books. It loads the stored sort preference, creates
 * books, migrates or deletes entries from a BatchSellModel, loads the book list and a book's
 * summary, and saves a sort choice. Each request runs on the io scheduler, reports on the ui
 * scheduler and is added to the shared CompositeDisposable; results reach the view only through
 * its callbacks. State kept between calls is the cached sort order and item, and the last fetched
 * book list, which getAccountBookList hands out as the same live list.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.BatchProcessGoldContract;
import com.seldelio.app.mvp.model.entity.account.MyInfoModel;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BatchProcessGoldPresenter extends RxPresenter<BatchProcessGoldContract.View> implements BatchProcessGoldContract.Presenter {

    /**
     * Defaults used until getMyAccountInfo finds a stored preference; they stay if that call fails
     * or the preference is missing.
     */
    private String cachedSortOrder = "desc";
    private String cachedSortItem = "purchase_date";

    /**
     * Cleared and refilled in place on each successful load, never replaced, so references handed
     * out earlier see the new contents.
     */
    private List<AccountBookInfo> accountBookList = new ArrayList<>();

    @Inject
    protected BatchProcessGoldPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getCachedSortOrder() {
        return cachedSortOrder;
    }

    @Override
    public void setCachedSortOrder(String cachedSortOrder) {
        this.cachedSortOrder = cachedSortOrder;
    }

    @Override
    public String getCachedSortItem() {
        return cachedSortItem;
    }

    @Override
    public void setCachedSortItem(String cachedSortItem) {
        this.cachedSortItem = cachedSortItem;
    }

    /**
     * Values for requestWhat in requestAccountBookList: NONE only refreshes the cached list,
     * INIT_ACCOUNT_IN_PAGE also picks a current book, SHOW_POPUP shows loading and then the list
     * popup. Any other number acts like NONE.
     */
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_NONE = 0;
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_INIT_ACCOUNT_IN_PAGE = 1;
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_SHOW_POPUP = 2;

    @Override
    public void getMyAccountInfo() {
        getCompositeDisposable().add(getDataManager()
                .getMyAccountInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response.getData() != null) {
                        MyInfoModel.DataDTO dataDTO = response.getData();
                        if (dataDTO.getSettings() != null) {
                            MyInfoModel.DataDTO.SettingsDTO settingsDTO = dataDTO.getSettings();
                            if (settingsDTO.getSort() != null && !settingsDTO.getSort().isEmpty()) {
                                // Only the first sort entry is used; later entries are ignored.
                                MyInfoModel.DataDTO.SettingsDTO.SortDTO sortDTO = settingsDTO.getSort().get(0);
                                if (sortDTO != null) {
                                    // Order and item are copied as given, so a null in the entry
                                    // replaces the default with null.
                                    setCachedSortOrder(sortDTO.getSortOrder());
                                    setCachedSortItem(sortDTO.getSortItem());
                                }
                            }
                        }
                    }
                }, e -> {
                    // On failure the cached sort values stay as they were.
                    getView().showMsg("获取失败：" + e.getMessage());
                }));
    }

    @Override
    public void createAccount(String name, String memo) {
        // An empty name is rejected before any request, so the view gets an error and nothing is
        // sent.
        if (StringUtils.isEmpty(name)) {
            getView().showErrorMsg("账本名称不能为空");
            return;
        }
        JsonObject postBody = new JsonObject();
        postBody.addProperty("name", name);
        // Gson's JsonObject stores a null memo as JSON null rather than leaving the key out.
        postBody.addProperty("remark", memo);

        getCompositeDisposable().add(getDataManager()
                .createAccount(postBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getView().showMsg("新增成功");
                    getView().createAccountSuccess();
                }, e -> {
                    getView().showMsg("新增失败：" + e.getMessage());
                }));
    }

    @Override
    public void requestAccountBookList(int requestWhat) {
        if (requestWhat == TYPE_REQUEST_ACCOUNT_BOOK_SHOW_POPUP) {
            // Loading is shown only for the popup case, but hideLoading runs on every outcome
            // below.
            getView().showLoading();
        }

        getCompositeDisposable().add(getDataManager()
                .getAccountBookList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getView().hideLoading();
                    // Clearing before the null check means a response with no data leaves the
                    // cache empty rather than stale.
                    accountBookList.clear();
                    if (response.getData() != null) {
                        accountBookList.addAll(response.getData());
                    }

                    if (requestWhat == TYPE_REQUEST_ACCOUNT_BOOK_SHOW_POPUP) {
                        getView().showAccountBookListPopup(accountBookList);
                    } else if (requestWhat == TYPE_REQUEST_ACCOUNT_BOOK_INIT_ACCOUNT_IN_PAGE && !accountBookList.isEmpty()) {
                        if (accountBookList.size() == 1) {
                            getView().refreshCurrentSelectedAccountBook(accountBookList.get(0));
                        } else {
                            getView().refreshCurrentSelectedAccountBook(AccountBookInfo.getFullAccountBookInfo());
                        }
                    }
                }, e -> {
                    getView().hideLoading();
                    getView().showMsg("加载失败：" + e.getMessage());
                }));
    }

    @Override
    public void requestMigrate(BatchSellModel params) {
        getView().showLoading();
        Gson gson = new Gson();
        // Gson turns the model's fields into a JSON object; params must not be null, since Gson
        // yields JsonNull for null and getAsJsonObject then throws before any request is sent.
        JsonObject jsonObject = gson.toJsonTree(params).getAsJsonObject();
        getCompositeDisposable().add(getDataManager()
                .migrateAccount(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getView().hideLoading();
                    getView().showMsg("迁移成功");
                    getView().requestMigrateSuccess();
                }, e -> {
                    getView().hideLoading();

                    getView().showMsg("迁移失败：" + e.getMessage());
                }));
    }

    @Override
    public void deleteCounts(BatchSellModel postBody) {
        getView().showLoading();
        Gson gson = new Gson();
        // Same conversion as requestMigrate, so postBody must not be null either.
        JsonObject jsonObject = gson.toJsonTree(postBody).getAsJsonObject();
        getCompositeDisposable().add(getDataManager()
                .deleteAccount(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getView().hideLoading();
                    getView().showMsg("删除成功");
                    getView().deleteCountsSuccess();
                }, e -> {
                    getView().hideLoading();
                    getView().showMsg("删除失败：" + e.getMessage());
                }));
    }

    @Override
    public List<AccountBookInfo> getAccountBookList() {
        // Returns the live cached list, not a copy; changing it changes the presenter's state.
        return accountBookList;
    }

    @Override
    public void getAccountBookSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword, String category) {
        // All eight arguments pass through as given; only the response's details reach the view,
        // and failures use showErrorMsg rather than showMsg.
        getCompositeDisposable().add(getDataManager().getAccountBookSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword, category)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> getView().showGoldRecords(response.getDetails()),
                        e -> getView().showErrorMsg("加载失败：" + e.getMessage())));
    }

    @Override
    public void saveSortPreference(String sortOrder, String sortItem) {
        JsonObject requestBody = new JsonObject();
        JsonArray sortArray = new JsonArray();

        // Builds a body whose "sort" key holds a one-element array of sortOrder and sortItem, the
        // shape getMyAccountInfo reads its first entry from. The cached sort fields are not
        // touched here.
        JsonObject sortObject = new JsonObject();
        sortObject.addProperty("sortOrder", sortOrder);
        sortObject.addProperty("sortItem", sortItem);
        sortArray.add(sortObject);
        requestBody.add("sort", sortArray);

        getCompositeDisposable().add(getDataManager()
                .setting(requestBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getView().showMsg("保存成功");
                }, e -> {
                    // The raw exception message is shown with no prefix.
                    getView().showMsg(e.getMessage());
                }));
    }
}
