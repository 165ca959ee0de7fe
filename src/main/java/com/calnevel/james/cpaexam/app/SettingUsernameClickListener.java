/*
 * Tapping the username row opens the login screen only while no user is logged in; once someone is
 * logged in, the tap does nothing.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 未登录时点击用户名一栏进入登录
final class SettingUsernameClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingUsernameClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("".equals(App.userName)) {
			new SettingLoginHintClickListener(activity).onClick(v);
		}
	}
}
