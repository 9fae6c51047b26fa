/*
 * Saves one edited contact entry. saveContactInfo wraps the key, value and visibility key into a
 * JSON body and sends it through updateBaseInfos; on success it mirrors the change into the cached
 * user's contact list, posts events and closes the view. The cache is changed only after the
 * request succeeds, so a failed request leaves local data as it was and keeps the view open.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileContactsEditContract;
import com.seldelio.app.mvp.model.entity.profile.ContactInfo;
import com.seldelio.app.mvp.model.entity.profile.ContactInfosData;
import com.google.gson.Gson;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfileContactsEditPresenter extends RxPresenter<ProfileContactsEditContract.View> implements ProfileContactsEditContract.Presenter {

    @Inject
    public ProfileContactsEditPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Produces {"contact_infos": {key: {"value": value, "visibility_key": visibilityKey}}}, e.g.
     * key "k1", value "v", visibility key "pub" gives
     * {"contact_infos":{"k1":{"value":"v","visibility_key":"pub"}}}.
     */
    private JsonObject createUploadContactInfo(String key,String value,String visibilityKey) {
        JsonObject object = new JsonObject();

        JsonObject profileObject = new JsonObject();
        profileObject.addProperty("value",value);
        profileObject.addProperty("visibility_key",visibilityKey);

        JsonObject profileAttrObject = new JsonObject();
        profileAttrObject.add(key, profileObject);

        object.add("contact_infos",profileAttrObject);
        return object;
    }

    @Override
    public void saveContactInfo(String key, String value, String visibilityKey, String visibilityName) {
        // visibilityName is not sent; it is used only to update the local cache.
        JsonObject jsonObject = createUploadContactInfo(key,value,visibilityKey);

        getCompositeDisposable().add(getDataManager().updateBaseInfos(jsonObject)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                // Scans for the first cached entry with the same key; at most one entry is
                // updated, and the user_infos event is posted only when a match is found.
                for(ContactInfo contactInfo : UserManager.shareManager().getUser().getInfos().getContactInfos()) {
                    if(contactInfo.getKey().equals(key)) {
                        contactInfo.setValue(value);
                        contactInfo.getVisibility().setKey(visibilityKey);
                        contactInfo.getVisibility().setName(visibilityName);
                        EventBus.getDefault().post("user_infos_success_event");
                        break;
                    }
                }
                // The reply is parsed into ContactInfosData and posted whether or not the loop
                // found a match, so subscribers of that type always receive the parsed reply.
                EventBus.getDefault().post(new Gson().fromJson(responseBody.string(), ContactInfosData.class));
                // The view closes only on success; errors go to the base consumer instead.
                getView().closeView();
            }
        }, new BaseErrorConsumer(getView(), getDataManager()) {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }
}
