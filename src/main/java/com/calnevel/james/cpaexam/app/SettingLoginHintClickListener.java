/*
 * Opens the login screen; the logout and username listeners also reuse this listener when no user
 * is logged in.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 登录
final class SettingLoginHintClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingLoginHintClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
	}
}
