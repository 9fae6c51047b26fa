/*
 * Base presenter that holds the data source, scheduler choices, a container for RxJava
 * subscriptions, and the view it is attached to. The view must call onAttach before any request
 * that reports back to it. onDetach disposes every pending subscription and drops the view, so
 * results that arrive later are not delivered. Helpers turn HTTP errors into user messages and
 * request a mobile verification code, whose returned value is shown as a message.
 */
package com.seldelio.app.base.mvp;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.entity.auth.MobileVerifyCodeResponse;
import com.seldelio.app.utils.ErrorHandleUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.HttpException;

public class RxPresenter<V extends BaseView> implements BasePresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Null until onAttach and again after onDetach; isViewAttached and checkViewAttached test it.
     */
    private V mView;

    @Inject
    protected RxPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    protected void checkViewAttached() {
        // Lets subclasses fail fast with a clear message instead of a null dereference.
        if (!isViewAttached()) throw new ViewNotAttachedException();
    }

    protected CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    protected DataManager getDataManager() {
        return mDataManager;
    }

    protected SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    protected V getView() {
        return mView;
    }

    protected void showHttpError(HttpException e) {
        // Extracts a reason from the HTTP error body and passes the exception message along; an
        // empty result falls back to showing that exception message itself.
        String msg = ErrorHandleUtils.getErrorReason(e.response().errorBody(), e.getLocalizedMessage());
        if(StringUtils.isEmpty(msg)) {
            mView.showErrorMsg(e.getLocalizedMessage());
            return;
        }
        mView.showErrorMsg(msg);
    }

    protected boolean isViewAttached() {
        return mView != null;
    }

    protected void requestVerifyCode(String mobile, String regioncode) {
        // Added to the composite so that onDetach cancels it; the request runs on the io scheduler
        // and delivers on the ui scheduler.
        mCompositeDisposable.add(mDataManager
                .getMobileVerifyCode(mobile, regioncode)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new Consumer<MobileVerifyCodeResponse>() {
                    @Override
                    public void accept(@NonNull MobileVerifyCodeResponse mobileVerifyCodeResponse) throws Exception {
                        // Reads only the first entry of the returned list and shows its value.
                        String msg = mobileVerifyCodeResponse.getMobile_verify_codes().get(0).getValue();
                        mView.showMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures are only printed; the view is not told about them.
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void onAttach(V mvpView) {
        mView = mvpView;
    }

    @Override
    public void onDetach() {
        // clear disposes the current subscriptions but keeps the container usable, so the
        // presenter can be attached again later.
        mCompositeDisposable.clear();
        mView = null;
    }

    /**
     * Thrown by checkViewAttached when no view is attached.
     */
    public static class ViewNotAttachedException extends RuntimeException {
        public ViewNotAttachedException() {
            super("Please call Presenter.onAttach(BaseView) before" +
              " requesting data to the Presenter");
        }
    }
}
