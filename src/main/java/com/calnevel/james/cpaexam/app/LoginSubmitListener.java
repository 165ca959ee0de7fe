/*
 * Click listener that trims the account and password inputs and, when both are non-empty, starts
 * login through LoginActivity.login.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class LoginSubmitListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginSubmitListener(LoginActivity activity) {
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
		LoginActivity.login(activity, account, password);
	}
}
