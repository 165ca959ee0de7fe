/*
 * Click listener that delegates to ExamMainActivity.showSimulateDialog, passing the activity.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 模拟考试
final class ExamMainButton3Listener implements View.OnClickListener {
	final ExamMainActivity activity;

	ExamMainButton3Listener(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ExamMainActivity.showSimulateDialog(activity);
	}
}
