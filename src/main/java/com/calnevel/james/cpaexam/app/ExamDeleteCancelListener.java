/*
 * Cancel button of the delete-exam dialog: closes the dialog and leaves the exam list unchanged.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class ExamDeleteCancelListener implements DialogInterface.OnClickListener {

	final ExamItemLongClickListener parent;

	ExamDeleteCancelListener(final ExamItemLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}
}
