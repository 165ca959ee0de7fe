/*
 * Negative button of the exit dialog built by ExitConfirmClickListener; it cancels the dialog so
 * the simulated test continues unchanged.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class ExitConfirmNoListener
    implements android.content.DialogInterface.OnClickListener
{
    final ExitConfirmClickListener owner;

    ExitConfirmNoListener(ExitConfirmClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
