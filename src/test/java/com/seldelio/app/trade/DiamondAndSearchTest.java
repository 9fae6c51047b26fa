package com.seldelio.app.trade;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DiamondAndSearchTest {

    private StandInServer server;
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
        assertTrue(server.served.toString(), waitFor(() -> page.equals(Shadows.shadowOf(web).getLastLoadedUrl()), 10));
        String cookie = CookieManager.getInstance().getCookie(page);
        assertTrue(String.valueOf(cookie), cookie != null && cookie.contains(standin.State.SESSION_COOKIE + "="));
        // the page, fetched with the WebView's cookies, is the signed-in user's
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page).header("Cookie", cookie).build()).execute()) {
            String html = response.body().string();
            assertTrue(html, html.contains("goldfan 的钻石库"));
        }
    }
}
