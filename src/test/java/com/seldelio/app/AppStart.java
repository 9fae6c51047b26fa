package com.seldelio.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelio.app.mvp.view.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The start command (see README): runs the stand-in server and the app under Robolectric, from its
 * launcher on as far as the app goes, prints the texts each screen shows and saves a PNG of the last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        System.out.println("stand-in server at " + server.start());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(screen);
            Activity next;
            while ((next = follow(screen)) != null) {
                screen = next;
                show(screen);
            }
            File png = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
            save(screen, png);
            System.out.println("requests served: " + server.served);
            System.out.println("saved " + png.getAbsolutePath());
        } finally {
            server.shutdown();
        }
    }

    /** Lets the screen run (its timers and its server calls) until it starts another; that one, created. */
    public static Activity follow(Activity screen) throws Exception {
        Intent started = waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 15)
                ? Shadows.shadowOf(screen).getNextStartedActivity() : null;
        if (started == null || started.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Runs the main looper in steps of 100 ms of clock time, letting background threads answer, for at most the given seconds. */
    public static boolean waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    /** Whether the view is drawn on a phone's screen (1080x1920): laid out with a size, inside the window. */
    public static boolean onScreen(Activity screen, View view) {
        layOut(screen.getWindow().getDecorView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= 1920;
    }

    /** Measures and lays out the view tree on a phone's screen (1080x1920). */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    private static void show(Activity screen) {
        System.out.println("screen " + screen.getClass().getName() + " shows: "
                + texts(screen.getWindow().getDecorView()));
    }

    private static void save(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        layOut(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The colour a view's words are drawn on: its own ground in its present state, else the nearest one behind it. */
    public static int ground(View view) {
        android.graphics.drawable.Drawable ground = view.getBackground() == null ? null : view.getBackground().getCurrent();
        if (ground instanceof android.graphics.drawable.ColorDrawable) {
            return ((android.graphics.drawable.ColorDrawable) ground).getColor();
        }
        if (ground instanceof android.graphics.drawable.GradientDrawable) {
            return ((android.graphics.drawable.GradientDrawable) ground).getColor().getDefaultColor();
        }
        return view.getParent() instanceof View ? ground((View) view.getParent()) : android.graphics.Color.WHITE;
    }
}
