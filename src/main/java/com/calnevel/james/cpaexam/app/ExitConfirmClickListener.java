/*
 * Opens a non-cancelable confirmation dialog when SimulateActivity's exit control is clicked. The
 * positive button goes to ExitConfirmYesListener, which clears the test state and finishes the
 * activity. The negative button goes to ExitConfirmNoListener, which just closes the dialog.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ExitConfirmClickListener
    implements android.view.View.OnClickListener
{
    final SimulateActivity activity;

    ExitConfirmClickListener(SimulateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setMessage("\u60A8\u786E\u5B9A\u9000\u51FA\u672C\u6B21\u6D4B\u8BD5\u5417\uFF1F");
        builder.setCancelable(false).setPositiveButton("确定", new ExitConfirmYesListener(this)).setNegativeButton("返回", new ExitConfirmNoListener(this));
        builder.create().show();
    }
}
