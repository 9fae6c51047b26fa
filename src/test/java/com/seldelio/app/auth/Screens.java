package com.seldelio.app.auth;

import static com.seldelio.app.AppStart.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.DataManager;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does on the sign-in screens: type into a field, tap, agree to the privacy terms, read toasts, follow to the next screen.
 * A user sees what he types into and taps: it is on the phone's screen, a field with its hint, a control with its word.
 */
final class Screens {

    private Screens() {
    }

    /**
     * ARouter keeps the Application of its first init for the whole test JVM, while each test has an
     * Application of its own: routes opened without a context start from this test's one.
     */
    static void routeFromThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, SeldelioApplication.getInstance());
    }

    static DataManager dataManager() {
        return SeldelioApplication.getInstance().getComponent().getDataManager();
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Types into the edit text of the field (the field itself or the one inside it). */
    static void type(Activity screen, int id, String text) {
        EditText edit = editText(shown(screen.findViewById(id), null));
        if (TextUtils.isEmpty(edit.getHint())) {
            throw new AssertionError(screen.getResources().getResourceEntryName(id) + " has no hint");
        }
        edit.setText(text);
    }

    /** The view, laid out on the screen, with this word in it when one is given. */
    static View shown(View view, String word) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(new Rect()) || word != null && withText(view, word) == null) {
            throw new AssertionError((word != null ? word : view.getResources().getResourceEntryName(view.getId())) + " does not show");
        }
        return view;
    }

    /** Taps where this word shows, on the view that takes the tap. */
    static void tapWord(View root, String word) {
        View view = withText(root, word);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        shown(view, word).performClick();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        EditText edit = editText(screen.findViewById(id));
        return edit != null ? edit.getText().toString() : ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void tap(Activity screen, int id) {
        tap(screen, id, null);
    }

    static void tap(Activity screen, int id, String word) {
        View view = shown(screen.findViewById(id), word);
        if (!view.isEnabled()) {
            throw new AssertionError("cannot tap a disabled view: " + screen.getResources().getResourceEntryName(id));
        }
        view.performClick();
    }

    /** Taps, and agrees in the privacy dialog the tap brings up. */
    static void tapAndAgree(Activity screen, int id, String word) {
        tap(screen, id, word);
        Dialog privacy = ShadowDialog.getLatestDialog();
        shown(privacy.findViewById(R.id.bt_confirm), "同意以上协议").performClick();
    }

    /** The view under the root whose text is exactly this. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean toastShown(String text, int seconds) throws InterruptedException {
        return waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), seconds);
    }
}
