package com.seldelio.app.mesec;

import static com.seldelio.app.AppStart.waitFor;
import static com.seldelio.app.mesec.Screens.next;
import static com.seldelio.app.mesec.Screens.open;
import static com.seldelio.app.mesec.Screens.pullUp;
import static com.seldelio.app.mesec.Screens.rowWith;
import static com.seldelio.app.mesec.Screens.rows;
import static com.seldelio.app.mesec.Screens.shows;
import static com.seldelio.app.mesec.Screens.swipeLeft;
import static com.seldelio.app.mesec.Screens.tapShown;
import static com.seldelio.app.mesec.Screens.waitShows;
import static com.seldelio.app.mesec.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.view.profile.activity.ProfileBlockSettingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFavoriteActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowerActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFollowingActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileGiftGoldActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfilePoliceGroupActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfilePostsActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileScoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.MyListsState;
import standin.StandInServer;
import standin.State;

/** ME-10..15: goldfan's lists against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyListsTest {

    private StandInServer server;
    private MyListsState lists;

    @Before
    public void signIn() throws Exception {
        server = new StandInServer();
        server.start();
        lists = MyListsState.of(server.state);
        Screens.routeFromThisApp();
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The list's refresh layout is as tall as its pager page, with no spinner band beside it. */
    private static boolean fillsItsPage(RecyclerView list) {
        View page = list;
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        return ((View) list.getParent()).getHeight() == page.getHeight();
    }

    /** The list of the pager's page (its fragment's view), once the page is shown. */
    private static RecyclerView page(Activity screen, int pagerId, int index, int listId) throws InterruptedException {
        ViewPager pager = screen.findViewById(pagerId);
        pager.setCurrentItem(index, false);
        Fragment[] fragment = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(listId) != null) {
                    fragment[0] = f;
                    return true;
                }
            }
            return false;
        }, 5);
        if (fragment[0] == null) {
            throw new AssertionError(shows(screen) + " fragments " + ((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        }
        return fragment[0].getView().findViewById(listId);
    }

    private static boolean listShows(RecyclerView list, String text) throws InterruptedException {
        return waitFor(() -> rowWith(list, text) != null, 10);
    }

    /**
     * A tap on the row's text opens the forum's post or reply, or the market's deal, that the row names. A phone's
     * clock runs from its start; the rows take no tap within 500 ms of 0, so the clock first runs a second.
     */
    private static void opensWhatItNames(Activity screen, RecyclerView list, String text) throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tapShown(screen, withText(rowWith(list, text), text));
        Activity opened = next(screen);
        assertTrue(shows(opened), waitShows(opened, text, 10));
    }

    /** ME-10: the blacklist pages 20 at a time; a removed account is gone from the list and the server; blocks likewise. */
    @Test
    public void blacklistAndBlockListLoadMoreAndRemove() throws Exception {
        // the oldest on the blacklist (not seeded: the chat tests talk to silverleaf)
        lists.add("u-1001", "black", "u-1002");
        for (int i = 0; i < 21; i++) {
            State.Account other = server.state.newAccount("black" + i, "pw", null);
            SeldelioApplication.getInstance().getComponent().getDataManager().createBlackAccount(other.uuid).blockingFirst();
        }
        Activity screen = open(ProfileBlockSettingActivity.class);
        RecyclerView blocks = page(screen, R.id.viewPager, 0, R.id.recycler_view);
        assertTrue(listShows(blocks, "jadeblue"));
        tapShown(screen, withText(rowWith(blocks, "jadeblue"), "取消屏蔽"));
        assertTrue(waitFor(() -> !lists.has("u-1001", "block", "u-1003") && rows(blocks) == 0, 10));

        RecyclerView blacks = page(screen, R.id.viewPager, 1, R.id.recycler_view);
        assertTrue(waitFor(() -> rows(blacks) == 20, 10));
        assertTrue(listShows(blacks, "black20"));
        pullUp(blacks);
        assertTrue(waitFor(() -> rows(blacks) == 22, 10));
        assertTrue(listShows(blacks, "silverleaf"));
        tapShown(screen, withText(rowWith(blacks, "silverleaf"), "移除黑名单"));
        assertTrue(waitFor(() -> !lists.has("u-1001", "black", "u-1002") && rows(blacks) == 21, 10));
    }

    /** ME-11: followers show whether I follow back; following back and unfollowing change the server's graph. */
    @Test
    public void followBackAndUnfollow() throws Exception {
        // the shared seeds have goldfan following silverleaf (the chat's side): not yet, here
        lists.remove("u-1001", "follow_account", "u-1002");
        Activity followers = open(ProfileFollowerActivity.class);
        RecyclerView list = followers.findViewById(R.id.recycler_view);
        assertTrue(listShows(list, "silverleaf"));
        assertTrue(listShows(list, "jadeblue"));
        rowWith(list, "silverleaf").findViewById(R.id.follow_account_button).performClick();
        assertTrue(waitFor(() -> lists.has("u-1001", "follow_account", "u-1002"), 10));

        Activity following = open(ProfileFollowingActivity.class);
        RecyclerView followingList = following.findViewById(R.id.recycler_view);
        assertTrue(listShows(followingList, "silverleaf"));
        assertTrue(listShows(followingList, "jadeblue"));
        rowWith(followingList, "jadeblue").findViewById(R.id.follow_account_button).performClick();
        withText(following.getWindow().getDecorView(), "取消关注").performClick();
        assertTrue(waitFor(() -> !lists.has("u-1001", "follow_account", "u-1003") && rowWith(followingList, "jadeblue") == null, 10));
        assertEquals(1, rows(followingList));
    }

    /** ME-12: followed posts, deals and topics in three tabs; unfollowing a post or a topic removes it. */
    @Test
    public void followedPostsDealsAndTopics() throws Exception {
        Activity screen = open(ProfileFollowActivity.class);
        // the tab titles are not white on the light ground
        com.flyco.tablayout.SlidingTabLayout tabs = screen.findViewById(R.id.tab_layout);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            assertTrue(tabs.getTitleView(tab).getText().toString(), tabs.getTitleView(tab).getCurrentTextColor() != android.graphics.Color.WHITE);
        }
        RecyclerView posts = page(screen, R.id.viewPager, 0, R.id.recycler_view);
        assertTrue(shows(screen) + server.served, listShows(posts, "晒一下新买的钻戒"));
        assertTrue(listShows(posts, "今天金价又涨了"));
        rowWith(posts, "今天金价又涨了").findViewById(R.id.cancel_layout).performClick();
        assertTrue(waitFor(() -> !lists.has("u-1001", "follow:post_record", "p-1") && rowWith(posts, "今天金价又涨了") == null, 10));

        RecyclerView deals = page(screen, R.id.viewPager, 1, R.id.deals_recycler_view);
        assertTrue(listShows(deals, "足金古法手镯 30克"));
        assertTrue(listShows(deals, "¥21800"));
        opensWhatItNames(screen, deals, "足金古法手镯 30克");
        assertTrue(fillsItsPage(deals)); // its spinner, once hidden, keeps no band under the list

        RecyclerView topics = page(screen, R.id.viewPager, 2, R.id.recycler_view);
        assertTrue(listShows(topics, "黄金"));
        assertTrue(listShows(topics, "钻石"));
        assertEquals(2, rows(topics));
        assertTrue(fillsItsPage(topics)); // nothing here shows or hides the spinner: it starts hidden
        View diamond = rowWith(topics, "钻石");
        swipeLeft(diamond);
        tapShown(screen, withText(diamond, "取消关注"));
        assertTrue(waitFor(() -> !lists.has("u-1001", "follow:topic_record", "t-diamond") && rowWith(topics, "钻石") == null, 10));
    }

    /** ME-13: favourite posts, deals and replies in three tabs; removing a post or a reply takes it off the server. */
    @Test
    public void favouritePostsDealsAndReplies() throws Exception {
        lists.add("u-1001", "favorite:post_record", "p-2");
        Activity screen = open(ProfileFavoriteActivity.class);
        RecyclerView posts = page(screen, R.id.viewPager, 0, R.id.recycler_view);
        assertTrue(listShows(posts, "晒一下新买的钻戒"));
        assertTrue(listShows(posts, "今天金价又涨了"));
        opensWhatItNames(screen, posts, "今天金价又涨了");
        rowWith(posts, "晒一下新买的钻戒").findViewById(R.id.cancel_layout).performClick();
        assertTrue(waitFor(() -> !lists.has("u-1001", "favorite:post_record", "p-2") && rowWith(posts, "晒一下新买的钻戒") == null, 10));

        RecyclerView deals = page(screen, R.id.viewPager, 1, R.id.deals_recycler_view);
        assertTrue(listShows(deals, "南洋金珠项链 11mm"));

        RecyclerView replies = page(screen, R.id.viewPager, 2, R.id.recycler_view);
        assertTrue(listShows(replies, "短期涨多了，小心回调。"));
        opensWhatItNames(screen, replies, "短期涨多了，小心回调。");
        tapShown(screen, withText(rowWith(replies, "短期涨多了，小心回调。"), "取消收藏"));
        assertTrue(waitFor(() -> !lists.has("u-1001", "favorite:post_reply", "r-105") && rows(replies) == 0, 10));
    }

    /** ME-14: my posts are mine in the forum, by visibility: public, only me, anonymous; the Me counter and 发帖数 count them. */
    @Test
    public void myPostsInThreeTabs() throws Exception {
        com.seldelio.app.data.DataManager data = SeldelioApplication.getInstance().getComponent().getDataManager();
        data.createPostRecord("q-1", "只给自己看的清单", "default", false, "plain", "草稿", "", "", "private").blockingFirst();
        data.createPostRecord("q-2", "匿名问一下回购", "default", false, "plain", "求助", "", "", "anonymity").blockingFirst();
        Activity screen = open(ProfilePostsActivity.class);
        assertTrue(shows(screen).contains("仅自己可见"));
        RecyclerView open = page(screen, R.id.view_pager, 0, R.id.recyclerView);
        assertTrue(listShows(open, "金条回购流程请教"));
        assertNull(rowWith(open, "只给自己看的清单"));
        RecyclerView only = page(screen, R.id.view_pager, 1, R.id.recyclerView);
        assertTrue(listShows(only, "只给自己看的清单"));
        RecyclerView anonymous = page(screen, R.id.view_pager, 2, R.id.recyclerView);
        assertTrue(listShows(anonymous, "匿名问一下回购"));
        assertNull(rowWith(anonymous, "金条回购流程请教"));
        String infos = data.getProfileBaseInfosList("forum_posts_amount").blockingFirst().string();
        assertTrue(infos, infos.contains("\"forum_posts\":3"));
        Activity score = open(ProfileScoreActivity.class);
        assertTrue(shows(score), waitShows(score, "3篇", 10));
    }

    /** ME-15: score and level, the title group shown (a new choice is kept), and the gold coins gifted to me. */
    @Test
    public void scoreTitleGroupAndGiftedGold() throws Exception {
        Activity score = open(ProfileScoreActivity.class);
        assertTrue(shows(score), waitShows(score, "普通会员", 10));
        assertTrue(shows(score), shows(score).contains("Lv1 新手：11分"));
        assertTrue(shows(score), shows(score).contains("30枚"));
        // the requirement rows and the 金币 row are drawn on a phone
        assertTrue(com.seldelio.app.AppStart.onScreen(score, withText(score.findViewById(R.id.basic_level_layout), "发帖数")));
        assertTrue(com.seldelio.app.AppStart.onScreen(score, (View) withText(score.findViewById(R.id.extend_section_container_layout), "金币").getParent()));

        score.findViewById(R.id.police_group_layout).performClick();
        Activity groups = next(score);
        assertTrue(groups instanceof ProfilePoliceGroupActivity);
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        assertTrue(listShows(list, "金牌会员"));
        rowWith(list, "金牌会员").performClick();
        assertTrue(waitFor(groups::isFinishing, 10));
        assertEquals("pg-gold", ((Map<?, ?>) server.state.accounts.get("u-1001").profile.get("profile_policy_group")).get("uuid"));
        assertTrue(waitShows(score, "金牌会员", 5));

        ((View) withText(score.findViewById(R.id.extend_section_container_layout), "金币").getParent()).performClick();
        Activity gold = next(score);
        assertTrue(gold instanceof ProfileGiftGoldActivity);
        RecyclerView records = gold.findViewById(R.id.gift_gold_records_recycler_view);
        assertTrue(listShows(records, "silverleaf"));
        assertTrue(listShows(records, "jadeblue"));
        assertTrue(listShows(records, "20"));
        // the 金币 row is the account's gold, which the gifts screen shows on top
        assertTrue(shows(gold).contains(String.valueOf(standin.Social.of(server.state).gold.get("u-1001"))));
        // the remark opens from the 留言 that its row shows; the screen's back shows its word
        tapShown(gold, withText(rowWith(records, "silverleaf"), "留言"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && com.seldelio.app.AppStart.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("帖子写得好"), 5));
        ShadowDialog.getLatestDialog().dismiss();
        tapShown(gold, withText(gold.getWindow().getDecorView(), "返回"));
        assertTrue(gold.isFinishing());
    }
}
