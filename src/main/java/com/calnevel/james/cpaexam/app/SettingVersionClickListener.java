/*
 * Shows a toast naming App.protocolVersion when LogoHandler.isNewer reports that version as newer,
 * and otherwise a toast saying this is the latest version.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 与启动时取得的最新版本比较
final class SettingVersionClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingVersionClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (LogoHandler.isNewer(App.protocolVersion)) {
			activity.showToast("有新的版本：" + App.protocolVersion);
		} else {
			activity.showToast("已是最新版本");
		}
	}
}
