/*
 * Requests account deletion from the delete-account screen and checks both outcomes. Accepted, the
 * server records a chat request from goldfan, and the confirm button turns into a logout that ends
 * the session. Refused because the session is gone, the screen and its button stay as they were.
 */
package com.seldelio.app.me;

import static com.seldelio.app.AppStart.onScreen;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileDeleteAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** ME-9 request account deletion (a chat message to the support account), then log out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest extends MeScreens {

    @Test
    public void theRequestReachesSupportThenTheUserLogsOut() throws Exception {
        signIn();
        // from the account-safety screen's row
        Activity safety = start(com.seldelio.app.mvp.view.profile.activity.ProfileAccountSafetyActivity.class);
        assertTrue(onScreen(safety, safety.findViewById(R.id.delete_account_layout)));
        Activity screen = tapAndFollow(safety, safety.findViewById(R.id.delete_account_layout));
        assertTrue(String.valueOf(screen), screen instanceof ProfileDeleteAccountActivity);
        assertTrue(shows(screen).toString(), shows(screen).toString().contains("确认申请注销帐号吗"));

        tap(screen.findViewById(R.id.delete_account_confirm_button));
        // The server keeps deletion requests keyed by account id; the first message of goldfan's
        // list carries the request text.
        assertTrue(waitFor(() -> server.me.deletionRequests.containsKey("u-1001"), 10));
        assertEquals("申请注销账号", server.me.deletionRequests.get("u-1001").get(0).get("content"));
        // served notes each request as method and path; the request went as a POST to /graphql.
        assertTrue(server.served.contains("POST /graphql"));
        assertTrue(shows(screen).toString(), waitFor(() -> shows(screen).toString().contains("注销申请已发送给客服"), 10));
        // The same button is reused: after the request it carries the logout label, and the next
        // tap acts on that.
        assertEquals("退出帐号", ((Button) screen.findViewById(R.id.delete_account_confirm_button)).getText().toString());

        Activity home = tapAndFollow(screen, screen.findViewById(R.id.delete_account_confirm_button));
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        assertFalse(UserManager.shareManager().isLoginIn());
        // Logging out is checked on both sides: locally through UserManager, and on the server by
        // its session list emptying.
        assertTrue(waitFor(() -> server.state.sessions.isEmpty(), 10));
    }

    /** A request the server refuses (the session ended meanwhile) shows its error and leaves the screen asking. */
    @Test
    public void aRefusedRequestOffersNoLogout() throws Exception {
        signIn();
        Activity screen = start(ProfileDeleteAccountActivity.class);
        // Clearing the server's sessions after the screen opened ends goldfan's session, so the
        // request below is refused.
        server.state.sessions.clear();
        tap(screen.findViewById(R.id.delete_account_confirm_button));
        assertTrue(waitFor(() -> "请先登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10));
        // A refused request stores nothing, and the button below keeps its request label instead
        // of the logout one.
        assertTrue(server.me.deletionRequests.isEmpty());
        assertTrue(shows(screen).toString(), shows(screen).toString().contains("确认申请注销帐号吗"));
        assertEquals("申请注销", ((Button) screen.findViewById(R.id.delete_account_confirm_button)).getText().toString());
    }
}
