/*
 * Robolectric tests of the app's start-up against a StandInServer that is started fresh for each
 * test. The first test follows the splash screen to the main screen. The second drives the update
 * dialog, which appears when the server reports a newer release. The third opens every generated
 * ARouter route from a bare host activity. The splash-following tests use AppStart.follow, which
 * runs the main looper until the splash starts its next activity.
 */
package com.seldelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$page;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.view.main.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * This server is created and started before each test and shut down after it. Tests read its
     * served list and change its state.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        // the main screen's requests end in this test, not in the next one's fresh application
        int seen;
        // Each pass runs the looper for one full waitFor second, because the condition is never
        // true. The loop stops only after a pass in which served did not grow, so requests still
        // arriving keep the server up.
        do {
            seen = server.served.size();
            AppStart.waitFor(() -> false, 1);
        } while (server.served.size() != seen);
        server.shutdown();
    }

    /** APP-1: the Application comes up, the splash asks the stand-in for the latest version and moves on to the main screen. */
    @Test
    public void launcherChecksTheVersionAndMovesOn() throws Exception {
        SeldelioApplication app = (SeldelioApplication) RuntimeEnvironment.getApplication();
        // Fails early if the application's dependency graph cannot supply a data manager.
        assertNotNull(app.getComponent().getDataManager());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = AppStart.follow(splash);

        // The server records each request as its method and path, so this checks that the splash
        // made the version call.
        assertTrue(server.served.contains("GET /system/about/show"));
        assertNotNull("the splash moved on", next);
        assertEquals("com.seldelio.app.mvp.view.main.MainActivity", next.getClass().getName());
    }

    /** APP-1: when the server names a newer version, the splash offers the download instead of moving on; "cancel" moves on. */
    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        // These fields change the release the server reports for Android, so the app sees a
        // version value above its own and a description to show.
        server.state.androidRelease.put("version_value", 79);
        server.state.androidRelease.put("desc", "New quotes board");

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppStart.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("New quotes board", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // While the dialog is open, the splash must not have started any activity yet.
        assertEquals(null, Shadows.shadowOf(splash).peekNextStartedActivity());

        // After the negative button, the splash goes on as it would with no update, and follow
        // picks up the main screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity next = AppStart.follow(splash);
        assertEquals("com.seldelio.app.mvp.view.main.MainActivity", next.getClass().getName());
    }

    /** Every route the app navigates to opens its screen, declared in the manifest. */
    @Test
    public void everyRouteOpensItsScreen() {
        // A plain Activity is enough as the starting context, because only the intent it starts is
        // inspected.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, RouteMeta> routes = new LinkedHashMap<>();
        // Fills the map with the generated route table of the page group, keyed by path, in
        // insertion order.
        new ARouter$$Group$$page().loadInto(routes);
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            ARouter.getInstance().build(route.getKey()).navigation(host);
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            assertNotNull(route.getKey(), started);
            // The path is the failure message, so a broken route names itself. The started
            // component must match the destination class the route table records.
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
            // resolveActivity returns null for an activity the manifest does not declare.
            assertNotNull(route.getKey() + " is declared", host.getPackageManager().resolveActivity(started, 0));
        }
    }
}
