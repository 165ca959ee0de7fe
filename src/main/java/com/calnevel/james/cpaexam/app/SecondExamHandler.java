package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

// 科目类型列表载入后的事件处理
final class SecondExamHandler extends Handler {
	final SecondExamActivity activity;

	SecondExamHandler(SecondExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgress();
		activity.listView.onRefreshComplete();
		Result result = (Result) App.dataStore.get("result");
		if (result == null) {
			activity.showToast("网络连接失败，请检查网络设置");
		} else if (result.code != 0) {
			activity.showToast(result.message);
		} else {
			activity.items = (List) msg.obj;
			activity.listView.setAdapterWithTime(new SecondExamAdapter(activity));
		}
	}
}
