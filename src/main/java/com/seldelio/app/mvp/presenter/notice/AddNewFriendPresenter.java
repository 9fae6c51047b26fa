/*
 * Gives the add-friend screen the signed-in user's nickname. It reads the nickname synchronously
 * from DataManager's current account and hands it to the view in one step, without any request or
 * subscription.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.AddNewFriendContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AddNewFriendPresenter extends RxPresenter<AddNewFriendContract.View> implements AddNewFriendContract.Presenter {

    @Inject
    public AddNewFriendPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getMyNickName() {
        // getCurrentAccount() is used without a null check, so a current account must be set
        // before this runs.
        String nickName=getDataManager().getCurrentAccount().getNickName();
        getView().showMyNickName(nickName);
    }
}
