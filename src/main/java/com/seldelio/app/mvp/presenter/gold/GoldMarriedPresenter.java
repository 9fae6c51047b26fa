/*
 * Loads, withdraws and hides gold transfer records for a GoldMarriedContract.View. Each method
 * makes one DataManager call on the io() scheduler, handles the result on ui(), and keeps its
 * subscription in the shared CompositeDisposable. Only getTransfersList reads the response body,
 * parsing it with Gson into a GoldSellResponse. The two delete calls ignore the body and show a
 * fixed success message. None of them reloads the list afterwards, so refreshing it after a
 * withdrawal or deletion is left to the view.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldMarriedContract;
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class GoldMarriedPresenter extends RxPresenter<GoldMarriedContract.View> implements GoldMarriedContract.Presenter {
    @Inject
    public GoldMarriedPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, mSchedulerProvider, compositeDisposable);
    }

    @Override
    public void getTransfersList() {
        getCompositeDisposable().add(getDataManager().getTransfersList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            // The body is read once as a string and mapped onto GoldSellResponse;
                            // JSON fields that the class does not declare are dropped by Gson.
                            GoldSellResponse response=new Gson().fromJson(res.string(),GoldSellResponse.class);
                            getView().showTransfersList(response);
                        }, e -> {
                           getView().showErrorMsg(e.getMessage());
                        })
        );
    }

    /**
     * 撤回转账
     * @param id
     */
    @Override
    public void deleteTransfersById(String id) {
        getCompositeDisposable().add(getDataManager().deleteTransfersById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            // The message means "withdrawn successfully"; any response that does
                            // not reach the error path counts as success.
                            getView().showMsg("撤回成功");
                        }, e -> {
                            getView().showMsg(e.getMessage());
                        })
        );
    }

    /**
     * 删除转账记录
     * @param id
     */
    @Override
    public void deleteTransfersHideById(String id) {
        getCompositeDisposable().add(getDataManager().deleteTransfersHideById(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(res->{
                            // The message means "deleted successfully"; the error path below shows
                            // the raw exception message, just like the withdrawal call.
                            getView().showMsg("删除成功");
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showMsg(throwable.getMessage());
                            }
                        })
        );
    }
}
