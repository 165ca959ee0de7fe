/*
 * Fetches the user's course list on a background thread, then posts it to the activity's handler
 * as message 100 with the list as the message object.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.MyCourseAccess;

import java.util.List;

// 后台同步我的考试
final class SearchRefreshTask implements Runnable {
	final SearchActivity activity;

	SearchRefreshTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List list = new MyCourseAccess(activity.context).fetchCourses();
		activity.handler.sendMessage(activity.handler.obtainMessage(100, list));
	}
}
