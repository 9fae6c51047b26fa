package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.data.network.websocket.WebSocketManager;
import com.seldelio.app.mvp.model.realm.chatmessage.ChatMessage;
import com.seldelio.app.mvp.view.chat.ChatActivity;
import com.seldelio.app.mvp.view.chat.ChatAdapter;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import standin.Social;
import standin.StandInServer;

/** CHAT-1: chatting with another user, through the chat screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sent picture is checked by its pixels
public class ChatTest {

    private StandInServer server;
    private Social social;
    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        server.start();
        social = Social.of(server.state);
        // The websocket manager is a singleton, so a socket left from an earlier test is closed
        // before this test's server is used.
        WebSocketManager.getInstance().closeSocket();
    }

    @After
    public void tearDown() throws Exception {
        // Screens go first, then the socket, then the server, so nothing still open talks to a
        // server that is gone.
        ChatScreens.closeScreens();
        WebSocketManager.getInstance().closeSocket();
        server.shutdown();
    }

    static ChatActivity openChat(String accountUuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("accountUuid", accountUuid);
        return ChatScreens.open(ChatActivity.class, intent);
    }

    private static List<ChatMessage> shown(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.chat_content_recycler_view);
        // Reads the adapter's message list, so it counts messages the adapter holds, whether or
        // not their rows are drawn.
        return ((ChatAdapter) list.getAdapter()).getData();
    }

    private static boolean shows(ChatActivity chat, String text) {
        return rows(chat, text) > 0;
    }

    /** How many rows show the text, or the image at the url. */
    private static long rows(ChatActivity chat, String textOrUrl) {
        // A message matches by its plain text or by the url of its first media, so one helper
        // counts both text and picture rows.
        return shown(chat).stream().filter(message -> textOrUrl.equals(message.getContent().getPlainValue())
                || !message.getContent().getMedias().isEmpty() && textOrUrl.equals(message.getContent().getMedias().get(0).getUrl())).count();
    }

    /** Whether the row of the image at the url shows red at its picture's middle. */
    private static boolean showsRed(ChatActivity chat, String url) {
        RecyclerView list = chat.findViewById(R.id.chat_content_recycler_view);
        // The loop keeps overwriting at, so the last matching message wins; with no match it stays
        // at -1.
        int at = -1;
        for (int i = 0; i < shown(chat).size(); i++) {
            at = !shown(chat).get(i).getContent().getMedias().isEmpty() && url.equals(shown(chat).get(i).getContent().getMedias().get(0).getUrl()) ? i : at;
        }
        list.scrollToPosition(at);
        // Lays the window out after the scroll so the row is bound and measured before it is
        // looked up.
        AppStart.layOut(chat.getWindow().getDecorView());
        View row = list.getLayoutManager().findViewByPosition(at);
        View picture = row == null ? null : row.findViewById(R.id.bivPic);
        // A row that is not laid out yet gives false, which lets a waitFor caller try again.
        if (picture == null || picture.getWidth() == 0) {
            return false;
        }
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(drawn));
        int pixel = drawn.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // The middle pixel counts as red when its red channel is above 200 and its green and blue
        // are both below 80.
        return Color.red(pixel) > 200 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    private static View row(Activity screen, String text) {
        // Only touchable views are searched, so a plain label with the same words is not picked
        // instead of the menu entry.
        for (View view : screen.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void chatWithAnotherUser() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        // the main screen opens the websocket of the signed-in user
        ChatScreens.open(MainActivity.class, null);
        // The main screen has joined the websocket when the server lists a subscriber on the
        // channel for u-1001.
        assertTrue("user channel joined", waitFor(() -> social.channels.containsKey("u-1001")
                && !social.channels.get("u-1001").isEmpty(), 10));

        ChatActivity chat = openChat("u-1002");
        TextView title = chat.findViewById(R.id.title_text_view);
        assertTrue(waitFor(() -> shows(chat, "history 25") && "silverleaf".equals(title.getText().toString()), 10));
        // The first page reaches history 25 but not history 5, so older messages come only on
        // demand.
        assertFalse("older history is paged", shows(chat, "history 5"));

        // scrolling up to the oldest message loads the page before it
        RecyclerView list = chat.findViewById(R.id.chat_content_recycler_view);
        list.scrollToPosition(0);
        assertTrue(waitFor(() -> shows(chat, "history 1"), 10));
        assertEquals("history 1", shown(chat).get(0).getContent().getPlainValue());
        // With the older page in, the list holds 25 messages with history 1 first.
        assertEquals(25, shown(chat).size());

        // send a text
        EditText input = chat.findViewById(R.id.message_edit_text);
        input.setText("hello silver");
        chat.findViewById(R.id.send_chat_message_button).performClick();
        assertTrue(waitFor(() -> shows(chat, "hello silver"), 10));
        assertEquals("hello silver", social.messages.get(social.messages.size() - 1).text);

        // send a red image: picked in the gallery, uploaded, then sent as a message
        chat.findViewById(R.id.image_select_image_view).performClick();
        // The image button asks for a picker result; the test answers it directly instead of
        // running a gallery.
        Intent picker = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A 40 by 30 solid red PNG is written to the cache dir and passed on as the picked file.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        media.setPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Shadows.shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // Upload and send take two server round trips, so this wait allows 15 seconds.
        assertTrue("image sent", waitFor(() -> social.messages.get(social.messages.size() - 1).media != null, 15));
        Social.Message sent = social.messages.get(social.messages.size() - 1);
        // The row is looked up by the url the server gave the uploaded picture.
        assertTrue(waitFor(() -> rows(chat, sent.media.url) > 0, 10));
        assertTrue("the sender sees the picture's own red", waitFor(() -> showsRed(chat, sent.media.url), 10));

        // silverleaf answers: the websocket's chat:sync brings it into the open chat
        OtherUser silverleaf = new OtherUser("silverleaf", "secret2");
        // silverleaf sends through the GraphQL mutation as another client, and the reply reaches
        // the open chat only through the websocket.
        silverleaf.graphql("CreateChatMessageMutation", "{\"uniqueId\":\"x-1\",\"userUuid\":\"u-1001\",\"content\":\"hi gold\"}");
        assertTrue("live update", waitFor(() -> shows(chat, "hi gold"), 10));
        // one row per message: what was sent shows once, as the server holds it once
        assertEquals(1, rows(chat, "hello silver"));
        // The sent text and picture each show exactly once, so the local echo and the websocket
        // sync do not add a second row.
        assertEquals(1, rows(chat, sent.media.url));

        // silverleaf blacklists goldfan: the server refuses the next message and the chat says why
        silverleaf.post("https://api.forum.example/account/blacks/create", new FormBody.Builder().add("account_uuid", "u-1001").build());
        input.setText("still there?");
        chat.findViewById(R.id.send_chat_message_button).performClick();
        assertTrue(waitFor(() -> "对方已将你加入黑名单，无法发送消息".equals(ShadowToast.getTextOfLatestToast()), 10));
        // The refused text gets no row.
        assertFalse(shows(chat, "still there?"));
        // Lifting silverleaf's blacklist leaves only goldfan's own actions to change the menu
        // below.
        silverleaf.post("https://api.forum.example/account/blacks/destroy", new FormBody.Builder().add("account_uuid", "u-1001").build());

        // from the chat's menu: follow state, blacklist, block
        chat.findViewById(R.id.right_area_layout).performClick();
        // "已关注" shows the current follow, so tapping it unfollows.
        row(chat, "已关注").performClick();
        assertTrue("unfollowed", waitFor(() -> !social.follows.contains("u-1001>u-1002"), 10));
        chat.findViewById(R.id.right_area_layout).performClick();
        row(chat, "加入黑名单").performClick();
        assertTrue(waitFor(() -> social.blacks.contains("u-1001>u-1002"), 10));
        chat.findViewById(R.id.right_area_layout).performClick();
        row(chat, "屏蔽此人").performClick();
        assertTrue(waitFor(() -> social.blocks.contains("u-1001>u-1002"), 10));
        // the menu is built from what the app holds once the block's answer is in
        assertTrue(waitFor(() -> {
            // The menu is reopened on every poll because it reflects what the app holds at the
            // moment it opens.
            chat.findViewById(R.id.right_area_layout).performClick();
            return texts(chat.getWindow().getDecorView()).containsAll(List.of("加关注", "取消屏蔽", "移除黑名单"));
        }, 10));

        // silverleaf, in the app, sees the picture's own red too
        ChatScreens.closeScreens();
        TestSession.signIn("silverleaf", "secret2");
        ChatActivity other = openChat("u-1001");
        // The receiver loads the same uploaded picture from the server and must also draw it red.
        assertTrue("the receiver sees the picture's own red", waitFor(() -> showsRed(other, sent.media.url), 10));
    }
}
