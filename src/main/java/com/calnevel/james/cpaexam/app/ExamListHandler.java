/*
 * UI-thread handler that receives both background loads of the past-paper screen. The outcome
 * status is not in the message: it comes from the shared "result" entry in App.dataStore, and the
 * list arrives as msg.obj.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

/**
 * what=1: the course's papers; what=2: a paper's questions, which open the exam.
 */
final class ExamListHandler extends Handler {
	final ExamListActivity activity;

	ExamListHandler(ExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Progress is hidden, and for what=1 the pull-to-refresh is ended, before any check, so
		// neither keeps spinning after a failure.
		activity.hideProgress();
		if (msg.what == 1) {
			activity.listView.onRefreshComplete();
		}
		Result result = (Result) App.dataStore.get("result");
		List list = (List) msg.obj;
		// A server error code takes priority over the list. A null list with no error code is
		// reported as a network failure.
		if (result != null && result.code != 0) {
			activity.showToast(result.message);
		} else if (list == null) {
			activity.showToast("网络连接失败，请检查网络设置");
		} else if (msg.what == 1) {
			activity.courseChapters = list;
			activity.listView.setAdapterWithTime(new ExamListAdapter(activity));
		} else if (list.size() > 0) {
			Intent intent = new Intent(activity, SimulateActivity.class);
			intent.putExtra("course_id", activity.courseId);
			activity.startActivity(intent);
		}
	}
}
