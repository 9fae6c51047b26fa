// Stand-in for XPopup (com.github.li-xiaojun:XPopup): not served by the registry. Holds only what the
// app calls. A popup whose box spans the width at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM);
    }
}
