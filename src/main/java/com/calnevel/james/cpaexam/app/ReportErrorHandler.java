/*
 * Handler for feedback submissions. Its static succeeded is also the shared outcome check for the
 * login, registration and search handlers.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

// 提交报错或反馈后：成功则关闭页面，否则提示原因
class ReportErrorHandler extends Handler {
	final BaseActivity activity;

	ReportErrorHandler(BaseActivity activity) {
		this.activity = activity;
	}

	/** Hides the progress and tells why a request failed; true when the last request succeeded. */
	static boolean succeeded(BaseActivity activity) {
		// Progress is hidden first, so every caller has it cleared whether the request succeeded
		// or not.
		activity.hideProgress();
		Result result = (Result) App.dataStore.get("result");
		if (result == null) {
			activity.showToast("网络连接失败，请检查网络设置");
		} else if (result.code != 0) {
			activity.showToast(result.message);
		}
		// Only a stored result with code 0 counts as success. A missing result shows the network
		// message, and a result with code 3, for example, shows its own message and returns false.
		return result != null && result.code == 0;
	}

	@Override
	public void handleMessage(Message msg) {
		if (ReportErrorHandler.succeeded(activity)) {
			activity.showToast("提交成功，谢谢");
			activity.finish();
		}
	}
}
