package com.seldelio.app.forumw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.base.manager.TopicSelectManager;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.view.forum.activity.DeleteTopicActivity;
import com.seldelio.app.mvp.view.forum.activity.TopicSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ForumWriteState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TopicsEditTest {

    private StandInServer server;
    private ForumWriteState forum;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        forum = ForumWriteState.of(server.state);
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static TopicRecord topic(String uuid, String name) {
        TopicRecord topic = new TopicRecord();
        topic.setUuid(uuid);
        topic.setName(name);
        topic.setCatelog("category");
        return topic;
    }

    /**
     * FORUM-9: the post's topic screens as its page opens them: one of two topics is removed, "add more"
     * opens the topic picker, whose action returns to the post with the new set (which the post's page
     * then saves with set_topics).
     */
    @Test
    public void removeATopicOfAPost() throws Exception {
        ForumWriteState.Post post = forum.addPost("u-1001", "银条成色", "怎么看", "t-gold", "t-silver");
        // the post's page hands its topics to the selection before it opens the topic screens
        TopicSelectManager.getInstance().setSelectedTopics(post.uuid,
                new ArrayList<>(Arrays.asList(topic("t-gold", "黄金"), topic("t-silver", "白银"))));
        Intent intent = new Intent().putExtra("post_uuid", post.uuid).putExtra("edit_topics", true);
        Activity delete = Robolectric.buildActivity(DeleteTopicActivity.class, intent).setup().get();
        List<String> listed = Screens.shown(delete);
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("收录版块", "黄金", "白银")));
        Screens.tapRow(delete.findViewById(R.id.selected_topics_recycler_view), 1, R.id.delete_topic_view);

        Screens.tap(delete, R.id.add_more_topics_button);
        Intent opened = Shadows.shadowOf(delete).peekNextStartedActivityForResult().intent;
        Activity select = Robolectric.buildActivity(TopicSelectActivity.class, opened).setup().get();
        assertTrue(Screens.shown(select).contains("黄金 "));
        Screens.tap(select, R.id.right_area_layout);
        assertTrue(select.isFinishing());
        Screens.answer(delete, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());

        assertTrue(delete.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(delete).getResultCode());
        List<TopicRecord> kept = TopicSelectManager.getInstance().getSelectedTopics(post.uuid);
        assertEquals(1, kept.size());
        assertEquals("t-gold", kept.get(0).getUuid());
    }
}
