package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostReadTest {

    private StandInServer server;
    private ForumState forum;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        // ForumState view of this test's server, used to add replies and read the queries the app
        // sent.
        forum = ForumState.of(server.state);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static boolean shows(View root, String text) throws Exception {
        // Lays out the whole tree on each poll and passes once any visible view below root
        // contains the text.
        return AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.containing(root, text) != null;
        }, 15);
    }

    /** Waits until the reply list, brought to the row at the position, shows the text. */
    private static boolean showsReply(androidx.recyclerview.widget.RecyclerView replies, int position, String text) throws Exception {
        // A scroll binds nothing until the next layout, so each poll scrolls, lays out from the
        // root, and then searches only inside the list.
        return AppStart.waitFor(() -> {
            replies.scrollToPosition(position);
            ForumScreens.layOut(replies.getRootView());
            return ForumScreens.containing(replies, text) != null;
        }, 15);
    }

    /** FORUM-3: a post opens with its title, content, topics and replies with their comments. */
    @Test
    public void postShowsContentAndReplies() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", "p-1");
        Activity screen = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, "国际金价突破新高，大家怎么看后市？"));
        assertTrue(shows(root, "今天金价又涨了"));
        assertTrue(shows(root, "已有2层楼"));
        // on a phone the post and its replies get the screen between the bars
        assertTrue(screen.findViewById(R.id.refreshLayout).getHeight() > 1000);
        androidx.recyclerview.widget.RecyclerView replies = ForumScreens.listShowing(root, "今天金价又涨了");
        // Moves to the last row so the reply at the end of the list gets bound.
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        assertTrue(shows(root, "短期涨多了，小心回调。"));
    }

    /**
     * FORUM-3: newest first, the author's replies only, then page 2 of those (20 a page): the server is asked
     * for each and the screen shows that page's replies (the list loads more by itself, so rows are read by text).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void repliesSortAuthorOnlyAndJump() throws Exception {
        ForumState.Post post = forum.posts.get("p-1");
        // Odd numbers go to u-1002 and even numbers to u-1001, so the floor count goes from 2 to
        // 52, and u-1002 wrote 25 of the replies.
        for (int i = 1; i <= 50; i++) {
            forum.reply(post, i % 2 == 1 ? "u-1002" : "u-1001", "第" + i + "条回复", System.currentTimeMillis());
        }
        TestSession.signIn("goldfan", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", "p-1");
        Activity screen = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, "已有52层楼"));
        ForumCase.tap(screen, R.id.sort_type_text_view);
        androidx.recyclerview.widget.RecyclerView replies = screen.findViewById(R.id.post_replys_recycler_view);
        // Newest first puts 第50条回复 in row 1; after the author-only filter, the newest odd one,
        // 第49条回复, takes that row.
        assertTrue(showsReply(replies, 1, "第50条回复"));
        ForumCase.tap(screen, R.id.top_more_view);
        ForumCase.tap(screen, R.id.more_watch_author_only_image_view);
        assertTrue(showsReply(replies, 1, "第49条回复"));
        ForumCase.tap(screen, R.id.page_text_view);
        ForumScreens.layOut(root);
        ForumCase.tap(ForumScreens.withText(screen.findViewById(R.id.page_select_recycler_view), "2"));
        // u-1002's 25 replies at 20 a page: page 1 holds 第49 down to 第11, so page 2 holds 第9, 第7,
        // 第5, 第3 and 第1. That is five rows, with 第1 at position 4.
        assertTrue(showsReply(replies, 0, "第9条回复"));
        // A single request must carry all three at once: page 2, descending order and u-1002's
        // account.
        assertTrue(forum.replyQueries.stream().anyMatch(query -> "2".equals(query.get("page_cursor"))
                && "desc".equals(query.get("sort_type_key")) && "u-1002".equals(query.get("account_uuid"))));
        assertEquals("02/03", ((TextView) screen.findViewById(R.id.page_text_view)).getText().toString());
        assertTrue(showsReply(replies, 4, "第1条回复"));
        assertEquals(5, replies.getAdapter().getItemCount());
        // the picker's 首页 shows on a phone and a finger reaches it
        ForumCase.tap(screen, R.id.page_text_view);
        ForumCase.touch(ForumScreens.withText(root, "首页"));
        // 首页 goes back to page 1, so row 1 again shows 第49条回复 and the page text reads 01/03.
        assertTrue(showsReply(replies, 1, "第49条回复"));
        assertEquals("01/03", ((TextView) screen.findViewById(R.id.page_text_view)).getText().toString());
    }
}
