/*
 * Shows and edits the current user's profile title. The constructor takes the user info from
 * UserManager once. The three getters read the title's value, maximum length and placeholder from
 * that info and push each to the view. saveTitle updates the cached value, posts an event and then
 * sends the new title to the server on the io scheduler, handling the reply on the ui scheduler.
 * Later changes to UserManager's user are not seen, because the reference is captured at
 * construction.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileTitleContract;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileTitlePresenter
        extends RxPresenter<ProfileTitleContract.View> implements ProfileTitleContract.Presenter {

    /**
     * Title data read by every getter and changed by saveTitle.
     */
    private UserInfo.Infos infos;

    @Inject
    public ProfileTitlePresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // Needs a logged-in user: if getUser() returns null, construction throws
        // NullPointerException.
        infos = UserManager.shareManager().getUser().getInfos();
    }

    /**
     * Wraps the title in the nested shape updateBaseInfos is sent, e.g. "Chef" becomes
     * {"title":{"value":"Chef"}}.
     */
    private JsonObject createTitleJsonObject(String title) {
        JsonObject titleItem = new JsonObject();
        titleItem.addProperty("value", title);
        JsonObject titleJsonObject = new JsonObject();
        titleJsonObject.add("title", titleItem);
        return titleJsonObject;
    }


    @Override
    public void getTitle() {
        String title = infos.getTitle().getValue();
        getView().setTitle(title);
    }

    @Override
    public void getTitleMaxLength() {
        int maxlength = infos.getTitle().getMaxLength();
        getView().setTitleMaxLength(maxlength);
    }

    @Override
    public void getTitlePlaceHolder() {
        String placehoder = infos.getTitle().getPlaceholder();
        getView().setTitlePlaceHolder(placehoder);
    }

    @Override
    public void saveTitle(String title) {
        // The local value and the event both happen before the request starts, so listeners see
        // the new title whatever the server answers.
        infos.getTitle().setValue(title);

        EventBus.getDefault().post("user_infos_success_event");

        Disposable disposable = getDataManager().updateBaseInfos(createTitleJsonObject(title))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // On success the view closes, its loading indicator is hidden and a
                    // confirmation message is shown.
                    getView().closeView();
                    getView().hideLoading();
                    getView().showMsg("修改成功");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                });
        // Registered so the request is disposed along with the presenter's other subscriptions.
        getCompositeDisposable().add(disposable);
    }
}
