// Replacement for XPopup (not served): the entry animations a popup can be shown with.
package com.lxj.xpopup.enums;

/**
 * Only three of XPopup's animations are here; it has more, such as TranslateFromTop.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromBottom, TranslateFromBottom
}
