package com.seldelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.view.main.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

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

    /** APP-1: the Application comes up, the splash asks the stand-in for the latest version and moves on to the main screen. */
    @Test
    public void launcherChecksTheVersionAndMovesOn() throws Exception {
        SeldelioApplication app = (SeldelioApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getComponent().getDataManager());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = AppStart.follow(splash);

        assertTrue(server.served.contains("GET /system/about/show"));
        assertNotNull("the splash moved on", next);
        assertEquals("com.seldelio.app.mvp.view.main.MainActivity", next.getClass().getName());
    }
}
