/*
 * Click listener on LoginActivity that opens RegisterActivity and leaves the login screen open, so
 * registration can close it later.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class LoginRegisterListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginRegisterListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RegisterActivity.class));
	}
}
