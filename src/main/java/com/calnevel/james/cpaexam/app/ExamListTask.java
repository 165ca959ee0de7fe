/*
 * Background runnable that lists the course types of one category through SecondCourseAccess and
 * posts the list to SecondExamActivity's handler as what=1.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.SecondCourseAccess;

import java.util.List;

// 后台载入某类别下的科目类型
final class ExamListTask implements Runnable {
	final SecondExamActivity activity;
	private final int categoryId;

	ExamListTask(SecondExamActivity activity, int categoryId) {
		this.activity = activity;
		this.categoryId = categoryId;
	}

	@Override
	public void run() {
		// The int category id is sent as its decimal string, so 12 becomes "12".
		List list = new SecondCourseAccess(activity.context).listCourseTypes(String.valueOf(categoryId));
		Message message = activity.handler.obtainMessage(1, list);
		activity.handler.sendMessage(message);
	}
}
