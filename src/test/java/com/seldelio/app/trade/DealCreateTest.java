package com.seldelio.app.trade;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.trade.activity.AreaSelectActivity;
import com.seldelio.app.mvp.view.trade.activity.DealCategorySelectActivity;
import com.seldelio.app.mvp.view.trade.activity.DealCreateActivity;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;
import com.seldelio.app.mvp.view.trade.fragment.DealsSmallPicFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.MarketHandler;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the deal's photos are checked by their pixels
public class DealCreateTest {

    private static final int ORANGE = Color.rgb(255, 140, 0);
    private static final int TEAL = Color.rgb(0, 128, 128);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private MarketHandler market;
    private ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        market = MarketHandler.of(server.state);
        // ARouter keeps the first test's Application for routes opened without a context: point it at this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // the gallery library ignores a tap within 600 ms of its last one, a static that outlives a test
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // native graphics start on the test's thread before the app's threads use them (begun on both at once, the two lock each other)
        android.graphics.BitmapFactory.decodeFile(photo("first.jpg", Color.WHITE).getPath());
    }

    @After
    public void stopServer() throws Exception {
        if (main != null) {
            main.pause().stop().destroy();
        }
        server.shutdown();
    }

    /** Signs in and loads the profile the publish screen reads its default area from. */
    static void signIn(String account, String password) throws Exception {
        TestSession.signIn(account, password);
        UserManager.shareManager().updateUserInfo();
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != null
                && UserManager.shareManager().getUser().getInfos() != null, 10));
    }

    static List<String> shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppStart.texts(root);
    }

    /** A user takes a moment between taps (the app ignores taps that come too fast). */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
    }

    static void tapRow(Activity screen, int listId, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        assertTrue(waitFor(() -> {
            shown(screen);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 10));
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The screen the last tap opened for a result answers with this intent. */
    static Intent answer(Activity screen, int resultCode, Intent data) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 5));
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, resultCode, data);
        return started;
    }

    private File photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The screen the last tap opened for a result, created from its intent. */
    static <T extends Activity> T opened(Activity screen, Class<T> type) throws InterruptedException {
        assertTrue(waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivityForResult() != null, 5));
        Intent intent = Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity openPublishScreen() throws Exception {
        return waitForForm(Robolectric.buildActivity(DealCreateActivity.class, new Intent()).setup().get());
    }

    static Activity waitForForm(Activity screen) throws Exception {
        // the server's form has come when the screen tells what publishing earns
        assertTrue(waitFor(() -> shown(screen).stream().anyMatch(t -> t.startsWith("本次发布将")), 10));
        return screen;
    }

    /** Fills in everything but the appreciation period: title, text, price, quality, category, photos of these colours; returns the send button. */
    private TextView fillIn(Activity screen, String title, String price, int... colors) throws Exception {
        ((EditText) screen.findViewById(R.id.post_title_edit_text)).setText(title);
        ((EditText) screen.findViewById(R.id.post_content_edit_text)).setText("证书齐全");
        ((EditText) screen.findViewById(R.id.deal_price_edit_text)).setText(price);
        tap(screen.findViewById(R.id.second_hand_text_view));

        tap(screen.findViewById(R.id.category_select_text_view));
        Activity categories = opened(screen, DealCategorySelectActivity.class);
        assertTrue(waitFor(() -> shown(categories).contains("翡翠"), 10));
        tapRow(categories, R.id.recycler_view, 0);
        answer(screen, Shadows.shadowOf(categories).getResultCode(), Shadows.shadowOf(categories).getResultIntent());
        assertTrue(shown(screen).contains("翡翠"));

        tapRow(screen, R.id.selected_photos_recycler_view, 0);
        tap(find(screen.getWindow().getDecorView(), "选择图片"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int color : colors) {
            LocalMedia media = LocalMedia.generateLocalMedia(photo("pendant" + picked.size() + ".jpg", color).getAbsolutePath(), "image/jpeg");
            media.setRealPath(media.getPath());
            picked.add(media);
        }
        answer(screen, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // the send button lights up once the photo is uploaded
        TextView send = screen.findViewById(R.id.send_post_text_view);
        int enabled = ContextCompat.getColor(screen, R.color.button_white_title);
        assertTrue(server.served.toString(), waitFor(() -> send.getCurrentTextColor() == enabled, 10));
        Shadows.shadowOf(screen).clearNextStartedActivities();
        return send;
    }

    private MarketHandler.Deal created(String title) throws InterruptedException {
        assertTrue(server.served + " " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> market.deals.stream().anyMatch(d -> d.title.equals(title)), 10));
        return market.deals.stream().filter(d -> d.title.equals(title)).findFirst().get();
    }

    /**
     * TRADE-4, from the trade tab's publish button: a deal with two photos, a category, an area (the user's saved one first), a price, a quality and an
     * appreciation period, into the closet; the deal page opens, the deal lists among the seller's, its photos open in the viewer, and,
     * the page left, the market's newest deals show it with its photos.
     */
    @Test
    public void publishADeal() throws Exception {
        server.state.accounts.get("u-1001").profile.put("areas", List.of(
                Map.of("code", "44", "name", "广东省"), Map.of("code", "4403", "name", "深圳市")));
        signIn("goldfan", "secret1");
        // the trade tab's publish button
        main = Robolectric.buildActivity(MainActivity.class);
        main.setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(MainActivity.PAGE_TRADE);
        tap(main.get().findViewById(R.id.create_deal_view));
        Activity screen = AppStart.follow(main.get());
        assertEquals(DealCreateActivity.class, screen.getClass());
        waitForForm(screen);
        assertTrue(shown(screen).toString(), shown(screen).containsAll(List.of("深圳市", "3天", "7天", "非假不退")));

        // another area, picked level by level from China down
        tap(screen.findViewById(R.id.location_select_text_view));
        Activity provinces = opened(screen, AreaSelectActivity.class);
        assertTrue(waitFor(() -> shown(provinces).containsAll(List.of("广东省", "北京", "国外")), 10));
        tapRow(provinces, R.id.recycler_view, 1);
        Activity cities = opened(provinces, AreaSelectActivity.class);
        assertTrue(waitFor(() -> shown(cities).containsAll(List.of("广州市", "深圳市")), 10));
        tapRow(cities, R.id.recycler_view, 1);
        answer(provinces, Shadows.shadowOf(cities).getResultCode(), Shadows.shadowOf(cities).getResultIntent());
        answer(screen, Shadows.shadowOf(provinces).getResultCode(), Shadows.shadowOf(provinces).getResultIntent());
        assertTrue(shown(screen).contains("广州市"));

        TextView send = fillIn(screen, "老坑翡翠吊坠", "8800", ORANGE, TEAL);
        tapRow(screen, R.id.appreciation_period_select_recycler_view, 0);
        tap(send);
        MarketHandler.Deal deal = created("老坑翡翠吊坠");
        assertEquals("u-1001", deal.sellerUuid);
        assertEquals("cat-jade", deal.categoryUuid);
        assertEquals("4401", deal.areaCode);
        assertEquals("percent-9", deal.quality);
        assertEquals("days-3", deal.appreciationPeriod);
        assertEquals("seller_offer", deal.priceMethod);
        assertEquals(8800, deal.price, 0);
        assertEquals(2, deal.imageUrls.size());
        assertTrue(deal.closeted);

        assertTrue(waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 15));
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DealShowActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<DealShowActivity> pageShown = Robolectric.buildActivity(DealShowActivity.class, opened).setup();
        Activity page = pageShown.get();
        assertTrue(shown(page).toString(), waitFor(() -> shown(page).containsAll(
                List.of("老坑翡翠吊坠", "¥8800", "九成新", "鉴赏期 3天", "发布于广州市")), 10));
        // the seller's deals on sale, from the market's list, now hold it
        assertTrue(shown(page).contains("2件宝贝出售中，最近发布："));

        // the content shows both photos, in order, at whole addresses; the page's image bridge on the second opens it on 2/2
        java.util.regex.Matcher srcs = java.util.regex.Pattern.compile("<img src=\"([^\"]+)\"").matcher(deal.content);
        List<String> photos = new ArrayList<>();
        while (srcs.find()) {
            photos.add(srcs.group(1));
        }
        assertEquals(2, photos.size());
        assertTrue(photos.get(0), photos.get(0).startsWith("http"));
        java.lang.reflect.Field web = DealShowActivity.class.getDeclaredField("mWebView");
        web.setAccessible(true);
        Object bridge = Shadows.shadowOf((android.webkit.WebView) web.get(page)).getJavascriptInterface("imagelistener");
        java.lang.reflect.Method openImage = bridge.getClass().getMethod("openImage", String.class, String.class);
        openImage.setAccessible(true);
        openImage.invoke(bridge, photos.get(1), String.join(",", photos));
        Activity viewer = AppStart.follow(page);
        assertTrue(waitFor(() -> shown(viewer).contains("2/2") && showsInItsMiddle(viewer, viewer.getWindow().getDecorView(), TEAL), 10));

        // leaving the page, the market turns to its newest deals, where the deal's row shows its photos
        pageShown.pause().stop().destroy();
        View recent = recentDeals(main.get().getSupportFragmentManager());
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = find(recent, "老坑翡翠吊坠")) != null, 10));
        while (row[0].findViewById(R.id.photos_list_layout) == null) {
            row[0] = (View) row[0].getParent();
        }
        ViewGroup rowPhotos = row[0].findViewById(R.id.photos_list_layout);
        assertTrue(waitFor(() -> showsInItsMiddle(main.get(), rowPhotos.getChildAt(0), ORANGE)
                && showsInItsMiddle(main.get(), rowPhotos.getChildAt(1), TEAL), 10));
        int[] at = new int[2];
        rowPhotos.getLocationInWindow(at);
        assertTrue("the row is on the screen", rowPhotos.isShown() && at[0] >= 0 && at[0] < 1080 && at[1] < 1920);
    }

    /** The page of the market's newest deals. */
    private static View recentDeals(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            View found = fragment instanceof DealsSmallPicFragment ? fragment.getView() : recentDeals(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view, laid out on the screen, shows about this colour (as a JPEG keeps it) in its middle. */
    private static boolean showsInItsMiddle(Activity screen, View view, int color) {
        shown(screen);
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int pixel = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                + Math.abs(Color.blue(pixel) - Color.blue(color)) < 60;
    }

    /**
     * The publish screen's rules: a user without the right sees the server's tip and sends nothing;
     * the appreciation period must be picked; a deal without a price asks buyers for offers.
     */
    @Test
    public void publishRules() throws Exception {
        signIn("goldfan", "secret1");
        market.seller("u-1001").mayPublish = false;
        Activity refused = openPublishScreen();
        assertTrue(shown(refused).contains("发布宝贝需要先完成实名认证"));
        assertEquals(View.GONE, refused.findViewById(R.id.post_title_edit_text).getVisibility());
        tap(refused.findViewById(R.id.send_post_text_view));
        assertEquals("发布宝贝需要先完成实名认证", ShadowToast.getTextOfLatestToast());

        market.seller("u-1001").mayPublish = true;
        Activity screen = openPublishScreen();
        TextView send = fillIn(screen, "和田玉籽料原石", "", Color.YELLOW);
        tap(send);
        assertEquals("请选择宝贝鉴赏期", ShadowToast.getTextOfLatestToast());
        tapRow(screen, R.id.appreciation_period_select_recycler_view, 1);
        tap(send);
        MarketHandler.Deal deal = created("和田玉籽料原石");
        assertEquals("ask_offer", deal.priceMethod);
        assertEquals("days-7", deal.appreciationPeriod);
        // neither the refused user nor the deal without a period reached the server
        assertEquals(1, server.served.stream().filter("POST /market/deals/create"::equals).count());
        Activity page = AppStart.follow(screen);
        assertTrue(shown(page).toString(), waitFor(() -> shown(page).contains("询价"), 10));
    }

    /** TRADE-4: a price that is no number (a lone point) is not sent as a deal without a price: the screen asks for a right one. */
    @Test
    public void aPriceThatIsNoNumberIsNotSent() throws Exception {
        signIn("goldfan", "secret1");
        Activity screen = openPublishScreen();
        TextView send = fillIn(screen, "南红玛瑙手串", ".", Color.RED);
        tapRow(screen, R.id.appreciation_period_select_recycler_view, 1);
        tap(send);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.served.stream().filter("POST /market/deals/create"::equals).count());
    }

    static View find(View view, String text) {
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
}
