package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.LogoutAccess;

// 后台注销当前用户
final class SettingRequestTask implements Runnable {
	final SettingActivity activity;

	SettingRequestTask(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String password = App.appContext.getSharedPreferences("user", 0).getString("password", "");
		new LogoutAccess(activity.context).logout(App.buildNumber, password);
		activity.messageHandler.sendEmptyMessage(1);
	}
}
