/*
 * Background runnable that registers through RegisterAccess with the activity's context and then
 * sends an empty what=1 message to its handler.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.RegisterAccess;

// 后台注册
final class Register1Task implements Runnable {
	final RegisterActivity1 activity;
	private final String username;
	private final String password;

	Register1Task(RegisterActivity1 activity, String username, String password) {
		this.activity = activity;
		this.username = username;
		this.password = password;
	}

	@Override
	public void run() {
		new RegisterAccess(activity.context).register(username, password);
		// The message carries no data, so the handler reads the outcome from elsewhere.
		activity.handler.sendEmptyMessage(1);
	}
}
