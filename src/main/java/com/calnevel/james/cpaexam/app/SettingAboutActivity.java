package com.calnevel.james.cpaexam.app;

import android.os.Bundle;

public class SettingAboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting_about);

		initViews();
		// initViews has to run first because it is what sets backButton and titleView.
		backButton.setOnClickListener(new AboutBackListener(this));
		titleView.setText("关于考试题库");
	}
}
