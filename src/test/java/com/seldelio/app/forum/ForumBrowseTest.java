package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.seldelio.app.AppStart;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForumBrowseTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** FORUM-1: the forum tab opens on 推荐 with the server's nav tabs as sub-tabs, the first one listing posts. */
    @Test
    public void forumTabShowsServerTabsAndPosts() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        boolean shown = AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.withText(root, "今天金价又涨了") != null;
        }, 15);
        System.out.println("DEBUG " + AppStart.texts(root));
        for (androidx.recyclerview.widget.RecyclerView l : ForumScreens.all(root, androidx.recyclerview.widget.RecyclerView.class)) {System.out.println("DEBUG list " + l.getAdapter().getItemCount() + " " + l.isShown() + " " + l.getHeight()+ " " + l.getChildCount()); for (View v = l; v != null && v.getParent() instanceof View; v = (View) v.getParent()) System.out.println("   " + v.getClass().getSimpleName() + " h=" + v.getHeight() + " w=" + v.getWidth() + " vis=" + v.getVisibility());}
        System.out.println("DEBUG toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(shown);
        List<String> texts = AppStart.texts(root);
        System.out.println(texts);
        for (String tab : new String[]{"关注", "推荐", "热门", "新帖", "论点", "视频", "黄金", "钻石"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }
}
