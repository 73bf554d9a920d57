/*
 * Launches MainActivity under Robolectric with a faked OAID, brand and model, taps the tip button
 * and checks that the dialog shows the app name as title and those values in its message.
 */
package com.vellalia.sdk.and.to.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void clearOaid() {
        // The property is process-wide; clearing it keeps this OAID from reaching later tests.
        System.clearProperty("msa.oaid");
    }

    @Test
    public void tipShowsDeviceInfo() {
        // Set before setupActivity, because onCreate runs init, which reads the OAID through the
        // MdidSdkHelper stub.
        System.setProperty("msa.oaid", "oaid-main");
        ShadowBuild.setBrand("Brandy");
        ShadowBuild.setModel("M1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.btn_tip).performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("SDK Example", ((TextView) dialog.findViewById(R.id.leyo_dialog_title)).getText().toString());
        String msg = ((TextView) dialog.findViewById(R.id.leyo_dialog_message)).getText().toString();
        assertTrue(msg, msg.contains("oaid: oaid-main") && msg.contains("brand: Brandy") && msg.contains("model: M1"));
    }
}
