/*
 * Background runnable that logs in through LoginAccess and then sends an empty what=1 message to
 * the login screen's handler.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.LoginAccess;

// 后台登录
final class LoginTask implements Runnable {
	final LoginActivity activity;
	private final String account;
	private final String password;

	LoginTask(LoginActivity activity, String account, String password) {
		this.activity = activity;
		this.account = account;
		this.password = password;
	}

	@Override
	public void run() {
		new LoginAccess(LoginActivity.appContext).login(account, password);
		// No data travels with the message, so the handler judges success from elsewhere.
		activity.handler.sendEmptyMessage(1);
	}
}
