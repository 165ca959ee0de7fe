/*
 * Click listener that trims the report text, refuses empty or space-only input with a toast, and
 * otherwise passes the text to ReportErrorActivity.sendReport.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ReportSendListener implements View.OnClickListener {
	final ReportErrorActivity activity;

	ReportSendListener(ReportErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.contentField.getText().toString().trim();
		if ("".equals(content)) {
			activity.showToast("请填写内容");
			return;
		}
		ReportErrorActivity.sendReport(activity, content);
	}
}
