/*
 * Opens the feedback form when the feedback row on the settings screen is tapped; the text is
 * entered and sent from there.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 意见反馈
final class SettingFeedbackClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingFeedbackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SettingIdeaActivity.class));
	}
}
