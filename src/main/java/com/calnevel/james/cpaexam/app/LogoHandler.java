package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.SystemConfig;

/**
 * what=1 brings the system configuration (null when there is none), what=2 tells that the fade
 * has ended. Once both have come, the splash leads on: a forced update, an optional update, the
 * guide pages or the main screen.
 */
final class LogoHandler extends Handler {
	final LogoActivity activity;
	/**
	 * These keep whichever of the two messages came first until the other arrives, in either
	 * order.
	 */
	private SystemConfig config;
	private boolean answered;
	private boolean faded;

	LogoHandler(LogoActivity activity) {
		this.activity = activity;
	}

	// 比较版本号，如 "1.10" 比 "1.8" 新
	static boolean isNewer(String version) {
		if (version == null || "".equals(version.trim())) {
			return false;
		}
		// Compares part by part as integers against App.version, with missing parts as 0, so "2"
		// equals "2.0". A non-numeric part throws NumberFormatException.
		String[] news = version.trim().split("\\.");
		String[] olds = App.version.split("\\.");
		for (int i = 0; i < Math.max(news.length, olds.length); i++) {
			int n = i < news.length ? Integer.parseInt(news[i]) : 0;
			int o = i < olds.length ? Integer.parseInt(olds[i]) : 0;
			if (n != o) {
				return n > o;
			}
		}
		return false;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			config = (SystemConfig) msg.obj;
			answered = true;
		} else if (msg.what == 2) {
			faded = true;
		}
		if (!answered || !faded) {
			return;
		}
		if (config == null) {
			LogoActivity.goToMain(activity);
			return;
		}
		App.protocolVersion = config.newVersion;
		// A forced update is checked before the version comparison, so it wins even when the
		// version is not newer.
		if ("1".equals(config.forceUpdate)) {
			activity.showForceUpdateDialog(config);
		} else if (isNewer(config.newVersion)) {
			activity.showUpdateDialog(config);
		} else if ("1".equals(config.showGuider)) {
			activity.startActivity(new Intent(activity, GuiderActivity.class));
			activity.finish();
		} else {
			LogoActivity.goToMain(activity);
		}
	}
}
