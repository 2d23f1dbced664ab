// Replacement for XPopup (not served): a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        // No width limit by default here, whereas XPopup caps a centre popup at a share of the
        // screen width.
        return Gravity.CENTER;
    }
}
