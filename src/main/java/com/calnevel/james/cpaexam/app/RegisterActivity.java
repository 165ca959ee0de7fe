/*
 * Registration screen: it shows username and password fields with the soft keyboard open and hands
 * the submit button to RegisterSubmitListener. submitRegistration starts a RegisterTask with the
 * given credentials on a new thread, behind a progress dialog, only when the network is available.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.calnevel.james.cpaexam.R;

public class RegisterActivity extends BaseActivity {

	EditText usernameField;
	EditText passwordField;
	private Button submitButton;

	// 定义Handler对象
	Handler handler = new RegisterHandler(this);

	// 有网络时显示进度对话框并在后台线程中提交注册
	static void submitRegistration(RegisterActivity activity, String username,
			String password) {
		// With no network only a toast appears, so no progress dialog is opened and no task runs.
		if (activity.isNetworkAvailable()) {
			activity.showProgress();
			new Thread(new RegisterTask(activity, username, password)).start();
		} else {
			activity.showToast("网络连接失败，请检查网络设置");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.register);

		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView.setText("注册");

		usernameField = (EditText) findViewById(R.id.usernameInput);
		passwordField = (EditText) findViewById(R.id.passwordInput);
		submitButton = (Button) findViewById(R.id.submitRegister);

		// The keyboard shows when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		submitButton.setOnClickListener(new RegisterSubmitListener(this));
	}
}
