/*
 * Dialog button handler that cancels the dialog it was clicked in; ExamDetailExitListener uses it
 * for the "返回" button.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	final ExamDetailExitListener exitListener;

	DialogCancelListener(ExamDetailExitListener exitListener) {
		this.exitListener = exitListener;
	}

	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
