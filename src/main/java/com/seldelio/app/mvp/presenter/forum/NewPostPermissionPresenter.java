/*
 * Answers questions about the logged-in user's forum anonymity rights for the new-post permission
 * screen. Every method reads the shared UserManager singleton and walks user, infos and rights.
 * Each method first checks that the user is logged in and that every link in that chain is
 * non-null. The two check methods return a boolean to the caller. getAnonymityPostRight instead
 * pushes the flag to the view.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.NewPostPermissionContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NewPostPermissionPresenter extends RxPresenter<NewPostPermissionContract.View> implements NewPostPermissionContract.Presenter {

    @Inject
    public NewPostPermissionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * True only when the user is logged in, the user, infos and rights objects are all present,
     * and the anonymous-post flag is set. Any missing link yields false rather than an exception,
     * because && stops at the first false term.
     */
    @Override
    public boolean checkAnonymityPost() {
        return UserManager.shareManager().isLoginIn()
                && UserManager.shareManager().getUser() != null
                && UserManager.shareManager().getUser().getInfos() != null
                && UserManager.shareManager().getUser().getInfos().getRights() != null
                && UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityPost();
    }

    /**
     * Same guarded chain as checkAnonymityPost, but the result is the isForumAnonymityReply flag.
     */
    @Override
    public boolean checkBanAnonymityReply() {
        return UserManager.shareManager().isLoginIn()
                && UserManager.shareManager().getUser() != null
                && UserManager.shareManager().getUser().getInfos() != null
                && UserManager.shareManager().getUser().getInfos().getRights() != null
                && UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
    }

    @Override
    public void getAnonymityPostRight() {
        // When the user is logged out or any link is null, the view is not called at all. It
        // therefore keeps whatever state it already shows, and is not told false.
        if (UserManager.shareManager().isLoginIn()
                && UserManager.shareManager().getUser() != null
                && UserManager.shareManager().getUser().getInfos() != null
                && UserManager.shareManager().getUser().getInfos().getRights() != null){
            getView().displayAnonymityPost(UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityPost());
        }
    }
}
