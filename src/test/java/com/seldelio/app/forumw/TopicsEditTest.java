/*
 * Robolectric test that edits the topics of the signed-in user's own post, p-3. The post's topic
 * bar opens the topic list, where one topic is removed; "add more" opens the picker, where a
 * category topic is added. Robolectric does not hand results back by itself, so each finished
 * screen's result is passed back by hand: the picker's result to the topic list, then the list's
 * result to the post. The test then polls the server's copy of the post until its topics match.
 */
package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.DeleteTopicActivity;
import com.seldelio.app.mvp.view.forum.activity.TopicSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TopicsEditTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        Screens.fresh();
        server = new StandInServer();
        server.start();
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * FORUM-9: on one's own post the Forum tab lists, the topic bar opens the post's topics: one is removed,
     * "add more" opens the picker, a category topic is added; back on the post, the server files it so.
     */
    @Test
    public void editTheTopicsOfAListedPost() throws Exception {
        // The server's record of the post, read now; the last step polls its topicUuids.
        ForumState.Post mine = ForumState.of(server.state).posts.get("p-3");
        Activity post = Screens.open(Screens.forumTab("金条回购流程请教"), "金条回购流程请教", "银行金条回购");
        Screens.tap(post, R.id.topic_edit_bar_layout);
        Activity delete = AppStart.follow(post);
        assertTrue(delete instanceof DeleteTopicActivity);
        List<String> listed = Screens.shown(delete);
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("收录版块", "金条", "药房")));
        // Taps the delete text inside the row that shows that topic, not a delete in another row.
        Screens.tapOn(Screens.rowShowing(delete.findViewById(R.id.selected_topics_recycler_view), "药房"), "删除");

        Screens.tapOn(delete.getWindow().getDecorView(), "添加版块");
        Activity select = AppStart.follow(delete);
        assertTrue(select instanceof TopicSelectActivity);
        assertTrue(waitFor(() -> Screens.find(select.getWindow().getDecorView(), "首饰") != null, 10));
        Screens.tapOn(select.getWindow().getDecorView(), "首饰");
        // The picker shows the chosen topics in one line, each followed by a space.
        assertTrue(Screens.shown(select).toString(), Screens.shown(select).contains("金条 首饰 "));
        Screens.tapOn(select.getWindow().getDecorView(), "确定");
        assertTrue(select.isFinishing());
        // Order matters: the picker's result goes to the topic list first, and only then does the
        // list's result go to the post.
        Screens.back(delete, select);
        assertTrue(delete.isFinishing());
        Screens.back(post, delete);
        // The first topic is kept, the removed one is gone and the new one is added last.
        assertTrue(waitFor(() -> mine.topicUuids.equals(Arrays.asList("t-goldbar", "t-jewelry")), 10));
    }
}
