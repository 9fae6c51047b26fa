/*
 * Tests the screen that shows another user's page, which is opened by account uuid through
 * ChatScreens against a fresh StandInServer with goldfan signed in. Each test changes the server's
 * social tables directly, opens one or more pages, acts on buttons, dialogs or the settings
 * screen, and then checks two things: the started intents through the shadow activity, and the
 * server's tables. Keys in those tables are "actor>target" uuid pairs, and u-1001 is the signed-in
 * goldfan, as the gold checks show.
 */
package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.notice.activity.AccountPublishedActivity;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowSettingActivity;
import com.seldelio.app.mvp.view.notice.activity.FriendRequestActivity;
import com.seldelio.app.mvp.view.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.Social;
import standin.StandInServer;

/** USER-1: another user's page: info, levels, photos, follow, gift gold, message, add friend, posts and deals. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    /**
     * A new server is started for each test, so no follow, gift or remark carries over into the
     * next test.
     */
    private StandInServer server;
    /**
     * This reads and edits the running server's state. Edits made here change what the app is
     * served, and the app's writes can be asserted here.
     */
    private Social social;

    @Before
    public void setUp() throws Exception {
        // The server is started before the sign-in and before any screen is opened.
        server = new StandInServer();
        server.start();
        social = Social.of(server.state);
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        // Closes the screens opened through ChatScreens.open before the server they talk to goes
        // down.
        ChatScreens.closeScreens();
        server.shutdown();
    }

    /**
     * Opens the page for the uuid and waits, up to 10 on waitFor's scale, until both the name and
     * the basic level texts are filled in. That means the profile has loaded. If they never fill
     * in, the assertTrue fails the test.
     */
    static AccountShowActivity openPage(String accountUuid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountShowActivity.class);
        intent.putExtra("accountUuid", accountUuid);
        AccountShowActivity page = ChatScreens.open(AccountShowActivity.class, intent);
        TextView name = page.findViewById(R.id.account_name_text_view);
        assertTrue(waitFor(() -> name.getText().length() > 0 && ((TextView) page.findViewById(R.id.basic_level_text_view)).getText().length() > 0, 10));
        return page;
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    static void click(View view) {
        // Running the queued main-looper tasks after each tap re-arms the debounce. Without this,
        // only the first of several quick taps would register, so the three taps on the add button
        // would not read "3".
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so the checks that follow
     * see each launch once. The result is null if nothing was started.
     */
    static Intent next(AccountShowActivity page) {
        return Shadows.shadowOf(page).getNextStartedActivity();
    }

    /**
     * jadeblue (u-1003) accepts messages only from friends, and silverleaf (u-1002) has no such
     * limit. This test checks both pages and the follow and gift actions.
     */
    @Test
    public void anotherUsersPage() throws Exception {
        // the shared seeds have goldfan following jadeblue (the Me lists' side): not yet, here
        social.follows.remove("u-1001>u-1003");
        // jadeblue saves a new title in the Me part: her page shows it
        new OtherUser("jadeblue", "secret3").post("https://api.forum.example/profile/basic/infos/update",
                RequestBody.create(MediaType.get("application/json"), "{\"title\":{\"value\":\"金价分析师\"}}"));
        // The title edit was made through the server as jadeblue, so the page must fetch it from
        // the server and cannot rely on a cached value.
        AccountShowActivity page = openPage("u-1003");
        List<String> shown = texts(page.getWindow().getDecorView());
        // The collected decor-view texts are used as the failure message, which shows what
        // actually rendered.
        assertTrue(shown.toString(), shown.containsAll(List.of("jadeblue", "金价分析师", "广东省 深圳市 ", "Lv1 新手")));
        // the photo of her post p-2 (the photos come from her posts)
        assertTrue(waitFor(() -> ((ViewGroup) page.findViewById(R.id.post_record_images_list_view)).getChildCount() == 1, 10));
        // the details, the posts and the gift can be reached by touch
        for (int id : new int[]{R.id.account_show_header_view, R.id.post_record_layout, R.id.top_gold_view}) {
            // A positive height shows that each area was laid out and so can receive a touch.
            assertTrue(page.findViewById(id).getHeight() > 0);
        }
        // jadeblue takes messages from friends only: no message button, but "add friend"
        assertEquals(View.GONE, page.findViewById(R.id.send_message_button).getVisibility());
        // The reason text comes from the same text list, collected before any tap.
        assertTrue(shown.contains("对方只接收好友的消息，请先加为好友"));
        // A single tap needs no looper turn, because the started intent is queued right away.
        page.findViewById(R.id.request_follow_button).performClick();
        Intent invite = next(page);
        assertEquals(FriendRequestActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("u-1003", invite.getStringExtra("accountUuid"));

        // follow
        page.findViewById(R.id.follow_account_button).performClick();
        // Follow is checked both on the server, where the pair is added, and on screen, where the
        // button hides.
        assertTrue(waitFor(() -> social.follows.contains("u-1001>u-1003")
                && page.findViewById(R.id.follow_account_button).getVisibility() == View.GONE, 10));

        // gift 3 gold coins
        page.findViewById(R.id.top_gold_view).performClick();
        // The gift dialog opens asynchronously, so the test waits for ShadowDialog's latest dialog
        // to be showing before using it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10));
        Dialog gift = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            click(gift.findViewById(R.id.add_button));
        }
        assertEquals("3", ((TextView) gift.findViewById(R.id.gift_gold_amount_text_view)).getText().toString());
        click(gift.findViewById(R.id.confirm_button));
        assertTrue(waitFor(() -> !gift.isShowing(), 10));
        // Three coins moved: goldfan goes from 100 to 97 and jadeblue goes from 100 to 103.
        assertEquals(97, (int) social.gold.get("u-1001"));
        assertEquals(103, (int) social.gold.get("u-1003"));

        // silverleaf's page: photos of her posts (p-4's cover, p-1's two), message her, her posts and deals
        AccountShowActivity silver = openPage("u-1002");
        assertTrue(waitFor(() -> ((ViewGroup) silver.findViewById(R.id.post_record_images_list_view)).getChildCount() == 3, 10));
        // silverleaf has no friends-only limit, so the message button is shown and starts
        // ChatActivity for her uuid.
        silver.findViewById(R.id.send_message_button).performClick();
        Intent chat = next(silver);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u-1002", chat.getStringExtra("accountUuid"));
        silver.findViewById(R.id.post_record_layout).performClick();
        Intent published = next(silver);
        assertEquals(AccountPublishedActivity.class.getName(), published.getComponent().getClassName());
        assertEquals("u-1002", published.getStringExtra("accountUuid"));
    }

    /** A user who put me on the black list: her page offers no message button and says why. */
    @Test
    public void blackedByTheUserNoMessageButton() throws Exception {
        // The reversed pair means u-1002 has blacklisted the signed-in user.
        social.blacks.add("u-1002>u-1001");
        AccountShowActivity page = openPage("u-1002");
        assertEquals(View.GONE, page.findViewById(R.id.send_message_button).getVisibility());
        // The page explains why the message button is hidden.
        assertTrue(texts(page.getWindow().getDecorView()).contains("对方已将你加入黑名单，无法发送消息"));
    }

    /** USER-3: the per-user settings, opened from the user's page. */
    @Test
    public void settingsForAnotherUser() throws Exception {
        // The block button opens the per-user settings. The started intent is passed on unchanged,
        // so its extras reach the settings screen.
        AccountShowActivity page = openPage("u-1002");
        page.findViewById(R.id.block_account_button).performClick();
        Intent open = next(page);
        AccountShowSettingActivity settings = ChatScreens.open(AccountShowSettingActivity.class, open);
        Button follow = settings.findViewById(R.id.cancel_follow_friend_button);
        assertEquals("the page's follow state reaches the settings", "取消关注", follow.getText().toString());

        ((CompoundButton) settings.findViewById(R.id.black_list_switch_button)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.block_list_switch_button)).setChecked(true);
        // The switches save on toggle. Both the black and block pairs must appear, keyed from the
        // signed-in user to u-1002.
        assertTrue(waitFor(() -> social.blacks.contains("u-1001>u-1002") && social.blocks.contains("u-1001>u-1002"), 10));
        // click() is used here so the looper runs and the unfollow call goes out.
        click(follow);
        // Unfollow removes the seeded pair, and the button's label flips back to the follow text.
        assertTrue(waitFor(() -> !social.follows.contains("u-1001>u-1002") && "关注".equals(follow.getText().toString()), 10));

        // The report screen may start asynchronously. peek waits without consuming the intent, and
        // the get that follows takes it off the queue.
        settings.findViewById(R.id.report_entry_layout).performClick();
        assertTrue(waitFor(() -> Shadows.shadowOf(settings).peekNextStartedActivity() != null, 10));
        Intent report = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(ForumComplaintActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u-1002", report.getStringExtra("target_uuid"));

        ((EditText) settings.findViewById(R.id.remark_name_edit_text)).setText("银姐");
        // Pressing back sends the remark to the server and sets the result intent, which the
        // previous screen would receive.
        settings.onBackPressed();
        assertTrue(waitFor(() -> "银姐".equals(social.remarks.get("u-1001>u-1002")), 10));
        assertEquals("银姐", Shadows.shadowOf(settings).getResultIntent().getStringExtra("remark_name"));
    }
}
