/*
 * Logs the current user out on a background thread, using the password saved in the private "user"
 * preferences ("" if none is stored), then sends message 1 to the activity's handler.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;

import com.calnevel.james.cpaexam.access.LogoutAccess;

// 后台注销当前用户
final class SettingRequestTask implements Runnable {
	final SettingActivity activity;

	SettingRequestTask(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String password = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("password", "");
		new LogoutAccess(activity.context).logout(App.userName, password);
		activity.messageHandler.sendEmptyMessage(1);
	}
}
