/*
 * Shows the user's message-notification settings in three groups: chat, activity notices and score
 * switches. initData2 builds the two list adapters and asks the presenter to load. The presenter
 * then fills the screen through the three show... callbacks. Tapping an activity row opens
 * ProfileNotifySettingActivity with that row's object. Tapping the chat block opens
 * ProfileChatSettingActivity. Toggling a score switch sends the change straight back to the
 * presenter.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileMessageNotifySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Chat;
import com.seldelio.app.mvp.model.entity.profile.Notify;
import com.seldelio.app.mvp.presenter.profile.ProfileMessageNotifySettingPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ActivityNotifySettingAdapter;
import com.seldelio.app.mvp.view.profile.adapter.ScoreNotifySettingAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router path lets this screen be opened by route string as well as by class.
 */
@Route(path = "/page/space/profileUserSettingsMessageRemind")
public class ProfileMessageNotifySettingActivity extends BaseActivity<ProfileMessageNotifySettingPresenter>
        implements ProfileMessageNotifySettingContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.chat_notify_setting_layout)
    View mChatNotifySettingLayout;

    @BindView(R.id.chat_notify_setting_title_text_view)
    TextView chatNotifySettingTitleTextView;
    @BindView(R.id.chat_notify_setting_text_view)
    TextView chatNotifySettingsTextView;

    @BindView(R.id.notify_activity_recycler_view)
    RecyclerView notifyActivityrecyclerView;
    @BindView(R.id.notify_score_recycler_view)
    RecyclerView notifyScoreRecyclerView;

    /**
     * Created empty in initData2 and refilled by showActivityNotifySettings, so a new list
     * replaces the rows instead of adding to them.
     */
    private ActivityNotifySettingAdapter mActivityNotifyAdapter;
    /**
     * Like the activity adapter, it starts empty and is refilled by showScoreNotifySettings; its
     * switch callback is the only place score changes leave this screen.
     */
    private ScoreNotifySettingAdapter mScoreNotifyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_message_notify_setting;
    }

    @Override
    protected void initData2() {
        // The adapters are attached before loadNotifySettings runs, so the show... callbacks
        // always find a non-null adapter to fill.
        mActivityNotifyAdapter = new ActivityNotifySettingAdapter(activity, new ArrayList<Notify.Activity>());
        mActivityNotifyAdapter.setCallback(new ActivityNotifySettingAdapter.Callback() {
            @Override
            public void onClickActivityItem(Notify.Activity notifyActivity) {
                Intent versionIntent = new Intent(activity, ProfileNotifySettingActivity.class);
                // The whole Notify.Activity is passed as an extra under the key the target screen
                // reads in its initData2; it has to be Serializable for putExtra to accept it.
                versionIntent.putExtra(ProfileNotifySettingActivity.NOTIFY_ACTIVITY, notifyActivity);
                startActivityWithTransition(versionIntent);
            }
        });

        mScoreNotifyAdapter = new ScoreNotifySettingAdapter(activity, new ArrayList<Notify.Score>());
        mScoreNotifyAdapter.setCallback(new ScoreNotifySettingAdapter.Callback() {
            @Override
            public void switchChange(String key, String value) {
                // Every score toggle is sent at once under the fixed group name "score", together
                // with the switch's key and its new value; nothing is batched.
                presenter.updateNotifyScore("score", key, value);
            }
        });

        // One decoration object is shared by both lists, so they get the same dividers; the
        // negative 16dp left margin moves the divider start leftward.
        RVItemDividerDecoration decoration = new RVItemDividerDecoration(activity);
        decoration.setLeftMargin(-ConvertUtils.dp2px(16));
        notifyActivityrecyclerView.addItemDecoration(decoration);
        notifyActivityrecyclerView.setAdapter(mActivityNotifyAdapter);

        notifyScoreRecyclerView.addItemDecoration(decoration);
        notifyScoreRecyclerView.setAdapter(mScoreNotifyAdapter);
        // Loading must come last, because the callbacks it triggers write into the adapters built
        // above.
        presenter.loadNotifySettings();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    /**
     * Besides the presenter call, this also receives EventBus posts of a List and always runs on
     * the main thread, so it can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showActivityNotifySettings(List<Notify.Activity> activityNotifySettings) {
        mActivityNotifyAdapter.setData(activityNotifySettings);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showChatNotifySettings(final Chat chatNotifySettings) {
        // getReceive() is read without a null check, so the Chat passed in must carry a receive
        // block.
        chatNotifySettingTitleTextView.setText(chatNotifySettings.getReceive().getName());
        // The listener is replaced on every call, so a click always passes the most recently shown
        // Chat to the chat settings screen.
        mChatNotifySettingLayout.setOnClickListener(v -> {
            Intent versionIntent = new Intent(activity, ProfileChatSettingActivity.class);
            versionIntent.putExtra("notify_chat_tag", chatNotifySettings);
            startActivityWithTransition(versionIntent);
        });

        // Each option is a pair: index 1 holds the stored value and index 0 the text shown for it.
        // For example, the options [["Everyone","all"],["Nobody","none"]] with value "none" show
        // "Nobody". If two pairs share a value, the later one wins.
        List<List<String>> selectOptions = chatNotifySettings.getReceive().getSelectOptions();
        Map<String, String> maps = new HashMap<>();
        for (List<String> selectOptionaList : selectOptions) {
            maps.put(selectOptionaList.get(1), selectOptionaList.get(0));
        }
        chatNotifySettingsTextView.setText(maps.get(chatNotifySettings.getReceive().getValue()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showScoreNotifySettings(List<Notify.Score> scoreNotifySettings) {
        mScoreNotifyAdapter.setData(scoreNotifySettings);
        // The scroll waits 100 ms so the lists can lay out first, then jumps back to the top. The
        // null check covers the case where the views were unbound before the delay ran.
        new Handler().postDelayed(() -> {
            if (scrollView != null) {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        }, 100);
    }
}
