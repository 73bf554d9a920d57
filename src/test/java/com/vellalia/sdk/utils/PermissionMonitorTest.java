/*
 * Checks that after the SDK's monitor check, noting fine location for this app's own uid and
 * package yields a LeyoGameSDK log naming that op.
 */
package com.vellalia.sdk.utils;

import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionMonitorTest {

    @Test
    public void logsNotedOps() {
        DeviceInfoUtil.permissionMonitorCheck();
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        appOps.noteOp(AppOpsManager.OPSTR_FINE_LOCATION, Process.myUid(), app.getPackageName(), null, "a message");
        // The callback runs on the main executor, so the log exists only after the looper idles.
        ShadowLooper.idleMainLooper();

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LeyoGameSDK")) {
            // Any log under the tag that names the op passes, whatever kind of note it reports.
            logged |= item.msg.contains(AppOpsManager.OPSTR_FINE_LOCATION);
        }
        assertTrue(logged);
    }
}
