/*
 * Saves the two chat notification settings to the server. Only after the server accepts them does
 * it write the same values into the cached user settings and post the updated Chat object on the
 * default EventBus. The request body is nested JSON built by a private helper.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileChatSettingContract;
import com.seldelio.app.mvp.model.entity.profile.Chat;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfileChatSettingPresenter extends RxPresenter<ProfileChatSettingContract.View>
															implements ProfileChatSettingContract.Presenter {

	@Inject
	public ProfileChatSettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
			CompositeDisposable disposable) {
		super(dataManager, schedulerProvider, disposable);
	}
	
	/**
	 * Builds {"chat":{"receive":{"value":receive},"stranger":{"value":stranger}}}. For example,
	 * receive "1" and stranger "0" give
	 * {"chat":{"receive":{"value":"1"},"stranger":{"value":"0"}}}. Gson's addProperty stores a
	 * null argument as JSON null.
	 */
	private JsonObject createNotifyChatUpdateJsonObject(String receive, String stranger) {
		JsonObject receiveObject = new JsonObject();
		receiveObject.addProperty("value", receive);
		JsonObject strangetObject = new JsonObject();
		strangetObject.addProperty("value", stranger);
		JsonObject chatObject = new JsonObject();
		chatObject.add("receive", receiveObject);
		chatObject.add("stranger", strangetObject);
		JsonObject jsonObject = new JsonObject();
		jsonObject.add("chat", chatObject);
		return jsonObject;
	}

	@Override
	public void updateChatNotifySetting(String receive, String stranger) {
		JsonObject chatJsonObject = createNotifyChatUpdateJsonObject(receive, stranger);
		getCompositeDisposable().add(getDataManager().updateProfileSettings(chatJsonObject)
															.subscribeOn(getSchedulerProvider().io())
															.observeOn(getSchedulerProvider().ui())
															.subscribe((ResponseBody body) -> {
																// The cache is changed only after a successful
																// response, so a failed request leaves the cached
																// values alone. This chain needs the user's settings
																// to be loaded in UserManager already, with receive
																// and stranger entries present.
																Chat chat = UserManager.shareManager().getSetting().getSettings().getChat();
																chat.getReceive().setValue(receive);
																chat.getStranger().setValue(stranger);
																// Posted after both values are set, so receivers see
																// the new pair together.
																EventBus.getDefault().post(chat);
															}, new BaseErrorConsumer(getView(), getDataManager()) {
																@Override
																public void accept(Throwable e) throws Exception {
																	// Hides loading before handing the error to the base
																	// consumer.
																	getView().hideLoading();
																	super.accept(e);
																}
															}));
	}

}
