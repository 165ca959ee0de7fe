/*
 * Dialog button handler that cancels the dialog whose button was pressed and leaves the
 * error-detail screen open.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final ErrorDetailActivity activity;
    
    DismissDialogListener(ErrorDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
