/*
 * After the logout request finishes, redraws the settings page, but only if no error was reported
 * for the activity.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

// 注销后重新显示设置页
final class SettingHandler extends Handler {
	final SettingActivity activity;

	SettingHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (ReportErrorHandler.succeeded(activity)) {
			MainActivity.showSettingPage();
		}
	}
}
