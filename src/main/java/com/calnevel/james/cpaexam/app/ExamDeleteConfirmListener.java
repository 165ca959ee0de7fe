/*
 * Confirm button of the delete-exam dialog: starts the delete task for the chosen exam id and list
 * index.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class ExamDeleteConfirmListener implements DialogInterface.OnClickListener {

	final ExamItemLongClickListener parent;

	private final String examId;

	private final int position;

	ExamDeleteConfirmListener(final ExamItemLongClickListener parent,
			final String examId,
			final int position) {
		this.parent = parent;
		this.examId = examId;
		this.position = position;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int id) {
		// position is already a zero-based index into examList, because ExamItemLongClickListener
		// subtracted one before passing it.
		MyExamActivity.startExamTask(parent.activity,examId,position);
	}
}
