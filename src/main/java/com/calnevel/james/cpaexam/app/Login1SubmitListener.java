/*
 * Click listener that trims the account and password inputs and, when both are non-empty, starts
 * login through LoginActivity1.login.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class Login1SubmitListener implements View.OnClickListener {
	final LoginActivity1 activity;

	Login1SubmitListener(LoginActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String account = activity.accountInput.getText().toString().trim();
		String password = activity.passwordInput.getText().toString().trim();
		// Input made only of spaces trims to empty, so it is refused with a toast before any
		// request is sent.
		if ("".equals(account) || "".equals(password)) {
			activity.showToast("请输入用户名和密码");
			return;
		}
		LoginActivity1.login(activity, account, password);
	}
}
