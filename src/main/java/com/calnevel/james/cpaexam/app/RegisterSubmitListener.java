/*
 * Click listener that trims the user name and password fields and, when both are non-empty,
 * submits through RegisterActivity.submitRegistration.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class RegisterSubmitListener implements View.OnClickListener {
	final RegisterActivity activity;

	RegisterSubmitListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String username = activity.usernameField.getText().toString().trim();
		String password = activity.passwordField.getText().toString().trim();
		// Input made only of spaces trims to empty, so it is refused with a toast before any
		// request is sent.
		if ("".equals(username) || "".equals(password)) {
			activity.showToast("请输入用户名和密码");
			return;
		}
		RegisterActivity.submitRegistration(activity, username, password);
	}
}
