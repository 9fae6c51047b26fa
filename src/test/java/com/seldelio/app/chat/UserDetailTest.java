package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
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
        // silverleaf saves her job and education as the Me part does: company / school, then profession / subject
        new OtherUser("silverleaf", "secret2").post("https://api.forum.example/profile/basic/infos/update", RequestBody.create(
                MediaType.get("application/json"), "{\"job_info\":{\"fields\":[{\"key\":\"agency_name\",\"value\":\"银楼\"},"
                        + "{\"key\":\"profession_name\",\"value\":\"金匠\"}]},\"education_info\":{\"fields\":["
                        + "{\"key\":\"agency_name\",\"value\":\"中山大学\"},{\"key\":\"profession_name\",\"value\":\"材料学\"}]},"
                        // her QQ only for herself, her WeChat for those she follows (goldfan, not jadeblue)
                        + "\"contact_infos\":{\"qq\":{\"value\":\"101002\",\"visibility_key\":\"private\"},"
                        + "\"wechat\":{\"value\":\"silverleaf_wx\",\"visibility_key\":\"followed\"}}}"));
        // jadeblue praises her video post: her page and her detail then give one 获赞 (p-1's and this)
        new OtherUser("jadeblue", "secret3").post("https://api.forum.example/forum/evaluation/record/create",
                new okhttp3.FormBody.Builder().add("target_type", "post_record").add("target_uuid", "p-4").build());
        AccountDetailActivity detail = detailAs("goldfan", "secret1");
        TagFlowLayout topics = detail.findViewById(R.id.flow_layout);
        assertTrue(waitFor(() -> topics.getChildCount() > 0, 10));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("silverleaf", "深圳市")));
        // each value beside its label, the job and education as saved
        assertEquals(List.of("职业", "金匠"), texts((View) detail.findViewById(R.id.account_profession_text_view).getParent()));
        assertEquals(List.of("教育", "材料学"), texts((View) detail.findViewById(R.id.account_education_text_view).getParent()));
        assertEquals(List.of("QQ"), texts((View) detail.findViewById(R.id.qq_text_view).getParent()));
        assertEquals(List.of("微信", "silverleaf_wx"), texts((View) detail.findViewById(R.id.wechat_text_view).getParent()));
        // the score's rows each beside its label (silver first: a row missing its tag stopped the rest)
        assertEquals(2, texts((View) detail.findViewById(R.id.account_detail_score_view).findViewWithTag("sign_ins").getParent()).size());
        assertEquals(List.of("2次"), texts(detail.findViewById(R.id.account_detail_score_view).findViewWithTag("praised")));
        levelsBesideLabels(detail);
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

        assertEquals("2", ((android.widget.TextView) UserPageTest.openPage("u-1002").findViewById(R.id.praise_amount_text_view)).getText().toString());
        assertEquals(List.of("微信"), texts((View) detailAs("jadeblue", "secret3").findViewById(R.id.wechat_text_view).getParent()));
        assertEquals(List.of("QQ", "101002"), texts((View) detailAs("silverleaf", "secret2").findViewById(R.id.qq_text_view).getParent()));
        // an account registered now: its detail page gives today's date
        Intent fresh = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class)
                .putExtra("accountUuid", server.state.newAccount("newgold", "gold999", null).uuid);
        AccountDetailActivity own = ChatScreens.open(AccountDetailActivity.class, fresh);
        assertTrue(waitFor(() -> texts(own.findViewById(R.id.register_time_text_view)).toString().startsWith("[" + java.time.LocalDate.now()), 10));
        // the date beside its label, as the job and education rows
        assertEquals(List.of("注册时间", ((android.widget.TextView) own.findViewById(R.id.register_time_text_view)).getText().toString()),
                texts((View) own.findViewById(R.id.register_time_text_view).getParent()));
        levelsBesideLabels(own);
    }

    /** The page's two levels, each shown in its own row beside its label (基础等级, 贡献等级). */
    private static void levelsBesideLabels(AccountDetailActivity page) throws InterruptedException {
        View basic = (View) page.findViewById(R.id.basic_level_value_text_view).getParent();
        View devote = (View) page.findViewById(R.id.devote_level_value_text_view).getParent();
        boolean shown = waitFor(() -> texts(devote).toString().matches("\\[贡献等级, Lv\\d+ \\S+（\\d+分）]"), 10);
        assertTrue(texts(devote).toString(), shown);
        assertTrue(texts(basic).toString(), texts(basic).toString().matches("\\[基础等级, Lv\\d+ \\S+（\\d+分）]"));
    }

    /** silverleaf's detail page as the account sees it. */
    private static AccountDetailActivity detailAs(String account, String password) throws Exception {
        TestSession.signIn(account, password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class);
        intent.putExtra("accountUuid", "u-1002");
        AccountDetailActivity detail = ChatScreens.open(AccountDetailActivity.class, intent);
        assertTrue(waitFor(() -> texts(detail.findViewById(R.id.basic_level_value_text_view)).size() == 1, 10));
        // the account's own answer (name, contacts) comes apart from the score's
        assertTrue(waitFor(() -> texts(detail.findViewById(R.id.account_name_text_view)).size() == 1, 10));
        return detail;
    }
}
