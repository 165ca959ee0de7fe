/*
 * Background runnable that fetches the course's paper list through ExamListAccess with a fixed "0"
 * argument. It posts the list to the handler as what=1, which is the code that fills the list.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.ExamListAccess;

import java.util.List;

// 后台载入课程的试卷列表
final class LoadExamListThread implements Runnable {
	final ExamListActivity activity;

	LoadExamListThread(ExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List list = new ExamListAccess(activity.context).getChapters(activity.courseId, "0");
		Message message = activity.handler.obtainMessage(1, list);
		activity.handler.sendMessage(message);
	}
}
