// Stand-in for baoyz ActionSheet (com.baoyz.actionsheet:library): not served by the registry. Holds only
// what the app calls. A plain sheet laid over the activity's content: one row per other button and a
// cancel row at the bottom, on a dimmed backdrop. Picking a row reports its index; cancel, a tap on the
// backdrop (if allowed) or dismiss() closes it, and onDismiss always follows.
package com.baoyz.actionsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

/**
 * Unlike the library's ActionSheet, which is a Fragment added through the given FragmentManager
 * and slides in with an animation, this sheet is a plain view laid over the activity's content
 * that appears and disappears at once, with unstyled white rows.
 */
public class ActionSheet {
    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private final FrameLayout overlay;
    private final ActionSheetListener listener;
    private boolean cancelled = true;

    private ActionSheet(Builder builder) {
        Context context = builder.context;
        listener = builder.listener;
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x7F000000);
        overlay.setClickable(true);
        if (builder.cancelableOnTouchOutside) overlay.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        String[] titles = builder.otherButtonTitles == null ? new String[0] : builder.otherButtonTitles;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            panel.addView(row(context, titles[i], v -> {
                cancelled = false;
                dismiss();
                if (listener != null) listener.onOtherButtonClick(this, index);
            }));
        }
        if (builder.cancelButtonTitle != null) panel.addView(row(context, builder.cancelButtonTitle, v -> dismiss()));
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView row(Context context, CharSequence text, android.view.View.OnClickListener click) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setText(text);
        view.setOnClickListener(click);
        return view;
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent == null) return;
        parent.removeView(overlay);
        if (listener != null) listener.onDismiss(this, cancelled);
    }

    private void show() {
        Context context = overlay.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final Context context;
        private String cancelButtonTitle;
        private String[] otherButtonTitles;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        /** The sheet is laid over the activity's views, so the FragmentManager is not needed. */
        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setCancelButtonTitle(int strId) {
            return setCancelButtonTitle(context.getString(strId));
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.show();
            return sheet;
        }
    }
}
