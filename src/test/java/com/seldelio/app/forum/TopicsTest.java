/*
 * Robolectric tests for the recommended-topics screen and for one topic's page. Each test starts a
 * StandInServer and shuts it down afterward. Before the server starts, setup writes the
 * application into ARouter's static _ARouter.mContext field by reflection. The shows and rowOf
 * helpers rerun layout and then search the view tree. The tests poll with AppStart.waitFor,
 * checking both what the screens display and what MyListsState records on the server for account
 * u-1001.
 */
package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.base.manager.PostDetailCacheManager;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.RecommendNavigationActivity;
import com.seldelio.app.mvp.view.forum.activity.TopicDetailActivity;
import com.seldelio.app.mvp.view.home.TopicsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import standin.MyListsState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TopicsTest {

    /**
     * Created and started in startServer for each test and shut down in stopServer; the follow
     * assertions read its state.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // mContext is static, which is why set is given null as its target object.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls through AppStart.waitFor with a limit of 10. The whole window is laid out on every
     * try, so views added since the last pass are measured before the text search runs.
     */
    private static boolean shows(Activity screen, String text) throws Exception {
        View root = screen.getWindow().getDecorView();
        return AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.containing(root, text) != null;
        }, 10);
    }

    /** The row of the list on screen that shows the text. */
    private static View rowOf(Activity screen, String text) {
        // Layout runs first so the RecyclerView has bound its children. Only attached rows are
        // searched, so a row scrolled off screen gives null, as does text that no list shows.
        View root = screen.getWindow().getDecorView();
        ForumScreens.layOut(root);
        RecyclerView list = ForumScreens.listShowing(root, text);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (ForumScreens.containing(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** FORUM-12: the recommended topics follow and unfollow (the followed strip and the server follow along); the directory lists the topics. */
    @Test
    public void recommendedTopicsFollowAndUnfollow() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity nav = Robolectric.buildActivity(RecommendNavigationActivity.class).setup().get();
        // Follow records are checked under account u-1001, topic record key follow:topic_record.
        MyListsState lists = MyListsState.of(server.state);
        RecyclerView strip = nav.findViewById(R.id.recycler_view);
        assertTrue(shows(nav, "闲聊与交易"));
        // The red channel below 128 serves as the darkness check; a white title gives 255 and
        // fails it.
        int title = ForumScreens.withText(nav.findViewById(R.id.tab_layout), "属性标签").getCurrentTextColor();
        assertTrue("tab titles dark on the light ground", android.graphics.Color.red(title) < 128);
        // The strip must not list 步行街 before the follow, so its later appearance can only come
        // from the click.
        assertNull(ForumScreens.withText(strip, "步行街"));
        // The button text is polled because it is only filled once the screen's data arrives.
        assertTrue(AppStart.waitFor(() -> "关注".equals(followButton(nav).getText().toString()), 10));

        followButton(nav).performClick();
        // The server record and the strip entry must both appear within one wait; either one alone
        // leaves the condition false.
        assertTrue(AppStart.waitFor(() -> lists.has("u-1001", "follow:topic_record", "t-trade")
                && ForumScreens.withText(strip, "步行街") != null, 10));
        assertTrue(AppStart.waitFor(() -> "已关注".equals(followButton(nav).getText().toString()), 10));

        // A second click on the now-followed button reverses it. Both the record and the strip
        // entry must go away.
        followButton(nav).performClick();
        assertTrue(AppStart.waitFor(() -> !lists.has("u-1001", "follow:topic_record", "t-trade")
                && ForumScreens.withText(strip, "步行街") == null, 10));

        // the topic directory lists the categories with their children
        assertTrue(shows(Robolectric.buildActivity(TopicsActivity.class).setup().get(), "GIA证书"));
    }

    /**
     * Looks the row up afresh on every call rather than keeping the view. If the 闲聊与交易 row is not
     * attached, rowOf returns null and this throws NullPointerException.
     */
    private static Button followButton(Activity nav) {
        return rowOf(nav, "闲聊与交易").findViewById(R.id.topic_follow_button);
    }

    /** FORUM-13: a topic page shows its header and posts, unfollows, and starts a post with the topic chosen. */
    @Test
    public void topicPageShowsPostsFollowsAndStartsAPost() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        PostDetailCacheManager.getInstance().initPostDetailCache("u-1001"); // as the main screen does at start
        // The topic is chosen by the topicUuid extra. t-gold is expected to be followed already,
        // so the state text starts as 已关注.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topicUuid", "t-gold");
        Activity topic = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        assertTrue(shows(topic, "下半年金价会怎么走？"));
        TextView follow = topic.findViewById(R.id.topic_follow_state_text_view);
        assertEquals("黄金", ((TextView) topic.findViewById(R.id.topic_name_text_view)).getText().toString());
        assertEquals("金价、金条与金饰", ((TextView) topic.findViewById(R.id.topic_desc_text_view)).getText().toString());
        assertEquals("已关注", follow.getText().toString());

        // the back reads 返回, and the header folds as the list scrolls up, so the list gains room
        assertTrue(AppStart.onScreen(topic, ForumScreens.withText(topic.findViewById(R.id.toolbar_left_area), "返回")));
        // the tabs' words are dark on the gold header (the library's white ones did not read there)
        assertTrue(android.graphics.Color.luminance(((com.flyco.tablayout.SlidingTabLayout) topic.findViewById(R.id.topic_detail_tab_layout)).getTitleView(1).getCurrentTextColor()) < 0.5f);
        View header = topic.findViewById(R.id.app_bar_layout);
        // The app bar's bottom edge before any scroll. The wait below passes once that edge has
        // moved up by more than 300 px.
        int unfolded = header.getBottom();
        RecyclerView list = ForumScreens.listShowing(topic.getWindow().getDecorView(), "今天金价又涨了");
        ForumScreens.dragUp(list);
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(topic.getWindow().getDecorView());
            return header.getBottom() < unfolded - 300;
        }, 5));

        // Clicking the followed state unfollows. The wait requires both the label back to 关注 and
        // the record gone from the server.
        follow.performClick();
        MyListsState lists = MyListsState.of(server.state);
        assertTrue(AppStart.waitFor(() -> "关注".equals(follow.getText().toString())
                && !lists.has("u-1001", "follow:topic_record", "t-gold"), 10));

        topic.findViewById(R.id.create_new_post_image_view).performClick();
        // AppStart.follow opens the activity the click launched. That screen must show 黄金, the
        // topic carried over from this page.
        Activity create = AppStart.follow(topic);
        assertTrue(create instanceof PostCreateActivity);
        assertTrue(shows(create, "黄金"));
    }
}
