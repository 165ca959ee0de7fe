package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class ExitConfirmNoListener
    implements android.content.DialogInterface.OnClickListener
{
    final ExitConfirmClickListener owner;

    ExitConfirmNoListener(ExitConfirmClickListener exitconfirmclicklistener)
    {
        owner = exitconfirmclicklistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
