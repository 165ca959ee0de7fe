/*
 * Listener set on QuestionAdapter's multiple-choice rows; its onClick body is empty, so clicks do
 * nothing.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;

final class MultipleOptionListener implements View.OnClickListener {
	
	final QuestionAdapter adapter;

	MultipleOptionListener(QuestionAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
}
