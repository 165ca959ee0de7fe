/*
 * Redraws the elapsed-time label from the activity's hour, minute and second counters as two-digit
 * fields, such as 01:05:09, on each message.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

// 每秒显示已用时间 时:分:秒
final class SimulateHandler extends Handler {
	final SimulateActivity activity;

	SimulateHandler(SimulateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.timerText.setText(String.format("%02d:%02d:%02d", activity.hours, activity.minutes, activity.seconds));
	}
}
