/*
 * On a pull to refresh, starts a MessageRefreshTask that reloads the messages.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

final class MessageRefreshListener implements ChapterRefreshListener {

	final MyMessageActivity activity;

	MessageRefreshListener(final MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		final MessageRefreshTask task=new MessageRefreshTask(this);
		task.execute(new Void[] { null});
	}
}
