/*
 * Tests the notice tab of the main screen against a fresh StandInServer: the conversation list,
 * deleting a conversation, and the reminder overview on the pager's second page. The
 * WebSocketManager singleton's socket is closed before and after each test, so no test starts with
 * a socket still open. rowShowing, used across this package, finds a list row by one of its texts.
 */
package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.data.network.websocket.WebSocketManager;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.Social;
import standin.StandInServer;

/** NOTICE-1: the notice tab of the main screen: conversations (delete one) and the reminder overview. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTabTest {

    private StandInServer server;
    private Social social;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        server.start();
        social = Social.of(server.state);
        // getInstance returns one manager for the whole process, so its socket is closed before
        // this test starts.
        WebSocketManager.getInstance().closeSocket();
    }

    @After
    public void tearDown() throws Exception {
        ChatScreens.closeScreens();
        WebSocketManager.getInstance().closeSocket();
        server.shutdown();
    }

    /** The row of the list (a child of the RecyclerView) that shows the text. */
    static View rowShowing(View list, String text) {
        // The list must be a ViewGroup, or the cast throws.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            // texts gives the texts as a list, so a row matches only when one of its texts equals
            // the given string exactly; only rows currently laid out are searched. With no match
            // the method returns null.
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void noticeTabShowsConversationsAndReminders() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        // goldfan follows jadeblue among the shared seeds: unfollowed, jadeblue writes as a stranger
        social.follows.remove("u-1001>u-1003");
        new OtherUser("silverleaf", "secret2").graphql("CreateChatMessageMutation",
                "{\"uniqueId\":\"n-1\",\"userUuid\":\"u-1001\",\"content\":\"see my ring\"}");
        new OtherUser("jadeblue", "secret3").graphql("CreateChatMessageMutation",
                "{\"uniqueId\":\"n-2\",\"userUuid\":\"u-1001\",\"content\":\"hello stranger\"}");

        MainActivity main = ChatScreens.open(MainActivity.class, null);
        // the bottom badge counts the unread chat (strangers' messages are not counted)
        TextView badge = main.findViewById(R.id.notify_msg_view);
        // One unread: silverleaf's message. jadeblue's stranger message is left out of the count.
        assertTrue(waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()), 10));

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(MainActivity.PAGE_NOTICE);
        View chats = main.findViewById(R.id.notice_message_recycler_view);
        // Stranger messages share one row under its own label. silverleaf's row shows her message
        // and an unread count of "1".
        assertTrue(waitFor(() -> rowShowing(chats, "silverleaf") != null && rowShowing(chats, "陌生人消息") != null
                && texts(rowShowing(chats, "silverleaf")).containsAll(List.of("see my ring", "1")), 10));

        // the row's tap area covers it; the tab strip shows
        assertTrue(rowShowing(chats, "silverleaf").findViewById(R.id.notice_chat_view).getHeight() > 0);
        // Strictly taller than 40 dp, converted to pixels by the density.
        assertTrue(main.findViewById(R.id.notice_tab_layout).getHeight() > 40 * main.getResources().getDisplayMetrics().density);

        // delete the conversation with silverleaf
        rowShowing(chats, "silverleaf").findViewById(R.id.delete_chat_dialog_view).performClick();
        assertTrue(waitFor(() -> rowShowing(chats, "silverleaf") == null, 10));
        // Deleting on screen marks the dialog between u-1001 and u-1002 removed on the server.
        assertTrue(social.dialog("u-1001", "u-1002").removed);

        // the reminder overview: newest notice of each kind, with its red dot
        ViewPager pager = main.findViewById(R.id.notice_view_pager);
        // Page 1 of the pager is the reminder overview; page 0 holds the conversations.
        pager.setCurrentItem(1);
        View aboutMe = main.findViewById(R.id.notice_about_me_item);
        assertTrue(waitFor(() -> texts(aboutMe).contains("silverleaf 回复了你的帖子"), 10));
        assertEquals(View.VISIBLE, aboutMe.findViewById(R.id.red_dot_badge_view).getVisibility());
        assertTrue(texts(main.findViewById(R.id.notice_follow_me_item)).contains("jadeblue 关注了你"));
        assertTrue(texts(main.findViewById(R.id.notice_score_item)).contains("签到奖励 +5 金币"));
        // Any text at all shows that the lucky pack item has been filled.
        assertFalse(texts(main.findViewById(R.id.notice_lucky_pack_item)).isEmpty());
    }
}
