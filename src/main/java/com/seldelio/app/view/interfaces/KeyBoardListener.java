/*
 * Callback for keyboard changes, given the height and the visible window frame.
 */
package com.seldelio.app.view.interfaces;

import android.graphics.Rect;

public interface KeyBoardListener {

    void onKeyboardChange(int keyboardHeight,Rect r);

}
