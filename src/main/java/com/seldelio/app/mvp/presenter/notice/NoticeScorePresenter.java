/*
 * Loads the score record tabs. It asks the data manager for a 20-item "scroll" page with the
 * "default" argument, parses the body with Gson into ScoreRecordsData, and passes only its tabs to
 * the view; failures go to BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeScoreContract;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NoticeScorePresenter extends RxPresenter<NoticeScoreContract.View>
        implements NoticeScoreContract.Presenter {

    @Inject
    public NoticeScorePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    @Override
    public void getScoreRecordsTabs() {
        // Only the tabs from this response are used; the records in it are not shown by this
        // presenter.
        Disposable disposable = getDataManager().getScoreRecordList(null, null, null, "scroll", 20, "default", true, true, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    ScoreRecordsData scoreRecordsData = new Gson().fromJson(body.string(), ScoreRecordsData.class);
                    getView().showScoreRecordsTabs(scoreRecordsData.getTabs());

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    // Unlike the notice presenters, this one hides no loading indicator on either
                    // success or failure.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                        super.accept(throwable);
                    }
                });


        getCompositeDisposable().add(disposable);
    }
}
