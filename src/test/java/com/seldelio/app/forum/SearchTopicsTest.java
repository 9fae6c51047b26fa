/*
 * Drives the forum search screen under Robolectric. The search helper types into the search box
 * and fires the keyboard's search action. The single test runs one ForumSearchActivity through
 * three searches: posts with load-more, then the topic page's end-of-list and empty results, then
 * the account page. Forum data and the shows and tap helpers come from ForumCase.
 */
package com.seldelio.app.forum;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.ForumSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** FORUM-11 search; FORUM-13 a topic's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SearchTopicsTest extends ForumCase {

    /**
     * The box must be on screen and have a hint before anything is typed. The search is then
     * submitted through onEditorAction with IME_ACTION_SEARCH, the same path the keyboard's search
     * key takes.
     */
    private static void search(Activity screen, String keywords) {
        EditText box = screen.findViewById(R.id.search_edit_text);
        assertTrue("the field shows, with its hint", AppStart.onScreen(screen, box) && box.getHint() != null);
        box.setText(keywords);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Posts by keyword with load-more, then topics and users by keyword. */
    @Test
    public void searchesPostsTopicsAndUsers() throws Exception {
        // Twenty-five matching posts, each moved back one day, give the search enough matches for
        // a later batch to exist.
        for (int i = 1; i <= 25; i++) {
            forum.newPost("u-1002", "回购经验第" + i + "篇", "金条回购的经验分享" + i).createdAt -= 24 * 3600 * 1000L;
        }
        TestSession.signIn("goldfan", "secret1");
        Activity screen = Robolectric.buildActivity(ForumSearchActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        search(screen, "回购");
        assertTrue(shows(root, "金条回购流程请教"));
        assertNull(ForumScreens.containing(root, "今天金价又涨了"));
        RecyclerView posts = ForumScreens.listShowing(root, "回购");
        // Row count before scrolling; the wait below passes only once the adapter holds more rows
        // than this.
        int first = posts.getAdapter().getItemCount();
        ForumScreens.layOut(root);
        // A scroll far longer than any list reaches its end. Layout is rerun on each poll so the
        // list acts on the scroll.
        posts.scrollBy(0, 100_000);
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return posts.getAdapter().getItemCount() > first;
        }, 15));

        ViewPager pager = screen.findViewById(R.id.forum_search_view_pager);
        search(screen, "GIA");
        pager.setCurrentItem(ForumSearchActivity.TOPIC_INDEX);
        assertTrue(shows(root, "GIA证书"));
        // the page settles, then a finger pulls the one-topic list up for more: past the last page the search says so
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            // The pager has settled once its scroll offset equals page index times page width; for
            // example, index 1 on a 1080 px pager gives 1080.
            return pager.getScrollX() == ForumSearchActivity.TOPIC_INDEX * pager.getWidth();
        }, 5));
        ForumScreens.dragUp(root);
        assertTrue(shows(root, "没有更多内容了"));
        assertTrue(AppStart.onScreen(screen, ForumScreens.withText(root, "没有更多内容了")));
        // a word no topic holds: the search says nothing was found
        search(screen, "无此版块");
        assertTrue(shows(root, "没有找到相关版块"));
        assertTrue(AppStart.onScreen(screen, ForumScreens.withText(root, "没有找到相关版块")));

        search(screen, "jade");
        pager.setCurrentItem(ForumSearchActivity.ACCOUNT_INDEX);
        assertTrue(shows(root, "jadeblue"));
        // The cancel word closes the search screen itself, which the finishing check confirms.
        tap(ForumScreens.withText(root, "取消"));
        assertTrue(screen.isFinishing());
    }
}
