/*
 * Background runnable that loads simulated-exam questions for a course through SimulateAccess and
 * posts them to ExamMainActivity's handler as what=1.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.SimulateAccess;

import java.util.List;

// 后台生成模拟试卷；useCache 为0时读取上次的试卷
final class LoadExamTask implements Runnable {
	final ExamMainActivity activity;
	private final String courseId;
	private final int useCache;

	LoadExamTask(ExamMainActivity activity, String courseId, int useCache) {
		this.activity = activity;
		this.courseId = courseId;
		this.useCache = useCache;
	}

	@Override
	public void run() {
		// The data access is built from the static ExamMainActivity.appContext rather than from
		// the activity field.
		List list = new SimulateAccess(ExamMainActivity.appContext).loadQuestions(courseId, useCache);
		Message message = activity.handler.obtainMessage(1, list);
		activity.handler.sendMessage(message);
	}
}
