/*
 * Drives the gold ledger screen of a GoldContract.View. It deletes and moves gold records,
 * creates, lists, renames and deletes account books, fetches paged summaries, and saves and reads
 * the sort setting. Every call runs on io() and reports back on ui() through a subscription held
 * in the shared CompositeDisposable. getAccountList is the hub: its int argument, one of the
 * constants declared at the end of the class, chooses what the fetched book list is used for.
 * createAccount and deleteAccountById call it again after success. setting and getSort write and
 * read the same sort structure.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldContract;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class GoldPresenter extends RxPresenter<GoldContract.View> implements GoldContract.Presenter {
    @Inject
    public GoldPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, mSchedulerProvider, compositeDisposable);
    }

    @Override
    public void deleteGoldRecordById(String id) {
        // The response body is ignored; success only shows a message, and the record list is not
        // reloaded here.
        getCompositeDisposable().add(getDataManager().deleteGoldRecordById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            getView().showMsg("删除成功");
                        }, e -> {
                            getView().showMsg("删除失败：" + e.getMessage());
                        })
        );
    }

    /**
     * 转移金录
     * @param body
     */
    @Override
    public void qianyiGoldRecordById(GoldInfo body) {
        Gson gson=new Gson();
        // The whole GoldInfo, as Gson maps its fields, is sent as the body, and body.getId() picks
        // which record is updated.
        JsonObject jsonObject = gson.toJsonTree(body).getAsJsonObject();
        getCompositeDisposable().add(getDataManager().updateGoldRecord(body.getId(),jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            getView().showMsg("迁移成功");
                        }, e -> {
                            getView().showMsg("迁移失败：" + e.getMessage());
                        })
        );
    }

    @Override
    public void createAccount(String name, String remark) {
        // An empty name stops here with an error message before any request is made; remark is not
        // checked.
        if (StringUtils.isEmpty(name)) {
            getView().showErrorMsg("账本名称不能为空");
            return;
        }
        JsonObject object = new JsonObject();
        // name and remark go out as a two-member JSON object, the same shape updateAccount sends.
        object.addProperty("name", name);
        object.addProperty("remark", remark);
        getCompositeDisposable().add(getDataManager().createAccount(object)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody body) throws Exception {
                                   getView().showMsg("新增成功");
                                   // Reloading in refresh mode lets the page decide again between
                                   // the single-book and the multi-book display now that a book
                                   // has been added.
                                   getAccountList(TYPE_REQUEST_ACCOUNT_BOOK_REFRESH_PAGE_ACCOUNT);
                               }
                           }, e -> {
                    getView().showMsg("新增失败：" + e.getMessage());
                })
        );
    }

    @Override
    public void getAccountList(int type)
    {
        // showLoading is paired with hideLoading in both the success and the error handler, so the
        // indicator is cleared on either outcome.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getAccountList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    getView().hideLoading();
                    // A TypeToken is needed because the List inside BaseResponse is erased at
                    // runtime; the anonymous subclass keeps the full generic type for Gson.
                    Type mType = new TypeToken<BaseResponse<List<ZhangBenResponse>>>() {
                    }.getType();

                    BaseResponse<List<ZhangBenResponse>> response = new Gson().fromJson(res.string(), mType);
                    // The type argument only decides what happens to the list: 1 opens the book
                    // picker, 2 opens the migration picker, and 3 refreshes the page. 0
                    // (TYPE_REQUEST_ACCOUNT_BOOK_NONE) or any other value matches no branch, so
                    // the list is fetched and then dropped.
                    if (type == TYPE_REQUEST_ACCOUNT_BOOK_SELECT_ACCOUNT_BOOK)
                    {
                        getView().openZhangBenListPopup(response.getData());
                    } else if (type == TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD)
                    {
                        getView().openQianYiZhangBenPopup(response.getData());
                    } else if (type == TYPE_REQUEST_ACCOUNT_BOOK_REFRESH_PAGE_ACCOUNT)
                    {
                        // Example: a list of one book passes that book to getZhangbenInfo. A list
                        // of three books calls getZhangbenInfoZZB, which takes no argument and
                        // leaves the listing to the view.
                        if (response.getData().size() == 1)
                        {
                            //只有一个默认账本
                            getView().getZhangbenInfo(response.getData().get(0));
                        } else
                        {
                            //没有或有多个账本，显示账本列表
                            getView().getZhangbenInfoZZB();
                        }
                    }
                }, (e) -> {
                    getView().hideLoading();
                    getView().showMsg("加载失败：" + e.getMessage());
                })
        );
    }

    @Override
    public void updateAccount(String id, String name, String remark) {
        if (StringUtils.isEmpty(name)) {
            getView().showErrorMsg("账本名称不能为空");
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("remark", remark);
        // Unlike create and delete, a successful rename does not reload the account list.
        getCompositeDisposable().add(getDataManager().updateAccountById(id, object)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            getView().showMsg("修改成功");
                        }, e -> {
                            getView().showMsg("修改失败：" + e.getMessage());
                        })
        );
    }

    @Override
    public void deleteAccountById(String id) {
        getCompositeDisposable().add(getDataManager().deleteAccountById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody res) throws Exception {
                        getView().showMsg("删除成功");
                        // After a deletion the list is reloaded in refresh mode, so if only one
                        // book remains the page is handed that book directly.
                        getAccountList(TYPE_REQUEST_ACCOUNT_BOOK_REFRESH_PAGE_ACCOUNT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showMsg("删除失败：" + e.getMessage());
                    }
                }));
    }

    @Override
    public void getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword) {
        // All seven arguments are passed to DataManager.getSummary as strings without any checks.
        getCompositeDisposable().add(getDataManager().getSummary(sortOrder,sortItem,accountId,profitType,purchaseTimeFrom,purchaseTimeTo,keyword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            GoldResponse response = new Gson().fromJson(res.string(), GoldResponse.class);
                            getView().showGoldList(response);
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                // The stack trace goes to standard error as well as the on-screen
                                // message.
                                e.printStackTrace();
                                getView().showErrorMsg("加载失败：" + e.getMessage());
                            }
                        })
        );
    }

    /**
     * Builds {"sort":[{"sortOrder":...,"sortItem":...}]}, a one-element array, which is the shape
     * getSort reads back under settings.sort.
     */
    public void setting(String sortOrder, String sortItem) {
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        JsonObject sort = new JsonObject();
        sort.addProperty("sortOrder", sortOrder);
        sort.addProperty("sortItem", sortItem);
        array.add(sort);
        object.add("sort", array);

        getCompositeDisposable().add(getDataManager().setting(object)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    getView().showMsg("保存成功");
                }, e -> {
                    getView().showMsg(e.getMessage());
                }));
    }

    /**
     * Reads back the sort saved by setting from the account info at data.settings.sort and hands
     * the first element's order and item to the view.
     */
    public void getSort() {
        getCompositeDisposable().add(getDataManager().getMyInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    JsonParser parser = new JsonParser();
                    JsonObject json = parser.parse(res.string()).getAsJsonObject();
                    JsonObject object = json.getAsJsonObject("data");
                    JsonObject settings = object.getAsJsonObject("settings");
                    // Both values default to empty strings, so the view still gets getSortSuccess
                    // when sort is absent, is not an array, or is empty.
                    String sortOrder = "";
                    String sortItem = "";
                    if (settings.has("sort") && settings.get("sort").isJsonArray()) {
                        JsonArray sortArray = settings.getAsJsonArray("sort");
                        if (sortArray.size() > 0) {
                            // Only the first array element is read; any further entries are
                            // ignored.
                            JsonObject sortObj = sortArray.get(0).getAsJsonObject();
                            sortOrder = sortObj.get("sortOrder").getAsString();
                            sortItem = sortObj.get("sortItem").getAsString();
                        }
                    }
                    getView().getSortSuccess(sortOrder, sortItem);
                }, e -> {
                    getView().showMsg("获取失败：" + e.getMessage());
                }));
    }

    /**
     * 普通金录金类型
     **/
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_NONE = 0;

    /**
     * 选择账本
     **/
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_SELECT_ACCOUNT_BOOK = 1;

    /**
     * 迁移账本
     **/
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD = 2;

    /**
     * 刷新默认账本
     **/
    public static final int TYPE_REQUEST_ACCOUNT_BOOK_REFRESH_PAGE_ACCOUNT = 3;
}
