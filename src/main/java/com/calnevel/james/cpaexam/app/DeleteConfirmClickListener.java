/*
 * Dialog button handler that passes the list position it was created with to
 * ThirdExamActivity.loadExamItem, so each dialog is bound to one row.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class DeleteConfirmClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ThirdExamActivity activity;
    private final int position;

    DeleteConfirmClickListener(ThirdExamActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        activity.loadExamItem(position);
    }
}
