/*
 * Runs the keyword search on a background thread and hands the resulting list to the activity's
 * handler as message 1, so the result reaches the views through the handler rather than from this
 * thread.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.SearchAccess;

import java.util.List;

// 后台搜索考试
final class SearchTask implements Runnable {
	final SearchActivity activity;
	private final String keywords;

	SearchTask(SearchActivity activity, String keywords) {
		this.activity = activity;
		this.keywords = keywords;
	}

	@Override
	public void run() {
		List list = new SearchAccess(activity.context).searchCourses(keywords);
		activity.handler.sendMessage(activity.handler.obtainMessage(1, list));
	}
}
