/*
 * Sends one notify-activity key/value change to the server and, once the server accepts it, copies
 * the change into the settings object taken from UserManager when the presenter was built.
 * updateNotifySetting wraps the pair with createNotifyActivityUpdateJsonObject, runs the request
 * on the io scheduler and handles the reply on the ui scheduler. On success the cached activity
 * list is updated, posted on the default EventBus, and the view is closed. On failure the error
 * goes to BaseErrorConsumer, and the cache and the view are left as they were.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileNotifySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Notify;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfileNotifySettingPresenter extends RxPresenter<ProfileNotifySettingContract.View>
    implements ProfileNotifySettingContract.Presenter{

    /**
     * Read once, at construction. The success handler edits its notify activity list in place, so
     * that list must be present by the time a request succeeds.
     */
    private UserSettings mUserSettings;

    @Inject
    public ProfileNotifySettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        mUserSettings = UserManager.shareManager().getSetting();
    }

    /**
     * Nests the pair three levels deep: key "k" with value "v" gives
     * {"notify":{"activity":[{"key":"k","value":"v"}]}}. The privacy presenter's body has no outer
     * wrapper.
     */
    private JsonObject createNotifyActivityUpdateJsonObject(String key, String value) {
        JsonObject activityInner = new JsonObject();
        activityInner.addProperty("key", key);
        activityInner.addProperty("value", value);
        JsonArray activityKeyValue = new JsonArray();
        activityKeyValue.add(activityInner);
        JsonObject activityJsonObject = new JsonObject();
        activityJsonObject.add("activity", activityKeyValue);
        JsonObject notifyJsonObject = new JsonObject();
        notifyJsonObject.add("notify", activityJsonObject);
        return notifyJsonObject;
    }

    @Override
    public void updateNotifySetting(String key, String value) {
        JsonObject updateJsonObject = createNotifyActivityUpdateJsonObject(key, value);
        getCompositeDisposable().add(getDataManager().updateProfileSettings(updateJsonObject)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                // The cache changes only after the server replies, so a failed request keeps the
                // old local values.
                List<Notify.Activity> localNotifySettings = mUserSettings.getSettings().getNotify().getActivity();
                for (Notify.Activity activity : localNotifySettings) {
                    if (activity.getKey().equals(key)) {
                        activity.setValue(value);
                        // Stops at the first entry whose key matches. An unknown key changes
                        // nothing, yet the list is still posted and the view still closes.
                        break;
                    }
                }
                EventBus.getDefault().post(localNotifySettings);
                getView().closeView();
            }, new BaseErrorConsumer(getView(), getDataManager()) {
                @Override
                public void accept(Throwable e) throws Exception {
                    super.accept(e);
                }
            }));
    }



}
