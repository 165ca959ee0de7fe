/*
 * About screen: it sets the about layout, names the title bar, and lets the back button finish the
 * activity.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;

import com.calnevel.james.cpaexam.R;

public class SettingAboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting_about);

		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView.setText("关于考试题库");
	}
}
