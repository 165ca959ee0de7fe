/*
 * UI-thread handler for the simulated-exam question load. It hides progress, reports a server
 * error or a failed load, and otherwise opens SimulateActivity with the course's title and id.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

// 模拟试卷载入后进入模拟考试
final class ExamMainHandler extends Handler {
	final ExamMainActivity activity;

	ExamMainHandler(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgress();
		Result result = (Result) App.dataStore.get("result");
		List questions = (List) msg.obj;
		// The status is read from the shared "result" entry in App.dataStore. An error code there
		// takes priority over whatever list arrived.
		if (result != null && result.code != 0) {
			activity.showToast(result.message);
		} else if (questions == null || questions.size() == 0) {
			activity.showToast("网络连接失败，请检查网络设置");
		} else {
			Intent intent = new Intent(activity, SimulateActivity.class);
			intent.putExtra("title", activity.title);
			intent.putExtra("course_id", activity.courseId);
			activity.startActivity(intent);
		}
	}
}
