package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ForumState;

/** FORUM-4 opinions (featured replies) and FORUM-14 a reply in detail with its comments. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OpinionReplyTest extends ForumCase {

    /** The 论点 tab lists praised replies; one opens in detail with its comments, 50 a page, the rest on pulling up. */
    @Test
    public void opinionOpensReplyWithPagedComments() throws Exception {
        ForumState.Reply featured = null;
        for (ForumState.Reply reply : forum.replies.values()) {
            if (reply.content.startsWith("我觉得还会继续涨")) {
                featured = reply;
            }
        }
        long at = System.currentTimeMillis() - 3600_000L;
        for (int i = 1; i <= 55; i++) {
            forum.comment(featured, "u-1002", "跟帖评论" + i + "号", null, at + i * 1000L);
        }
        Activity main = tapTheFeaturedOpinion();
        Activity detail = AppStart.follow(main);
        assertTrue(detail instanceof PostReplyDetailActivity);
        assertTrue(shows(detail, "我觉得还会继续涨，央行一直在买。"));
        assertTrue(shows(detail, "同意，长期看好。"));
        assertTrue(shows(detail, "跟帖评论48号"));
        assertTrue(ForumScreens.containing(detail.getWindow().getDecorView(), "跟帖评论55号") == null);
        // a comment's 更多 opens the comment's sheet
        touch(rowShowing(detail.findViewById(R.id.reply_comment_recycler_view), "同意，长期看好。").findViewById(R.id.post_reply_detail_comment_more_image_view));
        assertTrue(shows(detail, "道具"));

        SmartRefreshLayout refresh = detail.findViewById(R.id.refreshLayout);
        // on a phone the reply and its comments get the screen between the bars
        assertTrue(refresh.getHeight() > 1000);
        // pulling up at the end hands the refresh layout's load-more to the screen
        ((PostReplyDetailActivity) detail).onLoadMore(refresh);
        assertTrue(shows(detail, "跟帖评论55号"));

        // once the comment field lets go, the bottom-most 已有N个评论 stands at the foot of the comments, not under the first count
        tap(detail, R.id.reply_poster_layout);
        detail.findViewById(R.id.comment_edit_text).clearFocus();
        TextView footCount = detail.findViewById(R.id.comment_total_amount_text_view);
        ForumScreens.layOut(detail.getWindow().getDecorView());
        assertEquals("已有57个评论", footCount.isShown() ? footCount.getText().toString() : null);
        assertTrue(footCount.getTop() >= detail.findViewById(R.id.reply_comment_recycler_view).getBottom());
    }
    /** FORUM-14: a reply opened from 论点 by its id alone takes a 收藏 tap before its detail is in, and its back icon hands the reply back as the system back does. */
    @Test
    public void replyOpenedByIdTakesAnEarlyFavoriteAndItsBackIconReturnsIt() throws Exception {
        Activity main = tapTheFeaturedOpinion();
        Activity detail;
        synchronized (server.served) { // the server answers once the tap is in, as a slow network would
            detail = AppStart.follow(main);
            detail.findViewById(R.id.bottom_favorite_image_view).performClick();
        }
        assertTrue(shows(detail, "我觉得还会继续涨，央行一直在买。"));
        tap(detail, R.id.top_back_view);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultCode());
        assertNotNull(org.robolectric.Shadows.shadowOf(detail).getResultIntent().getSerializableExtra(PostReplyDetailActivity.POST_REPLY_RECORD));
    }

    /** goldfan, signed in, taps 论点 on the main screen and then the featured opinion; the main screen is returned. */
    private Activity tapTheFeaturedOpinion() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "论点"));
        tap(ForumScreens.withText(root, "论点"));
        assertTrue(shows(root, "我觉得还会继续涨"));
        tap(ForumScreens.containing(root, "我觉得还会继续涨"));
        return main;
    }
}
