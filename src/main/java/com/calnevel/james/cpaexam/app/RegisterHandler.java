/*
 * Handler for RegisterActivity's registration result. On success it closes the login screen,
 * switches the main screen to its settings page and finishes registration.
 */
package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

// 注册成功即已登录：关闭注册页和登录页
final class RegisterHandler extends Handler {
	final RegisterActivity activity;

	RegisterHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (ReportErrorHandler.succeeded(activity)) {
			activity.showToast("注册成功");
			// LoginActivity.appContext is cast to Activity before finishing, so when it is set it
			// must hold an activity; null skips the step.
			if (LoginActivity.appContext != null) {
				((Activity) LoginActivity.appContext).finish();
			}
			MainActivity.showSettingPage();
			activity.finish();
		}
	}
}
