// Stand-in for Flipboard BottomSheet (com.flipboard:bottomsheet-core): not served by the registry. Holds
// only what the app calls. A plain layout around the screen's content: showWithSheetView puts the
// sheet at the bottom over a dimmed backdrop; a tap on the backdrop, Back or dismissSheet() hides it.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, whose sheet animates in, first peeks when taller than the peek height and
 * can be dragged, here the sheet appears at once, expanded, with no drag and only the HIDDEN and
 * EXPANDED states.
 */
public class BottomSheetLayout extends FrameLayout {
    public enum State {
        HIDDEN, EXPANDED
    }

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final List<OnSheetStateChangeListener> listeners = new ArrayList<>();
    private View dim;
    private View sheet;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheetView) {
        if (sheet != null) removeSheet();
        dim = new View(getContext());
        dim.setBackgroundColor(0x7F000000);
        dim.setOnClickListener(v -> dismissSheet());
        addView(dim, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams given = sheetView.getLayoutParams();
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (sheetView.getParent() != null) ((ViewGroup) sheetView.getParent()).removeView(sheetView);
        addView(sheetView, lp);
        sheet = sheetView;
        setFocusableInTouchMode(true);
        requestFocus();
        notifyState(State.EXPANDED);
    }

    public void dismissSheet() {
        if (sheet == null) return;
        removeSheet();
        notifyState(State.HIDDEN);
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (sheet != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismissSheet();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void removeSheet() {
        removeView(sheet);
        removeView(dim);
        sheet = null;
        dim = null;
    }

    private void notifyState(State state) {
        for (OnSheetStateChangeListener listener : new ArrayList<>(listeners)) listener.onSheetStateChanged(state);
    }
}
