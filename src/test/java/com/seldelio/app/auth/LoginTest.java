/*
 * Robolectric tests of signing in and out against a StandInServer started for each test. They
 * cover wrong and right passwords on the login screen and a server that cannot be reached. They
 * also cover a session that survives a rebuilt cookie jar and dependency graph, and a session
 * ended on the server that makes the app sign out and prompt for login. Screen actions go through
 * the Screens helpers, and waits go through AppStart.waitFor.
 */
package com.seldelio.app.auth;

import static com.seldelio.app.AppStart.waitFor;
import static com.seldelio.app.auth.Screens.dataManager;
import static com.seldelio.app.auth.Screens.open;
import static com.seldelio.app.auth.Screens.shown;
import static com.seldelio.app.auth.Screens.tap;
import static com.seldelio.app.auth.Screens.tapAndAgree;
import static com.seldelio.app.auth.Screens.toastShown;
import static com.seldelio.app.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.di.component.ApplicationComponent;
import com.seldelio.app.di.component.DaggerApplicationComponent;
import com.seldelio.app.di.module.ApplicationModule;
import com.seldelio.app.di.module.NetworkModule;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.mvp.view.auth.register.SettingInfoActivity;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/**
 * Each test runs on a 360 by 640 dp screen at xxhdpi density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LoginTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        Screens.routeFromThisApp();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** AUTH-1: a wrong password is refused; the right one signs in, and the session cookie serves the profile calls that follow. */
    @Test
    public void accountAndPasswordFromTheLoginScreen() throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.account_view, "goldfan");
        type(login, R.id.password_view, "wrong");
        // The first try uses a wrong password, so the server refuses it.
        tapAndAgree(login, R.id.button_login, "登录");

        assertTrue(toastShown("登录失败", 10));
        // After the refusal, the button's label must return to its idle text, and no account may
        // be stored.
        assertTrue(waitFor(() -> ((Button) login.findViewById(R.id.button_login)).getText().toString().equals("登录"), 5));
        assertNull(dataManager().getCurrentAccount());

        type(login, R.id.password_view, "secret1");
        tap(login, R.id.button_login, "登录");

        // A good sign-in closes the login screen, and the profile and settings calls that follow
        // must succeed with the new session.
        assertTrue(waitFor(login::isFinishing, 10));
        assertEquals("goldfan", dataManager().getCurrentAccount().getNickName());
        assertTrue(UserManager.shareManager().isLoginIn());
        assertTrue("the profile was fetched with the session", waitFor(() -> UserManager.shareManager().getUser() != null
                && "goldfan".equals(UserManager.shareManager().getUser().getInfos().getNickName().getValue()), 10));
        assertTrue(waitFor(() -> UserManager.shareManager().getSetting() != null, 10));
    }

    /** AUTH-1: with the server out of reach the login fails, and the login button comes back for another try. */
    @Test
    public void theLoginButtonComesBackWhenTheServerIsOutOfReach() throws Exception {
        Activity login = open(LoginActivity.class);
        type(login, R.id.account_view, "goldfan");
        type(login, R.id.password_view, "secret1");
        // The server stops after typing but before the tap, so the login request cannot connect.
        server.shutdown();
        tapAndAgree(login, R.id.button_login, "登录");
        Button button = login.findViewById(R.id.button_login);
        // Right after the tap the button shows its busy label. The assertion below needs it to
        // return to the idle label once the failure comes back.
        assertEquals("登录中...", button.getText().toString());

        assertTrue(waitFor(() -> button.getText().toString().equals("登录"), 10));
        assertNull(dataManager().getCurrentAccount());
    }

    /**
     * The login record and the session cookie are kept on the device: a new start of the app (a new
     * cookie jar and graph over the same storage) is still signed in, and the server still knows it.
     */
    @Test
    public void staysSignedInAcrossARestart() throws Exception {
        SeldelioApplication app = SeldelioApplication.getInstance();
        // The cookie jar is a static singleton. The original is saved and put back in finally, so
        // later tests keep the jar the application started with.
        Field jar = SimpleCookieManager.class.getDeclaredField("sInstance");
        jar.setAccessible(true);
        Object jarOfThisJvm = jar.get(null);
        try {
            signedInThenRestarted(app);
        } finally {
            jar.set(null, jarOfThisJvm);
        }
    }

    private static void signedInThenRestarted(SeldelioApplication app) throws Exception {
        // Each run builds a new cookie jar and graph. The second run can only see the first run's
        // session through what was kept in storage.
        ApplicationComponent firstRun = startOfTheApp(app);
        // The server answers this login with the account named silverleaf, which the restarted run
        // must still find.
        Request signIn = new Request.Builder().url(HostSetting.url("https://apiv2.forum.example/auth/session/create"))
                .post(new FormBody.Builder().add("input_value", "13800000002").add("password", "secret2")
                        .add("remembered", "true").build()).build();
        try (Response response = firstRun.getHttpClient().newCall(signIn).execute()) {
            assertEquals(200, response.code());
            firstRun.getDataManager().setCurrentAccount(new com.google.gson.Gson().fromJson(response.body().string(),
                    com.seldelio.app.mvp.model.entity.auth.AccountResponse.class).getCurrent_account());
        }

        ApplicationComponent restarted = startOfTheApp(app);
        assertEquals("silverleaf", restarted.getDataManager().getCurrentAccount().getNickName());
        Request profile = new Request.Builder().url(HostSetting.url(
                "https://apiv2.forum.example/profile/basic/infos/list?field_keys=nick_name")).build();
        // The profile request carries only the cookies the rebuilt jar read back. A 200 with
        // silverleaf in the body shows the server still knows the session.
        try (Response response = restarted.getHttpClient().newCall(profile).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("silverleaf"));
        }
    }

    /** What a start of the app builds (SeldelioApplication.onCreate): its cookie jar, read from storage, and its graph. */
    private static ApplicationComponent startOfTheApp(SeldelioApplication app) throws Exception {
        Field jar = SimpleCookieManager.class.getDeclaredField("sInstance");
        jar.setAccessible(true);
        // Clearing the singleton makes the next graph construct a new jar rather than reuse the
        // one in memory.
        jar.set(null, null);
        return DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(app))
                .networkModule(new NetworkModule(app)).build();
    }

    /** A 401 (the server ended the session) signs the app out and brings up the login prompt, whose "other login" opens the login screen. */
    @Test
    public void anEndedSessionSendsTheUserToLogin() throws Exception {
        // The prompt shows once at a time by a static flag; a prompt left open in an earlier test of this JVM would hold it.
        UserLoginDialog.showing = false;
        TestSession.signIn("goldfan", "secret1");
        // Emptying the server's sessions makes the signed-in cookie unknown, so the next
        // authenticated call is answered with 401.
        server.state.sessions.clear();

        Activity complete = open(SettingInfoActivity.class);
        type(complete, R.id.nick_name_view, "goldfan2");
        type(complete, R.id.password_view, "secret9");
        // Submitting this form makes an authenticated call, which meets the ended session.
        tap(complete, R.id.btnSubmit, "提交");

        assertTrue(toastShown("请先登录", 10));
        assertNull(dataManager().getCurrentAccount());
        assertFalse(UserManager.shareManager().isLoginIn());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof UserLoginDialog && prompt.isShowing());
        // shown fails unless the view is visible with that text, then returns it so it can be
        // clicked.
        shown(prompt.findViewById(R.id.other_login_view), "其他方式登录").performClick();
        Activity login = AppStart.follow(complete);
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.getClass());
        // The submit never reached the account, so the server still holds the old nickname.
        assertEquals("goldfan", server.state.accounts.get("u-1001").nickName);
    }
}
