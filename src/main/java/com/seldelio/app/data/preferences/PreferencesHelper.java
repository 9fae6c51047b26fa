/*
 * Declares the preference reads and writes the app uses, which AppPreferencesHelper implements
 * over SharedPreferences; each setter pairs with a getter over the same stored value.
 */
package com.seldelio.app.data.preferences;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;

/**
 * 首选项帮助接口
 */

public interface PreferencesHelper {
    void setIsFirstTimeRun(boolean isFirstTimeRun);

    boolean getIsFirstTimeRun();

    String getQqAppId();

    void setQqAppId(String appId);

    String getWxAppId();

    void setWxAppId(String appId);

    String getQqSecret();

    void setQqSecret(String secret);

    String getWxSecret();

    void setWxSecret(String secret);

    void setRecommendTopics(String topics);

    String getRecommendTopics();

    void setOldQqOAuthUrl(String url);
    String getOldQqAuthUrl();

    void setCurrentAccount(CurrentAccount account);

    CurrentAccount getCurrentAccount();

    void cleanLoginRecord();

    void saveGoldPriceUrl(String url);

    String getGoldPriceUrl();

    // 保存签到状态,true：已签到
    void saveTodayCheckInState(String todayDate);
    /**
     * Takes the same date string given to saveTodayCheckInState and returns false for any date not
     * saved.
     */
    Boolean getTodayCheckInState(String todayDate);

}
