// Stand-in for XPopup (com.github.li-xiaojun:XPopup): not served by the registry. Holds only what the
// app calls.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
