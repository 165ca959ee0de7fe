package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

final class ExamRefreshListener implements ChapterRefreshListener {

	final MyExamActivity activity;

	ExamRefreshListener(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		final ExamLoadTask2 task=new ExamLoadTask2(this);
		task.execute(new Void[]{null});
	}
}
