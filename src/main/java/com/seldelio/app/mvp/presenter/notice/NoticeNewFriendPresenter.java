/*
 * Fetches pending friend requests, and sends accept or delete calls for a single request id. Each
 * call goes through the data manager on the io scheduler, with results observed on the UI
 * scheduler. Only the fetch reports back to the view. All three send failures to
 * BaseErrorConsumer, and each subscription is added to the shared CompositeDisposable so it can be
 * disposed together with the rest.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.NoticeNewFriendContract;
import com.seldelio.app.mvp.model.entity.notice.NewFriendRequests;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticeNewFriendPresenter extends RxPresenter<NoticeNewFriendContract.View>
        implements NoticeNewFriendContract.Presenter {

    @Inject
    public NoticeNewFriendPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void getNewFriends() {
        // Asks for one "scroll" page of 20, with an empty string as the first argument; no later
        // page is requested from this class.
        Disposable disposable = getDataManager().getFriendRequests("", "scroll", 20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The body is read once as a string and parsed with Gson into
                        // NewFriendRequests; only its friend_requests list reaches the view.
                        NewFriendRequests newFriendRequests = new Gson().fromJson(responseBody.string(), NewFriendRequests.class);
                        getView().showNewFriends(newFriendRequests.getFriend_requests());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        // Without this, the subscription would not be disposed when the presenter's shared
        // container is cleared.
        getCompositeDisposable().add(disposable);
    }


    @Override
    public void acceptFriendRequest(String friend_request_id) {
        // On success the view is not updated from here, so any refresh of the shown requests has
        // to be triggered elsewhere.
        Disposable disposable = getDataManager().acceptFriendRequest(friend_request_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {

                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    @Override
    public void deleteFriendRequest(String friend_request_id) {
        // Same flow as accepting, using the delete call; the request id is passed through
        // unchanged.
        Disposable disposable = getDataManager().deleteFriendRequest(friend_request_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {

                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }
}
