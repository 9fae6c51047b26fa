/*
 * Tests the contacts screens under Robolectric against a StandInServer started fresh for each
 * test, signed in as goldfan (account u-1001) through TestSession. Each test drives the screens
 * with clicks and editor actions, then checks what they show and what the server's Social records
 * hold afterwards. Other accounts act through OtherUser, whose requests change the same server
 * state that social reads. The helper next follows a screen to the activity it starts, and
 * NoticeListsTest and UserDetailTest reuse it. tearDown closes the opened screens before it shuts
 * the server down.
 */
package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.chat.ChatActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.mvp.view.notice.activity.AddNewFriendActivity;
import com.seldelio.app.mvp.view.notice.activity.ContactsActivity;
import com.seldelio.app.mvp.view.notice.activity.FriendRequestActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeNewFriendActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeStrangerChatBoxActivity;
import com.seldelio.app.mvp.view.notice.activity.SearchFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.FormBody;
import standin.Social;
import standin.StandInServer;
import standin.State;

/** NOTICE-4: contacts with the A-Z index, new friend requests, searching users and asking them, the stranger box. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * A new server for each test, started in setUp and shut down in tearDown;
     * answeringARequestOutOfReachSaysSo also shuts it down mid-test.
     */
    private StandInServer server;
    /**
     * A view over the server's state, built after the server starts; assertions read friend
     * requests, friendships and follows from it once the UI actions have reached the server.
     */
    private Social social;

    @Before
    public void setUp() throws Exception {
        // ARouter keeps the first test's Application as the context of navigation() without one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is private, so access must be opened first; set(null, ...) works because the
        // field is static.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        server = new StandInServer();
        server.start();
        social = Social.of(server.state);
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed while the server still runs, and only then is the server shut down.
        ChatScreens.closeScreens();
        server.shutdown();
    }

    /** The screen the given one starts next (by Intent or through the router), opened. */
    static Activity next(Activity screen, Class<? extends Activity> expected) throws Exception {
        // The click may start the next screen only after a network answer, so this waits for it;
        // peek leaves the Intent queued for the line below to take.
        assertTrue(waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 10));
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        // Fails when a different activity was started. The same Intent is then used to open the
        // screen, so its extras reach it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return ChatScreens.open(expected, intent);
    }

    /**
     * Each call signs the sender in on a fresh client, then creates a request to the account uuid
     * in to, such as u-1001 for goldfan. A non-2xx answer surfaces as an IllegalStateException
     * from OtherUser.post.
     */
    static void sendRequest(String account, String password, String to, String introduction) throws Exception {
        new OtherUser(account, password).post("https://apiv2.forum.example/contact/friend/requests/create",
                new FormBody.Builder().add("account_uuid", to).add("introduction", introduction).build());
    }

    /**
     * Walks through four screens in turn: add friend, user search, the found account's page, and
     * the request form.
     */
    @Test
    public void searchUserAndSendFriendRequest() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        AddNewFriendActivity add = ChatScreens.open(AddNewFriendActivity.class, null);
        // Waiting for the signed-in nickname shows that the screen has loaded its data before the
        // search bar is tapped.
        assertTrue(waitFor(() -> texts(add.findViewById(R.id.my_nick_name_text_view)).contains("goldfan"), 10));
        add.findViewById(R.id.search_friend_bar_layout).performClick();
        SearchFriendActivity search = (SearchFriendActivity) next(add, SearchFriendActivity.class);

        EditText keywords = search.findViewById(R.id.search_user_name_edit_text);
        keywords.setText("jade");
        // The search is submitted through the editor action, as the keyboard's search key would
        // submit it.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.search_result_container);
        // rowShowing only sees rows already laid out, so this wait also covers the adapter binding
        // the results.
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(results.findViewById(R.id.recycler_view), "jadeblue") != null, 10));
        NoticeTabTest.rowShowing(results.findViewById(R.id.recycler_view), "jadeblue").performClick();
        AccountShowActivity page = (AccountShowActivity) next(search, AccountShowActivity.class);

        assertTrue(waitFor(() -> texts(page.findViewById(R.id.account_name_text_view)).contains("jadeblue"), 10));
        page.findViewById(R.id.request_follow_button).performClick();
        FriendRequestActivity request = (FriendRequestActivity) next(page, FriendRequestActivity.class);
        EditText introduction = request.findViewById(R.id.request_info_edit_text);
        // The introduction comes prefilled with a default text that names the signed-in account;
        // the test checks it, then replaces it.
        assertEquals("你好，我是用户goldfan，请关注我", introduction.getText().toString());
        introduction.setText("goldfan here");
        request.findViewById(R.id.right_area_layout).performClick();
        // The request screen finishes itself once the server accepts the request.
        assertTrue(waitFor(request::isFinishing, 10));
        assertEquals("发送邀请成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is the only request, because each test gets a fresh server. It must run from
        // u-1001 to u-1003 with the edited text, still pending.
        Social.FriendRequest sent = social.friendRequests.get(0);
        assertEquals(List.of("u-1001", "u-1003", "goldfan here", "pending"),
                List.of(sent.from, sent.to, sent.introduction, sent.status));
    }

    @Test
    public void contactsAndNewFriendRequests() throws Exception {
        // amberlee is created here, and her uuid is assigned by the state; it is kept to check the
        // friendship below.
        State.Account amber = server.state.newAccount("amberlee", "secret4", "13800000004");
        // Both requests to goldfan exist before he signs in, so the screens load them on their
        // first fetch.
        sendRequest("amberlee", "secret4", "u-1001", "I am amber");
        sendRequest("jadeblue", "secret3", "u-1001", "hi from jade");
        TestSession.signIn("goldfan", "secret1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class);
        // The badge count comes from this extra; the assertion below expects it shown as "2".
        intent.putExtra("friend_request_amount", 2);
        ContactsActivity contacts = ChatScreens.open(ContactsActivity.class, intent);
        View list = contacts.findViewById(R.id.contacts_recyclerView);
        // silverleaf is already a contact from the seeded data, so her row shows the list has
        // loaded.
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(list, "silverleaf") != null, 10));
        assertEquals("2", ((TextView) contacts.findViewById(R.id.new_friend_badge_view)).getText().toString());

        contacts.findViewById(R.id.new_friend_bar).performClick();
        NoticeNewFriendActivity requests = (NoticeNewFriendActivity) next(contacts, NoticeNewFriendActivity.class);
        View rows = requests.findViewById(R.id.new_friend_recycler_view);
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(rows, "amberlee") != null && NoticeTabTest.rowShowing(rows, "jadeblue") != null, 10));
        assertTrue(texts(NoticeTabTest.rowShowing(rows, "amberlee")).contains("I am amber"));

        // Tapping the pending state accepts amberlee's request; tapping the delete area drops
        // jadeblue's.
        NoticeTabTest.rowShowing(rows, "amberlee").findViewById(R.id.new_friend_pending_state_text_view).performClick();
        NoticeTabTest.rowShowing(rows, "jadeblue").findViewById(R.id.delete_friend_request_layout).performClick();
        // Waits on the server side: goldfan and amberlee are now friends, and no request from
        // u-1003 remains.
        assertTrue(waitFor(() -> social.friends("u-1001", amber.uuid)
                && social.friendRequests.stream().noneMatch(r -> r.from.equals("u-1003")), 10));
        assertNull(NoticeTabTest.rowShowing(rows, "jadeblue"));
        // An accepted row stays in the list and switches to its followed state.
        assertEquals(View.VISIBLE, NoticeTabTest.rowShowing(rows, "amberlee").findViewById(R.id.new_friend_followed_state_text_view).getVisibility());

        // the contacts again: both friends, in the order of the A-Z index
        ContactsActivity again = ChatScreens.open(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        // A freshly opened contacts screen, without the request-count extra.
        View friends = again.findViewById(R.id.contacts_recyclerView);
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(friends, "amberlee") != null, 10));
        // Exactly the two friends, amberlee before silverleaf, which is alphabetical order.
        assertEquals(List.of("amberlee", "silverleaf"), texts(friends));
        assertEquals(View.VISIBLE, again.findViewById(R.id.quick_side_bar_view).getVisibility());

        // the contacts' search finds friends only (jadeblue, followed but no friend, is not among them)
        again.findViewById(R.id.search_friend_bar_layout).performClick();
        SearchFriendActivity search = (SearchFriendActivity) next(again, SearchFriendActivity.class);
        EditText keywords = search.findViewById(R.id.search_user_name_edit_text);
        // "e" occurs in amberlee, silverleaf and jadeblue, yet only two results may come back,
        // because this search covers friends only.
        keywords.setText("e");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // Waiting for any result first, then asserting exactly 2, makes a partial or widened
        // result fail.
        assertTrue(waitFor(() -> results.getAdapter().getItemCount() > 0, 10));
        assertEquals(2, results.getAdapter().getItemCount());
        assertNotNull(NoticeTabTest.rowShowing(results, "amberlee"));
        assertNotNull(NoticeTabTest.rowShowing(results, "silverleaf"));
    }

    /** With the server out of reach, accepting or deleting a friend request says it did not take, and so does the list opened again. */
    @Test
    public void answeringARequestOutOfReachSaysSo() throws Exception {
        // The request exists before sign-in, so the list shows it on opening.
        sendRequest("jadeblue", "secret3", "u-1001", "hi from jade");
        TestSession.signIn("goldfan", "secret1");
        NoticeNewFriendActivity requests = ChatScreens.open(NoticeNewFriendActivity.class, null);
        View rows = requests.findViewById(R.id.new_friend_recycler_view);
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(rows, "jadeblue") != null, 10));
        // The server stops only after the row is shown, so the accept, the delete and the reopen
        // below all find it out of reach.
        server.shutdown();
        NoticeTabTest.rowShowing(rows, "jadeblue").findViewById(R.id.new_friend_pending_state_text_view).performClick();
        // Accept, delete and reopen each end in this same toast text.
        assertTrue(waitFor(() -> "连接超时，请检查您的网络状态".equals(ShadowToast.getTextOfLatestToast()), 10));
        // Resetting makes the next wait see a new toast, not the one just shown.
        ShadowToast.reset();
        NoticeTabTest.rowShowing(rows, "jadeblue").findViewById(R.id.delete_friend_request_layout).performClick();
        assertTrue(waitFor(() -> "连接超时，请检查您的网络状态".equals(ShadowToast.getTextOfLatestToast()), 10));
        ShadowToast.reset();
        // Reopening the list, which now cannot load, shows the same toast.
        ChatScreens.open(NoticeNewFriendActivity.class, null);
        assertTrue(waitFor(() -> "连接超时，请检查您的网络状态".equals(ShadowToast.getTextOfLatestToast()), 10));
    }

    @Test
    public void strangerMessageBox() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        // goldfan follows jadeblue among the shared seeds: unfollowed, jadeblue writes as a stranger
        social.follows.remove("u-1001>u-1003");
        // jadeblue sends goldfan (u-1001) a chat message through the GraphQL mutation, with its
        // own uniqueId.
        new OtherUser("jadeblue", "secret3").graphql("CreateChatMessageMutation",
                "{\"uniqueId\":\"s-1\",\"userUuid\":\"u-1001\",\"content\":\"hello stranger\"}");
        NoticeStrangerChatBoxActivity box = ChatScreens.open(NoticeStrangerChatBoxActivity.class, null);
        View list = box.findViewById(R.id.notice_message_recycler_view);
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(list, "jadeblue") != null, 10));
        assertTrue(texts(NoticeTabTest.rowShowing(list, "jadeblue")).contains("hello stranger"));
        // silverleaf is a friend, so none of her conversations belongs in this box.
        assertNull("a friend's conversation is not a stranger's", NoticeTabTest.rowShowing(list, "silverleaf"));
        NoticeTabTest.rowShowing(list, "jadeblue").findViewById(R.id.notice_chat_view).performClick();
        // Only the started Intent is checked, so next is not used and no chat screen is opened.
        assertTrue(waitFor(() -> Shadows.shadowOf(box).peekNextStartedActivity() != null, 10));
        Intent chat = Shadows.shadowOf(box).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets jadeblue's uuid, u-1003, as its accountUuid extra.
        assertEquals("u-1003", chat.getStringExtra("accountUuid"));
    }

    /** The server refuses a request to a friend; the screen says why and stays open. */
    @Test
    public void friendRequestToAFriendRefused() throws Exception {
        // Opens the request form straight for u-1002, silverleaf, who is already goldfan's friend.
        TestSession.signIn("goldfan", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class);
        intent.putExtra("accountUuid", "u-1002");
        FriendRequestActivity request = ChatScreens.open(FriendRequestActivity.class, intent);
        request.findViewById(R.id.right_area_layout).performClick();
        // The refusal reaches the user as this toast from the server's answer.
        assertTrue(waitFor(() -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertFalse(request.isFinishing());
        // The refused request leaves no record on the server.
        assertTrue(social.friendRequests.isEmpty());
    }
}
