package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.activity.SeldelioPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.ForumState;


/** FORUM-5 video posts and the player, photos full screen, voting in a post's poll. */
@RunWith(RobolectricTestRunner.class)
public class ForumMediaTest extends ForumCase {

    private static Activity openPost(String uuid, String content) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", uuid);
        Activity screen = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        assertTrue(shows(screen, content));
        return screen;
    }

    /** The 视频 tab lists video posts; one plays full screen from its play url. */
    @Test
    public void videoTabPlaysAVideoFullScreen() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "视频"));
        tap(ForumScreens.withText(root, "视频"));
        assertTrue(shows(root, "金饰打磨全过程"));
        tap(ForumScreens.containing(root, "金饰打磨全过程"));
        Activity player = AppStart.follow(main);
        assertTrue(player instanceof SeldelioPlayerActivity);
        VideoView video = player.findViewById(R.id.video_view);
        assertTrue(Shadows.shadowOf(video).getVideoURIString().endsWith("/forum-videos/p-4.mp4"));
    }

    /** A post's image opens full screen at that photo; swiping shows the next one's index. */
    @Test
    public void postPhotoOpensFullScreenAndSwipes() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity post = openPost("p-1", "国际金价突破新高");
        ViewGroup images = post.findViewById(R.id.post_image_container);
        assertTrue(AppStart.waitFor(() -> images.getChildCount() == 2, 15));
        tap(images.getChildAt(0));
        Activity photos = AppStart.follow(post);
        assertTrue(photos instanceof PhotoActivity);
        TextView index = photos.findViewById(R.id.photo_index_text_view);
        assertEquals("1/2", index.getText().toString());
        ViewPager pager = photos.findViewById(R.id.photo_view_pager);
        pager.setCurrentItem(1);
        assertEquals("2/2", index.getText().toString());
    }

    /** Choosing an option and voting records the vote on the server and the poll shows it as cast. */
    @Test
    public void votesInAPostsPoll() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity post = openPost("p-5", "投票说说你的看法");
        assertTrue(shows(post, "上涨"));
        com.seldelio.app.view.ui_component.VoteRecordsView poll = null;
        for (com.seldelio.app.view.ui_component.VoteRecordsView shown
                : ForumScreens.all(post.getWindow().getDecorView(), com.seldelio.app.view.ui_component.VoteRecordsView.class)) {
            poll = shown.isShown() ? shown : poll;
        }
        tap(ForumScreens.withText(poll, "上涨"));
        tap(poll.createVoteRecordButton);
        ForumState.Vote vote = forum.votes.values().iterator().next();
        assertTrue(AppStart.waitFor(() -> vote.records.containsKey("u-1001"), 15));
        assertTrue(shows(post, "已投票"));
    }
}
