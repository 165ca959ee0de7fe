/*
 * Checks the feedback text before sending: surrounding spaces are trimmed, a blank entry only
 * shows a toast, and any other text goes to submitIdea.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class SettingIdeaSubmitListener implements View.OnClickListener {
	final SettingIdeaActivity activity;

	SettingIdeaSubmitListener(SettingIdeaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.contentEdit.getText().toString().trim();
		if ("".equals(content)) {
			activity.showToast("请填写内容");
			return;
		}
		activity.submitIdea(content);
	}
}
