/*
 * Back button for the exam list: switches the main screen to the add-exam page.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ExamBackClickListener implements View.OnClickListener {

	final MyExamActivity activity;

	ExamBackClickListener(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		MainActivity.showAddExamPage();
	}
}
