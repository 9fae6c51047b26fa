package com.seldelio.app.forum;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seldelio.app.AppStart;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PostReadTest {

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
            return ForumScreens.containing(root, text) != null;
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
        androidx.recyclerview.widget.RecyclerView replies = ForumScreens.listShowing(root, "今天金价又涨了");
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        assertTrue(shows(root, "短期涨多了，小心回调。"));
    }
}
