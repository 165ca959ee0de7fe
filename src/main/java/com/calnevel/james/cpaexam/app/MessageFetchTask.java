/*
 * Background runnable that fetches the message list through MyMessageAccess and posts it to
 * MyMessageActivity's handler as what=1.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.MyMessageAccess;

import java.util.List;

// 后台获取最新动态
final class MessageFetchTask implements Runnable {
	final MyMessageActivity activity;

	MessageFetchTask(MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List list = new MyMessageAccess(activity.context).fetchMessages();
		Message message = activity.handler.obtainMessage(1, list);
		activity.handler.sendMessage(message);
	}
}
