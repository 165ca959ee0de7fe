/*
 * Background runnable that logs in through LoginAccess and then sends an empty what=1 message to
 * the login screen's handler.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.LoginAccess;

// 后台登录
final class Login1Task implements Runnable {
	final LoginActivity1 activity;
	private final String account;
	private final String password;

	Login1Task(LoginActivity1 activity, String account, String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void run() {
		new LoginAccess(LoginActivity1.appContext).login(account, password);
		// The message carries no data, so the handler has to read the outcome elsewhere, such as
		// the shared result entry.
		activity.handler.sendEmptyMessage(1);
	}
}
