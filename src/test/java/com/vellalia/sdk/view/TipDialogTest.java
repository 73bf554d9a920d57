/*
 * Drives DeviceInfoUtil.showTip on a bare activity and checks the dialog it builds: title and
 * message shown, back key ignored, OK dismissing, no dialog while the debugger flag is off, and a
 * long press on the message copying it with a toast.
 */
package com.vellalia.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.vellalia.sdk.dialog.view.R;
import com.vellalia.sdk.utils.DeviceInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipDialogTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Sets the flag before showing, since showTip reads it; getLatestDialog gives null when
     * nothing was shown.
     */
    private Dialog showTip(boolean debugger) {
        DeviceInfoUtil.isShowDebugger(debugger);
        DeviceInfoUtil.showTip(activity, "Title", "Message");
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTipUntilOk() {
        Dialog dialog = showTip(true);
        assertEquals("Title", ((TextView) dialog.findViewById(R.id.leyo_dialog_title)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.leyo_dialog_message)).getText().toString());

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // Both back key events were dispatched, yet the tip stays, so only the OK button closes
        // it.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.leyo_dialog_okbtn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsNothingWithDebuggerOff() {
        // Robolectric clears the latest dialog between tests, so null here means this call showed
        // nothing.
        assertNull(showTip(false));
    }

    @Test
    public void longPressCopiesMessage() {
        showTip(true).findViewById(R.id.leyo_dialog_message).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Message", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast shown after copying must read exactly this string.
        assertEquals("已复制在剪贴板", ShadowToast.getTextOfLatestToast());
    }
}
