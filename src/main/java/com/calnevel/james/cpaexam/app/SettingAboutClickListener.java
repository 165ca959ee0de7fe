/*
 * Opens the about page on top of the settings screen when its row is tapped; nothing else changes
 * here.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 关于
final class SettingAboutClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingAboutClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SettingAboutActivity.class));
	}
}
