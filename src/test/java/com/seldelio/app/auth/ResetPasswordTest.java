package com.seldelio.app.auth;

import static com.seldelio.app.AppStart.waitFor;
import static com.seldelio.app.auth.RegisterTest.smsCode;
import static com.seldelio.app.auth.Screens.dataManager;
import static com.seldelio.app.auth.Screens.open;
import static com.seldelio.app.auth.Screens.tap;
import static com.seldelio.app.auth.Screens.tapAndAgree;
import static com.seldelio.app.auth.Screens.toastShown;
import static com.seldelio.app.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.mvp.view.auth.password.ResetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ResetPasswordTest {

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

    /** AUTH-5: the SMS code proves the number; the new password must be typed twice alike; it is set and signs the user in. */
    @Test
    public void forgottenPasswordIsResetBySmsAndSignsIn() throws Exception {
        Activity login = open(LoginActivity.class);
        tap(login, R.id.tvForgetPassword, "忘记密码");
        Activity verify = AppStart.follow(login);
        // This number belongs to account u-1002, whose nick name is silverleaf, as the final
        // checks show.
        type(verify, R.id.mobile_number_view, "13800000002");
        tapAndAgree(verify, R.id.get_vetifycode_text_view, "获取验证码");
        assertTrue(toastShown("验证码已发送", 10));
        type(verify, R.id.verify_code_view, smsCode("13800000002"));
        tap(verify, R.id.btnSubmit, "下一步");

        Activity reset = AppStart.follow(verify);
        assertEquals(ResetActivity.class, reset.getClass());
        // The verify screen finishes as soon as the reset screen opens, so going back does not
        // land on it.
        assertTrue("the verify screen closes", verify.isFinishing());

        type(reset, R.id.new_password_view, "fresh2");
        type(reset, R.id.confirm_password_view, "fresh3");
        tap(reset, R.id.button_confirm, "确定");
        // Mismatched passwords are refused with a toast, and nothing signs in.
        assertTrue(toastShown("请再次输入密码", 5));
        assertNull(dataManager().getCurrentAccount());

        type(reset, R.id.confirm_password_view, "fresh2");
        tap(reset, R.id.button_confirm, "确定");
        assertTrue(waitFor(reset::isFinishing, 10));
        assertTrue(toastShown("密码重置成功", 5));
        // The server now holds the new password for the account behind the verified number.
        assertEquals("fresh2", server.state.accounts.get("u-1002").password);
        assertEquals("silverleaf", dataManager().getCurrentAccount().getNickName());
        // The user profile loads after sign-in on its own, hence the wait.
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != null
                && "silverleaf".equals(UserManager.shareManager().getUser().getInfos().getNickName().getValue()), 10));
    }
}
