package com.seldelio.app.mvp.view.main;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fasterxml.jackson.databind.JsonNode;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.NoticeDataManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.data.network.websocket.WebSocketManager;
import com.seldelio.app.mvp.contract.main.MainContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.model.entity.notice.NoticeTabData;
import com.seldelio.app.mvp.presenter.main.MainPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFragment;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.mvp.view.trade.fragment.TradeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面：论坛 / 交易 / 通知 / 我 四个tab，中间为发布按钮
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    public static final int PAGE_FORUM = 0;
    public static final int PAGE_TRADE = 1;
    public static final int PAGE_NOTICE = 2;
    public static final int PAGE_PROFILE = 3;
    // 发布按钮下方的占位tab
    private static final int PAGE_PUBLISH = 4;

    @BindView(R.id.container)
    FrameLayout frameLayout;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.notify_msg_dot_view)
    MsgView notifyMsgDotView;
    @BindView(R.id.notify_msg_view)
    MsgView notifyMsgView;

    private MainPagerAdapter mPagerAdapter;
    private int mCurrentPage = -1;
    private View mPublishView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setSwipeBackEnable(false);
        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        Menu menu = bottomNavigation.getMenu();
        menu.add(Menu.NONE, PAGE_FORUM, 0, R.string.forum).setIcon(R.drawable.tabbar_index);
        menu.add(Menu.NONE, PAGE_TRADE, 1, R.string.trade).setIcon(R.drawable.tabbar_deal_normal);
        menu.add(Menu.NONE, PAGE_PUBLISH, 2, "").setEnabled(false);
        menu.add(Menu.NONE, PAGE_NOTICE, 3, R.string.notice).setIcon(R.drawable.tabbar_notice);
        menu.add(Menu.NONE, PAGE_PROFILE, 4, R.string.profile).setIcon(R.drawable.tabbar_profile);
        bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int page = item.getItemId();
            if (page == PAGE_NOTICE && !UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(activity).show();
                return false;
            }
            showPage(page);
            return true;
        });
        // 双击当前tab刷新
        bottomNavigation.setOnNavigationItemReselectedListener(item -> refreshPage(item.getItemId()));

        showPage(PAGE_FORUM);
        updateUnreadNoticeIndicatorAmount(0, 0, false, false, false);

        if (presenter.firstLaunch()) {
            presenter.updateFirstLaunchFlag();
        }
        presenter.initNetWatchDog(this);
        presenter.getProfileInfo();
        presenter.getUnreadNoticeAmount();
    }

    private void showPage(int page) {
        if (page == mCurrentPage) return;
        if (mCurrentPage >= 0) {
            Fragment last = mPagerAdapter.getFragment(mCurrentPage);
            if (last != null) {
                mPagerAdapter.destroyItem(frameLayout, mCurrentPage, last);
            }
        }
        Object fragment = mPagerAdapter.instantiateItem(frameLayout, page);
        mPagerAdapter.setPrimaryItem(frameLayout, page, fragment);
        mPagerAdapter.finishUpdate(frameLayout);
        mCurrentPage = page;
    }

    private void refreshPage(int page) {
        Fragment fragment = mPagerAdapter.getFragment(page);
        if (fragment instanceof ForumFragment) {
            ((ForumFragment) fragment).manualRefresh();
        } else if (fragment instanceof TradeFragment) {
            ((TradeFragment) fragment).scrollToTop();
        } else if (fragment instanceof ProfileFragment) {
            ((ProfileFragment) fragment).manualRefresh();
        }
    }

    @OnClick(R.id.post_button)
    public void openPublishView() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (mPublishView == null) {
            mPublishView = LayoutInflater.from(activity).inflate(R.layout.view_main_publish, bottomSheetLayout, false);
            mPublishView.findViewById(R.id.publish_post_view).setOnClickListener(v -> {
                bottomSheetLayout.dismissSheet();
                navigate(ARouter.getInstance().build("/page/space/forumPostCreate"));
            });
            mPublishView.findViewById(R.id.publish_deal_view).setOnClickListener(v -> {
                bottomSheetLayout.dismissSheet();
                navigate(ARouter.getInstance().build("/page/space/marketDealNew"));
            });
            mPublishView.findViewById(R.id.close_publish_view).setOnClickListener(v -> bottomSheetLayout.dismissSheet());
        }
        bottomSheetLayout.showWithSheetView(mPublishView);
    }

    @Override
    public void showChatUnreadAmount(int chatAmount) {
        NoticeDataManager.getInstance().setChatUnreadAmount(chatAmount);
        updateUnreadNoticeIndicatorAmount(chatAmount, NoticeDataManager.getInstance().getContactUnreadAmount(),
                NoticeDataManager.getInstance().getChatStar(), NoticeDataManager.getInstance().getNoticeStar(),
                NoticeDataManager.getInstance().getNotifyStar());
    }

    @Override
    public void updateUnreadNoticeIndicatorAmount(int chatAmount, int contactAmount, boolean showChatIndicator,
                                                  boolean showNoticeIndicator, boolean showNotifyIndicator) {
        int amount = chatAmount + contactAmount;
        if (amount > 0) {
            notifyMsgDotView.setVisibility(View.GONE);
            notifyMsgView.setVisibility(View.VISIBLE);
            UnreadMsgUtils.show(notifyMsgView, amount);
        } else {
            notifyMsgView.setVisibility(View.GONE);
            notifyMsgDotView.setVisibility(showChatIndicator || showNoticeIndicator || showNotifyIndicator ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateUnreadNoticeIndicator(LatestNoticeItemsData data) {
        if (data == null || "not_modified".equals(data.getStatus())) return;
        NoticeDataManager manager = NoticeDataManager.getInstance();
        LatestNoticeItemsData.Stars stars = data.getStars();
        manager.setChatStar(stars != null && stars.isChat_starred());
        manager.setNoticeStar(stars != null && stars.isNotice_starred());
        manager.setNotifyStar(stars != null && stars.isNotify_starred());
        LatestNoticeItemsData.UnreadAmounts unreadAmounts = data.getUnread_amounts();
        if (unreadAmounts != null) {
            if (unreadAmounts.getChat_messages() != null) {
                manager.setChatUnreadAmount(unreadAmounts.getChat_messages().getDefault_amount());
            }
            if (unreadAmounts.getFriend_requests() != null) {
                manager.setContactUnreadAmount(unreadAmounts.getFriend_requests().getAmount());
            }
        }
        EventBus.getDefault().post(manager.getNoticeTabData());
    }

    // 后台轮询得到的最新通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLatestNoticeItems(LatestNoticeItemsData data) {
        updateUnreadNoticeIndicator(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNoticeTabData(NoticeTabData data) {
        updateUnreadNoticeIndicatorAmount(data.getChatUnread(), data.getContactUnread(), data.isChatStar(),
                data.isNoticeStar(), data.isNotifyStar());
    }

    // websocket 推送的聊天同步：刷新未读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatSync(JsonNode payload) {
        presenter.getUnreadNoticeAmount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUserEvent(String event) {
        if (event.equals("user_login_success_event")) {
            presenter.initData();
            WebSocketManager.getInstance().getCurrentConnect();
            presenter.resumeScheduleTask();
            presenter.getUnreadNoticeAmount();
        } else if (event.equals("user_logout_event")) {
            presenter.initData();
            NoticeDataManager.getInstance().resetNoticeData();
            presenter.cleanChatDialogs();
            updateUnreadNoticeIndicatorAmount(0, 0, false, false, false);
            if (mCurrentPage == PAGE_NOTICE) {
                bottomNavigation.setSelectedItemId(PAGE_FORUM);
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.stopScheduleTask();
        super.onDestroy();
    }
}
