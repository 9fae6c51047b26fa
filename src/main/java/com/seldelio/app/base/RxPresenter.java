/*
 * Base presenter that holds the attached view, the data manager, a scheduler provider and one
 * CompositeDisposable for all of its subscriptions. Subclasses add their requests to that
 * container, and onDetach disposes it together with the view reference. Shared helpers show HTTP
 * errors and requested verification codes through the view.
 */
package com.seldelio.app.base;

import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.entity.auth.MobileVerifyCodeResponse;
import com.seldelio.app.utils.ErrorHandleUtils;
import com.seldelio.app.utils.StringUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * RxPresenter 基类
 *
 */

public class RxPresenter<V extends BaseView> implements BasePresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    /**
     * Once onDetach has disposed it, RxJava's CompositeDisposable disposes anything added later
     * right away, so the presenter cannot be reused after detaching.
     */
    private final CompositeDisposable mCompositeDisposable;

    private V mView;

    @Inject
    protected RxPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void onDetach() {
        // The container is disposed before the view is cleared, so pending subscriptions are cut
        // off before the view reference goes away.
        mCompositeDisposable.dispose();
        this.mView = null;
    }

    protected boolean isViewAttached() {
        return mView != null;
    }

    protected V getView() {
        return mView;
    }

    /**
     * Subclasses call this before getView, which returns null after onDetach.
     */
    protected void checkViewAttached() {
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

    /**
     * Shows the reason parsed from the error body and falls back to the exception's own message
     * when that reason is empty; a view must be attached.
     */
    protected void showHttpError(HttpException e) {
        String errMsg = ErrorHandleUtils.getErrorReason(
                e.response().errorBody(),
                e.getLocalizedMessage()
        );
        if (StringUtils.isEmpty(errMsg)) {
            getView().showErrorMsg(e.getLocalizedMessage());
        } else {
            getView().showErrorMsg(errMsg);
        }
    }

    protected void requestMobileVerifyCode(String type, String mobile) {

        getCompositeDisposable().add(getDataManager()
                .getMobileVerifyCode(type, mobile)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<MobileVerifyCodeResponse>() {
                    @Override
                    public void accept(@NonNull MobileVerifyCodeResponse registerVerifyCodeResponse)
                            throws Exception {
                        // Takes the value of the first entry in the response's code list and shows
                        // it as a plain message.
                        final String code = registerVerifyCodeResponse
                                .getMobile_verify_codes().get(0).getValue();

                        getView().showMsg(code);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Failures are only printed, so the view shows nothing when the request
                        // fails.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Thrown by checkViewAttached when no view is attached.
     */
    public static class ViewNotAttachedException extends RuntimeException {
        public ViewNotAttachedException() {
            super("Please call Presenter.onAttach(BaseView) before" + " requesting data to the Presenter");
        }
    }

}
