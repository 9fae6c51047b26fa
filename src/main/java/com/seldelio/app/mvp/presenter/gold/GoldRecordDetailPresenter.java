/*
 * Presents a single gold record. It loads the record's details and the list of account books,
 * creates account books, and copies, migrates, deletes or recalls records through DataManager
 * calls. Every request runs on the io scheduler, delivers on the ui scheduler and is added to the
 * shared CompositeDisposable, so disposing that container cancels pending work. Results reach the
 * screen only through view callbacks or short messages; nothing is returned to the caller. The
 * account book list is the only state kept between calls, and each requestAccountBookList rebuilds
 * it.
 */
package com.seldelio.app.mvp.presenter.gold;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldRecordDetailContract;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class GoldRecordDetailPresenter extends RxPresenter<GoldRecordDetailContract.View>
        implements GoldRecordDetailContract.Presenter {

    /**
     * Load mode for requestAccountBookList that only refreshes the cached list, with no loading
     * indicator and no view callback.
     */
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_NONE = 0;//加载金账本


    //加载金账本用于迁移
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD = 1;

    /**
     * Cache of the last loaded account books. The same list object is handed to the view, so a
     * later load clears and refills what the view already holds.
     */
    private List<AccountBookInfo> accountBookList = new ArrayList<>();

    @Inject
    protected GoldRecordDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void createAccountBook(String name, String remark) {
        // An empty name stops here with an error message and no request is sent; remark is not
        // checked.
        if (StringUtils.isEmpty(name)) {
            getView().showErrorMsg("账本名称不能为空");
            return;
        }
        JsonObject param = new JsonObject();
        param.addProperty("name", name);
        param.addProperty("remark", remark);

        // Success only shows a message; the response body is not read.
        getCompositeDisposable().add(getDataManager().createAccount(param).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("新增成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMsg("新增失败：" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void copyGoldRecord(GoldInfo info) {
        // The whole GoldInfo is serialized field by field with Gson and sent as the new record, so
        // every field the object carries ends up in the request body.
        JsonElement jsonElement = new Gson().toJsonTree(info);
        JsonObject param = jsonElement.getAsJsonObject();
        getCompositeDisposable().add(getDataManager().addGoldRecord(param).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().onCopyGoldRecordSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onCopyGoldRecordFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void migrateGoldRecord(String goldId, JsonObject jsonObject) {
        // The caller-built jsonObject is sent unchanged as the request body. On success the
        // message comes first, then migrateGoldRecordSuccess.
        getCompositeDisposable().add(getDataManager().migrateAccount(jsonObject).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("迁移成功");
                        getView().migrateGoldRecordSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showMsg("迁移失败：" + throwable.getMessage());
                    }
                }));
    }

    @Override
    public void requestAccountBookList(int loadType) {
        // Only migrate mode shows the loading indicator, yet both callbacks below hide it in
        // either mode.
        if (loadType == TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD) {
            getView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().getAccountBookList().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(accountBookListInfoBaseResponse -> {
                    getView().hideLoading();
                    // Clearing before adding means a response with null data leaves an empty list
                    // rather than the previous books.
                    accountBookList.clear();
                    if (accountBookListInfoBaseResponse.getData() != null) {
                        accountBookList.addAll(accountBookListInfoBaseResponse.getData());
                    }
                    // Example: loadType 1 with three books returned gives showMigrateGoldRecord a
                    // three-item list, while loadType 0 updates the cache silently.
                    if (loadType == TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD) {
                        getView().showMigrateGoldRecord(accountBookList);
                    }
                }, throwable -> {
                    getView().hideLoading();
                    getView().showMsg("加载失败：" + throwable.getMessage());
                }));
    }


    @Override
    public void requestGoldRecordDetail(String id, String type) {

        // No loading indicator is shown here, but both outcomes hide it. A failure gives no
        // message, and a response with null data shows nothing.
        getCompositeDisposable().add((TextUtils.equals(type, "0") ? getDataManager().getGoldRecordInfo(id) : getDataManager().getTransferOriginalRecordInfo(id)).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(goldRecordDetailInfoBaseResponse -> {
                    getView().hideLoading();
                    if (goldRecordDetailInfoBaseResponse.getData() != null) {
                        getView().showGoldRecordDetail(goldRecordDetailInfoBaseResponse.getData());
                    }
                }, throwable -> getView().hideLoading()));
    }

    @Override
    public void deleteGoldRecordById(String id, String type) {
        // TextUtils.equals handles null, so type "0" deletes the record itself while any other
        // value, null included, goes to deleteTransfersHideById. Both paths report success through
        // the same message and deleteGoldRecordSuccess.
        if (TextUtils.equals(type, "0")) {
            getCompositeDisposable().add(getDataManager().deleteGoldRecordById(id).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui()).subscribe(responseBody -> {
                        getView().showMsg("删除成功");
                        getView().deleteGoldRecordSuccess();
                    }, throwable -> getView().showMsg("删除失败：" + throwable.getMessage())));
        } else {
            getCompositeDisposable().add(getDataManager().deleteTransfersHideById(id).subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui()).subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            getView().showMsg("删除成功");
                            getView().deleteGoldRecordSuccess();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getView().showMsg("删除失败：" + throwable.getMessage());
                        }
                    }));
        }
    }

    @Override
    public void deleteTransfersById(String id) {
        // Unlike the delete paths, a failure shows the throwable's message with no prefix.
        getCompositeDisposable().add(getDataManager().deleteTransfersById(id).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(responseBody -> {
                    getView().showMsg("撤回成功");
                    getView().deleteTransfersByIdSuccess();
                }, throwable -> getView().showMsg( throwable.getMessage())));
    }


}
