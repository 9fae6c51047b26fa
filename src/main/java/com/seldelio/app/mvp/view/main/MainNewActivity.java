/*
 * Main screen with a five-tab bottom navigation bar, built in initData2 from NAVIGATION_ITEMS in
 * index order. The PAGE_ constants give each tab's index. When a tab is tapped, onTabSelected
 * ignores the position stored in latestPosition. For any other tab it opens one fragment
 * transaction and lets changeFragment hide lastFragment from the menu and from the user. It then
 * commits with state loss allowed and runs the pending transaction at once. The unread-indicator
 * callbacks from MainContract.View have empty bodies.
 */
package com.seldelio.app.mvp.view.main;

import android.app.Fragment;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.main.MainContract;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;
import com.seldelio.app.mvp.presenter.main.MainPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFragment;
import com.seldelio.app.mvp.view.trade.fragment.TradeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainNewActivity extends BaseActivity<MainPresenter> implements MainContract.View,
    AHBottomNavigation.OnTabSelectedListener {

    /**
     * Tab indices; they match the order of NAVIGATION_ITEMS and the order in which initData2 adds
     * items to the bar.
     */
    public static final int PAGE_FORUM = 0;
    public static final int PAGE_TRADE = 1;
    public static final int PAGE_FAKE = 2;
    public static final int PAGE_NOTIFY = 3;
    public static final int PAGE_PROFILE = 4;

    private static final String KEY_BOTTOM_BAR_CURRENT_ITEM = "LATEST_POSITION";
    private Fragment lastFragment = null;
    /**
     * -1 matches no tab index, so while it holds, no selected position is filtered out by the
     * check in onTabSelected.
     */
    private int latestPosition = -1;


    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;
    @BindView(R.id.post_button)
    ImageView postButton;

    /**
     * One entry per tab in PAGE_ index order; initData2 reads each entry's title and icon resource
     * by that index.
     */
    private static final NavigationItem[] NAVIGATION_ITEMS = {
            new NavigationItem(R.string.forum, R.drawable.tabbar_index, ForumFragment.class),
            new NavigationItem(R.string.trade, R.drawable.tabbar_deal_normal, TradeFragment.class),
            new NavigationItem(R.string.publish, R.drawable.tabbar_notice, FakeFragment.class),
            new NavigationItem(R.string.notice, R.drawable.tabbar_notice, NoticeFragment.class),
            new NavigationItem(R.string.profile, R.drawable.tabbar_profile, ProfileFragment.class),
    };

    /**
     * Pairs a tab's string and drawable resource ids with the fragment class for that tab.
     */
    private static class NavigationItem {
        @StringRes
        int titleRes;
        @DrawableRes
        int iconRes;
        Class fragmentClass;

        NavigationItem(int titleRes, int iconRes, Class fragmentClass) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.fragmentClass = fragmentClass;
        }
    }

    /**
     * Empty fragment type listed for the publish tab at PAGE_FAKE.
     */
    public static class FakeFragment extends Fragment {

    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Selecting the stored position returns before any transaction is opened.
        if (position == latestPosition) return false;
        FragmentManager prevFragmentManager = getSupportFragmentManager();
        FragmentTransaction prevFragmentTransaction = prevFragmentManager.beginTransaction();

        changeFragment(position, prevFragmentManager, prevFragmentTransaction);

        // Allowing state loss lets a tab switch commit even after the activity state has been
        // saved; the change may then be lost if the activity is restored.
        prevFragmentTransaction.commitAllowingStateLoss();

        // Run the committed transaction right away
        prevFragmentManager.executePendingTransactions();
        return false;
    }

    /**
     * Clears menu visibility and the user-visible hint on lastFragment when one is set; it does
     * nothing when lastFragment is null.
     */
    private void changeFragment(int position, FragmentManager prevFragmentManager, FragmentTransaction prevFragmentTransaction) {
        if (lastFragment != null) {
            lastFragment.setMenuVisibility(false);
            lastFragment.setUserVisibleHint(false);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void initData2() {
        // Items are added in NAVIGATION_ITEMS order, so bar position i maps to entry i and to the
        // PAGE_ constant of that value.
        List<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
        bottomNavigationItems.add(new AHBottomNavigationItem(getString(NAVIGATION_ITEMS[0].titleRes), NAVIGATION_ITEMS[0].iconRes));
        bottomNavigationItems.add(new AHBottomNavigationItem(getString(NAVIGATION_ITEMS[1].titleRes), NAVIGATION_ITEMS[1].iconRes));
        bottomNavigationItems.add(new AHBottomNavigationItem(getString(NAVIGATION_ITEMS[2].titleRes), NAVIGATION_ITEMS[2].iconRes));
        bottomNavigationItems.add(new AHBottomNavigationItem(getString(NAVIGATION_ITEMS[3].titleRes), NAVIGATION_ITEMS[3].iconRes));
        bottomNavigationItems.add(new AHBottomNavigationItem(getString(NAVIGATION_ITEMS[4].titleRes), NAVIGATION_ITEMS[4].iconRes));
        bottomNavigation.addItems(bottomNavigationItems);

        bottomNavigation.setClickable(true);
        // Tab titles show on every tab, not only on the selected one.
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setCurrentItem(PAGE_FORUM);
        // Turns off the bar's hide-on-scroll translation, so it stays in place.
        bottomNavigation.setBehaviorTranslationEnabled(false);


    }

    @Override
    protected void initViews() {
        // Injects this activity's dependencies from the activity component.
        this.getActivityComponent().inject(this);
    }


    @Override
    public void showChatUnreadAmount(int unreadAmount) {

    }

    @Override
    public void updateUnreadNoticeIndicator(LatestNoticeItemsData result) {

    }

    @Override
    public void updateUnreadNoticeIndicatorAmount(int chatAmount, int contactAmount, boolean showChatIndicator, boolean showNoticeIndicator, boolean showNotifyIndicator) {

    }
}
