// Stand-in for XPopup (com.github.li-xiaojun:XPopup): not served by the registry. Holds only what the
// app calls. A popup whose box fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.CenterPopupView;

public class FullScreenPopupView extends CenterPopupView {
    public FullScreenPopupView(Context context) {
        super(context, Gravity.FILL);
    }
}
