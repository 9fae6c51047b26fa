/*
 * Shows and changes the logged-in user's gender. The constructor reads the user's infos from
 * UserManager once. getGender shows the display name stored there, and updateGender edits the same
 * object, posts the string event "user_infos_success_event" on the default EventBus, and then
 * sends the new value to the server. The local edit and the event both come before the request, so
 * listeners see the new value before the server answers.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileGenderContract;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileGenderPresenter extends RxPresenter<ProfileGenderContract.View>
        implements ProfileGenderContract.Presenter {

    /**
     * Read once in the constructor; null when UserManager had no user at that moment.
     */
    private UserInfo.Infos infos;

    @Inject
    public ProfileGenderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        if (UserManager.shareManager().getUser() != null) {
            infos = UserManager.shareManager().getUser().getInfos();
        }
    }

    @Override
    public void getGender() {
        // Without a user the view is left unchanged.
        if (null == infos) {
            return;
        }

        getView().showGender(infos.getGender().getName());
    }

    @Override
    public void updateGender(String gender) {

        //本地显示更改
        if (gender.equals("male")) {
            infos.getGender().setValue("male");
            infos.getGender().setName("男");
        } else if (gender.equals("female")) {
            infos.getGender().setValue("female");
            infos.getGender().setName("女");
        }
        // Posted before the request starts, so subscribers refresh from the local change.
        EventBus.getDefault().post("user_infos_success_event");

        // infosJsonObject, shaped {"gender":{"value":<gender>}}, is the body passed to
        // updateBaseInfos.
        JsonObject genderJsonObject = new JsonObject();
        genderJsonObject.addProperty("value", gender);
        JsonObject infosJsonObject = new JsonObject();
        infosJsonObject.add("gender", genderJsonObject);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("infos", infosJsonObject);

        // Success needs no handling because local state was already updated; errors go to
        // BaseErrorConsumer.
        getCompositeDisposable().add(getDataManager().updateBaseInfos(infosJsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                        }
                        , new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));

    }
}
