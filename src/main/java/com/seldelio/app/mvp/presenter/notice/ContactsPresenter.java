/*
 * Loads the friend list for the contacts screen. getContacts sends the stored etag and cursors
 * together with fixed paging arguments. On the ui scheduler it decodes the reply into
 * FriendAccountsData, saves the returned etag for the next call and passes the friend accounts to
 * the view. Errors go to a plain BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.ContactsContract;
import com.seldelio.app.mvp.model.entity.notice.FriendAccountsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ContactsPresenter extends RxPresenter<ContactsContract.View> implements ContactsContract.Presenter{

    /**
     * Starts as null, so the first request carries no etag. Each successful reply overwrites it,
     * so a later getContacts call sends the newest value.
     */
    private String etag=null;
    /**
     * Both cursors are passed as they are with each request.
     */
    private String nextCursor=null;
    private String prevCursor=null;

    @Inject
    public ContactsPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getContacts() {
        getCompositeDisposable().add(
                getDataManager().getFriendAccountList(etag,nextCursor,prevCursor,"1","count",500)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                Gson gson=new Gson();
                                FriendAccountsData data=gson.fromJson(responseBody.string(),FriendAccountsData.class);
                                // The etag is saved before showContacts runs, so a getContacts
                                // call made from inside showContacts already sends the new value.
                                etag=data.getEtag();
                                getView().showContacts(data.getFriend_accounts());
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){

                        })
        );
    }
}
