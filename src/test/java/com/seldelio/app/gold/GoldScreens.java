/*
 * Static helpers for Robolectric screen tests that seed the signed-in user's ledger in
 * `server.state`, wait for the app, follow the screen an activity starts, and find views by id, by
 * shown text or by hint to act on them. The helpers keep no state of their own: everything they
 * read or change lives in the server's state or the activity's view tree. `clickText` and
 * `typeInto` lay the tree out first and refuse a target that is not shown with a nonzero size, so
 * a hidden control fails the test instead of being driven anyway. Each failure is an
 * `AssertionError` that carries the texts on screen or the latest toast.
 */
package com.seldelio.app.gold;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelio.app.AppStart;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.GoldState;
import standin.StandInServer;

/** What the gold tests share: reading screens and the stand-in's ledger of the signed-in user (goldfan). */
final class GoldScreens {

    private GoldScreens() {
    }

    /** ARouter keeps the first test's Application as its context: point it at this test's. */
    static void resetRouter() throws Exception {
        // The private static field is looked up by name and set with a null receiver. If the class
        // or field name does not match the library, this throws and every test that calls it fails
        // in setup.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Tests keep the returned object and poll its fields after acting on screens, so it should be
     * fetched from the same server the app talks to.
     */
    static GoldState.Ledger ledger(StandInServer server) {
        return GoldState.of(server.state).ledger("u-1001");
    }

    /** A purchase put straight into the ledger (the state a user starts a test with). */
    static GoldState.Record record(StandInServer server, String bookId, String category, String subcategory, String pure,
                                   String weight, String cost, String date, String channel) {
        // Calls `ledger(server)` again, so `GoldState.of` is asked for the same state twice before
        // the record is built.
        GoldState gold = GoldState.of(server.state);
        GoldState.Ledger ledger = ledger(server);
        GoldState.Record record = new GoldState.Record();
        record.id = gold.newId();
        // A null book id falls back to the first book, which throws if the ledger has no books.
        record.accountId = bookId == null ? ledger.books.get(0).id : bookId;
        record.category = category;
        record.subcategory = subcategory;
        record.pure = pure;
        // `new BigDecimal` rejects non-numeric text with a `NumberFormatException`, so `weight`
        // and `cost` must be plain decimals such as "10" and "5000".
        record.weight = new java.math.BigDecimal(weight);
        record.totalPrice = new java.math.BigDecimal(cost);
        record.purchaseDate = date;
        record.purchaseChannel = channel;
        record.processingFee = "0";
        record.expressFee = "0";
        record.additionalFee = "0";
        // A reading from the JVM's monotonic clock, not a wall-clock time.
        record.createdAt = System.nanoTime();
        ledger.records.add(record);
        return record;
    }

    static List<String> texts(View view) {
        return AppStart.texts(view);
    }

    static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    static void waitUntil(BooleanSupplier condition, String what) throws InterruptedException {
        // A false result from `waitFor` means the condition never held within its span of 10. The
        // latest toast goes into the message because it is often the app's own error text.
        if (!AppStart.waitFor(condition, 10)) {
            throw new AssertionError("timed out waiting for: " + what + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static void idle() throws InterruptedException {
        // The condition never holds, so this always spends the whole span of 1 and ignores the
        // result. Tests call it to give queued work a turn before the next step.
        AppStart.waitFor(() -> false, 1);
    }

    /** The started screen the activity asked for, created (and resumed). */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // `peek` only looks, so waiting does not use the intent up.
        waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, "a screen to start from " + from.getClass().getSimpleName());
        // `getNextStartedActivity` removes the intent, so a later call sees the activity started
        // after this one.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        // The activity is built from the captured intent so its extras reach it. `setup()` runs it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The popup (an XPopup over the screen's content) last shown. */
    static ViewGroup popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This relies on the popup being the last child added to the content view. With no popup
        // open it returns the screen's own layout. With an empty content view, `getChildAt(-1)`
        // gives null.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // For an id of 0, such as an unknown name from `getIdentifier`, `getResourceEntryName`
            // throws `Resources.NotFoundException` instead of building this message.
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The row of the list that shows the text. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only rows the `RecyclerView` has attached are searched, so a row scrolled out of its
        // pool is reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Taps (where a finger would land: the view or the row holding it) the text, visible with a size on the phone-sized screen. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null || !sized(view)) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        // Climbs to the nearest clickable ancestor. If none is clickable, the loop stops at the
        // root and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Types into the field that shows the hint, visible with a size on the phone-sized screen. */
    static void typeInto(View root, String hint, String text) {
        TextView field = (TextView) findHint(root, hint);
        if (field == null || !sized(field)) {
            throw new AssertionError("no field shows the hint " + hint);
        }
        field.setText(text);
    }

    private static boolean sized(View view) {
        // Lays out the whole tree first, so the size check reflects the configured screen, not a
        // stale or unmeasured state.
        com.seldelio.app.AppStart.layOut(view.getRootView());
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static View findHint(View view, String hint) {
        // Only an `EditText` can match, and a field with no hint reads as "null" through
        // `String.valueOf`. The search goes depth first, first child first, and ignores
        // visibility, which `sized` checks afterwards.
        if (view instanceof android.widget.EditText && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // Prunes `INVISIBLE` and `GONE` subtrees, so text under a hidden parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched last first, so where two views show the same text the one
            // drawn on top wins. For example, a popup beats the screen beneath it.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View root, int id) {
        // There is no null or type check: a missing id throws `NullPointerException`, and a
        // non-`TextView` throws `ClassCastException`.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
