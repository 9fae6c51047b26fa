/*
 * Requests the latest notices of both "notice" and "notify" types across five fixed categories.
 * The etag of the last shown response is sent with each call, and a "not_modified" result is
 * skipped. Unlike NoticePresenter, the type list is fixed here rather than passed in by the
 * caller.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeRemindContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticeRemindPresenter extends RxPresenter<NoticeRemindContract.View>
        implements NoticeRemindContract.Presenter {

    /**
     * Starts null, so the first call asks without an etag. It changes only when a response other
     * than not_modified arrives.
     */
    private String mEtag = null;

    @Inject
    public NoticeRemindPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    //type:   notice,notify
    //category: about_me,praise_me,follow_me,lucky_pack,score
    @Override
    public void getLatestNoticeItems() {
        Disposable disposable = getDataManager().getLatestNoticeItems(mEtag, true, "notice,notify", "about_me,praise_me,follow_me,lucky_pack,score")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((ResponseBody body) -> {
                    // Hidden first so the indicator clears on the early return for not_modified as
                    // well.
                    getView().hideLoading();
                    LatestNoticeItemsData latestNoticeItemsData = new Gson().fromJson(body.string(), LatestNoticeItemsData.class);

                    // Returning here keeps both the stored etag and the view's items unchanged;
                    // the next call sends the same etag again.
                    if (latestNoticeItemsData.getStatus().equals("not_modified")) {
                        return;
                    }

                    mEtag = latestNoticeItemsData.getEtag();
                    getView().showLatestNoticeItems(latestNoticeItemsData);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Loading is also hidden on failure, before the base consumer handles the
                        // error.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                });


        getCompositeDisposable().add(disposable);


    }
}
