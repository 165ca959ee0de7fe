/*
 * Handler for LoginActivity1's login result. It works like LoginHandler but does not switch the
 * main screen to its settings page.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

// 登录结果：成功则关闭登录页，否则提示原因
final class LoginHandler1 extends Handler {
	final LoginActivity1 activity;

	LoginHandler1(LoginActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (ReportErrorHandler.succeeded(activity)) {
			activity.showToast("登录成功");
			activity.finish();
		}
	}
}
