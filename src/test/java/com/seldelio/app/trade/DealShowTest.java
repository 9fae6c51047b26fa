package com.seldelio.app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyCreateActivity;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;
import com.seldelio.app.view.activity.PhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.MarketHandler;
import standin.Social;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DealShowTest {

    private StandInServer server;
    private MarketHandler market;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        market = MarketHandler.of(server.state);
        // ARouter keeps the first test's Application for routes opened without a context: point it at this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static List<String> texts(Activity screen) {
        return AppStart.texts(screen.getWindow().getDecorView());
    }

    /** Opens the deal page by its route, as the lists do. */
    private Activity open(String uuid) throws Exception {
        ARouter.getInstance().build("/page/space/marketDealShow").withString("uuid", uuid)
                .navigation(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DealShowActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(DealShowActivity.class, started).setup().get();
        assertTrue(texts(screen) + " " + server.served + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> texts(screen).contains(market.deal(uuid).title), 10));
        return screen;
    }

    /** A tap on the view, which must show on the phone's screen. */
    private static void tap(Activity screen, int id) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View view = screen.findViewById(id);
        assertTrue(screen.getResources().getResourceEntryName(id) + " shows", AppStart.onScreen(screen, view));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * TRADE-3: a buyer sees the deal (price, seller, quality, appreciation period, category, the
     * seller's other deals), praises and favourites it, replies to it; from the seller row follows the seller and opens the chat.
     */
    @Test
    public void buyerViewsAndDiscussesADeal() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Social social = Social.of(server.state);
        social.follows.remove("u-1001>u-1002");
        MarketHandler.Deal deal = market.deals.get(0);
        server.state.accounts.get("u-1002").createdAt = System.currentTimeMillis(); // the seller registered today
        Activity screen = open(deal.uuid);
        assertTrue(AppStart.waitFor(() -> texts(screen).contains("冰种翡翠平安扣"), 10));
        assertTrue(texts(screen).stream().anyMatch(t -> t.startsWith("坛龄0天")));
        // 关注 reads on its button: its words and their ground at least 4.5:1 in luminance
        TextView follow = screen.findViewById(R.id.follow_account_button);
        float words = Color.luminance(follow.getCurrentTextColor()), ground = Color.luminance(AppStart.ground(follow));
        assertTrue("关注".equals(follow.getText().toString()) && (Math.max(words, ground) + 0.05f) / (Math.min(words, ground) + 0.05f) >= 4.5f);
        tap(screen, R.id.follow_account_button);
        assertTrue(AppStart.waitFor(() -> social.follows.contains("u-1001>u-1002"), 10));
        // reopened, the page shows the follow, and undoes it there
        Activity again = open(deal.uuid);
        assertTrue(AppStart.waitFor(() -> texts(again).contains("已关注"), 10));
        tap(again, R.id.follow_account_button);
        assertTrue(AppStart.waitFor(() -> !social.follows.contains("u-1001>u-1002") && texts(again).contains("关注"), 10));
        tap(screen, R.id.outline_chat_view);
        assertTrue(AppStart.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10));
        Intent chat = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("u-1002", chat.getStringExtra("accountUuid"));
        assertTrue(texts(screen).containsAll(List.of("¥21800", "silverleaf", "全新", "鉴赏期 7天", "黄金·集市", "发布于上海")));
        // at phone size: the top bar's words; a recent deal's price beside its title; the follow button whole, apart from
        // the words before it and the screen's edge; the page count and the floors apart
        AppStart.layOut(screen.getWindow().getDecorView());
        assertEquals(List.of("返回"), AppStart.texts(screen.findViewById(R.id.top_back_view)));
        assertEquals(List.of("更多"), AppStart.texts((View) screen.findViewById(R.id.top_more_view).getParent()));
        TextView title = screen.findViewById(R.id.recent_deals1_title_view), price = screen.findViewById(R.id.recent_deals1_price_view);
        assertTrue(AppStart.onScreen(screen, price) && "¥6800".equals(price.getText().toString()) && price.getLeft() >= title.getRight());
        int[] at = new int[2];
        follow.getLocationInWindow(at);
        assertTrue(screen.findViewById(R.id.primary_policy_group_text_view).getRight() < follow.getLeft() && at[0] + follow.getWidth() < 1080
                && follow.getPaint().measureText(follow.getText().toString()) + follow.getHeight() <= follow.getWidth());
        TextView page = screen.findViewById(R.id.page_text_view), floors = screen.findViewById(R.id.floor_total_text_view);
        assertTrue(page.getLeft() + page.getTotalPaddingLeft() + page.getLayout().getLineRight(0) < floors.getLeft() + floors.getTotalPaddingLeft() + floors.getLayout().getLineLeft(0));

        tap(screen, R.id.bottom_praise_image_view);
        assertTrue(AppStart.waitFor(() -> deal.praisedBy.contains("u-1001"), 10));
        tap(screen, R.id.bottom_favorite_image_view);
        assertTrue(AppStart.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue(deal.favoritedBy.contains("u-1001"));

        screen.findViewById(R.id.reply_poster_layout).performClick();
        ((EditText) screen.findViewById(R.id.reply_edit_text)).setText("请问有证书吗？");
        screen.findViewById(R.id.send_reply_button).performClick();
        assertTrue(AppStart.waitFor(() -> "回帖成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertEquals("请问有证书吗？", deal.replies.get(0).content);
        RecyclerView replies = screen.findViewById(R.id.post_replys_recycler_view);
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        assertTrue(AppStart.waitFor(() -> texts(screen).contains("请问有证书吗？"), 10));

        // a comment on the reply just posted shows under it
        EditText input = screen.findViewById(R.id.reply_edit_text);
        assertTrue(AppStart.waitFor(() -> {
            View row = row(replies, "请问有证书吗？");
            if (row != null) {
                row.performClick();
            }
            return input.getHint() != null && input.getHint().toString().startsWith("回复1楼");
        }, 10));
        input.setText("要GIA的");
        screen.findViewById(R.id.send_reply_button).performClick();
        assertTrue(AppStart.waitFor(() -> deal.replies.get(0).comments.size() == 1, 10));
        assertTrue(AppStart.waitFor(() -> texts(screen).stream().anyMatch(t -> t.contains("要GIA的")), 10));
    }

    /** TRADE-3: a reply the server refuses (the deal taken down meanwhile) leaves the list instead of staying there pending. */
    @Test
    public void aRefusedReplyLeavesTheList() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        MarketHandler.Deal deal = market.deals.get(0);
        Activity screen = open(deal.uuid);
        market.deals.remove(deal);
        screen.findViewById(R.id.reply_poster_layout).performClick();
        ((EditText) screen.findViewById(R.id.reply_edit_text)).setText("还在出售吗？");
        screen.findViewById(R.id.send_reply_button).performClick();
        assertTrue(AppStart.waitFor(() -> server.served.contains("POST /forum/post/replies/create"), 10));
        RecyclerView replies = screen.findViewById(R.id.post_replys_recycler_view);
        assertTrue(AppStart.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            AppStart.layOut(screen.getWindow().getDecorView());
            return !texts(screen).contains("还在出售吗？");
        }, 10));
        replies.smoothScrollBy(0, -50); // and a swipe of the list, come to rest, brings it not back
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppStart.layOut(screen.getWindow().getDecorView());
        assertFalse(texts(screen).contains("还在出售吗？"));
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the view, drawn, shows teal at its middle. */
    private static boolean teal(View view) {
        if (view == null || view.getWidth() == 0) {
            return false;
        }
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int pixel = drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        return Color.red(pixel) < 60 && Math.abs(Color.green(pixel) - 128) < 30 && Math.abs(Color.blue(pixel) - 128) < 30;
    }

    /**
     * TRADE-3: a photo of the user's own, picked through the reply bar's picture button and sent alone from the reply
     * editor, shows in its reply's row in its colours, and a tap on it opens the viewer on it.
     */
    @Test
    public void aReplyWithAPhotoShowsItAndOpensTheViewer() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        MarketHandler.Deal deal = market.deals.get(0);
        Activity screen = open(deal.uuid);
        // the gallery library ignores a tap within 600 ms of its last one, a static that outlives a test
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 600);
        tap(screen, R.id.reply_post_owner_text_view);
        // the soft keyboard comes up (the host has none; its next layout pass takes it down), and with it the input bar
        java.lang.reflect.Method keyboardShown = DealShowActivity.class.getDeclaredMethod("onKeyboardShown");
        keyboardShown.setAccessible(true);
        keyboardShown.invoke(screen);
        View picture = screen.findViewById(R.id.image_select_image_view);
        assertTrue(AppStart.onScreen(screen, picture) && picture.performClick());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "teal.png");
        Bitmap teal = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        teal.eraseColor(Color.rgb(0, 128, 128));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            teal.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/png");
        media.setRealPath(media.getPath());
        DealCreateTest.answer(screen, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Activity editor = DealCreateTest.opened(screen, PostReplyCreateActivity.class);
        assertTrue(AppStart.waitFor(() -> editor.findViewById(R.id.send_post_reply_text_view).isClickable(), 10));
        tap(editor, R.id.send_post_reply_text_view);
        assertTrue(AppStart.waitFor(editor::isFinishing, 10));
        DealCreateTest.answer(screen, Activity.RESULT_OK, Shadows.shadowOf(editor).getResultIntent());

        RecyclerView replies = screen.findViewById(R.id.post_replys_recycler_view);
        ImageView[] shown = new ImageView[1];
        assertTrue(AppStart.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            AppStart.layOut(screen.getWindow().getDecorView());
            for (int i = 0; i < replies.getChildCount(); i++) {
                ViewGroup grid = replies.getChildAt(i).findViewById(R.id.reply_nine_grid_image_view);
                shown[0] = grid != null && grid.isShown() && grid.getChildCount() == 1 ? (ImageView) grid.getChildAt(0) : shown[0];
            }
            return teal(shown[0]);
        }, 10));
        shown[0].performClick();
        Activity viewer = AppStart.follow(screen);
        assertTrue(viewer instanceof PhotoActivity);
        assertTrue(AppStart.waitFor(() -> {
            AppStart.layOut(viewer.getWindow().getDecorView());
            return teal(viewer.findViewById(R.id.photo_view));
        }, 10));
    }

    /** A reply by jadeblue on the deal, put in the stand-in's state. */
    private static MarketHandler.Reply reply(MarketHandler.Deal deal, String content) {
        MarketHandler.Reply reply = new MarketHandler.Reply();
        reply.uuid = "dr-test" + deal.nextFloor;
        reply.dealUuid = deal.uuid;
        reply.floor = deal.nextFloor++;
        reply.accountUuid = "u-1003";
        reply.content = content;
        reply.praisedBy = new java.util.HashSet<>();
        deal.replies.add(reply);
        return reply;
    }

    /**
     * TRADE-3, two pages of replies: at the list's end, while the second page waits, a pull-up shows the reply footer's
     * 上拉加载更多 whole and loads that page; once it is in, the footer is gone and the list ends with 暂无更多回帖 alone.
     */
    @Test
    public void aPullUpLoadsTheNextPageOfReplies() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        MarketHandler.Deal deal = market.deals.get(0);
        for (int i = 1; i <= 25; i++) {
            reply(deal, "第" + i + "条回帖");
        }
        Activity screen = open(deal.uuid);
        RecyclerView replies = screen.findViewById(R.id.post_replys_recycler_view);
        assertTrue(AppStart.waitFor(() -> replies.getAdapter().getItemCount() == 22, 10));
        replies.scrollToPosition(21);
        AppStart.layOut(screen.getWindow().getDecorView());
        View refresh = screen.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        int slop = ViewConfiguration.get(screen).getScaledTouchSlop();
        // the finger pulls up a little (上拉加载更多), then far (释放立即加载), and lets go
        for (int i = 0; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 540, 1200 - (i < 5 ? i * slop / 2 : i * slop), 0));
            if (i == 4) {
                ViewGroup footer = screen.findViewById(R.id.post_reply_footer);
                TextView more = (TextView) footer.getChildAt(0);
                assertTrue(AppStart.onScreen(screen, footer) && "上拉加载更多".equals(more.getText().toString())
                        && more.getHeight() >= more.getLayout().getHeight() + more.getTotalPaddingTop() + more.getTotalPaddingBottom() && more.getBottom() <= footer.getHeight());
            }
        }
        assertTrue(AppStart.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            AppStart.layOut(screen.getWindow().getDecorView());
            return texts(screen).containsAll(List.of("第25条回帖", "暂无更多回帖"));
        }, 10));
        assertTrue(texts(screen).toString(), !screen.findViewById(R.id.post_reply_footer).isShown() && !texts(screen).contains("上拉加载更多"));
    }

    /** A deal reply's 详情 (a tap on its time) opens the reply with its comments; its ⋯ sheet shares and copies the reply's whole address. */
    @Test
    public void aDealReplysDetailShowsItsCommentsAndSharesItsAddress() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        MarketHandler.Deal deal = market.deals.get(0);
        MarketHandler.Reply reply = reply(deal, "成色怎么样？");
        MarketHandler.Comment comment = new MarketHandler.Comment();
        comment.uuid = "dc-test";
        comment.replyUuid = reply.uuid;
        comment.accountUuid = "u-1002";
        comment.content = "全新未戴过";
        reply.comments.add(comment);
        Activity screen = open(deal.uuid);
        RecyclerView replies = screen.findViewById(R.id.post_replys_recycler_view);
        assertTrue(AppStart.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            return row(replies, "成色怎么样？") != null;
        }, 10));
        row(replies, "成色怎么样？").findViewById(R.id.reply_time_text_view).performClick();
        Activity detail = AppStart.follow(screen);
        assertTrue(AppStart.waitFor(() -> texts(detail).containsAll(List.of("成色怎么样？", "全新未戴过")), 10));
        tap(detail, R.id.top_more_view);
        tap(detail, R.id.share_to_wechat_image_view);
        assertTrue(AppStart.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        tap(detail, R.id.top_more_view);
        tap(detail, R.id.copy_link_image_view);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.forum.example/market/deals/" + deal.uuid + "#floor-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** From the deal's ⋯ sheet a buyer copies the link, shares it to WeChat and reports the deal with a reason the server names. */
    @Test
    public void buyerCopiesSharesAndReportsTheDeal() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        MarketHandler.Deal deal = market.deals.get(0);
        Activity screen = open(deal.uuid);

        tap(screen, R.id.top_more_view);
        tap(screen, R.id.copy_link_image_view);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.forum.example/market/deals/" + deal.uuid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(screen, R.id.top_more_view);
        tap(screen, R.id.share_to_wechat_image_view);
        assertTrue(AppStart.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10));

        tap(screen, R.id.top_more_view);
        tap(screen, R.id.report_post_image_view);
        assertTrue(AppStart.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10));
        Intent report = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity complaint = Robolectric.buildActivity(ForumComplaintActivity.class, report).setup().get();
        RecyclerView reasons = complaint.findViewById(R.id.complaint_recycler_view);
        assertTrue(AppStart.waitFor(() -> {
            reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
            return reasons.findViewHolderForAdapterPosition(1) != null;
        }, 10));
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        complaint.findViewById(R.id.right_area_layout).performClick();
        assertTrue(AppStart.waitFor(complaint::isFinishing, 10));
        assertEquals("价格欺诈", deal.complaints.get("u-1001"));
    }

    /** TRADE-3, the owner, from the ⋯ sheet: puts the deal in the closet, sets it as headline, takes it off the shelf. */
    @Test
    public void ownerManagesTheDeal() throws Exception {
        TestSession.signIn("silverleaf", "secret2");
        MarketHandler.Deal deal = market.deals.get(0);
        Activity screen = open(deal.uuid);

        tap(screen, R.id.top_more_view);
        tap(screen, R.id.deal_closet_image_view);
        // the app's answer shown (a main-looper turn, which also lets the next tap through), not only the server's state
        assertTrue(AppStart.waitFor(() -> deal.closeted && "设置推荐成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        int toasts = ShadowToast.shownToastCount();
        tap(screen, R.id.deal_headline_image_view);
        // its answer shown too: one that landed after the next tap's would stand as the latest toast
        assertTrue(AppStart.waitFor(() -> deal.headlined && ShadowToast.shownToastCount() > toasts, 10));
        tap(screen, R.id.deal_undercarriage_image_view);
        assertTrue(AppStart.waitFor(() -> "下架宝贝成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue(deal.undercarriage);
        // the flags stay as the app shows them: the next closet tap takes the deal out
        assertTrue(deal.closeted);
        tap(screen, R.id.deal_closet_image_view);
        assertTrue(AppStart.waitFor(() -> !deal.closeted, 10));
    }
}
