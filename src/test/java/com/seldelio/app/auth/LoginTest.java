package com.seldelio.app.auth;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

    /** AUTH-1: a wrong password is refused; the right one signs in, and the session cookie serves the profile calls that follow. */
    @Test
    public void accountAndPasswordFromTheLoginScreen() throws Exception {
        DataManager dataManager = SeldelioApplication.getInstance().getComponent().getDataManager();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("cookie prefs now: " + login.getSharedPreferences("Seldelio_Cookies", Context.MODE_PRIVATE).getAll());

        type(login, R.id.account_view, "goldfan");
        type(login, R.id.password_view, "wrong");
        login.findViewById(R.id.button_login).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.bt_confirm).performClick();

        assertTrue(waitFor(() -> "登录失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10));
        assertTrue(waitFor(() -> ((Button) login.findViewById(R.id.button_login)).getText().toString().equals("登录"), 5));
        assertNull(dataManager.getCurrentAccount());

        type(login, R.id.password_view, "secret1");
        login.findViewById(R.id.button_login).performClick();

        assertTrue(waitFor(login::isFinishing, 10));
        assertEquals("goldfan", dataManager.getCurrentAccount().getNickName());
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != null
                && "goldfan".equals(UserManager.shareManager().getUser().getInfos().getNickName().getValue()), 10));
        System.out.println("cookie prefs after: " + login.getSharedPreferences("Seldelio_Cookies", Context.MODE_PRIVATE).getAll());
        System.out.println("served: " + server.served);
    }

    static void type(Activity screen, int id, String text) {
        ((LeftImageRightEditTextView) screen.findViewById(id)).getEditText().setText(text);
    }
}
