/*
 * Watches layout passes on a content view and infers the soft keyboard's height from how far the
 * visible window bottom has risen above a remembered baseline. The listener is told only when the
 * visible bottom changes, and destroy unregisters it.
 */
package com.seldelio.app.view.interfaces;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ScreenUtils;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener{

    private static final String TAG = "KeyboardChangeListener";
    private View mContentView;
    /**
     * Baseline bottom while no keyboard is shown; it starts at zero, so the first layout pass sets
     * it.
     */
    private int windowVisibleBottomWithoutKeyboard;
    private int lastVisiableBottom;
    private KeyBoardListener mKeyBoardListen;
 
    //获取当前屏幕的可见范围(最后的距离)
    private Rect r = new Rect();
    private int detal;
    private int keyboardHeight;

    public KeyboardChangeListener(View contentView) {
        super();
        if (contentView == null) {
            return;
        }
        this.mContentView = contentView;
        addContentTreeObserver();
    }

    private void addContentTreeObserver() {
        // Removing before adding keeps this listener registered only once.
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    
    public void destroy() {
        if (mContentView != null) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            r = null;
        }
    }

    @Override
    public void onGlobalLayout() {

        //获取当前屏幕的可见范围(不含虚拟键盘)(最后的距离)
        mContentView.getWindowVisibleDisplayFrame(r);
        detal = windowVisibleBottomWithoutKeyboard - r.bottom;
        // Example: a screen height of 1920 gives a threshold of 320; a baseline of 1920 and a
        // visible bottom of 1100 give 820, which is taken as the keyboard height. Smaller gaps
        // move the baseline instead, and keyboardHeight keeps its last value.
        if (detal > ScreenUtils.getScreenHeight() / 6) {
            keyboardHeight = detal;
        } else {
            windowVisibleBottomWithoutKeyboard = r.bottom;
        }

        if(lastVisiableBottom == r.bottom){
            return;
        }
        lastVisiableBottom = r.bottom;
        if(mKeyBoardListen != null){
            mKeyBoardListen.onKeyboardChange(keyboardHeight,r);
        }

    }

    public void setKeyBoardListener(KeyBoardListener mKeyBoardListen){
        this.mKeyBoardListen = mKeyBoardListen;
    }
}
