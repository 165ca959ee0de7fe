/*
 * Reloads the course types on each pull-down refresh by running ExamListTask for the activity's
 * categoryId on a new thread.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

// 科目类型下拉刷新
final class SecondExamRefreshListener implements ChapterRefreshListener {
	final SecondExamActivity activity;

	SecondExamRefreshListener(SecondExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		new Thread(new ExamListTask(activity, activity.categoryId)).start();
	}
}
