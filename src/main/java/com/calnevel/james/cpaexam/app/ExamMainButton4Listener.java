/*
 * Click listener that opens the past-paper list with the course id and title. Unlike the first two
 * buttons, it leaves the exam main screen open underneath.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 历年真题
final class ExamMainButton4Listener implements View.OnClickListener {
	final ExamMainActivity activity;

	ExamMainButton4Listener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ExamListActivity.class);
		intent.putExtra("course_id", activity.courseId);
		intent.putExtra("title", activity.title);
		activity.startActivity(intent);
	}
}
