/*
 * Process-wide gate for the tip dialog: the flag starts off, isShowDebugger sets it, and show
 * hands the title and message to TipDialogView on the activity's UI thread only while the flag is
 * on.
 */
package com.vellalia.sdk.view;

import android.app.Activity;

public class LeyoTipDialog {

    private static LeyoTipDialog instance;
    private boolean isShowTip;
    private Activity mActivity;

    public static LeyoTipDialog getInstance() {
        if (instance == null) {
            synchronized (LeyoTipDialog.class) {
                instance = new LeyoTipDialog();
            }
        }
        return instance;
    }

    public LeyoTipDialog(){
        isShowTip = false;
    }

    public void isShowDebugger(boolean isShow){
        isShowTip = isShow;
    }

    public void show(final Activity activity, final String title, final String msg) {
        // With the flag off the call is dropped silently, and nothing is queued.
        if (isShowTip) {
            this.mActivity = activity;
            this.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TipDialogView.getInstance().showView(activity, title, msg);
                }
            });
        }
    }

}
