/*
 * Drives the about screen and the app's web-page screens under Robolectric, checking which screen
 * class each tap opens and which URL its WebView loads. Every expected URL is built from the
 * seldelio.server system property. The second test signs in first, then loads a server page by
 * key. It reads the same page over HTTP with the WebView's cookies to check what it lists, then
 * shares the page and copies its link through the more menu. Results are read from Robolectric's
 * toast shadow and the clipboard.
 */
package com.seldelio.app.me;

import static com.seldelio.app.AppStart.onScreen;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.profile.activity.ProfileAboutActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileAboutSeldelioActivity;
import com.seldelio.app.mvp.view.profile.activity.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** ME-16 about, agreements and server-provided pages in the in-app browser: share and copy the link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AboutPagesTest extends MeScreens {

    /**
     * Returns the last URL Robolectric's WebView shadow recorded for the view with that id, or
     * null while nothing has loaded; the waits below poll it.
     */
    private static String loaded(Activity screen, int webViewId) {
        return Shadows.shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void aboutAgreementAndPrivacyPages() throws Exception {
        ProfileAboutSeldelioActivity about = start(ProfileAboutSeldelioActivity.class);
        // The screen's texts are joined into one string, so the expected text also passes inside a
        // longer label; the joined list doubles as the failure message.
        assertTrue(shows(about).toString(), shows(about).toString().contains("5.1.3.165"));
        // Each row must lie on the phone's screen; its resource entry name is the failure message,
        // naming the row that does not.
        for (int row : new int[] {R.id.about_seldelio_agreement, R.id.privacy_policy_layout, R.id.record_text_view}) {
            assertTrue(about.getResources().getResourceEntryName(row), onScreen(about, about.findViewById(row)));
        }

        // the row says what it opens: the about-us page
        assertEquals("关于我们", ((android.widget.TextView) about.findViewById(R.id.about_seldelio_agreement)).getText().toString());
        Activity agreement = tapAndFollow(about, about.findViewById(R.id.about_seldelio_agreement));
        assertTrue(String.valueOf(agreement), agreement instanceof ProfileAboutActivity);
        // The expected URL joins the server base with the path the server state holds under
        // about_us, so changing that path moves the check with it; it is polled because the load
        // lands after the screen is up.
        assertTrue(waitFor(() -> (System.getProperty("seldelio.server") + server.state.urls.get("about_us")).equals(loaded(agreement, R.id.about_web_view)), 10));
        // the toolbar's back shows with its word and leaves the page
        tapShown(agreement, R.id.left_area_layout, "返回");
        // The about screen stays usable for the next tap below, since only the agreement page
        // finishes.
        assertTrue(agreement.isFinishing());

        Activity privacy = tapAndFollow(about, about.findViewById(R.id.privacy_policy_layout));
        assertTrue(String.valueOf(privacy), privacy instanceof WebBrowserActivity);
        // Unlike the about-us page, privacy opens the general browser screen with a fixed path,
        // checked at once without a wait.
        assertEquals(System.getProperty("seldelio.server") + "/about/privacy/", loaded(privacy, R.id.web_view));
        assertEquals("隐私政策", shows(privacy).get(shows(privacy).indexOf("隐私政策")));
    }

    @Test
    public void aServerPageIsSharedAndItsLinkCopied() throws Exception {
        signIn();
        // The browser screen is given a title and a key, not a URL; the wait below shows the key
        // market_my_deals resolving to /market/my_deals.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("title", "我的宝贝").putExtra("about_url_key", "market_my_deals");
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> (System.getProperty("seldelio.server") + "/market/my_deals").equals(loaded(browser, R.id.web_view)), 10));
        assertTrue(shows(browser).toString(), shows(browser).contains("我的宝贝"));
        // the page, fetched with the WebView's cookies, lists goldfan's own deals (their values escaped), no other seller's
        standin.MarketHandler.of(server.state).addDeal("u-1001", "cat-gold", "金条 <50g>", 19000, "fire-new", java.time.Instant.now());
        String page = System.getProperty("seldelio.server") + "/market/my_deals";
        // The request goes through OkHttp, outside the WebView, carrying the Cookie header
        // Android's CookieManager holds for that URL, so the server sees the WebView's signed-in
        // session; try-with-resources closes the response.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page)
                .header("Cookie", android.webkit.CookieManager.getInstance().getCookie(page)).build()).execute()) {
            String html = response.body().string();
            // The added deal's name holds angle brackets, so the page must show it as 金条
            // &lt;50g&gt; with its price 19000 after the yen sign.
            assertTrue(html, html.contains("自用糯冰手镯 转让 ¥2600") && html.contains("金条 &lt;50g&gt; ¥19000") && !html.contains("冰种翡翠平安扣"));
        }

        tapShown(browser, R.id.web_more_image_view, "更多");
        tapShown(browser, R.id.share_to_wechat_image_view, "微信");
        // The toast count and latest text form the failure message; the wait polls because the
        // share result arrives after the tap.
        assertTrue(ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast(), waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 5));

        tapShown(browser, R.id.web_more_image_view, "更多");
        tapShown(browser, R.id.copy_link_image_view, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the page's full URL, the one the WebView loaded, not the key the
        // screen was given.
        assertEquals(System.getProperty("seldelio.server") + "/market/my_deals", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
