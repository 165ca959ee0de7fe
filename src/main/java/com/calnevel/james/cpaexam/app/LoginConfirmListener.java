/*
 * Dialog button listener on the search screen that opens LoginActivity1 without finishing the
 * search screen, so the user comes back to it afterwards.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;

final class LoginConfirmListener implements DialogInterface.OnClickListener {
	final SearchActivity activity;

	LoginConfirmListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, LoginActivity1.class));
	}
}
