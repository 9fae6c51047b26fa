/*
 * Stores login data, third-party app settings and small app flags in one private SharedPreferences
 * file whose name is injected. Each setter commits its own edit with apply(), so it returns at
 * once and the write reaches disk in the background, and each getter supplies its own default when
 * a key is absent. The current account is spread over three keys that setCurrentAccount writes
 * together and getCurrentAccount reads back into a CurrentAccount.
 */
package com.seldelio.app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.seldelio.app.di.scope.ApplicationContext;
import com.seldelio.app.di.scope.PreferenceInfo;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 首选项帮助类
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    // Key名
    private static final String PREF_KEY_ACCOUNT_UUID = "PREF_KEY_ACCOUNT_UUID";
    /**
     * Unlike the other keys, this one is stored under the literal name uid_token.
     */
    private static final String PREF_KEY_ACCOUNT_UID_TOKEN = "uid_token";
    private static final String PREF_KEY_NICK_NAME = "PREF_KEY_NICK_NAME";
    private static final String PREF_KEY_QQ_SECRET = "PREF_KEY_QQ_SECRET";
    private static final String PREF_KEY_QQ_API_ID = "PREF_KEY_QQ_API_ID";
    private static final String PREF_KEY_WX_SECRET = "PREF_KEY_WX_SECRET";
    private static final String PREF_KEY_WX_API_ID = "PREF_KEY_WX_API_ID";
    private static final String PREF_KEY_GOLD_PRICE_URL = "PREF_KEY_GOLD_PRICE_URL";
    private static final String PREF_KEY_FIRST_TIME_RUN = "PREF_KEY_FIRST_TIME_RUN";
    private static final String PREF_KEY_RECOMMEND_NAV_TAB = "PREF_KEY_RECOMMEND_NAV_TAB"; // 推荐主题(主题存入本地)
    private static final String PREF_KEY_OLD_QQ_OAUTH_URL = "PREF_KEY_OLD_QQ_OAUTH_URL"; // QQ老版URL

    private final SharedPreferences mPrefs;

    @Inject
    AppPreferencesHelper(@ApplicationContext Context context,
                         @PreferenceInfo String prefFileName) {
        // 创建一个名为prefFileName 的 SharedPreferences 实例
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void setIsFirstTimeRun(boolean isFirstTimeRun) {
        mPrefs.edit().putBoolean(PREF_KEY_FIRST_TIME_RUN, isFirstTimeRun).apply();
    }

    @Override
    public boolean getIsFirstTimeRun() {
        // Defaults to true, so a fresh install counts as a first run until false is saved.
        return mPrefs.getBoolean(PREF_KEY_FIRST_TIME_RUN, true);
    }

    @Override
    public String getQqAppId() {
        return mPrefs.getString(PREF_KEY_QQ_API_ID, null);
    }

    @Override
    public void setQqAppId(String appId) {
        mPrefs.edit().putString(PREF_KEY_QQ_API_ID, appId).apply();
    }

    @Override
    public String getWxAppId() {
        return mPrefs.getString(PREF_KEY_WX_API_ID, null);
    }

    @Override
    public void setWxAppId(String appId) {
        mPrefs.edit().putString(PREF_KEY_WX_API_ID, appId).apply();
    }

    @Override
    public String getQqSecret() {
        return mPrefs.getString(PREF_KEY_QQ_SECRET, null);
    }

    @Override
    public void setQqSecret(String secret) {
        mPrefs.edit().putString(PREF_KEY_QQ_SECRET, secret).apply();
    }

    @Override
    public String getWxSecret() {
        return mPrefs.getString(PREF_KEY_WX_SECRET, null);
    }

    @Override
    public void setWxSecret(String secret) {
        mPrefs.edit().putString(PREF_KEY_WX_SECRET, secret).apply();
    }

    @Override
    public void setOldQqOAuthUrl(String url) {
        mPrefs.edit().putString(PREF_KEY_OLD_QQ_OAUTH_URL, url).apply();
    }

    @Override
    public String getOldQqAuthUrl() {
        return mPrefs.getString(PREF_KEY_OLD_QQ_OAUTH_URL, null);
    }

    @Override
    public void setRecommendTopics(String topics) {
        mPrefs.edit().putString(PREF_KEY_RECOMMEND_NAV_TAB, topics).apply();
    }

    @Override
    public String getRecommendTopics() {
        return mPrefs.getString(PREF_KEY_RECOMMEND_NAV_TAB, null);
    }

    @Override
    public void setCurrentAccount(CurrentAccount account) {
        mPrefs.edit().putString(PREF_KEY_ACCOUNT_UUID, account.getUuid()).apply();
        mPrefs.edit().putString(PREF_KEY_NICK_NAME, account.getNickName()).apply();
        // The stored value joins uuid and token with an underscore: uuid a1 and token t9 are saved
        // as a1_t9.
        mPrefs.edit().putString(PREF_KEY_ACCOUNT_UID_TOKEN, account.getUuid() + "_" + account.getToken()).apply();
        // isGoldPwd has no key constant here; every call to setCurrentAccount resets it to false.
        mPrefs.edit().putBoolean("isGoldPwd", false).apply(); // 登录时重置黄金密码验证状态
    }

    @Override // uid_token 格式为 uuid + "_" + token
    public CurrentAccount getCurrentAccount() {
        CurrentAccount account = null;
        String nickName = mPrefs.getString(PREF_KEY_NICK_NAME, null);
        String uuid = mPrefs.getString(PREF_KEY_ACCOUNT_UUID, null);
        String uid_token = mPrefs.getString(PREF_KEY_ACCOUNT_UID_TOKEN, null);
        // An account is rebuilt only when both nick name and uuid are non-empty; otherwise null is
        // returned.
        if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(uuid)) {
            account = new CurrentAccount();
            account.setNickName(nickName);
            account.setUuid(uuid);
            // The token set here is the combined uid_token string, so in the example above
            // getToken() gives a1_t9 rather than t9, or null if that key is missing.
            account.setToken(uid_token);
        }
        return account;
    }

    @Override
    public void cleanLoginRecord() {
        // Only uuid and nick name are removed; uid_token stays stored, but getCurrentAccount still
        // returns null afterwards because it needs both removed values.
        mPrefs.edit().remove(PREF_KEY_ACCOUNT_UUID).apply();
        mPrefs.edit().remove(PREF_KEY_NICK_NAME).apply();
    }

    @Override
    public void saveGoldPriceUrl(String url) {
        mPrefs.edit().putString(PREF_KEY_GOLD_PRICE_URL, url).apply();
    }

    @Override
    public String getGoldPriceUrl() {
        // Defaults to an empty string, unlike the other string getters, which default to null.
        return mPrefs.getString(PREF_KEY_GOLD_PRICE_URL, "");
    }

    @Override
    public void saveTodayCheckInState(String todayDate) {
        // The date string itself is the key, so each distinct date keeps its own true entry and a
        // date never saved reads as false.
        mPrefs.edit().putBoolean(todayDate, true).apply();
    }

    @Override
    public Boolean getTodayCheckInState(String todayDate) {
        return mPrefs.getBoolean(todayDate, false);
    }
}
