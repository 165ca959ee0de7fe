/*
 * On click, switches the main screen to the my-exam page through a static MainActivity call, then
 * finishes the activity that owns this listener.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ErrorBackClickListener implements View.OnClickListener {

	final BaseActivity activity;

	ErrorBackClickListener(final BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		MainActivity.showMyExamPage();
		activity.finish();
	}
}
