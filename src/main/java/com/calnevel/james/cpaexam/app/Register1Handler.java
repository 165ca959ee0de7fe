/*
 * Handler for RegisterActivity1's registration result. On success it toasts and closes both the
 * registration page and the LoginActivity1 screen.
 */
package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

// 注册成功即已登录：关闭注册页和登录页
final class Register1Handler extends Handler {
	final RegisterActivity1 activity;

	Register1Handler(RegisterActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (ReportErrorHandler.succeeded(activity)) {
			activity.showToast("注册成功");
			// LoginActivity1.appContext is cast to Activity and finished, so when it is set it
			// must hold an activity; null means there is no login screen to close.
			if (LoginActivity1.appContext != null) {
				((Activity) LoginActivity1.appContext).finish();
			}
			activity.finish();
		}
	}
}
