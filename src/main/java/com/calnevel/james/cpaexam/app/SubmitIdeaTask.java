/*
 * Posts the feedback text on a background thread, then sends message 1 to the activity's handler
 * once the call returns.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.IdeaAccess;

// 后台发送意见反馈
final class SubmitIdeaTask implements Runnable {
	final SettingIdeaActivity activity;
	private final String content;

	SubmitIdeaTask(SettingIdeaActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void run() {
		new IdeaAccess(activity.context).postIdea(content);
		activity.messageHandler.sendEmptyMessage(1);
	}
}
