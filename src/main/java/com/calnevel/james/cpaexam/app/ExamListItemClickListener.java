/*
 * Item click listener that opens the chosen past paper by passing its id to
 * ExamListActivity.loadExamList with flag 0.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.Chapter;

// 打开选中的试卷
final class ExamListItemClickListener implements AdapterView.OnItemClickListener {
	final ExamListActivity activity;

	ExamListItemClickListener(ExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The click position is shifted down by one before indexing courseChapters, so position 1
		// reads the first paper.
		Chapter paper = (Chapter) activity.courseChapters.get(position - 1);
		ExamListActivity.loadExamList(activity, paper.id, 0);
	}
}
