/*
 * Sends friend requests and reports the user's own nickname. sendFriendRequest passes the target
 * account and the message to DataManager on the io scheduler. On the ui scheduler, success shows a
 * fixed confirmation and closes the view, while a failure goes only to BaseErrorConsumer and
 * leaves the view open. getSelfNickName reads the nickname synchronously from the current account.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.FriendRequestContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FriendRequestPresenter extends RxPresenter<FriendRequestContract.View> implements FriendRequestContract.Presenter {

    @Inject
    public FriendRequestPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The success callback does not read the reply body. Reaching it is enough to count the
     * request as sent.
     */
    @Override
    public void sendFriendRequest(String account, String message) {
        getCompositeDisposable().add(
                getDataManager().createFriendRequest(account, message)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().showMsg("发送邀请成功");
                                // The message is shown before closeView, so it is issued while the
                                // view is still open.
                                getView().closeView();
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    @Override
    public String getSelfNickName() {
        // Returns the value to the caller instead of pushing it to the view, and it needs a
        // current account to be set.
        return getDataManager().getCurrentAccount().getNickName();
    }
}
