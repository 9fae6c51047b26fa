/*
 * Saves the user's chosen policy group on the server and tells the rest of the app about it.
 * updateProfilePoliceGroup sends only the group's uuid inside a "profile_policy_group" object and
 * shows a loading indicator while the request runs. On success it posts a ProfilePolicyGroup copy
 * on the default EventBus and then closes the view. Both success and failure hide the loading
 * indicator.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfilePoliceGroupContract;
import com.seldelio.app.mvp.model.entity.score.PolicyGroup;
import com.seldelio.app.mvp.model.entity.score.ProfilePolicyGroup;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfilePoliceGroupPresenter extends RxPresenter<ProfilePoliceGroupContract.View>
    implements ProfilePoliceGroupContract.Presenter{

    @Inject
    public ProfilePoliceGroupPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateProfilePoliceGroup(PolicyGroup policyGroup) {
        // For a uuid "u" the request body is {"profile_policy_group":{"uuid":"u"}}.
        JsonObject updateJsonObject = new JsonObject();
        updateJsonObject.addProperty("uuid", policyGroup.getUuid());
        JsonObject infosJsonObject = new JsonObject();
        infosJsonObject.add("profile_policy_group", updateJsonObject);
        // The indicator is shown before subscribing, so both callbacks below must hide it.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().updateBaseInfos(infosJsonObject)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                // The event is built from the argument, not from the response, which is never read
                // here.
                ProfilePolicyGroup profilePolicyGroup = new ProfilePolicyGroup();
                profilePolicyGroup.setName(policyGroup.getName());
                profilePolicyGroup.setUuid(policyGroup.getUuid());
                profilePolicyGroup.setCategory(policyGroup.getCategory());
                EventBus.getDefault().post(profilePolicyGroup);
                getView().closeView();
                getView().hideLoading();
            }, new BaseErrorConsumer(getView(), getDataManager()) {
                @Override
                public void accept(Throwable e) throws Exception {
                    // Hides the indicator first, then hands the error to the base consumer.
                    getView().hideLoading();
                    super.accept(e);
                }
            }));
    }
}
