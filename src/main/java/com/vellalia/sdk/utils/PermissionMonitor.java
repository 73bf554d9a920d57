/*
 * Registers one process-wide app-ops callback that logs each noted access by this app to
 * permission-guarded data under the tag LeyoGameSDK. The callback runs on the main executor, so
 * log lines appear only as the main looper runs.
 */
package com.vellalia.sdk.utils;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.AsyncNotedAppOp;
import android.app.SyncNotedAppOp;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Logs the app's own use of permission-guarded data through Android's data-access auditing
 * (API 30 and up; below that it does nothing).
 */
public class PermissionMonitor {

    public static void start(final boolean withStack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        try {
            // Fetches the running Application through the hidden
            // ActivityThread.currentApplication, so no Context is needed; any failure here reaches
            // the catch and registers nothing.
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
            // Android allows one such callback per process; a second start throws
            // IllegalStateException, which the catch only prints.
            appOps.setOnOpNotedCallback(app.getMainExecutor(), new AppOpsManager.OnOpNotedCallback() {
                @Override
                public void onNoted(SyncNotedAppOp op) {
                    log("noted", op.getOp());
                }

                @Override
                public void onSelfNoted(SyncNotedAppOp op) {
                    log("self noted", op.getOp());
                }

                @Override
                public void onAsyncNoted(AsyncNotedAppOp op) {
                    log("async noted", op.getOp() + " " + op.getMessage());
                }

                private void log(String kind, String what) {
                    // A fresh Throwable records where the access was noted; null logs the message
                    // alone.
                    Log.i("LeyoGameSDK", "------->>>>>>>>PermissionMonitor " + kind + "........... " + what,
                            withStack ? new Throwable() : null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
