// Stand-in for bigkoo QuickSideBar (com.bigkoo:quicksidebar): not served by the registry. Holds only what
// the app calls.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
