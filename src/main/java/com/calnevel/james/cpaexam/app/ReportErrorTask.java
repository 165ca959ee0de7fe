/*
 * Background runnable that sends the report text together with the activity's question id through
 * ErrorReportAccess, then sends an empty what=1 message to the handler.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.ErrorReportAccess;

// 后台发送试题报错
final class ReportErrorTask implements Runnable {
	final ReportErrorActivity activity;
	private final String content;

	ReportErrorTask(ReportErrorActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void run() {
		new ErrorReportAccess(activity.context).reportError(content, activity.questionId);
		activity.handler.sendEmptyMessage(1);
	}
}
