package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class CancelDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final BaseActivity activity;

    CancelDialogClickListener(BaseActivity thirdexamactivity)
    {
        activity = thirdexamactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
