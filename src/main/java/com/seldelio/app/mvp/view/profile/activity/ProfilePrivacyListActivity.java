/*
 * Lists the user's privacy settings and opens an editor for the one tapped. initData2 builds the
 * adapter, whose callback passes the tapped Privacy to ProfilePrivacySettingActivity as an intent
 * extra. It then asks the presenter for the settings. The results arrive in showPrivacySettings,
 * which replaces the adapter's rows. The presenter field is filled by the injection in initViews,
 * which must run before initData2 uses it.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfilePrivacySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Privacy;
import com.seldelio.app.mvp.presenter.profile.ProfilePrivacySettingPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfilePrivacyAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/profileUserSettingsPrivate")
public class ProfilePrivacyListActivity extends BaseActivity<ProfilePrivacySettingPresenter> implements ProfilePrivacySettingContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    private ProfilePrivacyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_privacy_list;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();

        // The adapter must exist before the presenter request at the end, because
        // showPrivacySettings writes straight into it.
        mAdapter = new ProfilePrivacyAdapter(activity);
        mAdapter.setCallback(privacy -> {
            Intent intent = new Intent(activity, ProfilePrivacySettingActivity.class);
            // Stored under the key the editor reads with getSerializableExtra and casts back to
            // Privacy, so Privacy has to be Serializable.
            intent.putExtra(ProfilePrivacySettingActivity.PRIVACY_SETTING, privacy);
            startActivityWithTransition(intent);
        });
        RVItemDividerDecoration dividerDecoration = new RVItemDividerDecoration(activity);
        dividerDecoration.setLeftMargin(-ConvertUtils.dp2px(16));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(mAdapter);

        presenter.getPrivacySettings();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    /**
     * When delivered as an EventBus event, MAIN mode runs this on the main thread, which updating
     * the adapter requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showPrivacySettings(List<Privacy> privacySettings) {
        mAdapter.setDatas(privacySettings);
    }
}
