/*
 * Manages the gold-section password for a GoldPasswordContract.View: checking an entered password,
 * setting, clearing or resetting it, and reading whether one is set. checkPassword and
 * savePassword both send a one-member JSON object keyed pwd, but they build it in different ways.
 * savePassword looks at its pwd value twice: once to build the body, and again in the success
 * handler to choose which view callback to fire. isSetPwd reads the account info response and
 * forwards its pwdSize number.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldPasswordContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoldPasswordPresenter extends RxPresenter<GoldPasswordContract.View> implements GoldPasswordContract.Presenter {
    @Inject
    public GoldPasswordPresenter(DataManager dataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, mSchedulerProvider, compositeDisposable);
    }

    @Override
    public void checkPassword(String pwd) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pwd", pwd);
        Gson gson = new Gson();
        // The map is serialized to a string and parsed back, yielding the JsonObject {"pwd": pwd}
        // that DataManager.checkPassword takes.
        String jsonStr = gson.toJson(map);
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(jsonStr).getAsJsonObject();
        getCompositeDisposable().add(getDataManager().checkPassword(json)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                            getView().VerificationSuccess();
                        }, e -> {
                            // Every failure, whether a network error or a rejected password, shows
                            // the same fixed message asking the user to enter the password again.
                            getView().showErrorMsg("密码错误，请重新输入！");
                        })
        );
    }

    /**
     *
     * @param pwd 非空--设置密码，null--关闭密码，""--忘记密码
     */
    @Override
    public void savePassword(String pwd) {
        // serializeNulls is required because without it Gson omits a member whose value is
        // JsonNull, so clearing the password would send {} instead of {"pwd":null}.
        Gson gson = new GsonBuilder().serializeNulls().create();
        JsonObject object = new JsonObject();
        if (pwd == null) {
            object.add("pwd", JsonNull.INSTANCE);
        } else {
            object.add("pwd", new JsonPrimitive(pwd));
        }
        // Unlike checkPassword, the JSON is sent as a prebuilt RequestBody with an explicit UTF-8
        // JSON content type, so the body goes out exactly as this Gson wrote it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(object));
        getCompositeDisposable().add(getDataManager().savePassword(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    // The lambda captures the same pwd used for the body. null means the password
                    // was turned off; "" reads a code from the response; anything else, e.g.
                    // "1234", confirms the new password.
                    if (pwd == null) {
                        getView().closePwdSuccess();
                    } else {
                        if (pwd.isEmpty()) {
                            JsonParser parser = new JsonParser();
                            // In reset mode the response is expected as {"data":"..."}, and the
                            // string under data is passed on as the verification code.
                            String verCode = parser.parse(res.string()).getAsJsonObject().get("data").getAsString();
                            getView().forgetPwd(verCode);
                        } else {
                            getView().savePasswordSuccess();
                        }
                    }
                }, e -> {
                    getView().showMsg("保存失败：" + e.getMessage());
                })
        );
    }

    public void isSetPwd() {
        getCompositeDisposable().add(getDataManager().getMyInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    JsonParser parser = new JsonParser();
                    JsonObject json = parser.parse(res.string()).getAsJsonObject();
                    JsonObject object = json.getAsJsonObject("data");
                    // pwdSize is read as an int from data.pwdSize and passed on unchanged;
                    // deciding what it means is left to the view.
                    int pwdSize = object.get("pwdSize").getAsInt();
                    getView().isSetPwd(pwdSize);
                }, e -> {
                    getView().showMsg("获取失败：" + e.getMessage());
                }));
    }
}
