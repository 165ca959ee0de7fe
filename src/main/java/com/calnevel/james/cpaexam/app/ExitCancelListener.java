/*
 * Negative-button handler for the confirm dialog built by ExitConfirmListener; it only cancels
 * that dialog, so the user stays on the screen.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class ExitCancelListener implements android.content.DialogInterface.OnClickListener {
    final ExitConfirmListener outerListener;
    
    ExitCancelListener(ExitConfirmListener outerListener){
        this.outerListener = outerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
