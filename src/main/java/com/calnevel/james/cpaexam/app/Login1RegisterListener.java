/*
 * Click listener on LoginActivity1 that opens RegisterActivity1. The login screen stays open, so a
 * successful registration can close it afterwards.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class Login1RegisterListener implements View.OnClickListener {
	final LoginActivity1 activity;

	Login1RegisterListener(LoginActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RegisterActivity1.class));
	}
}
