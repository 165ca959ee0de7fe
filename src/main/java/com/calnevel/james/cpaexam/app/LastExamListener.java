/*
 * Dialog button listener that starts loading the course's exam with flag 0, where the regenerate
 * button uses 1.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

// 进入上次试卷
final class LastExamListener implements DialogInterface.OnClickListener {
	final ExamMainActivity activity;

	LastExamListener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startLoadingExam(activity.courseId, 0);
	}
}
