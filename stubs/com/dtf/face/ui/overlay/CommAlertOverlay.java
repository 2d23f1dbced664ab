// Stand-in for the DTF face verification SDK (not served): the SDK's alert box. The face screen
// stand-in (PelsafenActivity) shows plain dialogs, so this box is never shown and its styling has
// no effect.
package com.dtf.face.ui.overlay;

public class CommAlertOverlay {
    public void setTitleColor(int color) {
    }

    public void setMsgColor(int color) {
    }

    public void setConfirmColor(int color) {
    }

    public void setCancelColor(int color) {
    }

    public void setBackgroundShadowAlpha(float alpha) {
    }
}
