/*
 * Dialog button listener that, when pressed, passes the list position it was built with,
 * unchanged, to SearchActivity.startResultTask along with the search activity.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class AddExamConfirmListener implements DialogInterface.OnClickListener {
	final SearchActivity activity;
	private final int position;

	AddExamConfirmListener(SearchActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SearchActivity.startResultTask(activity, position);
	}
}
