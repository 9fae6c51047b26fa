/*
 * Reads and saves the logged-in user's introduction text. The constructor keeps the user's infos
 * from UserManager. The three getters send the view the introduction's value, maximum length and
 * placeholder, and do nothing when there was no user. saveIntroduction writes the new text into
 * infos, posts "user_infos_success_event" on the default EventBus, sends
 * {"introduction":{"value":text}} to the server, and closes the view once the request succeeds.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileIntroductionContract;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileIntroductionPresenter extends RxPresenter<ProfileIntroductionContract.View>
        implements ProfileIntroductionContract.Presenter {

    /**
     * Read once in the constructor. It is null when UserManager had no user, which makes every
     * getter a no-op.
     */
    private UserInfo.Infos infos;

    @Inject
    public ProfileIntroductionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        if (UserManager.shareManager().getUser() != null) {
            infos = UserManager.shareManager().getUser().getInfos();
        }
    }

    @Override
    public void getIntroduction() {
        if (infos == null) {
            return;
        }

        String introduction = infos.getIntroduction().getValue();
        getView().setIntroduction(introduction);

    }

    @Override
    public void getIntroductionMaxLength() {
        if (infos == null) {
            return;
        }

        int maxLength = infos.getIntroduction().getMaxLength();
        getView().setIntroductionMaxLength(maxLength);
    }

    @Override
    public void getIntroductionPlaceHolder() {

        if (infos == null) {
            return;
        }

        String placeHolder = infos.getIntroduction().getPlaceholder();
        getView().setIntroductionPlaceHolder(placeHolder);
    }

    @Override
    public void saveIntroduction(String introduction) {

        // Without a user there is nothing to save, so the screen just closes.
        if (infos == null) {
            getView().closeView();
            return;
        }

        // The local value and the event come first, so listeners see the new text before the
        // server replies.
        infos.getIntroduction().setValue(introduction);
        EventBus.getDefault().post("user_infos_success_event");

        getCompositeDisposable().add(getDataManager().updateBaseInfos(createIntroductionJsonObject(introduction))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                            // The view closes only after the server accepts the change. On error
                            // it stays open with loading hidden, and BaseErrorConsumer handles the
                            // error.
                            getView().closeView();
                            getView().hideLoading();
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                ProfileIntroductionPresenter.this.getView().hideLoading();
                                super.accept(throwable);
                            }
                        }));
    }

    /**
     * Builds the request body; for example, "hi" gives {"introduction":{"value":"hi"}}.
     */
    private JsonObject createIntroductionJsonObject(String introduction) {

        JsonObject valueJsonObject = new JsonObject();
        valueJsonObject.addProperty("value", introduction);
        JsonObject introductionJsonObject = new JsonObject();
        introductionJsonObject.add("introduction", valueJsonObject);
        return introductionJsonObject;
    }
}
