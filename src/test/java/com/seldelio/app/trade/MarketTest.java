package com.seldelio.app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;
import com.seldelio.app.mvp.view.trade.activity.MarketActivity;
import com.seldelio.app.mvp.view.trade.fragment.DealsFragment;
import com.seldelio.app.mvp.view.trade.fragment.DealsSmallPicFragment;
import com.seldelio.app.mvp.view.trade.fragment.MarketDealsFragment;
import com.seldelio.app.mvp.view.trade.fragment.MarketFragment;
import com.seldelio.app.mvp.view.trade.fragment.MarketOfficialFragment;
import com.seldelio.app.mvp.view.trade.fragment.StallsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import standin.MarketHandler;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /**
     * Replaced for each test, so no server data carries over between tests; its served list of
     * answered requests is added to failure messages.
     */
    private StandInServer server;
    /**
     * Bound to the same state object as the server, so a deal added here is served to the app on
     * its next request.
     */
    private MarketHandler market;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        market = MarketHandler.of(server.state);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static List<String> texts(View view) {
        return AppStart.texts(view);
    }

    /** The fragments of the market's pager, created as the nav tabs from the server say. */
    private static List<Fragment> pages(Activity screen) {
        List<Fragment> pages = new ArrayList<>();
        // Only MarketFragment's child fragments are pager pages; other top-level fragments are
        // skipped, and the children of several MarketFragments would be joined in order.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketFragment) {
                pages.addAll(fragment.getChildFragmentManager().getFragments());
            }
        }
        return pages;
    }

    /**
     * Index counts only fragments of the given type, in fragment-manager order; for example,
     * DealsSmallPicFragment #0 is the 最新 page and #1 is the 个人闲置 page as this test uses them.
     */
    private static <T extends Fragment> T page(Activity screen, Class<T> type, int index) {
        int seen = 0;
        for (Fragment fragment : pages(screen)) {
            // Because && short-circuits, seen only advances on a type match, so fragments of other
            // types don't use up the index.
            if (type.isInstance(fragment) && seen++ == index) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName() + " #" + index + " in " + pages(screen));
    }

    /**
     * TRADE-1: the market shows the server's nav tabs; the picks hold the official sellers' deals, a
     * category its deals page by page, the second-hand tab the personal ones, the stalls the sellers;
     * a refresh brings a new deal; a tap opens the deal. A seller's last visit and hours online follow its own sign-ins.
     */
    @Test
    public void browseTheMarket() throws Exception {
        // 22 pearl deals from u-1003, titled 1 to 22 and priced 301 to 322, each just over two
        // hours old so that older ones sort after newer ones; with the server's own pearl deal the
        // category holds 23.
        for (int i = 1; i <= 22; i++) {
            market.addDeal("u-1003", "cat-pearl", "淡水珍珠耳钉 " + i, 300 + i, "fire-new", Instant.now().minusSeconds(7200 + i));
        }
        // the sellers' last visits and hours online, from their sign-ins: goldfan's two, the last three hours ago; jadeblue's now
        for (int i = 0; i < 2; i++) {
            // Two sign-ins for u-1001, each session's createdAt moved back 3 × 3,600,000 ms; the
            // stall and deal page later expect "3小时前来过" and "在线2小时" from these.
            server.state.signIn(server.state.accounts.get("u-1001"), "password", false).createdAt -= 3 * 3600_000L;
        }
        // u-1003 is this account: its stall and deal page expect a last visit of "1分钟前来过".
        TestSession.signIn("jadeblue", "secret3");
        com.seldelio.app.base.manager.PostDetailCacheManager.getInstance().initPostDetailCache(null); // as the main screen does at start
        Activity screen = Robolectric.buildActivity(MarketActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The failure message is the texts that were seen; the condition is polled until it holds
        // or the limit of 10 runs out.
        assertTrue(texts(root).toString(), AppStart.waitFor(() -> texts(root).containsAll(
                List.of("推荐", "全部", "翡翠", "黄金", "珍珠", "最新", "个人闲置", "摊位", "鉴宝")), 10));

        View picks = page(screen, MarketOfficialFragment.class, 0).getView();
        RecyclerView picksList = picks.findViewById(R.id.deals_recycler_view);
        assertTrue(texts(picks) + " " + server.served, AppStart.waitFor(() -> texts(picks).contains("冰种翡翠平安扣"), 10));
        assertTrue(texts(picks).contains("¥6800"));
        // Picks hold only the two official deals, in this order, and none of the 22 pearl deals.
        assertEquals(List.of("冰种翡翠平安扣", "足金古法手镯 30克"), titles(picksList));

        // a category: 20 deals, then the next page when the list is scrolled to its end
        selectTab(screen, "珍珠");
        // Polled because the category's DealsFragment only appears and loads after its tab is
        // selected.
        DealsFragment pearls = findCategoryPage(screen, "淡水珍珠耳钉 1");
        RecyclerView pearlList = pearls.getView().findViewById(R.id.deals_recycler_view);
        assertEquals(20, titles(pearlList).size());
        // Scrolling to the last of the first 20 rows triggers the next page, which brings the
        // remaining 3 of the 23.
        pearlList.scrollToPosition(19);
        assertTrue(AppStart.waitFor(() -> titles(pearlList).size() == 23, 10));
        assertTrue(titles(pearlList).contains("南洋金珠项链 11mm"));

        // the quick pick's current tab, and the filter panel's chosen seller type, sort and display mode, read on their ground
        screen.findViewById(R.id.down_arrow_image_view).performClick();
        android.widget.PopupWindow quickPick = Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
        // Laid out so that assertReads can compare the text colour with the view's ground.
        AppStart.layOut(quickPick.getContentView());
        assertReads(find(quickPick.getContentView(), "珍珠"));
        quickPick.dismiss();
        // A condition that never holds just waits out the limit, here letting a click debounce
        // pass before the next tap.
        AppStart.waitFor(() -> false, 1); // a tap's debounce
        // The filter button is in the category page's parent fragment's view, not in the tab strip
        // that selectTab searches.
        pearls.getParentFragment().getView().findViewById(R.id.deals_extend_filter_view).performClick();
        android.widget.PopupWindow filter = Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
        for (String choice : List.of("商业售卖", "人气", "大图")) {
            AppStart.waitFor(() -> false, 1); // a tap's debounce
            find(filter.getContentView(), choice).performClick();
            assertReads(find(filter.getContentView(), choice));
        }
        filter.dismiss();

        selectTab(screen, "个人闲置");
        // Index 1 is the second small-picture page; index 0 is the recent tab's page used further
        // down.
        View secondHand = page(screen, DealsSmallPicFragment.class, 1).getView();
        assertTrue(AppStart.waitFor(() -> texts(secondHand).contains("自用糯冰手镯 转让"), 10));
        assertFalse(texts(secondHand).contains("冰种翡翠平安扣"));

        selectTab(screen, "摊位");
        View stalls = page(screen, StallsFragment.class, 0).getView();
        // 23件宝贝 is jadeblue's (u-1003) 22 added deals plus the one the server already holds.
        assertTrue(texts(stalls).toString(), AppStart.waitFor(() -> texts(stalls).containsAll(List.of("jadeblue", "23件宝贝", "深圳",
                "1分钟前来过", "goldfan", "3小时前来过")), 10));

        // the 鉴宝 tab shows the posts of the forum topic it names
        selectTab(screen, "鉴宝");
        assertTrue(texts(root).toString(), AppStart.waitFor(() -> texts(root).contains("金饰打磨全过程"), 10));

        // a new deal shows on the recent tab after a pull to refresh
        selectTab(screen, "最新");
        DealsSmallPicFragment recentPage = page(screen, DealsSmallPicFragment.class, 0);
        assertTrue(AppStart.waitFor(() -> texts(recentPage.getView()).contains("淡水珍珠耳钉 1"), 10));
        // Created now, so it is the newest deal; autoRefresh on the next line starts the
        // pull-to-refresh reload without a gesture.
        market.addDeal("u-1002", "cat-gold", "投资金条 100克", 56000, "fire-new", Instant.now());
        ((SmartRefreshLayout) recentPage.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(AppStart.waitFor(() -> texts(recentPage.getView()).contains("投资金条 100克"), 10));

        picksList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent instead of launching it, so the next line can
        // check its target and uuid extra.
        Intent opened = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(DealShowActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("uuid").startsWith("deal-"));
        // the seller row on goldfan's deal page and on jadeblue's
        for (String[] seller : new String[][] {{"u-1001", "3小时前来过", "，在线2小时"}, {"u-1003", "1分钟前来过", "，在线1小时"}}) {
            // The first deal of that seller in the handler's list; the list is expected to hold at
            // least one, since get() throws on empty.
            String uuid = market.deals.stream().filter(d -> d.sellerUuid.equals(seller[0])).findFirst().get().uuid;
            // Copies the tapped deal's intent and swaps only the uuid, so each page starts as a
            // tap would start it.
            View page = Robolectric.buildActivity(DealShowActivity.class, new Intent(opened).putExtra("uuid", uuid)).setup().get()
                    .getWindow().getDecorView();
            assertTrue(texts(page).toString(), AppStart.waitFor(() -> texts(page).contains(seller[1])
                    && texts(page).stream().anyMatch(t -> t.endsWith(seller[2])), 10));
        }
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Every item is cast to Deal, so a header or other kind of item in the data would fail
        // here.
        for (Object deal : ((com.seldelio.app.base.adapter.BaseRecyclerViewAdapter<?>) adapterOf(list)).getData()) {
            titles.add(((Deal) deal).getTitle());
        }
        return titles;
    }

    /** The deals adapter behind the list's header-and-footer wrapper. */
    private static Object adapterOf(RecyclerView list) {
        Object wrapper = list.getAdapter();
        try {
            // this$0 is the compiler's field for an inner class's enclosing instance, so the
            // wrapper must be a non-static inner class of the deals adapter; otherwise the lookup
            // fails as an AssertionError.
            java.lang.reflect.Field outer = wrapper.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return outer.get(wrapper);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A chosen view is marked selected, and its words are not drawn in its ground's colour. */
    private static void assertReads(View chosen) {
        assertTrue(chosen.isSelected());
        assertNotEquals(((android.widget.TextView) chosen).getCurrentTextColor(), AppStart.ground(chosen));
    }

    /** Taps the market tab with this title. */
    private static void selectTab(Activity screen, String title) throws InterruptedException {
        View tabs = screen.findViewById(R.id.market_tab_layout);
        View tab = find(tabs, title);
        ((View) tab.getParent()).performClick();
        AppStart.waitFor(() -> false, 1);
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly;
     * contentEquals also matches styled text, and the method returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DealsFragment findCategoryPage(Activity screen, String title) throws InterruptedException {
        // A one-slot array, because the lambda cannot assign a local variable.
        DealsFragment[] found = new DealsFragment[1];
        AppStart.waitFor(() -> {
            for (Fragment fragment : pages(screen)) {
                if (fragment instanceof MarketDealsFragment) {
                    for (Fragment inner : fragment.getChildFragmentManager().getFragments()) {
                        // Pages whose view isn't created yet are skipped, so titles() is only read
                        // from lists that exist.
                        if (inner instanceof DealsFragment && inner.getView() != null
                                && titles(inner.getView().findViewById(R.id.deals_recycler_view)).contains(title)) {
                            found[0] = (DealsFragment) inner;
                            return true;
                        }
                    }
                }
            }
            return false;
        }, 10);
        // waitFor's result is not checked; an empty slot after the wait is what fails the test.
        if (found[0] == null) {
            throw new AssertionError("no category page shows " + title);
        }
        return found[0];
    }
}
