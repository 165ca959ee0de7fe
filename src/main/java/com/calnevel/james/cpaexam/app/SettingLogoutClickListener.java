/*
 * Uses one button for both states: with an empty App.userName it opens the login screen, otherwise
 * it starts the activity's logout request.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 已登录时注销，未登录时进入登录
final class SettingLogoutClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingLogoutClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("".equals(App.userName)) {
			new SettingLoginHintClickListener(activity).onClick(v);
		} else {
			activity.startRequest();
		}
	}
}
