/*
 * Shows and edits the user's privacy settings, using the settings object taken from UserManager at
 * construction as a local cache. getPrivacySettings first shows the cached privacy list, then
 * fetches the "privacy" settings, shows them and stores the fetched list in the cache.
 * updatePrivacySetting sends one key/value pair. After the server accepts it, the method rewrites
 * the matching cached entries and posts the list on the default EventBus. Both network calls run
 * on the io scheduler and handle replies on the ui scheduler.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfilePrivacySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Privacy;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfilePrivacySettingPresenter extends RxPresenter<ProfilePrivacySettingContract.View>
    implements ProfilePrivacySettingContract.Presenter{

    /**
     * Cache shared by both operations: the fetch replaces its privacy list, and an update edits
     * entries of that list in place.
     */
    private UserSettings mUserSettings;

    @Inject
    public ProfilePrivacySettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        mUserSettings = UserManager.shareManager().getSetting();
    }

    /**
     * Wraps a single pair one level deep: key "k" with value "v" gives
     * {"privacy":[{"key":"k","value":"v"}]}.
     */
    private JsonObject createUpdatePrivacySetting(String key, String value) {
        JsonObject privacyInner = new JsonObject();
        privacyInner.addProperty("key", key);
        privacyInner.addProperty("value", value);
        JsonArray privacyKeyValue = new JsonArray();
        privacyKeyValue.add(privacyInner);
        JsonObject privacyJsonObject = new JsonObject();
        privacyJsonObject.add("privacy", privacyKeyValue);
        return privacyJsonObject;
    }

    private void dealWithProfileSettings(UserSettings userSettings) {
        // Returns without touching the view when the object or its settings are null. The view
        // call is also skipped when there is no privacy list.
        if (userSettings == null || userSettings.getSettings() == null) return;
        if (userSettings.getSettings().getPrivacy() != null ) {
            getView().showPrivacySettings(userSettings.getSettings().getPrivacy());
        }
    }

    @Override
    public void getPrivacySettings() {
        // Showing the cache first gives the view data before the request finishes; the fetched
        // list then replaces it.
        dealWithProfileSettings(mUserSettings);
        getCompositeDisposable().add(getDataManager().getProfileSettingList("privacy")
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                getView().hideLoading();
                UserSettings userSettings = new Gson().fromJson(responseBody.string(), UserSettings.class);
                dealWithProfileSettings(userSettings);
                // Stores the fetched list so that later updatePrivacySetting calls match keys
                // against it.
                mUserSettings.getSettings().setPrivacy(userSettings.getSettings().getPrivacy());
            }, new BaseErrorConsumer(getView(), getDataManager()){
                @Override
                public void accept(@NonNull Throwable e) throws Exception {
                    getView().hideLoading();
                    super.accept(e);
                }
            }));
    }

    @Override
    public void updatePrivacySetting(String key, String value) {
        JsonObject updateJsonObject = createUpdatePrivacySetting(key, value);
        getCompositeDisposable().add(getDataManager().updateProfileSettings(updateJsonObject)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                List<Privacy> privacies = mUserSettings.getSettings().getPrivacy();
                for (Privacy privacy : privacies) {
                    // There is no break, so every entry with this key gets the new value. An
                    // unknown key changes nothing, but the list is still posted.
                    if (privacy.getKey().equals(key))
                        privacy.setValue(value);
                }
                // Unlike the notify presenter, this one leaves the view open after a successful
                // update.
                EventBus.getDefault().post(privacies);
            }, new BaseErrorConsumer(getView(), getDataManager()){
                @Override
                public void accept(@NonNull Throwable e) throws Exception {
                    getView().hideLoading();
                    super.accept(e);
                }
            }));
    }

}
