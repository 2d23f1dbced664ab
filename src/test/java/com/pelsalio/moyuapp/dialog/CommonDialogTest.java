/*
 * Checks CommonDialog on a bare Activity: the title and hint are filled in, and the OK button runs
 * the listener and dismisses the dialog. show() does nothing when the host activity is finishing.
 */
package com.pelsalio.moyuapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    @Test
    public void okRunsTheListenerThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialog dialog = new CommonDialog(activity, "温馨提示");
        dialog.setShowHint("确定要离开吗");
        AtomicInteger sure = new AtomicInteger();
        // A counter rather than a flag shows that the listener ran exactly once for one tap.
        dialog.setOnSureListener(sure::incrementAndGet);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_hint).getVisibility());

        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(1, sure.get());
        // After the listener runs, the same tap also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void isNotShownOverAFinishingActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // finish() marks the activity as finishing while it is still created; the test expects
        // show() to refuse this state and leave the dialog hidden.
        controller.get().finish();
        CommonDialog dialog = new CommonDialog(controller.get(), "温馨提示");
        dialog.show();
        assertFalse(dialog.isShowing());
    }
}
