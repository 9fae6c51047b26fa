/*
 * Tests lists of one notice kind, their paging and what a tapped notice opens, and the score
 * records, against a fresh StandInServer with goldfan signed in. The list and page helpers find a
 * screen's recycler and its NoticeItemListFragment. The tests call the fragment's onRefresh and
 * onLoadMore directly instead of swiping. Server-side effects, such as notices marked read, are
 * read back through social.
 */
package com.seldelio.app.chat;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeAboutMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeFollowMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticePraiseMeActivity;
import com.seldelio.app.mvp.view.notice.activity.NoticeScoreActivity;
import com.seldelio.app.mvp.view.notice.fragment.NoticeItemListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.Social;
import standin.StandInServer;

/** NOTICE-2 and NOTICE-3: the notices of one kind with load-more and tap-through; the score records. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListsTest {

    private StandInServer server;
    private Social social;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        server.start();
        social = Social.of(server.state);
        // Sign-in talks to the server, so it comes after start.
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        ChatScreens.closeScreens();
        server.shutdown();
    }

    /**
     * Each notice screen uses the same recycler id, so one helper serves them all.
     */
    private static RecyclerView list(FragmentActivity screen) {
        return screen.findViewById(R.id.notice_message_recycler_view);
    }

    private static NoticeItemListFragment page(FragmentActivity screen) {
        // Returns the first NoticeItemListFragment found. With none, it throws an AssertionError,
        // which fails the test.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NoticeItemListFragment) {
                return (NoticeItemListFragment) fragment;
            }
        }
        throw new AssertionError("no notice list");
    }

    @Test
    public void noticesOfOneKindLoadMoreAndTapThrough() throws Exception {
        NoticeAboutMeActivity aboutMe = ChatScreens.open(NoticeAboutMeActivity.class, null);
        // The adapter is attached once data arrives, so its null check comes first. A first page
        // holds 20 notices.
        assertTrue(waitFor(() -> list(aboutMe).getAdapter() != null && list(aboutMe).getAdapter().getItemCount() == 20, 10));
        // The newest notice comes first, so the highest number is on the first page.
        assertTrue(texts(list(aboutMe)).contains("about me 23"));
        // pulled up at the end: the next page, after the last cursor
        page(aboutMe).onLoadMore(aboutMe.findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> list(aboutMe).getAdapter().getItemCount() == 23, 10));
        // Listing the notices marks each about_me notice read on the server.
        assertTrue("listed notices are read", social.notices.stream()
                .filter(n -> n.kind.equals("about_me")).allMatch(n -> n.status.equals("read")));
        // the screen's title and a strip tall enough to read its tab
        assertTrue(texts(aboutMe.findViewById(R.id.toolbar)).contains("与我相关"));
        // 40 dp in pixels is 40 times the density, for example 80 px at density 2.0.
        assertTrue(aboutMe.findViewById(R.id.tabLayout).getHeight() >= 40 * aboutMe.getResources().getDisplayMetrics().density);
        // a notice opens what it names: the post it is about, the reply that was praised
        list(aboutMe).getChildAt(0).performClick();
        Activity post = ContactsTest.next(aboutMe, PostShowEasyActivity.class);
        assertTrue(waitFor(() -> texts(post.getWindow().getDecorView()).contains("金条回购流程请教"), 10));
        assertTrue("the reply the notice names", waitFor(() -> {
            // Lays out the decor view again on each poll, so a reply bound further down is read
            // once it appears.
            com.seldelio.app.AppStart.layOut(post.getWindow().getDecorView());
            return texts(post.getWindow().getDecorView()).contains("带上身份证和购买发票，去原银行网点就能办。");
        }, 10));
        NoticePraiseMeActivity praiseMe = ChatScreens.open(NoticePraiseMeActivity.class, null);
        assertTrue(waitFor(() -> texts(list(praiseMe)).contains("praise"), 10));
        // A praise notice opens the praised reply rather than the post.
        list(praiseMe).getChildAt(0).performClick();
        Activity reply = ContactsTest.next(praiseMe, PostReplyDetailActivity.class);
        assertTrue(waitFor(() -> texts(reply.getWindow().getDecorView()).contains("我觉得还会继续涨，央行一直在买。"), 10));

        // "followed me": tapping the follower opens their page
        NoticeFollowMeActivity followMe = ChatScreens.open(NoticeFollowMeActivity.class, null);
        assertTrue(waitFor(() -> texts(list(followMe)).contains("jadeblue"), 10));
        list(followMe).getChildAt(0).performClick();
        // Read without waiting: the test expects the account page to start at once on the tap.
        Intent open = Shadows.shadowOf(followMe).getNextStartedActivity();
        assertEquals(AccountShowActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("u-1003", open.getStringExtra("accountUuid"));

        // a lucky pack opens its page on the server in the web screen
        com.seldelio.app.mvp.view.notice.activity.NoticeLuckyPackActivity luckyPack =
                ChatScreens.open(com.seldelio.app.mvp.view.notice.activity.NoticeLuckyPackActivity.class, null);
        assertTrue(waitFor(() -> texts(list(luckyPack)).contains("lucky pack"), 10));
        list(luckyPack).getChildAt(0).performClick();
        // The notice passes the page address in the urlString extra; a plain OkHttp call must get
        // 200 for it.
        String page = Shadows.shadowOf(luckyPack).getNextStartedActivity().getStringExtra("urlString");
        assertEquals(200, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).build()).execute().code());
    }

    /** A notice arrives, the list is refreshed, then pulled up: every older notice follows, none is skipped. */
    @Test
    public void refreshThenLoadMoreSkipsNoNotice() throws Exception {
        NoticeAboutMeActivity aboutMe = ChatScreens.open(NoticeAboutMeActivity.class, null);
        assertTrue(waitFor(() -> list(aboutMe).getAdapter() != null && list(aboutMe).getAdapter().getItemCount() == 20, 10));
        // Adds a 24th about_me notice for goldfan after the first page has loaded.
        social.notice("u-1001", "about_me", "300001", "u-1002", "回复了你的帖子", "about me 24", "post_record", "p-3", null);
        // After the refresh, the first page again holds the 20 newest, now including "about me
        // 24".
        page(aboutMe).onRefresh(aboutMe.findViewById(R.id.refreshLayout));
        assertTrue(waitFor(() -> texts(list(aboutMe)).contains("about me 24"), 10));
        page(aboutMe).onLoadMore(aboutMe.findViewById(R.id.refreshLayout));
        // 24 in all means the load-more continued from the refreshed page, bringing the remaining
        // 4.
        assertTrue(waitFor(() -> list(aboutMe).getAdapter().getItemCount() == 24, 10));
    }

    @Test
    public void scoreRecordsByTab() throws Exception {
        // silverleaf gifts goldfan 5 gold, so a gift record exists next to the seeded sign-in
        // reward.
        new OtherUser("silverleaf", "secret2").post("https://api.forum.example/score/gift_gold/submit",
                new okhttp3.FormBody.Builder().add("amount", "5").add("remark_message", "thanks")
                        .add("target_type", "account").add("target_uuid", "u-1001").build());
        NoticeScoreActivity score = ChatScreens.open(NoticeScoreActivity.class, null);
        assertTrue(waitFor(() -> texts(score.getWindow().getDecorView()).contains("silverleaf 赠送你 5 金币"), 10));
        assertTrue(texts(score.getWindow().getDecorView()).contains("签到奖励 +5 金币"));
        assertTrue(texts(score.getWindow().getDecorView()).contains("全部"));
    }
}
