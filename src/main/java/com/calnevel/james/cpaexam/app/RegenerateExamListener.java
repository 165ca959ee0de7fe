/*
 * Dialog button listener that starts loading the course's exam with flag 1, where the
 * continue-last button uses 0.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

// 重新生成试卷
final class RegenerateExamListener implements DialogInterface.OnClickListener {
	final ExamMainActivity activity;

	RegenerateExamListener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startLoadingExam(activity.courseId, 1);
	}
}
