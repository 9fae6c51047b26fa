package com.seldelio.app.forumw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelio.app.AppStart;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** What a user does on the forum's writing screens in these tests: type, tap, pick photos in the gallery. */
final class Screens {

    private Screens() {
    }

    /** ARouter keeps the first test's Application, ButterKnife's debounce a finished test's turn (as forum/ForumCase). */
    static void fresh() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        freshGallery();
    }

    /** Signed in as the login screen leaves it: the session, then the account's infos (rights, amounters) fetched. */
    static void signIn() throws Exception {
        com.seldelio.app.TestSession.signIn("goldfan", "secret1");
        com.seldelio.app.base.manager.UserManager users = com.seldelio.app.base.manager.UserManager.shareManager();
        Object before = users.getUser(); // each answer is a new object: wait for this reload's own
        users.updateUserInfo();
        if (!AppStart.waitFor(() -> users.getUser() != before && users.getUser().getInfos() != null, 10)) {
            throw new AssertionError("no account infos");
        }
    }

    /** The main screen on its Forum tab, once the tab lists the title. */
    static Activity forumTab(String title) throws Exception {
        Activity main = org.robolectric.Robolectric.buildActivity(com.seldelio.app.mvp.view.main.MainActivity.class).setup().get();
        if (!AppStart.waitFor(() -> feedRow(main, title) != null, 15)) {
            throw new AssertionError("the forum tab lists no " + title + ": " + shown(main));
        }
        return main;
    }

    /** The row that shows the title in the feed on screen (not on a pager's page aside); or null. */
    static View feedRow(Activity main, String title) {
        for (RecyclerView list : lists(main.getWindow().getDecorView())) {
            int[] at = new int[2];
            list.getLocationOnScreen(at);
            View row = list.isShown() && at[0] >= 0 && at[0] < 1080 && list.getAdapter() != null ? rowShowing(list, title) : null;
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Taps the feed row that shows the title (its click area) and waits for the screen it opens to show the text. */
    static Activity open(Activity screen, String title, String text) throws Exception {
        tap(feedRow(screen, title).findViewById(com.seldelio.app.R.id.post_record_view));
        Activity opened = AppStart.follow(screen);
        if (opened == null || !AppStart.waitFor(() -> find(opened.getWindow().getDecorView(), text) != null, 15)) {
            throw new AssertionError(title + " opens nothing that shows " + text);
        }
        return opened;
    }

    /** Taps the text shown under root, or the row (the nearest parent that takes taps) it is on. */
    static void tapOn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text + ": " + shown(root.getRootView()));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The first visible text view under root, laid out on a phone screen, that shows the part; or null. */
    static android.widget.TextView find(View root, String part) {
        shown(root.getRootView());
        return within(root, part);
    }

    private static android.widget.TextView within(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(part)) {
            return (android.widget.TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.TextView found = within(((android.view.ViewGroup) view).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the post's reply list, brought to one row after another, shows the text. */
    static boolean showsReply(Activity post, String text) throws InterruptedException {
        return AppStart.waitFor(() -> rowShowing(post.findViewById(com.seldelio.app.R.id.post_replys_recycler_view), text) != null, 10);
    }

    /** The list's row that shows the text, the list brought to one row after another; or null. */
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View view = find(list, text);
            while (view != null && view.getParent() != list) {
                view = (View) view.getParent();
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view of the given id in the list row that shows the text. */
    static void tapInRow(Activity screen, int listId, String text, int childId) throws InterruptedException {
        AppStart.waitFor(() -> rowShowing(screen.findViewById(listId), text) != null, 10);
        touch(rowShowing(screen.findViewById(listId), text).findViewById(childId));
    }

    /** Taps the view once the phone-sized screen shows it with a size (what a finger can hit). */
    static void touch(View view) {
        shown(view.getRootView());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " does not show");
        }
        tap(view);
    }

    /** The list back at its top, where a post's header shows its author's avatar. */
    static void top(Activity screen, int listId) throws InterruptedException {
        if (!AppStart.waitFor(() -> {
            ((RecyclerView) screen.findViewById(listId)).scrollToPosition(0);
            shown(screen);
            return screen.findViewById(com.seldelio.app.R.id.user_avatar_image_view) != null;
        }, 10)) {
            throw new AssertionError("no header: " + shown(screen));
        }
    }

    static void type(Activity screen, int id, String text) {
        EditText edit = screen.findViewById(id);
        edit.requestFocus();
        edit.setText(text);
    }

    /** The texts the screen shows, laid out on a phone-sized window. */
    static java.util.List<String> shown(View root) {
        AppStart.layOut(root);
        return AppStart.texts(root);
    }

    static java.util.List<String> shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    /** A user takes a moment between taps (the app ignores taps that come too fast). */
    static void pause() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Whether a text the screen shows holds the part. */
    static boolean showsPart(Activity screen, String part) {
        for (String text : shown(screen)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the view that shows exactly the text (a row of a sheet, say). */
    static void tapText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            tap(root);
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                try {
                    tapText(group.getChildAt(i), text);
                    return;
                } catch (IllegalArgumentException notThere) {
                    // look further
                }
            }
        }
        throw new IllegalArgumentException("nothing shows " + text);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void tap(View view) {
        pause();
        if (!view.performClick()) {
            throw new AssertionError("nothing happens on a tap of " + view.getResources().getResourceEntryName(view.getId()));
        }
    }

    /** Lays the list out and taps its row at the position. */
    static void tapRow(RecyclerView list, int position, int childId) throws InterruptedException {
        pause();
        AppStart.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 5);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** The screen the last tap started for a result answers with the intent. */
    static Intent answer(Activity screen, int resultCode, Intent data) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        if (!AppStart.waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 5)) {
            throw new AssertionError("no screen was opened for a result; started: " + shadow.peekNextStartedActivity());
        }
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();
        shadow.receiveResult(started, resultCode, data);
        return started;
    }

    /** The sub-screen finished: its result goes back to the screen that opened it. */
    static void back(Activity screen, Activity sub) {
        Shadows.shadowOf(screen).receiveResult(sub.getIntent(), Shadows.shadowOf(sub).getResultCode(),
                Shadows.shadowOf(sub).getResultIntent());
    }

    /** From the main screen's publish button, the new-post editor. */
    static Activity newPost(Activity main) throws Exception {
        tap(main, com.seldelio.app.R.id.post_button);
        tap(main, com.seldelio.app.R.id.publish_post_view);
        return AppStart.follow(main);
    }

    /** Back on the main screen, the Forum tab's list pulled to refresh until it lists the title; the post then opened. */
    static Activity refreshAndOpen(Activity main, String title, String text) throws Exception {
        RecyclerView list = null;
        for (RecyclerView each : com.seldelio.app.forumw.Screens.lists(main.getWindow().getDecorView())) {
            if (each.isShown() && within(each, "今天金价又涨了") != null) {
                list = each;
            }
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.getParent()).autoRefresh();
        if (!AppStart.waitFor(() -> feedRow(main, title) != null, 15)) {
            throw new AssertionError("the forum tab lists no " + title + ": " + shown(main));
        }
        return open(main, title, text);
    }

    private static java.util.List<RecyclerView> lists(View view) {
        java.util.List<RecyclerView> found = new ArrayList<>();
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            found.addAll(lists(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /**
     * The gallery library ignores a tap that comes within 600 ms of its last one by the clock since
     * boot; its last tap is a static field that outlives a test here, while each test is a new boot.
     */
    static void freshGallery() throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The photos the user picks in the gallery (PictureSelector's screen), as it hands them back. */
    static Intent picked(File... photos) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia media = LocalMedia.generateLocalMedia(photo.getAbsolutePath(), "image/jpeg");
            media.setRealPath(photo.getAbsolutePath());
            medias.add(media);
        }
        return PictureSelector.putIntentResult(medias);
    }

    static File photo(File dir, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.YELLOW);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
