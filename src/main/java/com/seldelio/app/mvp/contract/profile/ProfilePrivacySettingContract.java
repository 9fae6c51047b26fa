/*
 * Pairs a view and presenter for privacy settings: getPrivacySettings returns void despite its
 * name, so the list arrives through showPrivacySettings, while updatePrivacySetting sends one
 * string key and value.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.Privacy;

import java.util.List;

/**
 * 用户中心|隐私|隐私设置 contract
 */

public interface ProfilePrivacySettingContract {

    interface View extends BaseView {

        void showPrivacySettings(List<Privacy> privacies);

    }

    interface Presenter extends BasePresenter<View> {

        void getPrivacySettings();

        void updatePrivacySetting(String key, String value);

    }

}
