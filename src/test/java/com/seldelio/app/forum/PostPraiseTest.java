package com.seldelio.app.forum;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileFavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PostPraiseTest extends ForumCase {

    /**
     * Waits until p-2's content shows before returning, so a second call gives an independent,
     * loaded screen.
     */
    private static Activity openPost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", "p-2");
        Activity post = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        assertTrue(shows(post, "一克拉，GIA证书，欢迎鉴赏。"));
        return post;
    }

    /**
     * FORUM-3: what one praises and favourites on the post screen is what the Me favourites and the reopened post show;
     * a finger on a reply row's praise praises the reply.
     */
    @Test
    public void praiseAndFavouriteShowWhereTheAppListsThem() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity post = openPost();
        post.findViewById(R.id.bottom_praise_image_view).performClick();
        TextView praised = post.findViewById(R.id.bottom_praise_amount_view);
        assertTrue(AppStart.waitFor(() -> "1".equals(praised.getText().toString()), 10));
        post.findViewById(R.id.bottom_favorite_image_view).performClick();
        assertTrue(AppStart.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        View reply = rowShowing(post.findViewById(R.id.post_replys_recycler_view), "火彩很好");
        touch(reply.findViewById(R.id.reply_praise_area));
        // The server's first reply of p-2 must list u-1001 among those who praised it.
        assertTrue(AppStart.waitFor(() -> forum.repliesOf("p-2").get(0).praisedBy.contains("u-1001"), 10));

        assertTrue(shows(Robolectric.buildActivity(ProfileFavoriteActivity.class).setup().get(), "晒一下新买的钻戒"));
        // This is a new activity, so its count of 1 can only come from the server.
        TextView reopened = openPost().findViewById(R.id.bottom_praise_amount_view);
        assertTrue(AppStart.waitFor(() -> "1".equals(reopened.getText().toString()), 10));
    }
}
