/*
 * Asks for confirmation before handing in the paper, and ignores the tap once it has already been
 * submitted.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 交卷前先确认
final class SimulateSubmitClickListener implements View.OnClickListener {
	final SimulateActivity activity;

	SimulateSubmitClickListener(SimulateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.isSubmitted) {
			activity.showConfirmDialog();
		}
	}
}
