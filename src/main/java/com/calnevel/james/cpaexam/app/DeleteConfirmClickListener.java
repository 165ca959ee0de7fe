package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class DeleteConfirmClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ThirdExamActivity activity;
    private final int position;

    DeleteConfirmClickListener(ThirdExamActivity thirdexamactivity, int i)
    {
        activity = thirdexamactivity;
        position = i;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.loadExamItem(position);
    }
}
