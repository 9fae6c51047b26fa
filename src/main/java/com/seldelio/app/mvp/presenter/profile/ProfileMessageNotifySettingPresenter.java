/*
 * Presenter for message-notification settings: it shows the cached settings from UserManager at
 * once, then fetches the notify and chat sections from the server, shows those, and copies them
 * into the cached object. Single toggles are sent back one key/value pair at a time, wrapped in a
 * small JSON body grouped under a category. Display goes through one helper that quietly skips
 * settings missing any required section, so the view is only updated with complete data.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileMessageNotifySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Chat;
import com.seldelio.app.mvp.model.entity.profile.Notify;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileMessageNotifySettingPresenter extends RxPresenter<ProfileMessageNotifySettingContract.View>
        implements ProfileMessageNotifySettingContract.Presenter {

    /**
     * Taken from UserManager when the presenter is created; loading copies fresh notify and chat
     * data into this same object, so other readers of the cached settings see the update.
     */
    private UserSettings mUserSettings = UserManager.shareManager().getSetting();

    @Inject
    public ProfileMessageNotifySettingPresenter(DataManager dataManager,
                                                SchedulerProvider schedulerProvider,
                                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * 生成我的系统信息推送更新的JSON对象
     *
     * @return JSONObject
     */
    private JsonObject createNotifyScoreUpdateJsonObject(String category, String key, String value) {
        // For category "activity", key "k" and value "v" the result is
        // {"notify":{"activity":[{"key":"k","value":"v"}]}}, a one-element array under the given
        // category.
        JsonObject kvObj = new JsonObject();
        kvObj.addProperty("key", key);
        kvObj.addProperty("value", value);

        JsonArray tmpArray = new JsonArray();
        tmpArray.add(kvObj);

        JsonObject categoryObj=new JsonObject();
        categoryObj.add(category, tmpArray);

        JsonObject notifyObj = new JsonObject();
        notifyObj.add("notify", categoryObj);

        return notifyObj;
    }

    private void  dealWithProfileSettings(UserSettings settings){
        // Any missing level, from the settings object down to its notify or chat part, returns
        // before the view is touched, so a partial response never reaches the display.
        if(settings==null || settings.getSettings()==null
                || settings.getSettings().getNotify()==null
                || settings.getSettings().getChat()==null)
            return;

        List<Notify.Activity> activities = settings.getSettings().getNotify().getActivity();
        List<Notify.Score> notifyScores = settings.getSettings().getNotify().getScore();
        Chat chat = settings.getSettings().getChat();

        // The activity and score lists are passed as they are and are not checked for null.
        getView().showChatNotifySettings(chat);
        getView().showActivityNotifySettings(activities);
        getView().showScoreNotifySettings(notifyScores);
    }


    @Override
    public void loadNotifySettings() {
        // Cached settings are drawn first so the screen fills in before the network answer
        // arrives.
        getView().showLoading();
        dealWithProfileSettings(mUserSettings);
        // Only the notify and chat sections are asked for.
        getCompositeDisposable().add(getDataManager()
                .getProfileSettingList("notify,chat")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().hideLoading();
                    UserSettings userSettings = new Gson().fromJson(responseBody.string(), UserSettings.class);
                    dealWithProfileSettings(userSettings);
                    // With nothing cached, UserManager is asked to refresh its settings instead of
                    // having data copied into a missing object.
                    if(mUserSettings==null || mUserSettings.getSettings()==null){
                        UserManager.shareManager().updateUserSettings();
                    } else {
                        mUserSettings.getSettings().setNotify(userSettings.getSettings().getNotify());
                        mUserSettings.getSettings().setChat(userSettings.getSettings().getChat());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void updateNotifyScore(String category, String key, String value) {

        // The request is fire-and-forget: success does nothing, and no loading indicator is shown
        // or hidden.
        JsonObject jsonObject = createNotifyScoreUpdateJsonObject(category, key, value);
        getCompositeDisposable().add(getDataManager()
                .updateProfileSettings(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go straight to the base consumer, which gets the view and
                        // DataManager to report them.
                        super.accept(throwable);
                    }
                }));
    }



}
