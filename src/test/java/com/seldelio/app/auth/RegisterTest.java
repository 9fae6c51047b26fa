package com.seldelio.app.auth;

import static com.seldelio.app.AppStart.waitFor;
import static com.seldelio.app.auth.Screens.dataManager;
import static com.seldelio.app.auth.Screens.open;
import static com.seldelio.app.auth.Screens.tap;
import static com.seldelio.app.auth.Screens.tapAndAgree;
import static com.seldelio.app.auth.Screens.toastShown;
import static com.seldelio.app.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.mvp.view.auth.register.RegisterActivity;
import com.seldelio.app.mvp.view.auth.register.SettingInfoActivity;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.State;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RegisterTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        // ARouter holds the Application from its first init for the whole JVM, so without this,
        // routes opened by this test would start from an earlier test's Application.
        Screens.routeFromThisApp();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The code the server sent to the number, as the debug SMS console hands it back to the app. */
    static String smsCode(String mobile) {
        // Asks the app's own data layer for the number's codes with region "cn", blocks until the
        // first answer arrives, and takes the first code listed; call it only after the server has
        // sent a code to that number.
        return dataManager().getMobileVerifyCode(mobile, "cn").blockingFirst().getMobile_verify_codes().get(0).getValue();
    }

    /** AUTH-4: register with a mobile number and its SMS code, then set the nick name and password. */
    @Test
    public void registerWithAMobileNumberThenSetNickNameAndPassword() throws Exception {
        Activity login = open(LoginActivity.class);
        tap(login, R.id.tvRegisterNewAccount, "注册新账号");
        Activity register = AppStart.follow(login);
        type(register, R.id.mobile_number_view, "13900000009");
        // The first code request on a screen brings up the privacy dialog, which must be agreed
        // before the request goes out.
        tapAndAgree(register, R.id.get_vetifycode_text_view, "获取验证码");
        assertTrue(toastShown("验证码已发送", 10));
        // A sent code starts the countdown, which keeps the button disabled until it ends.
        assertFalse("counting down", register.findViewById(R.id.get_vetifycode_text_view).isEnabled());

        type(register, R.id.verify_code_view, smsCode("13900000009"));
        tap(register, R.id.btnSubmit, "注册");
        Activity complete = AppStart.follow(register);
        assertEquals(SettingInfoActivity.class, complete.getClass());
        // Registering alone creates the server account, keyed here by its mobile number, and signs
        // the app in as it before any nick name is set.
        State.Account account = server.state.findAccount("13900000009");
        assertEquals(account.uuid, dataManager().getCurrentAccount().getUuid());

        type(complete, R.id.nick_name_view, "newgold");
        type(complete, R.id.password_view, "gold999");
        tap(complete, R.id.btnSubmit, "提交");

        assertTrue(waitFor(complete::isFinishing, 10));
        // Closing the profile screen also closes the register screen behind it.
        assertTrue("the register screen closes too", waitFor(register::isFinishing, 5));
        assertEquals("newgold", dataManager().getCurrentAccount().getNickName());
        assertEquals("newgold", account.nickName);
        assertEquals("gold999", account.password);
        // The user profile in UserManager loads after sign-in on its own, so the test waits for it
        // to carry the new nick name.
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != null
                && "newgold".equals(UserManager.shareManager().getUser().getInfos().getNickName().getValue()), 10));
    }

    /**
     * A taken number and a wrong code are refused with the server's message (and the code button
     * is free again); with the right code, "skip" leaves the new account signed in on the main screen.
     */
    @Test
    public void refusalsShowTheServersMessageAndSkipGoesToTheMainScreen() throws Exception {
        Activity register = open(RegisterActivity.class);
        type(register, R.id.mobile_number_view, "13800000001");
        tapAndAgree(register, R.id.get_vetifycode_text_view, "获取验证码");
        // This number already belongs to an account on the server, so the request is refused with
        // the server's message and no countdown starts.
        assertTrue(toastShown("手机号已被注册", 10));
        assertTrue(register.findViewById(R.id.get_vetifycode_text_view).isEnabled());

        type(register, R.id.mobile_number_view, "13900000008");
        // A plain tap is enough here: after the terms were agreed once on this screen, the test
        // expects no privacy dialog.
        tap(register, R.id.get_vetifycode_text_view, "获取验证码");
        assertTrue(toastShown("验证码已发送", 10));
        String code = smsCode("13900000008");
        // Builds a code that is surely wrong by adding one modulo 10000 and padding to four
        // digits, so 0999 becomes 1000 and 9999 wraps to 0000.
        type(register, R.id.verify_code_view, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        tap(register, R.id.btnSubmit, "注册");
        assertTrue(toastShown("验证码不正确或已过期", 10));
        // A refused code must leave no account behind on the server.
        assertNull(server.state.findAccount("13900000008"));

        // The right code is still accepted after a wrong attempt on the same screen.
        type(register, R.id.verify_code_view, code);
        tap(register, R.id.btnSubmit, "注册");
        Activity complete = AppStart.follow(register);
        tap(complete, R.id.jump_setting_info_text_view, "跳过");
        Activity main = AppStart.follow(complete);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(UserManager.shareManager().isLoginIn());
        assertEquals(server.state.findAccount("13900000008").uuid, dataManager().getCurrentAccount().getUuid());
    }
}
