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

    static void type(Activity screen, int id, String text) {
        EditText edit = screen.findViewById(id);
        edit.requestFocus();
        edit.setText(text);
    }

    /** The texts the screen shows, laid out on a phone-sized window. */
    static java.util.List<String> shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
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
        shadow.receiveResult(started, resultCode, data);
        return started;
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
