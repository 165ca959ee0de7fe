/*
 * View click handler on the error-detail screen that shows a confirm dialog, with
 * GoToMyErrorListener on the positive button and ExitCancelListener on the negative one.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.view.View;

final class ExitConfirmListener implements View.OnClickListener {
    final ErrorDetailActivity activity;
    
    ExitConfirmListener(ErrorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // With setCancelable(false), back or outside taps cannot close the dialog; only its two
        // buttons can.
        builder.setMessage("")
            .setCancelable(false)
            .setPositiveButton("确定", new GoToMyErrorListener(this))
            .setNegativeButton("返回", new ExitCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
