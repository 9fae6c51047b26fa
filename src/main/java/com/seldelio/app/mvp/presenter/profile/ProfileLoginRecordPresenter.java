/*
 * Presenter for the paged login-record list: it loads newer or older records using cursors taken
 * from the ends of the list it already holds, and keeps that list in step with the view. The
 * public load methods only set the direction flag and then share one request routine. That routine
 * parses the response with Gson and appends older pages at the end or inserts newer ones at the
 * front, so the first element stays the newest record and the last the oldest. When the server
 * reports the last page, load-more is turned off.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileLoginRecordContract;
import com.seldelio.app.mvp.model.entity.safe.LoginRecord;
import com.seldelio.app.mvp.model.entity.safe.LoginRecordData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileLoginRecordPresenter extends RxPresenter<ProfileLoginRecordContract.View>
                                      implements ProfileLoginRecordContract.Presenter{

    /**
     * Direction of the next request: true for older records, false for newer ones.
     */
    private boolean isLoadMore;
    /**
     * All records received so far; the cursors for the next request come from its first and last
     * entries.
     */
    private List<LoginRecord> mLoginRecords = new ArrayList();

    @Inject
    public ProfileLoginRecordPresenter(DataManager dataManager,
                                       SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadLatestLoginRecord() {
        isLoadMore = false;
        loadLoginRecord();
    }

    @Override
    public void loadMoreLoginRecord() {
        isLoadMore = true;
        loadLoginRecord();
    }

    private void loadLoginRecord(){
        String olderCursor=null, newerCursor=null;
        // The flag is copied into a local so the response is handled in the direction it was
        // requested, even if another load changes the field first.
        final boolean loadMore = isLoadMore;
        // With an empty list both cursors stay null, so the first request of either kind asks for
        // the initial page.
        if(mLoginRecords.size()>0){
            if(isLoadMore){
                int size = mLoginRecords.size();
                // For example, with 20 records held, the cursor of record 19 asks the server for
                // entries older than the last one shown.
                olderCursor = mLoginRecords.get(size - 1).getCursor();
            } else {
                // The first record's cursor asks for entries newer than the top of the list.
                newerCursor = mLoginRecords.get(0).getCursor();
            }
        }
        // Requests up to 20 records per page in scroll mode, with no third filter argument.
        getCompositeDisposable().add(getDataManager()
                    .getLoginRecords(olderCursor, newerCursor, null, "scroll" , 20)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(@NonNull ResponseBody body)
                                throws Exception {
                            getView().hideLoading();
                            Gson gson = new Gson();
                            LoginRecordData loginRecordData = gson.fromJson(body.string(), LoginRecordData.class);
                            if(loadMore){
                                mLoginRecords.addAll(loginRecordData.getLogin_records());
                                getView().showMoreLoginRecord(loginRecordData.getLogin_records());
                            } else {
                                // Newer records are inserted at index 0, keeping the list ordered
                                // from newest to oldest.
                                mLoginRecords.addAll(0, loginRecordData.getLogin_records());
                                getView().showLatestLoginRecord(loginRecordData.getLogin_records());
                            }

                            // Load-more is only switched off here and never switched back on by
                            // this presenter.
                            if (loginRecordData.getPaginate().isFinish()) {
                                getView().enableLoadMore(false);
                            }
                        }
                    }, new BaseErrorConsumer(getView(), getDataManager()){
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Hides the loading indicator before the base consumer reports the
                            // error.
                            getView().hideLoading();
                            super.accept(throwable);
                        }
                    }));
    }

}
