/*
 * Click listener that opens the error book with the course id and title. It then finishes the exam
 * main screen, so back does not return to it.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 错题本
final class ExamMainButton2Listener implements View.OnClickListener {
	final ExamMainActivity activity;

	ExamMainButton2Listener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MyErrorActivity.class);
		intent.putExtra("course_id", activity.courseId);
		intent.putExtra("title", activity.title);
		activity.startActivity(intent);
		activity.finish();
	}
}
