/*
 * Negative-button handler for dialogs raised from ExamDetailActivity; clicking it cancels the
 * dialog and leaves the activity as it was.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class ExamDetailCancelListener implements DialogInterface.OnClickListener {
	final ExamDetailActivity activity;

	ExamDetailCancelListener(ExamDetailActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
