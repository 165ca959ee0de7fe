/*
 * Click listener that opens chapter practice with the course id and title. It then finishes the
 * exam main screen, so back does not return to it.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 章节练习
final class ExamMainButton1Listener implements View.OnClickListener {
	final ExamMainActivity activity;

	ExamMainButton1Listener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MyChapterActivity.class);
		intent.putExtra("course_id", activity.courseId);
		intent.putExtra("title", activity.title);
		activity.startActivity(intent);
		activity.finish();
	}
}
