package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class DialogCancelListener2 implements DialogInterface.OnClickListener {

	final ExamItemLongClickListener parent;

	DialogCancelListener2(final ExamItemLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}
}
