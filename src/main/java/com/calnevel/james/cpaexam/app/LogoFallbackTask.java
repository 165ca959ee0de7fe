/*
 * Runnable that posts what=1 with no obj; the splash handler treats the missing config as a direct
 * route to the main screen.
 */
package com.calnevel.james.cpaexam.app;

// 无网络时不取配置，直接回报一个空的配置
final class LogoFallbackTask implements Runnable {
	final LogoActivity activity;

	LogoFallbackTask(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(1);
	}
}
