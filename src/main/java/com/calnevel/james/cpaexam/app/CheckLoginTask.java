/*
 * Background runnable that fetches the system configuration for one user name through
 * SystemInitAccess and hands it to the splash screen's handler as the obj of a what=1 message.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.SystemInitAccess;
import com.calnevel.james.cpaexam.model.SystemConfig;

// 后台获取系统初始化配置
final class CheckLoginTask implements Runnable {
	final LogoActivity activity;
	private final String username;

	CheckLoginTask(LogoActivity activity, String username) {
		this.activity = activity;
		this.username = username;
	}

	@Override
	public void run() {
		// This runs off the UI thread, so the result goes through the handler instead of touching
		// any view here.
		SystemConfig config = new SystemInitAccess(activity.context).fetchInit(username);
		Message message = activity.handler.obtainMessage(1, config);
		activity.handler.sendMessage(message);
	}
}
