/*
 * On a pull to refresh, starts an ExamRefreshTask that reloads the exam list.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

final class ExamRefreshListener implements ChapterRefreshListener {

	final MyExamActivity activity;

	ExamRefreshListener(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		final ExamRefreshTask task=new ExamRefreshTask(this);
		task.execute(new Void[]{null});
	}
}
