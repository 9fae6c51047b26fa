/*
 * Requests the latest notices for five fixed categories, sending back the etag from the last shown
 * response so that an unchanged result can be skipped. The caller chooses the third argument,
 * removeStars. The parsed LatestNoticeItemsData goes to the view only when its status is not
 * "not_modified".
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticePresenter extends RxPresenter<NoticeContract.View>
        implements NoticeContract.Presenter {

    /**
     * Null until the first response that is shown. After that it is replaced by each shown
     * response's etag and sent with the next call.
     */
    private String mEtag = null;

    @Inject
    public NoticePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    /**
     * noticeable_types固定为about_me,praise_me,follow_me,lucky_pack,score
     *
     * @param removeStars notice,notify
     */
    @Override
    public void getLatestNoticeItems(String removeStars) {
        Disposable disposable = getDataManager().getLatestNoticeItems(mEtag, true, removeStars, "about_me,praise_me,follow_me,lucky_pack,score")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // Loading is hidden before parsing, so it is cleared even when the result
                        // is not_modified and the callback returns early.
                        getView().hideLoading();
                        LatestNoticeItemsData latestNoticeItemsData = new Gson().fromJson(responseBody.string(), LatestNoticeItemsData.class);

                        // On not_modified, both the stored etag and the view's current items are
                        // left as they are, so the next call repeats the same etag.
                        if (latestNoticeItemsData.getStatus().equals("not_modified")) {
                            return;
                        }

                        mEtag = latestNoticeItemsData.getEtag();
                        getView().showLatestNoticeItems(latestNoticeItemsData);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                });


        getCompositeDisposable().add(disposable);


    }
}
