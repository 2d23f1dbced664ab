// Replacement for Kongzue DialogV3 (not served): tips share the wait dialog's single window, so
// TipDialog.dismiss() closes whichever of the two is showing.
package com.kongzue.dialog.v3;

import android.content.Context;

/**
 * Offers no show methods or tip types, unlike the library.
 */
public class TipDialog extends WaitDialog {
    private TipDialog(Context context, CharSequence message) {
        super(context, message);
    }
}
