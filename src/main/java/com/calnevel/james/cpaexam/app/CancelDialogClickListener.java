/*
 * Dialog button handler for a BaseActivity that cancels the dialog it belongs to and leaves the
 * activity as it was.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class CancelDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final BaseActivity activity;

    CancelDialogClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
