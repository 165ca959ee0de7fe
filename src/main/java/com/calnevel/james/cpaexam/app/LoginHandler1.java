package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

// 登录结果：成功则关闭登录页，否则提示原因
final class LoginHandler1 extends Handler {
	final LoginActivity1 activity;

	LoginHandler1(LoginActivity1 activity) {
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
			activity.showToast("登录成功");
			activity.finish();
		}
	}
}
