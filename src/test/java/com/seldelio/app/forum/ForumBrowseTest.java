package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForumBrowseTest {

    private StandInServer server;
    private ForumState forum;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        forum = ForumState.of(server.state);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static boolean shows(View root, String text) throws Exception {
        return AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.withText(root, text) != null;
        }, 15);
    }

    /** The post screen a finger's tap on the row's text opened, by its post. */
    private static String openedByFinger(View root, String rowText) {
        // the list lets one tap through each half second of the clock (which starts at 0 here)
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        ForumCase.touch(ForumScreens.containing(ForumScreens.listShowing(root, rowText), rowText));
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started == null ? null : started.getStringExtra("postUuid");
    }

    /**
     * FORUM-1: the forum tab opens on 推荐 with the server's nav tabs as sub-tabs; 关注 shows the followed feeds of a
     * signed-in user (坛友圈 with a post of several photos too); a finger on a row of each opens that post.
     */
    @Test
    public void forumTabShowsServerTabsAndTheFollowPage() throws Exception {
        forum.posts.get("p-2").imageUrls.add("/forum-images/p-2-b.png?style={{size_style}}");
        TestSession.signIn("goldfan", "secret1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "今天金价又涨了"));
        List<String> texts = AppStart.texts(root);
        for (String tab : new String[]{"推荐", "热门", "新帖", "论点", "视频", "黄金", "钻石"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
        // the feed runs to the bottom bar: explore's spinner starts hidden, and every page's list fills its page, its spinner shown or not
        android.view.ViewGroup explore = (android.view.ViewGroup) main.findViewById(R.id.forum_explore_view_pager).getParent();
        View exploreSpinner = explore.getChildAt(explore.getChildCount() - 1);
        assertTrue(exploreSpinner instanceof android.widget.ProgressBar && !exploreSpinner.isShown());
        assertEquals(explore.getHeight(), explore.findViewById(R.id.forum_explore_view_pager).getBottom());
        for (RecyclerView page : ForumScreens.all(explore, RecyclerView.class)) {
            if (page.getId() == R.id.recyclerView || page.getId() == R.id.recycler_view) { // the base list's pages, 论点 and 视频
                assertEquals(explore.findViewById(R.id.forum_explore_view_pager).getHeight(), page.getHeight());
            }
        }
        // a post row reads as one post: its title above its outline, and the next post's title shows on the same phone screen
        RecyclerView feed = ForumScreens.listShowing(root, "今天金价又涨了");
        int[] titleAt = new int[2];
        int[] outlineAt = new int[2];
        feed.getChildAt(0).findViewById(R.id.post_title_text_view).getLocationInWindow(titleAt);
        feed.getChildAt(0).findViewById(R.id.post_outline_text_view).getLocationInWindow(outlineAt);
        assertTrue("title above outline", titleAt[1] < outlineAt[1]);
        android.graphics.Rect shown = new android.graphics.Rect();
        View next = feed.getChildAt(1).findViewById(R.id.post_title_text_view);
        assertTrue("the next post's title shows", next.getGlobalVisibleRect(shown) && shown.height() == next.getHeight());
        assertEquals("p-1", openedByFinger(root, "今天金价又涨了"));
        ForumCase.touch(main.findViewById(R.id.down_arrow_image_view)); // the sub-tabs' quick pick
        android.widget.PopupWindow pick = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pick.isShowing());
        View quickPick = pick.getContentView();
        ForumScreens.layOut(quickPick);
        android.widget.TextView current = ForumScreens.withText(quickPick, "热门"); // the current tab reads on its ground
        assertTrue(current.isSelected());
        assertNotEquals(current.getCurrentTextColor(), AppStart.ground(current));

        ForumScreens.withText(root, "关注").performClick();
        assertTrue(shows(root, "坛友圈"));
        // 坛友圈 (the follow page's first list, one row a screen): goldfan's own posts and those of jadeblue, whom
        // goldfan follows (one with two photos); the list is the circle's (its own rows), not the recommend page's
        RecyclerView[] found = new RecyclerView[1];
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            found[0] = ForumScreens.listShowing(root, "下半年金价会怎么走");
            return found[0] != null && found[0].getAdapter().getItemViewType(0) == R.layout.item_home_post_view;
        }, 15));
        RecyclerView circle = found[0];
        java.util.Set<String> seen = new java.util.HashSet<>();
        assertTrue(AppStart.waitFor(() -> {
            for (int i = 0; i < circle.getAdapter().getItemCount(); i++) {
                circle.scrollToPosition(i);
                ForumScreens.layOut(root);
                for (String title : new String[]{"金条回购流程请教", "晒一下新买的钻戒"}) {
                    if (ForumScreens.containing(circle, title) != null) {
                        seen.add(title);
                    }
                }
            }
            return seen.contains("金条回购流程请教") && seen.contains("晒一下新买的钻戒");
        }, 15));
        assertTrue(server.served.contains("GET /forum/post/records/get_uuids"));
        for (int i = 0; i < circle.getAdapter().getItemCount() && ForumScreens.containing(circle, "晒一下新买的钻戒") == null; i++) {
            circle.scrollToPosition(i);
            ForumScreens.layOut(root);
        }
        assertEquals("p-2", openedByFinger(root, "晒一下新买的钻戒"));
    }

    /** A post row of several photos marks the video's own photo with the play icon, and only that one. */
    @Test
    public void aPostRowMarksItsVideoPhoto() throws Exception {
        forum.posts.get("p-4").imageUrls.add("/forum-images/p-1-b.png?style={{size_style}}");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "今天金价又涨了"));
        RecyclerView feed = ForumScreens.listShowing(root, "今天金价又涨了");
        assertTrue(AppStart.waitFor(() -> {
            for (int i = 0; i < feed.getAdapter().getItemCount() && ForumScreens.containing(feed, "金饰打磨全过程") == null; i++) {
                feed.scrollToPosition(i);
                ForumScreens.layOut(root);
            }
            return ForumScreens.containing(feed, "金饰打磨全过程") != null;
        }, 15));
        View row = ForumScreens.containing(feed, "金饰打磨全过程");
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        android.view.ViewGroup cells = row.findViewById(R.id.photos_list_layout);
        if (cells == null || cells.getChildCount() == 0) {
            cells = row.findViewById(R.id.post_image_container);
        }
        assertEquals(View.VISIBLE, cells.getChildAt(0).findViewById(R.id.player_image_view).getVisibility());
        assertNotEquals(View.VISIBLE, cells.getChildAt(1).findViewById(R.id.player_image_view).getVisibility());
    }

    /** FORUM-2: a feed loads 20 posts, loads the rest at its end, and pull-to-refresh brings a new post. */
    @Test
    public void feedLoadsMoreAndRefreshes() throws Exception {
        for (int i = 1; i <= 30; i++) {
            forum.newPost("u-1002", "闲聊第" + i + "帖", "内容" + i).createdAt -= 24 * 3600 * 1000L;
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "今天金价又涨了"));
        RecyclerView list = ForumScreens.listShowing(root, "今天金价又涨了");
        assertEquals("20 posts and the footer", 21, list.getAdapter().getItemCount());

        list.scrollToPosition(20);
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return list.getAdapter().getItemCount() == 36;
        }, 15));
        assertTrue(server.served.stream().filter(s -> s.equals("POST /forum/post/records/get_list")).count() >= 2);

        ForumState.Post fresh = forum.newPost("u-1003", "刚刚发布的新帖", "新内容");
        fresh.praisedBy.add("u-1001");
        fresh.praisedBy.add("u-1002");
        list.scrollToPosition(0);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoRefresh();
        assertTrue(shows(root, "刚刚发布的新帖"));
        assertEquals(21, list.getAdapter().getItemCount());
    }
}
