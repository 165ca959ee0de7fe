package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

// 注册成功即已登录：关闭注册页和登录页
final class Register1Handler extends Handler {
	final RegisterActivity1 activity;

	Register1Handler(RegisterActivity1 activity) {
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
			activity.showToast("注册成功");
			if (LoginActivity1.appContext != null) {
				((Activity) LoginActivity1.appContext).finish();
			}
			activity.finish();
		}
	}
}
