/*
 * Pull-to-refresh listener for the past-paper list that starts a new thread running
 * LoadExamListThread on every refresh.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

// 试卷列表下拉刷新
final class ExamListRefreshListener implements ChapterRefreshListener {
	final ExamListActivity activity;

	ExamListRefreshListener(ExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		new Thread(new LoadExamListThread(activity)).start();
	}
}
