package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.notice.activity.AccountDetailActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountPostsActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.StandInServer;

/** USER-2: another user's detailed profile, and their posts under one of their topics. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        ChatScreens.closeScreens();
        server.shutdown();
    }

    @Test
    public void detailedProfileAndPostsUnderOneTopic() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class);
        intent.putExtra("accountUuid", "u-1002");
        AccountDetailActivity detail = ChatScreens.open(AccountDetailActivity.class, intent);
        TagFlowLayout topics = detail.findViewById(R.id.flow_layout);
        assertTrue(waitFor(() -> topics.getChildCount() > 0
                && texts(detail.findViewById(R.id.basic_level_value_text_view)).size() == 1, 10));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("silverleaf", "深圳市", "首饰工匠", "本科", "101002",
                "silverleaf_wx")));
        // silverleaf posted p-1 in 黄金 and 药房, p-4 in 首饰 (under 黄金) and 步行街
        assertEquals(List.of("黄金 2", "首饰 1", "药房 1", "步行街 1"), texts(topics));

        topics.getChildAt(0).performClick();
        AccountPostsActivity posts = (AccountPostsActivity) ContactsTest.next(detail, AccountPostsActivity.class);
        RecyclerView list = posts.findViewById(R.id.recyclerview);
        // her two posts in 黄金, newest first (the one in 首饰 counts for 黄金 too)
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(list, "金饰打磨全过程") != null, 10));
        assertEquals("two posts and the footer", 3, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        assertTrue(waitFor(() -> NoticeTabTest.rowShowing(list, "今天金价又涨了") != null, 10));
        assertTrue(texts(posts.findViewById(R.id.toolbar)).contains("黄金"));
    }
}
