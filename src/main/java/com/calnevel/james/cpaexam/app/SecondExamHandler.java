/*
 * Handles the reply to a course-type load: it always ends the list's refresh state first, then,
 * only if no error was reported, stores the list and rebuilds the adapter.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import java.util.List;

// 科目类型列表载入后的事件处理
final class SecondExamHandler extends Handler {
	final SecondExamActivity activity;

	SecondExamHandler(SecondExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.listView.onRefreshComplete();
		if (ReportErrorHandler.succeeded(activity)) {
			activity.items = (List) msg.obj;
			activity.listView.setAdapterWithTime(new SecondExamAdapter(activity));
		}
	}
}
