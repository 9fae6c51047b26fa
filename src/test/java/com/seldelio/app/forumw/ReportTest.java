package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ForumWriteState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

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

    private ComplaintItemData status(String type, String uuid) throws Exception {
        DataManager data = SeldelioApplication.getInstance().getComponent().getDataManager();
        return new Gson().fromJson(data.getComplaintItemStatu(type, uuid).blockingFirst().string(), ComplaintItemData.class);
    }

    /** FORUM-8: a reply is reported with a reason the server names and a remark; a second report is refused. */
    @Test
    public void reportAReplyWithAReasonFromTheServer() throws Exception {
        ForumWriteState.Post post = forum.addPost("u-1002", "出金条", "便宜出");
        ForumWriteState.Reply reply = new ForumWriteState.Reply();
        reply.uuid = "rw-spam";
        reply.postUuid = post.uuid;
        reply.accountUuid = "u-1003";
        reply.content = "加微信买便宜金条";
        forum.replies.put(reply.uuid, reply);

        // the reply's "report" action checks the status first and opens the screen with its reasons
        ComplaintItemData status = status("post_reply", reply.uuid);
        assertEquals("pending", status.getComplaint_item().getStatus());
        Intent intent = new Intent().putExtra("target_type", "post_reply").putExtra("target_uuid", reply.uuid)
                .putExtra("complaint_topics", status);
        Activity screen = Robolectric.buildActivity(ForumComplaintActivity.class, intent).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("垃圾广告", "人身攻击", "虚假信息")));

        Screens.tapRow(screen.findViewById(R.id.complaint_recycler_view), 0, 0);
        Screens.type(screen, R.id.complaint_content_edit_text, "骗子广告");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("196"));
        Screens.tap(screen, R.id.right_area_layout);
        assertTrue(waitFor(screen::isFinishing, 10));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());

        ForumWriteState.Report report = forum.reports.get(0);
        assertEquals("cr-ad", report.topicUuid);
        assertEquals("骗子广告", report.remark);
        assertEquals("u-1001", report.accountUuid);
        ComplaintItemData again = status("post_reply", reply.uuid);
        assertEquals("submitted", again.getComplaint_item().getStatus());
        assertEquals("你已举报过，我们会尽快处理", again.getReason());
    }
}
