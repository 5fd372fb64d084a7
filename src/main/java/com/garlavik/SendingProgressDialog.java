/*
 * Wraps a non-cancelable ProgressDialog that shows the built-in default message or a
 * caller-supplied one; callers show it with start() and hide it with stop(), and both methods act
 * on the public dialog field.
 */
package com.garlavik;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;

public class SendingProgressDialog {
    private final String defaultMessage = "正在发送中,请稍候...";
    public ProgressDialog dialog;

    public SendingProgressDialog(Context context) {
        this(context, null);
    }

    public SendingProgressDialog(Context context, String message) {
        super();

        dialog = new ProgressDialog(context) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Swallow key presses while the dialog is visible
                if (isShowing()) {
                    // While the dialog is showing, key presses never reach ProgressDialog's own
                    // onKeyDown.
                    return false;
                }

                return super.onKeyDown(keyCode, event);
            }
        };
        // Together with the key override, this keeps Back from cancelling the dialog.
        dialog.setCancelable(false);

        // A null message falls back to the text in defaultMessage. The one-argument
        // constructor always takes this path.
        if (message == null) {
            dialog.setMessage(defaultMessage);
        } else {
            dialog.setMessage(message);
        }
    }

    public void start() {
        // Any Exception thrown by show() is discarded, so start() never throws one.
        try {
            dialog.show();
        } catch (Exception e) {

        }

    }

    public void stop() {
        try {

            // The dialog field is public and can be reassigned, so it may be null here; any
            // Exception from dismissing is discarded.
            if (dialog != null) {
                dialog.dismiss();
                dialog.cancel();
            }
        } catch (Exception e) {

        }

    }
}
