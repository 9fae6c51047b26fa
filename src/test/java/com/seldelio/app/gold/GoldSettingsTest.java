/*
 * Robolectric tests that drive the gold settings screens through their views and check that the
 * `StandInServer` ledger changes to match. Each test gets a fresh server, so the ledger starts
 * from the server's initial state and nothing carries over between tests. The first test covers
 * the buyer/seller switch with its purity table, choosing and clearing a display preference, and
 * setting the password through a keypad popup. It then checks that the password is refused when
 * wrong, accepted when right, and cleared when forgotten. The second test checks that a blank
 * purity field keeps the ledger in buyer mode.
 */
package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldBatchTest.tapWord;
import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.popup;
import static com.seldelio.app.gold.GoldScreens.type;
import static com.seldelio.app.gold.GoldScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.GoldPasswordSelectActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSettingActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSettingPianHaoActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldVerificationPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.GoldState;
import standin.StandInServer;

/**
 * The phone-sized screen qualifiers matter: the size checks in `GoldScreens` depend on views
 * getting real widths and heights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoldSettingsTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        // This must run before any activity is built, so routing uses this test's Application.
        GoldScreens.resetRouter();
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void stop() throws Exception {
        // Each test starts its own server, so shutting it down here keeps one test's ledger from
        // leaking into the next.
        server.shutdown();
    }

    /** GOLD-8: seller mode with its purity table, a display preference, and the gold password: set, unlock (a wrong one refused), forgotten. */
    @Test
    public void modePurityPreferenceAndPassword() throws Exception {
        GoldState.Ledger ledger = GoldScreens.ledger(server);
        GoldSettingActivity settings = Robolectric.buildActivity(GoldSettingActivity.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        // Edits wait until the table has arrived, shown by `item_1` reading 99.99.
        waitUntil(() -> "99.99".equals(GoldScreens.text(screen, R.id.item_1)), "the purity table");
        // The purity table's scroll view stays hidden until seller mode is chosen.
        assertEquals(View.GONE, settings.findViewById(R.id.scroll_view).getVisibility());
        click(screen, R.id.gold_sell);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.scroll_view).getVisibility());
        type(screen, R.id.item_6, "99.99");
        click(screen, R.id.save);
        waitUntil(() -> !ledger.buyerMode, "seller mode saved");
        // The value typed into `item_6` is stored under the 白银 key. The delta of 0 demands exactly
        // 99.99.
        assertEquals(99.99, ((Number) ledger.purityConversion.get("白银")).doubleValue(), 0);

        // a display preference (the last, scrolled to), then none again
        click(screen, R.id.gold_pianhao);
        GoldSettingPianHaoActivity prefer = GoldScreens.next(settings, GoldSettingPianHaoActivity.class);
        View choices = prefer.getWindow().getDecorView();
        // A `TRUE` tag marks the chosen entry, and at first it is `item_1`.
        waitUntil(() -> Boolean.TRUE.equals(prefer.findViewById(R.id.item_1).getTag()), "none shown as chosen");
        ((android.widget.ScrollView) prefer.findViewById(R.id.item_31).getParent().getParent()).scrollTo(0, 99999);
        // The list was scrolled to its end first, so 偏好31 is on screen when tapped.
        tapWord(prefer, choices, "偏好31");
        tapWord(prefer, choices, "保存");
        waitUntil(() -> "偏好31".equals(ledger.prefer), "the preference saved");
        ((android.widget.ScrollView) prefer.findViewById(R.id.item_31).getParent().getParent()).scrollTo(0, 0);
        // Scrolled back to the top so 不显示 can be reached. Saving it leaves `ledger.prefer` null.
        tapWord(prefer, choices, "不显示");
        tapWord(prefer, choices, "保存");
        waitUntil(() -> ledger.prefer == null, "no preference");

        // set a 6-digit password, its size chosen in the options sheet
        click(screen, R.id.gold_pwd);
        GoldPasswordSelectActivity lock = GoldScreens.next(settings, GoldPasswordSelectActivity.class);
        GoldScreens.idle();
        click(lock.getWindow().getDecorView(), R.id.switchToggle);
        // The keypad is captured now, before the options sheet opens above it. After this,
        // `popup(lock)` returns the sheet, while `keypad` still points at the keypad.
        View keypad = popup(lock);
        assertEquals("请设置密码", GoldScreens.text(keypad, R.id.tvTip));
        tapWord(lock, keypad, "密码选项");
        tapWord(lock, popup(lock), "6位密码");
        tapWord(lock, popup(lock), "取消");
        // The digits go in after the sheet is dismissed with 取消, and six of them match the size
        // chosen.
        digits(keypad, "123456");
        waitUntil(() -> "123456".equals(ledger.password), "the password set");

        // unlock: a wrong password is refused, the right one lets in
        GoldVerificationPasswordActivity unlock = Robolectric.buildActivity(GoldVerificationPasswordActivity.class).setup().get();
        View pad = unlock.getWindow().getDecorView();
        GoldScreens.idle();
        digits(pad, "999999");
        // A wrong password leaves a toast and does not finish the screen.
        waitUntil(() -> "密码错误，请重新输入！".equals(ShadowToast.getTextOfLatestToast()), "the wrong password refused");
        assertFalse(unlock.isFinishing());
        // Six deletes clear the six wrong digits before the retry.
        for (int i = 0; i < 6; i++) {
            click(pad, R.id.tvDelete);
        }
        digits(pad, "123456");
        waitUntil(unlock::isFinishing, "unlocked");
        // Unlocking finishes the screen with `RESULT_OK` for its caller.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(unlock).getResultCode());

        // forgotten: the server clears it and says so
        GoldVerificationPasswordActivity forgot = Robolectric.buildActivity(GoldVerificationPasswordActivity.class).setup().get();
        click(forgot.getWindow().getDecorView(), R.id.tvForgetPassword);
        waitUntil(() -> popup(forgot).findViewById(R.id.six_pwd) != null, "the forgotten-password notice");
        // The forgotten-password path clears the stored password on the server, and the notice
        // repeats a code containing 0001.
        assertNull(ledger.password);
        assertTrue(GoldScreens.text(popup(forgot), R.id.six_pwd).contains("0001"));
    }

    private static void digits(View pad, String digits) {
        for (char digit : digits.toCharArray()) {
            // Each character picks the view whose resource name is "btn" plus that character. A
            // character with no such view gets id 0, and `click` fails on it.
            click(pad, pad.getResources().getIdentifier("btn" + digit, "id", pad.getContext().getPackageName()));
        }
    }

    /** GOLD-8: seller mode with a purity field left empty is not saved. */
    @Test
    public void emptyPurityFieldNotSaved() throws Exception {
        GoldState.Ledger ledger = GoldScreens.ledger(server);
        GoldSettingActivity settings = Robolectric.buildActivity(GoldSettingActivity.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        waitUntil(() -> "99.99".equals(GoldScreens.text(screen, R.id.item_1)), "the purity table");
        click(screen, R.id.gold_sell);
        // An empty field, where the first test typed 99.99.
        type(screen, R.id.item_6, "");
        click(screen, R.id.save);
        // No condition to wait for, so the test idles once and then checks that `buyerMode` is
        // still true.
        GoldScreens.idle();
        assertTrue("nothing saved", ledger.buyerMode);
    }
}
