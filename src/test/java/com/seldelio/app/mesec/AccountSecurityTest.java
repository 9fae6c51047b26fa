/*
 * Robolectric tests that drive goldfan's account-safety screens: changing the mobile number,
 * binding WeChat and QQ, changing the password, reading the sign-in history and binding an e-mail
 * address. Each test starts a fresh StandInServer in @Before, signs in and keeps goldfan's
 * server-side account record, and @After shuts the server down. The tests tap through the screens
 * with the Screens helpers (tap, next, type, tapShown). They read SMS and e-mail codes straight
 * from the server state instead of the UI, then check the result both on screen and in that
 * account record. Requests finish asynchronously, so most checks poll with waitFor or waitShows.
 */
package com.seldelio.app.mesec;

import static com.seldelio.app.AppStart.waitFor;
import static com.seldelio.app.mesec.Screens.next;
import static com.seldelio.app.mesec.Screens.open;
import static com.seldelio.app.mesec.Screens.pullUp;
import static com.seldelio.app.mesec.Screens.shows;
import static com.seldelio.app.mesec.Screens.tap;
import static com.seldelio.app.mesec.Screens.tapShown;
import static com.seldelio.app.mesec.Screens.toastShown;
import static com.seldelio.app.mesec.Screens.type;
import static com.seldelio.app.mesec.Screens.waitShows;
import static com.seldelio.app.mesec.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.profile.activity.ProfileAccountSafetyActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBindEmailActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBindMobileActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBindSuccessActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckEmailVerifyCodeActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckMobileVerifyCodeActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileLoginRecordActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileModifyPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.SecurityHandler;
import standin.StandInServer;
import standin.State;

/** ME-5..8, ME-17: the account-safety screens of goldfan against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AccountSecurityTest {

    /**
     * A new server is created for every test, so codes, passwords and bindings changed by one test
     * do not reach the next.
     */
    private StandInServer server;
    /**
     * This is a live reference into server.state, so changes the server makes during a test can be
     * read here without fetching anything again.
     */
    private State.Account goldfan;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer();
        server.start();
        // This must follow server.start(), because signing in sends a request to that server.
        TestSession.signIn("goldfan", "secret1");
        // The account is looked up after sign-in under the key u-1001, which must already be
        // present in the server's state.
        goldfan = server.state.accounts.get("u-1001");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The code the stand-in "sent" by SMS for the purpose to the number. */
    private String smsCode(String purpose, String mobile) {
        // The list is locked while it is read, because the server may append a code from its own
        // thread at the same time.
        synchronized (server.state.smsCodes) {
            for (State.SmsCode code : server.state.smsCodes) {
                // Only unused codes whose purpose and number both match count, and the first in
                // list order is returned, so a code already used is skipped in favour of a newer
                // one for the same pair.
                if (!code.used && code.purpose.equals(purpose) && code.mobile.equals(mobile)) {
                    return code.value;
                }
            }
        }
        // This is reached when no matching code exists yet, for example when the send request has
        // not reached the server.
        throw new AssertionError("no code sent to " + mobile);
    }

    private Activity safety() throws Exception {
        Activity safety = open(ProfileAccountSafetyActivity.class);
        // Waiting for the masked number makes sure the profile has loaded before the rows are
        // checked.
        assertTrue(shows(safety), waitShows(safety, "138****0001", 10));
        // each row shows its label and can be hit on a phone
        for (int row : new int[] {R.id.bind_email_layout, R.id.bind_mobile_layout, R.id.modify_password_layout,
                R.id.login_history_layout, R.id.delete_account_layout}) {
            // The row's resource entry name is the failure message, so a failing assertion names
            // the row that is off screen.
            assertTrue(safety.getResources().getResourceEntryName(row), com.seldelio.app.AppStart.onScreen(safety, safety.findViewById(row)));
        }
        // The three labels must appear together in this order in the text that shows() returns for
        // the screen.
        assertTrue(shows(safety), shows(safety).contains("修改密码 | 登录记录 | 注销账号"));
        return safety;
    }

    /** Types the code into the field that shows with its hint and taps 提交. */
    private static void enterCode(Activity check, String code) {
        // The code field is the right_edit_text inside the verify_code_view layout; a non-empty
        // hint shows that its placeholder is set.
        android.widget.EditText field = check.findViewById(R.id.verify_code_view).findViewById(R.id.right_edit_text);
        assertTrue(com.seldelio.app.AppStart.onScreen(check, field) && field.getHint().length() > 0);
        type(field, code);
        // The submit button is found by its label, not by an id.
        tapShown(check, withText(check.getWindow().getDecorView(), "提交"));
    }

    /** ME-5: the old number is verified first (a wrong code is refused), then the new one is bound; by what each screen shows. */
    @Test
    public void changeMobileNumberOldNumberFirst() throws Exception {
        Activity safety = safety();
        tap(safety, R.id.bind_mobile_layout);
        Activity change = next(safety);
        assertTrue(change instanceof ProfileBindMobileActivity);
        // This screen shows the current number in full, not masked.
        assertTrue(waitShows(change, "13800000001", 5));
        tapShown(change, withText(change.getWindow().getDecorView(), "更换手机号并发送验证码"));

        Activity checkOld = next(change);
        assertTrue(checkOld instanceof ProfileCheckMobileVerifyCodeActivity);
        assertTrue(waitShows(checkOld, "13800000001", 5));
        // The purpose "login_mobile_previous" selects the code sent to the old number, not the one
        // for the new number.
        String oldCode = smsCode("login_mobile_previous", "13800000001");
        // The wrong code is sure to differ from the real one: "1111" when the real code is "0000",
        // otherwise "0000".
        enterCode(checkOld, oldCode.equals("0000") ? "1111" : "0000");
        assertTrue(toastShown("验证码不正确", 10));
        // After the refused code the user stays on checkOld, so the right code is typed into the
        // same screen.
        enterCode(checkOld, oldCode);

        // Only after a correct code does the next screen open: the bind screen again, now asking
        // for the new number.
        Activity bindNew = next(checkOld);
        assertTrue(bindNew instanceof ProfileBindMobileActivity);
        android.widget.EditText number = bindNew.findViewById(R.id.mobile_number_edit_text);
        assertTrue(com.seldelio.app.AppStart.onScreen(bindNew, number) && number.getHint().length() > 0);
        type(number, "13900000009");
        tapShown(bindNew, withText(bindNew.getWindow().getDecorView(), "发送验证码"));

        Activity checkNew = next(bindNew);
        assertTrue(waitShows(checkNew, "13900000009", 5));
        // The code for the new number is stored under the purpose "login_mobile".
        enterCode(checkNew, smsCode("login_mobile", "13900000009"));

        Activity success = next(checkNew);
        assertTrue(success instanceof ProfileBindSuccessActivity);
        assertTrue(shows(success), shows(success).contains("手机13900000009"));
        // The server record now holds the new number, not just the screen.
        assertEquals("13900000009", goldfan.mobile);
        tapShown(success, withText(success.getWindow().getDecorView(), "返回"));
        // Tapping 返回 must finish the success screen.
        assertTrue(success.isFinishing());
    }

    /** ME-6: WeChat and QQ bound through the sign-in SDK stand-ins, then WeChat unbound after a confirmation. */
    @Test
    public void bindAndUnbindWechatAndQq() throws Exception {
        Activity safety = safety();
        CompoundButton wechat = safety.findViewById(R.id.bind_wechat_switch_button);
        CompoundButton qq = safety.findViewById(R.id.bind_qq_switch_button);
        // The click starts the sign-in SDK flow; the wait needs both the server-side oauth entry
        // and the checked switch, because either could change first.
        wechat.performClick();
        assertTrue(waitFor(() -> goldfan.oauth.containsKey("wechat") && wechat.isChecked(), 10));
        qq.performClick();
        assertTrue(waitFor(() -> goldfan.oauth.containsKey("qq") && qq.isChecked(), 10));
        assertTrue(toastShown("绑定成功", 5));

        // Opening the safety screen again checks that the bound state is loaded from the server
        // and not just left over in the old screen.
        Activity again = safety();
        CompoundButton wechatAgain = again.findViewById(R.id.bind_wechat_switch_button);
        assertTrue(waitFor(wechatAgain::isChecked, 10));
        assertEquals("goldfan", ((android.widget.TextView) again.findViewById(R.id.is_bind_wechat_text_view)).getText().toString());
        wechatAgain.performClick();
        // Unbinding asks for confirmation first; the latest dialog shown is that confirmation.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> !goldfan.oauth.containsKey("wechat") && !wechatAgain.isChecked(), 10));
        // Unbinding WeChat must leave the QQ binding in place.
        assertTrue(goldfan.oauth.containsKey("qq"));
        // The message is accepted either as text on the screen or as a toast.
        assertTrue(waitShows(again, "解绑成功", 1) || toastShown("解绑成功", 5));
    }

    /** ME-7: a wrong current password is refused and changes nothing; the right one changes it. */
    @Test
    public void changePasswordRefusesWrongOldOne() throws Exception {
        Activity safety = safety();
        tap(safety, R.id.modify_password_layout);
        Activity screen = next(safety);
        assertTrue(screen instanceof ProfileModifyPasswordActivity);
        assertTrue(shows(screen), shows(screen).contains("确认修改"));
        // The new and confirm fields match, so the only fault in this request is the current
        // password.
        type(screen.findViewById(R.id.current_password_text), "not-it");
        type(screen.findViewById(R.id.new_password_text), "newsecret");
        type(screen.findViewById(R.id.confirm_password_text), "newsecret");
        tap(screen, R.id.modify_password_button);
        assertTrue(toastShown("当前密码不正确", 10));
        assertEquals("secret1", goldfan.password);
        // After the refusal the screen stays open, so the retry below uses the same fields.
        assertFalse(screen.isFinishing());

        // The new and confirm fields keep the values typed earlier; only the current password is
        // typed again.
        type(screen.findViewById(R.id.current_password_text), "secret1");
        tap(screen, R.id.modify_password_button);
        assertTrue(waitFor(screen::isFinishing, 10));
        assertEquals("newsecret", goldfan.password);
    }

    /** ME-8: every sign-in is listed, newest first, 20 to a page; pulling up loads the rest. */
    @Test
    public void loginHistoryLoadsMore() throws Exception {
        // With the sign-in done in @Before, this makes 23 records: a first page of 20, then 3 more
        // after pulling up.
        for (int i = 0; i < 22; i++) {
            TestSession.signIn("goldfan", "secret1");
        }
        // The activity is built through an ActivityController rather than open(), so the test can
        // take it through pause, stop and destroy at the end.
        org.robolectric.android.controller.ActivityController<ProfileAccountSafetyActivity> opened =
                org.robolectric.Robolectric.buildActivity(ProfileAccountSafetyActivity.class).setup();
        Activity safety = opened.get();
        assertTrue(com.seldelio.app.AppStart.onScreen(safety, safety.findViewById(R.id.login_history_layout)));
        tap(safety, R.id.login_history_layout);
        Activity screen = next(safety);
        assertTrue(screen instanceof ProfileLoginRecordActivity);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> Screens.rows(list) == 20, 10));
        assertTrue(shows(screen).contains("密码登录"));
        pullUp(list);
        assertTrue(waitFor(() -> Screens.rows(list) == 23, 10));
        // closed, so that the safety screen hears no later test's events
        opened.pause().stop().destroy();
    }

    /** ME-17: an e-mail is bound with the code sent to it; a taken address is refused. */
    @Test
    public void bindLoginEmailWithCode() throws Exception {
        // A second account (u-1002) is given this address so that binding it to goldfan is
        // refused.
        server.state.accounts.get("u-1002").email = "silver@example.com";
        Activity safety = safety();
        android.widget.TextView email = safety.findViewById(R.id.is_bind_email_text_view);
        assertTrue(waitFor(() -> email.getText().toString().equals("未绑定"), 5));
        tap(safety, R.id.bind_email_layout);
        Activity bind = next(safety);
        assertTrue(bind instanceof ProfileBindEmailActivity);
        type(bind.findViewById(R.id.mobile_number_edit_text), "silver@example.com");
        tap(bind, R.id.send_verify_code_button);
        // The test waits for the send request to reach the server; no e-mail code exists
        // afterwards, because the taken address was refused.
        assertTrue(waitFor(() -> server.served.contains("POST /safe/login_email/send_verify_code"), 10));
        assertTrue(SecurityHandler.of(server.state).emailCodes.isEmpty());
        // The field is retyped with an address no account holds.
        type(bind.findViewById(R.id.mobile_number_edit_text), "gold@example.com");
        tap(bind, R.id.send_verify_code_button);

        Activity check = next(bind);
        assertTrue(check instanceof ProfileCheckEmailVerifyCodeActivity);
        assertTrue(waitShows(check, "gold@example.com", 5));
        // Only one e-mail code has been sent, so it is the first entry in the list.
        enterCode(check, SecurityHandler.of(server.state).emailCodes.get(0).value);

        Activity success = next(check);
        assertTrue(success instanceof ProfileBindSuccessActivity);
        assertTrue(shows(success).contains("邮箱gold@example.com"));
        assertEquals("gold@example.com", goldfan.email);
        // The server now finds goldfan's account by the new address.
        assertEquals(goldfan, server.state.findAccount("gold@example.com"));
    }
}
