/*
 * Robolectric test that reports a post, a reply, a comment and a user. Each target is reached on
 * its own screen, and every path ends on the same complaint screen. The private report method
 * fills in that screen: it follows the activity the last tap started, picks the first reason,
 * types the remark and submits. It then checks the newest report the server stored and returns it,
 * so the test only has to check the target. Setup matches the other forum tests: static reset, a
 * fresh StandInServer, then sign-in.
 */
package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.ForumState;
import standin.ForumWriteState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ReportTest {

    private StandInServer server;
    /**
     * Reports the server has received, in arrival order, so the newest is the last.
     */
    private ForumWriteState reports;

    @Before
    public void startServer() throws Exception {
        Screens.fresh();
        server = new StandInServer();
        server.start();
        reports = ForumWriteState.of(server.state);
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The report screen the tap opened: the first of the server's reasons, a remark, sent; the report the server keeps. */
    private ForumWriteState.Report report(Activity from, String remark) throws Exception {
        // Follows the activity the caller's last tap started; the assertion message shows what
        // opened if it is not the complaint screen.
        Activity screen = AppStart.follow(from);
        assertTrue(String.valueOf(screen), screen instanceof ForumComplaintActivity);
        assertTrue(Screens.shown(screen).containsAll(Arrays.asList("举报", "提交", "垃圾广告", "人身攻击", "虚假信息")));
        // Position 0, with child id 0, taps the whole first row, which is the first reason.
        Screens.tapRow(screen.findViewById(R.id.complaint_recycler_view), 0, 0);
        // Lays the screen out again so the chosen row's mark has a size before it is checked.
        Screens.shown(screen);
        android.view.View mark = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.complaint_recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_image_view);
        assertTrue("the chosen reason shows its mark", mark.isShown() && mark.getWidth() > 0);
        Screens.type(screen, R.id.complaint_content_edit_text, remark);
        // Submitting is a touch on the title bar's right area, and only works if that area shows
        // with a size.
        Screens.touch(screen.findViewById(R.id.right_area_layout));
        assertTrue(waitFor(screen::isFinishing, 10));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        ForumWriteState.Report report = reports.reports.get(reports.reports.size() - 1);
        // The first reason's id on the server is cr-ad, whatever target is reported.
        assertEquals("cr-ad", report.topicUuid);
        assertEquals(remark, report.remark);
        assertEquals("u-1001", report.accountUuid);
        return report;
    }

    /** FORUM-8: on a post the Forum tab lists, the post, a reply, a comment (on the reply's page) and the author are reported. */
    @Test
    public void reportAPostAReplyACommentAndAUser() throws Exception {
        ForumState forum = ForumState.of(server.state);
        Activity post = Screens.open(Screens.forumTab("今天金价又涨了"), "今天金价又涨了", "国际金价突破新高");
        Screens.tap(post, R.id.top_more_view);
        Screens.touch(post.findViewById(R.id.report_post_image_view));
        // Reporting the post itself targets the post's uuid, p-1.
        assertEquals("p-1", report(post, "标题党").targetUuid);

        Screens.tapInRow(post, R.id.post_replys_recycler_view, "短期涨多了", R.id.reply_more_area);
        // The reply's more area opens a sheet; its exact "举报" entry starts the complaint screen.
        Screens.tapText(post.getWindow().getDecorView(), "举报");
        // The reply showing "短期涨多了" is the post's second reply (index 1).
        assertEquals(forum.repliesOf("p-1").get(1).uuid, report(post, "骗子广告").targetUuid);

        Screens.tapInRow(post, R.id.post_replys_recycler_view, "我觉得还会继续涨", R.id.reply_more_area);
        // This sheet entry opens the reply's detail page, where its comments are listed.
        Screens.tapText(post.getWindow().getDecorView(), "详情");
        Activity detail = AppStart.follow(post);
        // Waits for the detail page to load its comments before tapping the first row's more
        // button.
        assertTrue(waitFor(() -> Screens.find(detail.getWindow().getDecorView(), "同意，长期看好。") != null, 10));
        Screens.tapRow(detail.findViewById(R.id.reply_comment_recycler_view), 0, R.id.post_reply_detail_comment_more_image_view);
        Screens.tapText(detail.getWindow().getDecorView(), "举报");
        ForumWriteState.Report comment = report(detail, "人身攻击");
        // The first comment on the post's first reply is the target.
        assertEquals(forum.commentsOf(forum.repliesOf("p-1").get(0).uuid).get(0).uuid, comment.targetUuid);

        // Scrolls the post's list back to the top, where the header shows the author's avatar.
        Screens.top(post, R.id.post_replys_recycler_view);
        Screens.tap(post, R.id.user_avatar_image_view);
        Activity page = AppStart.follow(post);
        Screens.tap(page, R.id.right_area_layout);
        // The author's page opens a settings screen from its title bar, and that screen holds the
        // report entry.
        Activity settings = AppStart.follow(page);
        Screens.tap(settings, R.id.report_entry_layout);
        ForumWriteState.Report user = report(settings, "冒充客服");
        assertEquals("account", user.targetType);
        // A user report names the type "account" and the author's uuid, u-1002.
        assertEquals("u-1002", user.targetUuid);
    }
}
