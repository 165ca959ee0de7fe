package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

// 注销后重新显示设置页
final class SettingHandler extends Handler {
	final SettingActivity activity;

	SettingHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgress();
		Result result = (Result) App.dataStore.get("result");
		if (result == null) {
			activity.showToast("网络连接失败，请检查网络设置");
		} else if (result.code != 0) {
			activity.showToast(result.message);
		} else {
			MainActivity.showSettingPage();
		}
	}
}
