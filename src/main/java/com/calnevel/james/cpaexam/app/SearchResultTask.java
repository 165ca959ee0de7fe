/*
 * Adds one chosen course to the user's exams on a background thread, then sends empty message 2 to
 * the activity's handler once the call has returned.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.AddExamAccess;

// 后台把选中的考试加入我的考试
final class SearchResultTask implements Runnable {
	final SearchActivity activity;
	private final String courseId;

	SearchResultTask(SearchActivity activity, String courseId) {
		this.activity = activity;
		this.courseId = courseId;
	}

	@Override
	public void run() {
		new AddExamAccess(activity.context).addCourse(courseId);
		activity.handler.sendEmptyMessage(2);
	}
}
