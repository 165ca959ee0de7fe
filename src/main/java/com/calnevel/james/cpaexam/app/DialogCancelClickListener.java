/*
 * Dialog button handler for ThirdExamActivity that only cancels its dialog, so the activity's
 * state is left unchanged.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class DialogCancelClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ThirdExamActivity activity;

    DialogCancelClickListener(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
