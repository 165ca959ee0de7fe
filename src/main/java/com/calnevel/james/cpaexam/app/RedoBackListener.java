/*
 * Click listener that feeds a back-key code with a null event into the redo activity's onKeyDown,
 * so its key handling decides what happens.
 */
package com.calnevel.james.cpaexam.app;

import android.view.KeyEvent;
import android.view.View;

// 返回按钮与返回键一样先确认退出
final class RedoBackListener implements View.OnClickListener {
	final RedoErrorActivity activity;

	RedoBackListener(RedoErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The event is null, so onKeyDown must not read it for this code.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}
}
