/*
 * Empties the in-memory data store and deletes every file that fileList reports in the app's
 * private files, then confirms with a toast.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 清除内存中的数据和缓存文件
final class SettingClearCacheClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingClearCacheClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		App.dataStore.clear();
		for (String name : activity.fileList()) {
			activity.deleteFile(name);
		}
		activity.showToast("缓存已清除");
	}
}
