/*
 * Pull-to-refresh listener for the add-exam screen that runs a new DataLoadTask, built from this
 * listener, with a single null argument on each refresh.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

// 考试中心下拉刷新
final class ListScrollListener implements ChapterRefreshListener {
	final AddExamActivity activity;

	ListScrollListener(AddExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		new DataLoadTask(this).execute(new Object[] { null });
	}
}
