/*
 * Listener set on QuestionAdapter's second judge option; its onClick body is empty, so clicks do
 * nothing.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;

final class JudgeSecondOptionListener implements View.OnClickListener {
	
	final QuestionAdapter adapter;

	JudgeSecondOptionListener(QuestionAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}

}
