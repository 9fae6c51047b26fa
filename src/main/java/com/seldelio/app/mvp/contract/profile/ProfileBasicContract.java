/*
 * Serves the basic profile screen: the presenter loads account details and changes the avatar.
 * View receives either a new avatar URL or a UserInfo.Infos object.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;

public interface ProfileBasicContract {
    interface Presenter extends BasePresenter<ProfileBasicContract.View> {
        void updateProfileAvatar(String avatarUrl);

        void getAccountBasicInfos();
    }

    interface View extends BaseView {
        void updateAvatar(String avatarUrl);

        void updateProfileDetailInfos(UserInfo.Infos basicInfos);
    }
}
