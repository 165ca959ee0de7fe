/*
 * Background runnable that loads one paper's questions through ExamAccess for the activity's
 * course. It posts the list to the handler as what=2, and the handler opens the exam when the list
 * is non-empty.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.ExamAccess;

import java.util.List;

// 后台载入一份试卷的试题；forceLoad 为0时先读缓存
final class ExamListLoadTask implements Runnable {
	final ExamListActivity activity;
	private final String examId;
	private final int forceLoad;

	ExamListLoadTask(ExamListActivity activity, String examId, int forceLoad) {
		this.activity = activity;
		this.examId = examId;
		this.forceLoad = forceLoad;
	}

	@Override
	public void run() {
		List list = new ExamAccess(activity.context).loadExams(activity.courseId, examId, forceLoad);
		// Code 2 keeps this result apart from the paper-list load, which uses code 1 on the same
		// handler.
		Message message = activity.handler.obtainMessage(2, list);
		activity.handler.sendMessage(message);
	}
}
