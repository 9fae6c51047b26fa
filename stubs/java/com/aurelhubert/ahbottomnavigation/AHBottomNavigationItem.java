// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): served, but the served 2.2.0 is
// pre-AndroidX and cannot link with androidx. Holds only what the app calls.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final String title;
    final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }
}
