/*
 * Two Robolectric tests run against a StandInServer started fresh for each test. One selects the
 * main screen's trade tab and its 钻石库 tab. It checks that the WebView loaded the server's
 * /market/diamonds page and that CookieManager holds the session cookie for it, then fetches the
 * page with that cookie to see it names the signed-in user. The other runs two keyword searches on
 * the forum search's deals tab and opens the first result. Activities built through open are
 * recorded so teardown can end them before the server shuts down.
 */
package com.seldelio.app.trade;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.ForumSearchActivity;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.MarketHandler;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DiamondAndSearchTest {

    private StandInServer server;
    /**
     * Every controller built by open in the current test, kept so stopServer can run each through
     * pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    private <T extends Activity> T open(Class<T> type, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /**
     * Depth-first, pre-order search returning the first TextView whose text equals the given
     * string, or null when none does. contentEquals compares against any CharSequence, so styled
     * text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * TRADE-2: the trade tab's diamond library loads the page the server names, with the app's
     * session cookie handed to the WebView, so the page knows the user.
     */
    @Test
    public void diamondLibraryPage() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        MainActivity main = open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(MainActivity.PAGE_TRADE);
        View tabs = main.findViewById(R.id.tab_layout);
        assertTrue(waitFor(() -> find(tabs, "钻石库") != null, 10));
        ((View) find(tabs, "钻石库").getParent()).performClick();

        String page = System.getProperty("seldelio.server") + "/market/diamonds";
        WebView web = main.findViewById(R.id.web_view);
        // Waits until the WebView's last loaded URL, as recorded by its shadow, is exactly the
        // diamond page.
        assertTrue(server.served.toString(), waitFor(() -> page.equals(Shadows.shadowOf(web).getLastLoadedUrl()), 10));
        String cookie = CookieManager.getInstance().getCookie(page);
        // String.valueOf keeps a null cookie printable in the failure message. The check needs the
        // SESSION_COOKIE name followed by "=" somewhere in the cookie string.
        assertTrue(String.valueOf(cookie), cookie != null && cookie.contains(standin.State.SESSION_COOKIE + "="));
        // the page, fetched with the WebView's cookies, is the signed-in user's
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page).header("Cookie", cookie).build()).execute()) {
            String html = response.body().string();
            assertTrue(html, html.contains("goldfan 的钻石库"));
        }
    }

    /**
     * Search deals: the deals tab of the forum's search lists the deals whose title or text holds the
     * words; a new search replaces them; a tap opens the deal.
     */
    @Test
    public void searchDealsByKeyword() throws Exception {
        // The extra makes the search screen open on its deals tab.
        android.content.Intent intent = new android.content.Intent().putExtra("default_select_search_index", ForumSearchActivity.DEALS_INDEX);
        ForumSearchActivity search = open(ForumSearchActivity.class, intent);
        EditText words = search.findViewById(R.id.search_edit_text);
        words.setText("手镯");
        // Simulates the keyboard's search key, which starts the search.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.deals_recycler_view);
        assertTrue(server.served.toString(), waitFor(() -> shown(results).containsAll(List.of("足金古法手镯 30克", "自用糯冰手镯 转让")), 10));
        // The third title holds neither keyword, so it must not be listed.
        assertFalse(shown(results).contains("冰种翡翠平安扣"));

        words.setText("金珠");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search must replace the first: the new match is present and the earlier
        // bracelet is gone.
        assertTrue(waitFor(() -> shown(results).contains("南洋金珠项链 11mm") && !shown(results).contains("足金古法手镯 30克"), 10));

        RecyclerView list = (RecyclerView) results;
        // The holder at position 0 exists because shown laid the list out during the wait above.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent deal = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DealShowActivity.class.getName(), deal.getComponent().getClassName());
        // The first result must be the deal at index 2 of MarketHandler's list, compared by the
        // uuid extra of the started intent.
        assertEquals(MarketHandler.of(server.state).deals.get(2).uuid, deal.getStringExtra("uuid"));
    }

    private static List<String> shown(View view) {
        // Measuring at exactly 1080×1920 and laying out makes a RecyclerView create and bind its
        // visible rows, so their texts can be collected without a real window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return AppStart.texts(view);
    }
}
