/*
 * Shows a centred, full-width modal AlertDialog built from the leyo_tip_dialog layout, filled with
 * the given title and message. showView stores the activity and builds a new dialog on every call,
 * so repeated calls stack dialogs. Only the OK button closes it, because outside touches are
 * ignored and the back key is consumed. A long press on the message copies its text to the
 * clipboard and shows a toast.
 */
package com.vellalia.sdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.vellalia.sdk.dialog.view.R;

public class TipDialogView {

    private static TipDialogView instance;
    private Activity mActivity;

    public static TipDialogView getInstance() {
        if (instance == null) {
            synchronized (TipDialogView.class) {
                instance = new TipDialogView();
            }
        }
        return instance;
    }

    public void showView(Activity activity, String title, String msg) {
        this.mActivity = activity;
        showDialog(title, msg);
    }

    @SuppressLint("NewApi")
    private void showDialog(String title, String msg) {
        // show comes before setContentView because AlertDialog installs its own content while
        // showing, which would replace a layout set earlier; the findViewById calls below
        // therefore depend on this order.
        final AlertDialog tipDialog = new AlertDialog.Builder(mActivity, R.style.TipDialogViewStyle).create();
        tipDialog.show();
        tipDialog.getWindow().setGravity(Gravity.CENTER);
        tipDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipDialog.getWindow().setContentView(R.layout.leyo_tip_dialog);
        tipDialog.setCanceledOnTouchOutside(false);

        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key on both press and release keeps the dialog from being
                // cancelled; every other key goes to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The layout must contain these three ids, or the setText and setOnClickListener calls
        // below fail.
        TextView dialog_title = tipDialog.findViewById(R.id.leyo_dialog_title);
        TextView dialog_msg = tipDialog.findViewById(R.id.leyo_dialog_message);
        Button dialog_okbtn = tipDialog.findViewById(R.id.leyo_dialog_okbtn);
        dialog_title.setText(title);
        dialog_msg.setText(msg);
        copy(mActivity, dialog_msg);

        dialog_okbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });

    }

    /**
     * With a null view or context no listener is attached; returning true consumes the long press
     * so no further long-click handling runs.
     */
    private void copy(final Context ctx, final TextView tv) {
        if (null != tv && ctx != null) {
            tv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("text", tv.getText().toString()));
                    Toast.makeText(ctx, "已复制在剪贴板", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        }
    }

}
