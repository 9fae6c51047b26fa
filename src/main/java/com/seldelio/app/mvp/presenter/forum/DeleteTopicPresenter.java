/*
 * Reports whether the current user holds the post-admin right, using UserManager's login state and
 * the rights in the stored user's infos; it makes no network calls.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.DeleteTopicContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DeleteTopicPresenter extends RxPresenter<DeleteTopicContract.View>
                                    implements DeleteTopicContract.Presenter {

    @Inject
    public DeleteTopicPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isAdminPost() {
        // Starts as false, so a logged-out user, or any exception thrown while walking
        // getUser().getInfos().getRights() (for example a null link in that chain), gives false.
        boolean isAdmin = false;
        try {
            if (UserManager.shareManager().isLoginIn()) {
                isAdmin = UserManager.shareManager().getUser().getInfos()
                        .getRights().isAdminPosts();
            }
        } catch (Exception e) {
        }
        return isAdmin;
    }

}
