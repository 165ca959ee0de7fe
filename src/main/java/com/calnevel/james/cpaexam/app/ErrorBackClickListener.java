package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ErrorBackClickListener implements View.OnClickListener {

	final MyErrorActivity activity;

	ErrorBackClickListener(final MyErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		MainActivity.showMyExamPage();
		activity.finish();
	}
}
