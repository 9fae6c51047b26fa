/*
 * Loads a paged list of notice items for a scope and a set of category keys, keeping every item
 * received so the next page can start from the last item's cursor. Both public calls set the
 * paging mode and share one request method. The JSON result either replaces the held list and the
 * view's list, or is appended to both.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeItemListContract;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;
import com.seldelio.app.mvp.model.entity.notice.NoticeRemindData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticeItemListPresenter extends RxPresenter<NoticeItemListContract.View>
        implements NoticeItemListContract.Presenter {

    /**
     * Held items in arrival order; only its last element is read, to supply the cursor for the
     * next page.
     */
    private List<NoticeItem> noticeItems = new ArrayList<>();
    /**
     * 是否加载更多，默认false 首次加载
     */
    private boolean isLoadMore;

    @Inject
    public NoticeItemListPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    private void getNoticeItems(String scopeKey, String catelogKeys) {
        String marker = null;
        // Copied before subscribing so the callback, which runs later, uses this request's mode
        // even if another call changes the field first.
        final boolean loadMore = isLoadMore;
        // Example: with 40 items held and a load-more call, the cursor of item 39 is sent. A fresh
        // load, or a load-more with an empty list, keeps the marker null and asks for the first
        // page of 20.
        if (noticeItems.size() > 0 && loadMore) {
            marker = noticeItems.get(noticeItems.size() - 1).getCursor();
        }

        Disposable disposable = getDataManager().getNoticeItems(marker, null, null, "scroll", 20, scopeKey, true, catelogKeys)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().hideLoading();
                    NoticeRemindData noticeRemindData = new Gson().fromJson(responseBody.string(), NoticeRemindData.class);

                    if (loadMore) {
                        noticeItems.addAll(noticeRemindData.getNotice_items());
                        getView().showMoreNoticeItems(noticeRemindData.getNotice_items());
                    } else {
                        // A fresh load drops every held item, so later cursors come from the new
                        // first page.
                        noticeItems.clear();
                        noticeItems.addAll(0, noticeRemindData.getNotice_items());
                        getView().showLatestNoticeItems(noticeRemindData.getNotice_items());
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

    @Override
    public void getLatestNoticeItems(String scopeKey, String catelogKeys) {
        isLoadMore = false;
        getNoticeItems(scopeKey, catelogKeys);

    }

    @Override
    public void getMoreNoticeItems(String scopeKey, String catelogKeys) {
        isLoadMore = true;
        getNoticeItems(scopeKey, catelogKeys);

    }
}
