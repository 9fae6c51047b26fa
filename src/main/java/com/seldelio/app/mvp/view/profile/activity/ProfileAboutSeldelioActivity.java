/*
 * An about screen that shows a fixed version label and opens three pages on tap: the about page,
 * the privacy policy, and an external record address. The last two go through the app's
 * web-browser route. initData builds the label from a fixed version string and a fixed
 * epoch-millisecond timestamp.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileAboutSeldelioContract;
import com.seldelio.app.mvp.presenter.profile.ProfileAboutSeldelioPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/page/space/profileAboutSeldelio")
public class ProfileAboutSeldelioActivity extends BaseActivity<ProfileAboutSeldelioPresenter> implements ProfileAboutSeldelioContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @BindView(R.id.app_version_text_view)
    TextView appVersionTextView;

    @OnClick(R.id.about_seldelio_agreement)
    public void openAboutSeldelioActivity() {
        launchActivity(ProfileAboutActivity.class);
    }

    @OnClick(R.id.privacy_policy_layout)
    public void openPrivacyPolicyActivity() {
        // The browser route gets a title and a flag that selects the privacy page, rather than a
        // URL.
        ARouter.getInstance().build("/page/space/webBrowser")
                .withString("title", "隐私政策")
                .withBoolean("load_privacy_web", true)
                .navigation(activity);
    }

    @OnClick(R.id.record_text_view)
    public void openRecordWebAddress() {
        // This passes a full URL under urlString instead of the privacy flag. It navigates from
        // this, while the privacy handler passes activity.
        ARouter.getInstance().build("/page/space/webBrowser").withString("urlString", "https://beian.miit.gov.cn/#/home").navigation(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_about_seldelio;
    }

    @Override
    protected void initData() {
        toolBar.dealImmerse();
        StringBuilder sb = new StringBuilder();
        sb.append("5.1.3.165");
        sb.append(" ");
        // The pattern keeps only month, day, hour and minute. The format uses the device's default
        // time zone, so the same fixed timestamp can show a different time on devices in other
        // zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
        sb.append(simpleDateFormat.format(Long.valueOf(1734027143560L)));
        appVersionTextView.setText(sb.toString());
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
