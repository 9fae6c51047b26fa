/*
 * Drives a complaint screen with two server calls: one fetches the complaint status of a target
 * and one submits a complaint about it. Each call runs on the io scheduler, is observed on the ui
 * scheduler, and is added to the CompositeDisposable held by the base presenter, so disposing that
 * container cancels a request still in flight. Replies are read from the raw ResponseBody and,
 * where needed, parsed with Gson before being handed to the view. Errors are passed to
 * BaseErrorConsumer after any clean-up the view needs.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumComplaintContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ForumComplaintPresenter extends RxPresenter<ForumComplaintContract.View> implements ForumComplaintContract.Presenter {
    @Inject
    public ForumComplaintPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getPostComplaintStatu(String targetType, String targetUuid) {
        // Loading is shown before subscribing, and both the success and error handlers hide it, so
        // any new exit path added here must hide it too.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getComplaintItemStatu(targetType, targetUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        // responseBody.string() consumes the body, so it can be read only once. It
                        // runs on the ui scheduler because observeOn comes before subscribe. The
                        // parsed object goes to the view unchecked, and Gson returns null for an
                        // empty body.
                        ComplaintItemData data = new Gson().fromJson(responseBody.string(), ComplaintItemData.class);
                        getView().showPostComplaintStatu(data);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        // On failure the view is closed as well as unloaded, and only then does
                        // the base consumer handle the error.
                        getView().closeView();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void submitComplaintItem(String remark, String targetType, String targetUuid, String topicUuid) {
        // No loading indicator is shown for a submission. The view closes only after a successful
        // reply; on failure it stays open and only the base consumer's handling runs.
        getCompositeDisposable().add(getDataManager().submitComplaintItem(remark, targetType, targetUuid, topicUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is never read, so any successful response counts as a completed
                        // complaint and produces the fixed message.
                        getView().showMsg("举报成功");
                        getView().closeView();
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
