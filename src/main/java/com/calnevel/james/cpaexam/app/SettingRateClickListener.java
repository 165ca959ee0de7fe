/*
 * Opens this app's store listing through a market URI built from the package name; whichever app
 * on the device handles market URIs shows it.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// 到应用市场评分
final class SettingRateClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingRateClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(intent);
	}
}
