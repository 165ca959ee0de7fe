/*
 * Click listener that starts the main screen and finishes the guide, so pressing back from the
 * main screen does not return to the guide.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 引导页的开始按钮：进入主页面
final class GuiderNextListener implements View.OnClickListener {
	final GuiderActivity activity;

	GuiderNextListener(GuiderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
