package com.seldelio.app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.function.CheckInActivity;
import com.seldelio.app.mvp.view.quote.activity.PreciousMetalsQuotesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import standin.CheckinHandler;
import standin.PriceHandler;
import standin.StandInServer;

/**
 * The fixed 360×640dp xxhdpi screen is what the row-position and on-screen checks below are
 * measured on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PriceAndCheckinTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Reads every text in the activity's whole window, not only its content view.
     */
    private static List<String> texts(Activity screen) {
        return AppStart.texts(screen.getWindow().getDecorView());
    }

    /** PRICE-1: the route opens the board, it shows the server's prices and asks again after five minutes. */
    @Test
    public void realTimeGoldBoardShowsPricesAndRefreshes() throws Exception {
        // Navigating by route only records an intent under Robolectric, so the next two lines
        // build whatever activity that intent names, using the same intent.
        ARouter.getInstance().build("/page/space/realTimeGoldPage").navigation(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity board = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        PriceHandler prices = PriceHandler.of(server.state);

        // fmt formats a bid the way the board shows it, so the text match works.
        assertTrue(texts(board) + " " + server.served, AppStart.waitFor(() -> texts(board).contains(PriceHandler.fmt(prices.find("XAU").bid)), 10));
        assertTrue(texts(board).containsAll(List.of("推荐", "伦敦金", "品种", "买入", "卖出", "涨跌", "时间")));
        // a table: a quote's name and its buy price on one line
        AppStart.layOut(board.getWindow().getDecorView());
        View name = DealCreateTest.find(board.getWindow().getDecorView(), "伦敦金");
        View buy = DealCreateTest.find(board.getWindow().getDecorView(), PriceHandler.fmt(prices.find("XAU").bid));
        int[] nameAt = new int[2];
        int[] buyAt = new int[2];
        name.getLocationInWindow(nameAt);
        buy.getLocationInWindow(buyAt);
        assertEquals(nameAt[1], buyAt[1]);
        // Kept so the test can check that the old price disappears, not just that the new one
        // appears.
        String before = PriceHandler.fmt(prices.find("XAU").bid);
        prices.tick();
        // Advances the looper's clock by five minutes and runs the delayed tasks that come due.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(AppStart.waitFor(() -> texts(board).contains(PriceHandler.fmt(prices.find("XAU").bid)), 10));
        assertFalse(texts(board).contains(before));
        // Exactly two pricing requests: the first load and the one after five minutes; an extra or
        // early reload changes the count.
        assertEquals(2, server.served.stream().filter("GET /node/pricing"::equals).count());
    }

    /** PRICE-2: one tab per quote group from the server; pulling to refresh shows the moved prices. */
    @Test
    public void quotesByTabRefresh() throws Exception {
        Activity quotes = Robolectric.buildActivity(PreciousMetalsQuotesActivity.class).setup().get();
        PriceHandler prices = PriceHandler.of(server.state);

        assertTrue(AppStart.waitFor(() -> texts(quotes).containsAll(List.of("推荐", "基差", "黄金", "白银")), 10));
        assertTrue(AppStart.waitFor(() -> texts(quotes).contains(PriceHandler.fmt(prices.find("XAU").bid)), 10));

        prices.tick();
        ((SmartRefreshLayout) quotes.findViewById(R.id.srl_recommend_quotes)).autoRefresh();
        assertTrue(AppStart.waitFor(() -> texts(quotes).contains(PriceHandler.fmt(prices.find("XAU").bid)), 10));
    }

    /** PRICE-2: the screen asks again each minute, and its pages show the new prices. */
    @Test
    public void quotesPagesShowTheMinutelyReload() throws Exception {
        ActivityController<PreciousMetalsQuotesActivity> screen = Robolectric.buildActivity(PreciousMetalsQuotesActivity.class).setup();
        Activity quotes = screen.get();
        PriceHandler prices = PriceHandler.of(server.state);
        assertTrue(AppStart.waitFor(() -> texts(quotes).contains(PriceHandler.fmt(prices.find("XAU").bid)), 10));

        prices.tick();
        // Sixty seconds on the looper clock is enough for the one-minute reload to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(AppStart.waitFor(() -> texts(quotes).contains(PriceHandler.fmt(prices.find("XAU").bid)), 10));
        screen.pause().stop().destroy();
    }

    /** CHECKIN-1: status with rules and streak, then check in: the screen shows the coins won, the server counts the day. */
    @Test
    public void checkInShowsStatusAndSubmits() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        CheckinHandler checkins = CheckinHandler.of(server.state);
        // Check-ins count as one day earlier, so the first check-in below lands on yesterday.
        checkins.dayOffset = -1;
        Activity yesterday = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        assertTrue(AppStart.waitFor(() -> texts(yesterday).contains("今天签到可获得1金币10银币"), 10));
        yesterday.findViewById(R.id.check_in_button).performClick();
        assertTrue(AppStart.waitFor(() -> texts(yesterday).contains("已签到，返回"), 10));

        // Back to today: the streak reads 1, and the reward steps up to 2 gold and 20 silver.
        checkins.dayOffset = 0;
        Activity screen = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        assertTrue(AppStart.waitFor(() -> texts(screen).contains("已连续签到1天"), 10));
        assertTrue(texts(screen).contains("今天签到可获得2金币20银币"));
        assertTrue(texts(screen).toString(), AppStart.waitFor(() -> texts(screen).containsAll(List.of("银币数：10", "金币数：101")), 10));
        assertTrue(texts(screen).stream().anyMatch(t -> t.startsWith("① 每天可签到一次")));

        Button button = screen.findViewById(R.id.check_in_button);
        // Checks that the button fits within the configured screen, not just that it exists.
        assertTrue(AppStart.onScreen(screen, button));
        button.performClick();
        assertTrue(AppStart.waitFor(() -> texts(screen).contains("恭喜您签到成功！已获得2金币20银币"), 10));
        assertEquals("已签到，返回", button.getText().toString());
        // 2 counts yesterday's check-in and today's.
        assertEquals(2, checkins.records.get("u-1001").continued);
        // both totals move: the gold is the account's own (the score and gifts read it)
        assertTrue(texts(screen).toString(), AppStart.waitFor(() -> texts(screen).containsAll(List.of("银币数：30", "金币数：103")), 10));
        // The server keeps the gold in its Social state, so the screen's total and the account's
        // own value must agree.
        assertEquals(103, (int) standin.Social.of(server.state).gold.get("u-1001"));
    }
}
